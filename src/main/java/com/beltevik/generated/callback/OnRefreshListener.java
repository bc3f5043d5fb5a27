package com.beltevik.generated.callback;

/**
 * A swipe-to-refresh listener that reports to its binding with a source id.
 */
public final class OnRefreshListener implements android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener {
    final Listener mListener;
    final int mSourceId;

    public OnRefreshListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    /**
     * Passes only the source id on, since a refresh carries no arguments.
     */
    @Override
    public void onRefresh() {
        mListener._internalCallbackOnRefresh(mSourceId );
    }

    /**
     * Implemented by the binding that owns the listener.
     */
    public interface Listener {
        void _internalCallbackOnRefresh(int sourceId );
    }
}
