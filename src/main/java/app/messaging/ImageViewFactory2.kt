/*
 * Supplies ImageViews for a parent layout, taking one from a view pool first and inflating a fresh
 * one when the pool is empty.
 */
package app.messaging

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.facebook.auth.usersession.FbUserSession
import com.facebook.drawee.fbpipeline.FbLegacyVitoView

class ImageViewFactory2 {
    lateinit var context: Context
    lateinit var layoutInflater: LayoutInflater
    lateinit var parentView: ViewGroup
    lateinit var firstViewPool: LazyView
    lateinit var secondViewPool: LazyView
    lateinit var vitoViewPool: LazyView
    lateinit var fourthViewPool: LazyView
    lateinit var fifthViewPool: LazyView
    lateinit var sixthViewPool: LazyView
    lateinit var seventhViewPool: LazyView
    lateinit var eighthViewPool: LazyView
    lateinit var ninthViewPool: LazyView
    lateinit var tenthViewPool: LazyView
    lateinit var userSession: FbUserSession
    lateinit var impressionSession: IconProvider2

    fun obtainImageView(): ImageView {
        // Reuse a pooled view when one is available, otherwise inflate a new one
        var view: View? = vitoViewPool.acquire() as FbLegacyVitoView?
        if (view == null) {
            // Inflating against the parent without attaching gives the view the parent's layout
            // params and leaves it free for the caller to add.
            view = layoutInflater.inflate(2132805172, parentView, false)
        } else if (view.parent != null) {
            // A pooled view that is still attached to a parent cannot be added elsewhere, so it is
            // rejected.
            throw IllegalStateException()
        }
        return view as ImageView
    }
}
