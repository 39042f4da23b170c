/*
 * Declares the views of a web page screen as public final fields, each set once by the
 * constructor: an app bar, a coordinator, a progress bar, a toolbar and a web view. It also holds
 * a PageViewModel slot, which concrete bindings fill through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import web.PageViewModel;

public abstract class WebPageBinding2 extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinator;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;
    public final WebView webView;
    protected PageViewModel viewModel;

    public abstract void setViewModel(PageViewModel pageViewModel);

    /**
     * The binding component, the root and the local field count pass unchanged to ViewDataBinding.
     */
    protected WebPageBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar2, CoordinatorLayout coordinator2, ProgressBar progressBar2, Toolbar toolbar2, WebView webView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar2;
        this.coordinator = coordinator2;
        this.progressBar = progressBar2;
        this.toolbar = toolbar2;
        this.webView = webView2;
    }
}
