package app.messaging

import android.graphics.Rect
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import dalvik.annotation.optimization.NeverInline

/**
 * Keeps hostView in its own window. The layout params live on the view, so changes edit them in
 * place and are pushed only while attached and not suppressed.
 */
abstract class FloatingWindowHost(val hostView: View, params: WindowManager.LayoutParams, val windowManager: WindowManager
            , val inputMethodManager: InputMethodManager?) {
                var attached = false
                var suppressCount = 0
                var pendingLayoutUpdate = false

    init {
        hostView.setLayoutParams(params)
        // The window starts offscreen, at x 10000 with FLAG_LAYOUT_NO_LIMITS, so it can sit
        // outside the screen bounds.
        setOffscreen(true)
    }

    @NeverInline
    fun attach() {

        // Repeated attach calls do nothing; the params edited while detached are the ones added
        // here.
        if (!attached) {
            this@FloatingWindowHost.windowManager.addView(hostView, getLayoutParams(this))
            attached = true
        Handler().post(AttachRunnable(this))
        }
    }

    fun detach() {
            if (!attached) {
                return
            }
            // Hide the keyboard if the window could take focus.
            if ((getLayoutParams(this).flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) != WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) {
                if (inputMethodManager != null) {
                    RectFactory.hideKeyboard(hostView, inputMethodManager)
                }
            }
            this@FloatingWindowHost.windowManager.removeView(hostView)
        attached = false
    }
/**
 * Interrupts layout updates until its matching decrementSuppression() call. Suppressions may be nested.
 */
fun incrementSuppression() {
        // The outermost suppression clears a stale pending flag.
        if (suppressCount == 0) {
            pendingLayoutUpdate = false
        }
    suppressCount++
}
/**
 * Undoes an incrementSuppression() call; applies a pending layout update once no suppression is left.
 */
fun decrementSuppression() {
        // The count is clamped at 0 so an unmatched decrement cannot go negative.
        suppressCount = Math.max(0.0, (suppressCount - 1).toDouble()).toInt()

       // The pending update is applied once, when the outermost suppression ends.
       if (suppressCount == 0 && pendingLayoutUpdate) {
            requestLayoutUpdate(this)
       pendingLayoutUpdate = false
       }
}

/**
 * Moves the view to have its top-left at the provided coordinates & requests the given dimensions.
 */
fun updateBounds(r: Rect) {
        // Extract geometry from rect.
        val x = r.left
        val y = r.top
        val width = r.width()
        val height = r.height()

        // Suppress layout requests until all updates have been batched.
        incrementSuppression()
    // This second level pairs with the decrement after x; the outer level keeps y, width and
    // height batched into one update at the end.
    incrementSuppression()
    // Clearing FLAG_LAYOUT_NO_LIMITS leaves offscreen mode, so isOffscreen reads false afterwards.
    FloatingWindowHost.updateWindowFlags(this, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, false)
        val windowParams1 = getLayoutParams(this)
    if (windowParams1.x != x) {
        windowParams1.x = x
        requestLayoutUpdate(this)
    }
    decrementSuppression()
        val windowParams2 = getLayoutParams(this)
    if (windowParams2.y != y) {
        windowParams2.y = y
        requestLayoutUpdate(this)
    }
        val windowParams3: ViewGroup.LayoutParams = getLayoutParams(this)
    if (windowParams3.width != width) {
        windowParams3.width = width
        requestLayoutUpdate(this)
    }

        val windowParams4: ViewGroup.LayoutParams = getLayoutParams(this)
    if (windowParams4.height != height) {
        windowParams4.height = height
        requestLayoutUpdate(this)
    }
    decrementSuppression()
}

fun setOffscreen(offscreen: Boolean) {
        // Suppress layout requests until the flag and position updates have been batched.
   incrementSuppression()

    FloatingWindowHost.updateWindowFlags(this, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, offscreen)
    var x = 0
        if (offscreen) {
            // 10000 is the offscreen marker that isOffscreen checks.
            x = 10000
        }

      // Set X offset to 0 when visible; 10,000 when not. Request layout.
       val params = getLayoutParams(this@FloatingWindowHost)
    if (params.x != x) {
        params.x = x
        FloatingWindowHost.requestLayoutUpdate(this)
        }
    decrementSuppression()
}

val isOffscreen: Boolean
    get() {
        val params = getLayoutParams(this)
        // Both conditions must hold. Bounds with left 10000 still read false, since updateBounds
        // clears the flag.
        return params.x == 10000 && (params.flags and WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0
    }

companion object {

    fun getLayoutParams(h: FloatingWindowHost): WindowManager.LayoutParams {
            return h.hostView.layoutParams as WindowManager.LayoutParams
        }


    fun requestLayoutUpdate(fwh: FloatingWindowHost) {
        // While suppressed, the request is only remembered; when detached, nothing is pushed.
        if (fwh.suppressCount > 0) {
            fwh.pendingLayoutUpdate = true
            return
        }
        if (fwh.attached) {
            fwh.windowManager.updateViewLayout(fwh.hostView, getLayoutParams(fwh))
        }

    }
            /** Updates entries in the set of window flags */
            fun updateWindowFlags(fwh: FloatingWindowHost, newFlags: Int, enable: Boolean) {

                val windowParams = getLayoutParams(fwh)
        var curFlags = windowParams.flags
                    if (enable) {
                        curFlags = curFlags or newFlags // add provided flags
                    } else {
                        curFlags = curFlags and newFlags.inv() // remove provided flags
                    }
                    // Params are pushed only when the flags actually change.
                    if (windowParams.flags != curFlags) {
                        windowParams.flags = curFlags
                        requestLayoutUpdate(fwh)
                    }


            }
}
}
