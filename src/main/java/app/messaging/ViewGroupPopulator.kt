/*
 * Resizes a ViewGroup to hold exactly viewCount sticker item views. Surplus children are removed
 * from the front, and new ones are inflated and added at the end. Each new item gets a holder with
 * its icons, title, root and listeners, and the holder is stored in the view's tag.
 */
package app.messaging

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.facebook.orca.sheul.R

abstract class ViewGroupPopulator {
    companion object {
        @JvmStatic
        fun populateChildren(parent: ViewGroup, viewCount: Int, isClickable: Boolean) {
            // Children that remain are neither rebound nor changed, and that includes their
            // clickable flag.
            if (parent.childCount == viewCount) return

            while (parent.childCount > viewCount) {
                parent.removeViewAt(0)
            }

            while (parent.childCount < viewCount) {
                val inflatedView = ViewHelpers3.getLayoutInflater(parent).inflate(
                    2132803844,
                    parent,
                    false
                )

                val stickerViewHolder = StickerViewHolder()
                stickerViewHolder.stateListener = ViewStateListener2(stickerViewHolder)
                stickerViewHolder.primaryIcon = inflatedView.findViewById<View>(R.id.id_0x7f0b0455) as ImageView
                stickerViewHolder.secondaryIcon = inflatedView.findViewById<View>(R.id.id_0x7f0b0da9) as ImageView
                stickerViewHolder.titleView = RectFactory.requireChild(inflatedView, R.id.id_0x7f0b0463)
                stickerViewHolder.root = inflatedView

                // The listeners are attached in every case. Only the holder's clickable flag
                // differs, and it is turned off afterward when isClickable is false.
                stickerViewHolder.clickable = true
                inflatedView.addOnAttachStateChangeListener(AttachStateListener(stickerViewHolder))
                inflatedView.setOnClickListener(ItemClickListener2(stickerViewHolder))
                inflatedView.setOnTouchListener(TouchListener3(stickerViewHolder))

                if (!isClickable) {
                    stickerViewHolder.clickable = false
                }

                // The tag ties each view to its holder.
                inflatedView.tag = stickerViewHolder
                parent.addView(inflatedView)
            }
        }
    }
}
