package com.beltevik.socketIO

import com.github.nkzawa.emitter.Emitter

/**
 * EventListener - registered for a socket event by its name, it forwards
 * the socket event response to the listener.
 */
class SocketEventListener(private val mEvent: String, private val mListener: Listener?) : Emitter(), Emitter.Listener {
    interface Listener {
        fun onEventCall(event: String, vararg objects: Any)
    }

    /**
     * Forwards all arguments unchanged, tagged with the constructor's event name; a null listener
     * drops the event.
     */
    override fun call(vararg objects: Any) {
        mListener?.onEventCall(mEvent, *objects)
    }
}
