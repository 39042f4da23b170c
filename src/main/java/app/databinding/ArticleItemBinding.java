/*
 * Binds one article row: the Article's name goes into titleView, and taps on titleView or iconView
 * go to the ArticleActionHandler. Each setter ORs a bit into dirtyFlags and requests a rebind;
 * executeBindings reads and zeroes the bits under the lock and applies only the updates those bits
 * call for. Listeners are attached once, on the full-rebind pass that the constructor schedules
 * through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickCallback;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.responses.support.Article;

import app.support.faq.ArticleActionHandler;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ArticleItemBinding extends ArticleBinding implements ClickCallback.Listener {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  
  private static final SparseIntArray SPARSE_VIEW_IDS;
  
  private final View.OnClickListener readClickListener;
  
  // 0x1 article, 0x2 handler, 0x4 full rebind
  private long dirtyFlags = -1L;
  
  private final ConstraintLayout rootLayout;
  
  private final View.OnClickListener titleClickListener;
  
  public ArticleItemBinding(androidx.databinding.DataBindingComponent component, View root) {
    // mapBindings fills four slots that match the casts below: 0 is the root layout, 1 the title,
    // 2 the icon, and 3 the divider, found by id through SPARSE_VIEW_IDS.
    this(component, root, ViewDataBinding.mapBindings(component, root, 4, INCLUDES, SPARSE_VIEW_IDS));
  }
  
  private ArticleItemBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0, (View)views[3], (TextView)views[1], (ImageView)views[2]);
    this.titleView.setTag(null);
    this.iconView.setTag(null);
    this.rootLayout = (ConstraintLayout)views[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Ids 1 and 2 are the values onClick branches on, and both lead to openArticle.
    this.titleClickListener = new ClickCallback(this, 1);
    this.readClickListener = new ClickCallback(this, 2);
    // Replaces the initial -1 flags with only the full-rebind bit 0x4, so the first pass sets the
    // text and attaches both listeners.
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public final void onClick(int callbackId, View view) {
    boolean bool = false;
    ArticleActionHandler articleActionHandler;
    Article article;
    // Both ids read the article and the handler when the tap happens, so a handler set later needs
    // no rebind. A null handler makes the tap do nothing, while a null article is passed on as is.
    if (callbackId != 1) {
      if (callbackId != 2)
        return; 
      article = this.article;
      articleActionHandler = this.actionHandler;
      if (articleActionHandler != null)
        bool = true; 
      if (bool)
        articleActionHandler.openArticle(article); 
    } else {
      article = this.article;
      articleActionHandler = this.actionHandler;
      if (articleActionHandler != null)
        bool = true; 
      if (bool)
        articleActionHandler.openArticle(article); 
    } 
  }
  
  @Override
  protected void executeBindings() {
    long l;
    synchronized (this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    Article article = this.article;
    // 0x5 is the article bit plus the full-rebind bit. After setArticle alone (0x1) only the text
    // is refreshed, and after setHandler alone (0x2) neither branch runs.
    long articleDirty = l & 0x5L;
    String name = (articleDirty != 0L && article != null) ? article.getName() : null;
    if (articleDirty != 0L)
      TextViewBindingAdapter.setText(this.titleView, name); 
    if ((l & 0x4L) != 0L) {
      this.titleView.setOnClickListener(this.titleClickListener);
      this.iconView.setOnClickListener(this.readClickListener);
    } 
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (20 == variableId) {
      setArticle((Article)variable);
    } else {
      if (21 != variableId)
        return false; 
      setHandler((ArticleActionHandler)variable);
    } 
    return true;
  }
  
  public void setArticle(Article article) {
    this.article = article;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  
  public void setHandler(ArticleActionHandler handler) {
    // Bit 0x2 is never tested in executeBindings; it only keeps hasPendingBindings true until the
    // next pass.
    this.actionHandler = handler;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  static {
    INCLUDES = null;
    SPARSE_VIEW_IDS = new SparseIntArray();
    SPARSE_VIEW_IDS.put(R.id.divider_faq, 3);
  }
}
