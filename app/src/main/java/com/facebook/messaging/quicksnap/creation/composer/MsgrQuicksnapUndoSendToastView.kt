/*
 * Builds a horizontal, vertically centred row by inflating a fixed layout into itself, then keeps
 * typed handles to its two text views so callers can set the action and message text.
 */
package com.facebook.messaging.quicksnap.creation.composer

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import app.messaging.ViewFinder
import com.facebook.orca.sheul.R
import com.facebook.widget.text.BetterTextView

class MsgrQuicksnapUndoSendToastView : LinearLayout {

    val actionText: BetterTextView
    val messageText: BetterTextView

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Passing this as the root attaches the inflated views straight under the row, so they
        // share its orientation and gravity.
        View.inflate(context, 2132804602, this)
        // Both ids must exist in the inflated layout, and the casts throw if either view is not a
        // BetterTextView.
        actionText = ViewFinder.requireView(this, R.id.id_0x7f0b1431) as BetterTextView
        messageText = ViewFinder.requireView(this, R.id.id_0x7f0b1430) as BetterTextView
    }
}
