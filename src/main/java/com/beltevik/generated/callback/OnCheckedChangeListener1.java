package com.beltevik.generated.callback;

/**
 * A CompoundButton checked-change listener that reports to its binding with a source id. The
 * suffix 1 keeps it apart from the RadioGroup listener of the same simple name.
 */
public final class OnCheckedChangeListener1 implements android.widget.CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;

    public OnCheckedChangeListener1(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    /**
     * Hands the button and its new checked state on, together with the source id.
     */
    @Override
    public void onCheckedChanged(android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        mListener._internalCallbackOnCheckedChanged1(mSourceId , callbackArg_0, callbackArg_1);
    }

    /**
     * Implemented by the binding that owns the listener.
     */
    public interface Listener {
        void _internalCallbackOnCheckedChanged1(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
