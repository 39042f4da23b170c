package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An abstract class representing a binding for a specific layout.
 *
 * AbstractLayoutBinding extends ViewDataBinding and holds the views of the layout.
 */
public abstract class AbstractLayoutBinding extends ViewDataBinding {

  public final androidx.constraintlayout.widget.Group group;

  public final android.widget.CheckBox checkBox;

  public final android.widget.Button button;

  public final android.widget.TextView textView5;

  public final android.widget.EditText editText2;

  public final android.widget.TextView textView1;

  public final android.widget.TextView textView4;

  public final android.widget.EditText editText1;

  public final androidx.constraintlayout.widget.ConstraintLayout layout;

  public final android.widget.ImageView imageView;

  public final android.widget.TextView textView2;

  public final android.view.View dividerBottom;

  public final android.widget.TextView textView3;

  public final android.widget.ProgressBar progressBar;

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public final android.widget.ScrollView scrollView;

  public final android.widget.Switch switchView;

  public final android.view.View dividerTop;

  /**
   * Parameter order differs from field declaration order, so subclasses must pass views in this
   * parameter order. Each view is stored as given, and since the fields are final they cannot
   * change after construction.
   */
  protected AbstractLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, CheckBox checkBox, ConstraintLayout layout, EditText editText1,
      EditText editText2, Group group, ImageView imageView, TextView textView1, TextView textView2,
      View dividerTop, View dividerBottom, ProgressBar progressBar, RecyclerView recyclerView,
      ScrollView scrollView, Switch switchView, TextView textView3, TextView textView4,
      TextView textView5) {
    // Must run first; _localFieldCount sets how many observable slots the base binding can track
    // for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.checkBox= checkBox;
    this.layout = layout;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.group = group;
    this.imageView = imageView;
    this.textView1 = textView1;
    this.textView2= textView2;
    this.dividerTop= dividerTop;
    this.dividerBottom= dividerBottom;
    this.progressBar= progressBar;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    // Every field is assigned exactly once here, so adding a view means adding a parameter, a
    // field and an assignment together.
    this.switchView =switchView;
    this.textView3 = textView3;
    this.textView4= textView4;
    this.textView5 = textView5;
  }
}
