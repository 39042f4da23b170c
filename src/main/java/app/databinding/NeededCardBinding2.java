/*
 * Abstract binding for a card layout that exposes three ConstraintLayout guidelines (start,
 * center, end) and a bindable NeededCard. It declares no inflate method and no setter, so it is
 * only obtained as an instance of a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.domain.responses.business.NeededCard;

public abstract class NeededCardBinding2 extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Protected and Bindable: subclass code writes it, and the layout's expressions can read it.
   */
  @Bindable
  protected NeededCard neededCard;

  protected NeededCardBinding2(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
  }
}
