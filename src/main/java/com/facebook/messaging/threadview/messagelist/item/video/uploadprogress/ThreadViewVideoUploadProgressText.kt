/*
 * Shows upload progress as a "sent/total" size string. Callers write totalBytes, totalProgress and
 * progressState, then call the static updateProgressText. That method checks the fields, formats
 * both sizes with the ProgressFormatter reached through formatterProvider, and shows or hides the
 * inner text view. init leaves the state INITIAL, the text empty and the container GONE.
 */
package com.facebook.messaging.threadview.messagelist.item.video.uploadprogress

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.facebook.mig.scheme.interfaces.MigColorScheme
import com.facebook.orca.sheul.R
import com.facebook.widget.CustomFrameLayout
import app.messaging.ColorSchemeProvider3
import app.messaging.IntConstants
import messaging.ProgressFormatter
import app.messaging.ProviderFactory
import app.messaging.ServiceLocator7
import app.messaging.ViewFinder

class ThreadViewVideoUploadProgressText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CustomFrameLayout(context, attrs, defStyleAttr) {
    @JvmField
    var totalProgress = 0.0

    @JvmField
    val formatterProvider: ServiceLocator7 = ProviderFactory.create(49253)

    @JvmField
    val colorScheme: MigColorScheme = ColorSchemeProvider3.get()

    @JvmField
    val progressText: TextView

    @JvmField
    var progressState: Int? = null

    @JvmField
    var totalBytes = 0

    companion object {
        @JvmStatic
        fun updateProgressText(view: ThreadViewVideoUploadProgressText) {
            // A byte count of zero or less, progress of zero or less, or any state other than
            // ACTIVE hides the text instead of showing a partial value.
            if (view.totalBytes > 0 && view.totalProgress > 0.0 && view.progressState == IntConstants.ACTIVE) {
                // The uploaded amount shown is capped at 90% of the total size
                val progressBytes = (view.totalProgress * view.totalBytes.toDouble() * 0.9).toInt()
                val progressStr = StringBuffer()
                progressStr.append((view.formatterProvider.provider.get() as ProgressFormatter).formatSize(progressBytes))
                progressStr.append("/")
                progressStr.append((view.formatterProvider.provider.get() as ProgressFormatter).formatSize(view.totalBytes))
                view.progressText.text = progressStr
                // Only progressText is toggled here; the container keeps the GONE it was given in
                // init.
                view.progressText.visibility = View.VISIBLE
            } else {
                view.progressText.visibility = View.GONE
            }
        }
    }

    init {
        this.setContentView(2132804789)
        // Views
        progressText = ViewFinder.requireView(this, R.id.video_upload_progress_text) as TextView
        // Colors
        progressText.setTextColor(colorScheme.getTextWhiteColor())
        // Progress state
        this.progressState = IntConstants.INITIAL
        progressText.text = ""
        this.setVisibility(GONE)
        this.totalBytes = 0
    }
}
