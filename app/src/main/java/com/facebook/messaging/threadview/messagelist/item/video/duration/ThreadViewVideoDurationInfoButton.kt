/*
 * Builds an initially hidden overlay with a duration label and a play icon, and sets it all up
 * once in init. The layout is inflated first so both child views can be looked up. The label gets
 * white text from the MIG color scheme and the TITLE_1 size and typeface, and the icon's drawable
 * comes from a lazily resolved icon service. No shown method changes the views after init, so
 * callers set the label text and make the view visible.
 */
package com.facebook.messaging.threadview.messagelist.item.video.duration

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.facebook.mig.scheme.interfaces.MigColorScheme
import com.facebook.orca.sheul.R
import com.facebook.resources.ui.FbTextView
import com.facebook.widget.CustomFrameLayout
import app.messaging.BooleanUtils2
import app.messaging.FontUtils2
import app.messaging.ThreadViewHelper
import app.messaging.IconType
import app.messaging.IteratorUtil
import app.messaging.TextStyle2
import app.messaging.ViewFinder

class ThreadViewVideoDurationInfoButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CustomFrameLayout(context, attrs, defStyleAttr) {
    @JvmField
    val messagingProvider = ThreadViewHelper.getMessagingProvider()

    @JvmField
    val colorScheme: MigColorScheme = BooleanUtils2.getColorScheme()

    @JvmField
    val durationText: FbTextView

    @JvmField
    val playIcon: ImageView

    init {
        this.setContentView(2132804786)
        // Views
        durationText = ViewFinder.requireView(this, R.id.video_duration_textview) as FbTextView
        playIcon = ViewFinder.requireView(this, R.id.duration_play_icon) as ImageView
        // Colors
        durationText.setTextColor(colorScheme.getTextWhiteColor())
        // Text size
        val textSize = FontUtils2.getSizeSpec(TextStyle2.TITLE_1).textSizeSp
        durationText.setTextSize(textSize)
        durationText.setTypeface(FontUtils2.getTypefaceSpec(TextStyle2.TITLE_1).getTypeface(context))
        // Play icon
        val drawableFactory = IteratorUtil.resolveLazyService(messagingProvider)
        // getIcon yields a drawable resource id for the PLAY type, and getDrawable turns it into
        // the image set on playIcon.
        val playDrawable = context.getDrawable(drawableFactory.getIcon(IconType.PLAY))
        playIcon.setImageDrawable(playDrawable)
        this.setVisibility(GONE)
    }
}
