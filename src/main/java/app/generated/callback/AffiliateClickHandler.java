package app.generated.callback;

/**
 * Data-binding listener adapter for lambda attributes typed as a Kotlin {@code () -> Unit}:
 * invoking it calls the binding with the id of the listener expression.
 */
public final class AffiliateClickHandler implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    final ChipHandler mListener;
    final int mSourceId;

    public AffiliateClickHandler(ChipHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public kotlin.Unit invoke() {
        return mListener._internalCallbackInvoke(mSourceId);
    }

    public interface ChipHandler {
        kotlin.Unit _internalCallbackInvoke(int sourceId);
    }
}
