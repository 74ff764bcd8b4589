/*
 * Adapts an ImageLoadListener, whose callbacks carry a numeric load id, to a ControllerListener
 * that takes string ids. Every forwarded call turns the id into "v" plus the number, so load 42
 * becomes "v42". Placeholder callbacks are dropped, and a failure's placeholder drawable is
 * ignored.
 */
package app.messaging

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable

@Deprecated(message = "ControllerListenerWrapper is only supposed to be used for DraweeMigration.")
public class ControllerListenerAdapter(listener: ControllerListener) : ImageLoadListener {
    val listener: ControllerListener

    public override fun onError(loadId: Long, throwable: Throwable?) {
        listener.onLoadError("v" + loadId, throwable)
    }

    public override fun onLoadFailed(
        placeholder: Drawable?,
        throwable: Throwable?,
        loadId: Long
    ) {
        listener.onFailure("v" + loadId, throwable)
    }

    public override fun onLoadSuccess(
        drawable: Drawable?,
        imageRef: ImageSource?,
        someValue: Int,
        loadId: Long
    ) {
        val l = listener
        val id = "v$loadId"
        // The drawable is passed on only when it is Animatable; otherwise null is passed.
        l.onAnimationReady(if (drawable is Animatable) drawable as Animatable? else null, imageRef, id)
    }

    public override fun onPlaceholder(placeholder: Drawable?, loadId: Long) {
    }

    public override fun onResult(
        imageRef: ImageSource?,
        loadId: Long
    ) {
        // The final result is reported as onLoadSuccess, while this class's own onLoadSuccess
        // reports onAnimationReady.
        listener.onLoadSuccess("v" + loadId, imageRef)
    }

    public override fun onStart(loadId: Long) {
        listener.onLoadStart("v" + loadId)
    }

    public override fun onValue(loadId: Long, value: Any?) {
        listener.onIntermediateImage("v" + loadId, value)
    }

    init {
        this.listener = listener
    }

    /**
     * Equality and hash follow the wrapped listener, so two adapters around the same listener
     * count as one in sets and maps.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != BooleanUtils3.classOf(other)) {
            return false
        }
        Preconditions2.checkNotNull(
            other,
            "null cannot be cast to non-null type com.facebook.fresco.vito.draweesupport.ControllerListenerWrapper"
        )
        return (listener == (other as ControllerListenerAdapter).listener)
    }

    public override fun hashCode(): Int {
        return listener.hashCode()
    }
}
