package callback;

import android.view.View;

/** Long-click listener of a generated binding: forwards the long click with the binding's source id. */
public final class LongClickCallback implements View.OnLongClickListener {
    final LongClickCallbackListener mListener;
    final int mSourceId;

    public LongClickCallback(LongClickCallbackListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View callbackArg_0) {
        return mListener._internalCallbackOnLongClick(mSourceId, callbackArg_0);
    }

    public interface LongClickCallbackListener {
        boolean _internalCallbackOnLongClick(int sourceId, View callbackArg_0);
    }
}
