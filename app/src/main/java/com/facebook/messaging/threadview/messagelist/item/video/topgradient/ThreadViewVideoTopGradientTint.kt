/*
 * Inflates its layout and stays GONE after construction; it holds no state and has no behavior
 * beyond that setup.
 */
package com.facebook.messaging.threadview.messagelist.item.video.topgradient

import android.content.Context
import android.util.AttributeSet
import com.facebook.widget.CustomFrameLayout

class ThreadViewVideoTopGradientTint @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CustomFrameLayout(context, attrs, defStyleAttr) {
    init {
        this.setContentView(2132804791)
        this.setVisibility(GONE)
    }
}
