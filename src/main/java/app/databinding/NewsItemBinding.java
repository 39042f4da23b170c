/*
 * Binds a LatestNews value and an OnNewsListener to the views of a home news card. Each setter
 * records its change as a bit in a dirty mask and requests a rebind. executeBindings takes and
 * clears that mask, then updates only the affected views, switching between the news card and the
 * container depending on whether news is present. Three ClickCallback instances carry fixed ids,
 * and onClick routes each id to the listener, which it reads at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.interfaces.OnNewsListener;
import com.elbetra.resellers.domain.responses.dashboard.LatestNews;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.bindings.BindingAdaptersKt;
import app.generated.callback.ClickCallback;

@SuppressWarnings("unchecked")
public class NewsItemBinding extends CardHomeNewsBinding implements ClickCallback.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 8 to 13 of the bindings array. These views have ids but no expressions,
   * while slots 0 to 7 are the tagged views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      sViewsWithIds.put(R.id.text_code, 8);
      sViewsWithIds.put(R.id.line_left_red, 9);
      sViewsWithIds.put(R.id.image_arrow, 10);
      sViewsWithIds.put(R.id.image_check, 11);
      sViewsWithIds.put(R.id.text_empty_title, 12);
      sViewsWithIds.put(R.id.text_empty_message, 13);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  private final View.OnClickListener newsClickListener;

  private final View.OnClickListener newsSelectedListener;

  private final View.OnClickListener buttonClickListener;

  /**
   * Bits: 0x1 means news changed, 0x2 means listener changed, and 0x4 means a full rebind from
   * invalidateAll. Starting at -1 (all bits set) keeps hasPendingBindings true until the
   * constructor resets the mask.
   */
  private long mDirtyFlags = -1L;
  public NewsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the size of the bindings array: eight tagged slots plus the six id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private NewsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the binding tags that mapBindings used to locate these views.
    this.button.setTag(null);
    this.card.setTag(null);
    this.container.setTag(null);
    this.imageThird.setTag(null);
    // Slot 0 is the root ConstraintLayout, kept here because the superclass has no field for it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.dateText.setTag(null);
    this.sourceText.setTag(null);
    this.badgeText.setTag(null);
    // Ties the root view back to this binding so that DataBindingUtil.getBinding on the root can
    // return it.
    setRootTag(root);
    // listeners
    this.buttonClickListener = new ClickCallback(this, 3);
    // The ids 3, 1 and 2 given to these callbacks select the matching case in onClick; an id with
    // no case would make the click do nothing.
    this.newsClickListener = new ClickCallback(this, 1);
    this.newsSelectedListener = new ClickCallback(this, 2);
    // Sets only bit 0x4, which lies inside both tested masks, so the first executeBindings
    // attaches the listeners and fills every view.
    invalidateAll();
  }

  @Override
  public void setListener(@Nullable OnNewsListener Listener) {
    this.listener = Listener;
    synchronized(this) {
      // Bit 0x2 alone triggers no view update in executeBindings, because the listener is only
      // read when a click arrives.
      mDirtyFlags |= 0x2L;
    }
    // 21 and 24 are the variable ids for listener and news; setVariable must test the same
    // numbers.
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setNews(@Nullable LatestNews News) {
    this.news = News;
    synchronized(this) {
      // Bit 0x1 falls inside the 0x5 mask, so the next pass re-reads the news texts and recomputes
      // both visibilities.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the mask rather than OR-ing into it, since 0x4 already forces every branch of
        // executeBindings to run.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * Returns true only for ids 24 and 21; any other id returns false so the caller can tell the
   * variable is unknown. A value of the wrong type throws ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
      if (24 == variableId) {
          setNews((LatestNews) variable);
      }
      else if (21 == variableId) {
          setListener((OnNewsListener) variable);
      }
      else {
          return false;
      }
    return true;
  }

  /**
   * The local field count is 0, so no observable field is registered and none can ask for a
   * rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Cases 3 (button) and 1 (imageThird) both call onAllNews. Case 2 (card) passes onNewsSelected
   * the news value current at click time, which may be null. A null listener makes any click a
   * no-op.
   */
  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    switch(sourceId) {
      case 3: {
        // OnAllNews
        OnNewsListener onNewsListener = listener;
        boolean listenerNotNull = onNewsListener != null;
        if (listenerNotNull) {


          onNewsListener.onAllNews();
        }
        break;
      }
      case 1: {
        // OnAllNews
        OnNewsListener onNewsListener = listener;
        boolean listenerNotNull = onNewsListener != null;
        if (listenerNotNull) {


          onNewsListener.onAllNews();
        }
        break;
      }
      case 2: {
        // OnNewsSelected
        LatestNews news1 = news;
        OnNewsListener onNewsListener = listener;
        boolean listenerNotNull = onNewsListener != null;
        if (listenerNotNull) {


          onNewsListener.onNewsSelected(news1);
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the mask under the lock means a setter called during binding sets fresh
    // bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Local Fields

    LatestNews News = news;
    String Message = null;
    String publishDate = null;
    String announcementTitle = null;
    int cardVisibility = 0;
    int containerVisibility = 0;
    // Runs when news changed or on a full rebind, that is when bit 0x1 or bit 0x4 is set.
    if ((dirtyFlags & 0x5L) != 0) {
      // read news
      if (News != null) {
        Message = News.getAnnouncementBody();
        publishDate = News.getPublishDate();
        announcementTitle = News.getAnnouncementTitle();
      }

      boolean newsNotNull = News != null;
      if ((dirtyFlags & 0x5L) != 0) {
        if (newsNotNull) {
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x20L;
        }
      }
      // 0 and 8 are View.VISIBLE and View.GONE. With news present the card is 0 and the container
      // 8; with news null it flips to card 8 and container 0, so the container shows instead.
      cardVisibility = (newsNotNull) ? 0 : 8;
      containerVisibility = (newsNotNull) ? 8 : 0;
    }
    // The listener objects are final, so they are attached only on a full rebind, not on every
    // data change.
    if ((dirtyFlags & 0x4L) != 0) {
      this.button.setOnClickListener(buttonClickListener);
      this.card.setOnClickListener(newsSelectedListener);
      this.imageThird.setOnClickListener(newsClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.card.setVisibility(cardVisibility);
      this.container.setVisibility(containerVisibility);
      // With news null all three texts are set to null, which clears the previous item's values.
      TextViewBindingAdapter.setText(this.dateText, publishDate);
      // The body goes through the app's setHtmlText adapter instead of plain setText.
      BindingAdaptersKt.setHtmlText(this.sourceText, Message);
      TextViewBindingAdapter.setText(this.badgeText, announcementTitle);
    }
  }
}
