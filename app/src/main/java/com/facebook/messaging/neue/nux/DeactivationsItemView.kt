/*
 * Builds a frame layout from a fixed layout resource and fills its title TextView with the text
 * found at index 0 of the deactivations styleable in the attributes given to the constructor.
 */
package com.facebook.messaging.neue.nux

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import app.messaging.StyleableAttrs
import app.messaging.TextResolver
import app.messaging.ViewFinder
import com.facebook.orca.sheul.R
import com.facebook.widget.CustomFrameLayout

class DeactivationsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CustomFrameLayout(context, attrs, defStyleAttr) {

    init {
        // This must run before the lookup below, because the title view is searched for inside
        // this view's inflated content.
        setLayoutRes(2132803930)
        val view = ViewFinder.requireView(this, R.id.title_text) as TextView
        val viewContext = this.context
        val typedArray = viewContext.obtainStyledAttributes(attrs, StyleableAttrs.DEACTIVATIONS_STYLEABLE)
        view.text = TextResolver.resolveText(viewContext, typedArray, 0)
        // The TypedArray is returned to the system once its one read is done.
        typedArray.recycle()
    }
}
