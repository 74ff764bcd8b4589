/*
 * Renders an aggregated notification banner: a facepile of thread members, an emoji-formatted
 * title and subtitle, and an optional attachment. bindNotification stores the session, context and
 * data, then fills the views and wires the click listeners. onVisibilityChanged later reads the
 * stored session and controller. On each visible/invisible transition it logs an event when the
 * banner is shown and asks the banner controller to refresh. visibilityTracker follows window
 * attachment and reports to whatever listener setImpressionListener supplies.
 */
package com.facebook.messaging.threadview.notificationbanner.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.auth.usersession.FbUserSession
import com.facebook.common.callercontext.CallerContextable
import com.facebook.fbui.widget.glyph.GlyphButton
import com.facebook.messaging.ui.facepile.UriCrescentPileView
import com.facebook.orca.sheul.R
import com.facebook.widget.CustomLinearLayout
import app.messaging.CollectionUtils2
import messaging.DataSource2
import messaging.EmojiRegistry2
import messaging.ImpressionCallback
import app.messaging.IntConstants
import messaging.NotificationActionsHelper
import messaging.NotificationBanner
import messaging.NotificationBannerController
import messaging.NotificationClickListener
import messaging.NotificationContext
import messaging.NotificationData
import messaging.NotificationLogger
import app.messaging.ProviderFactory
import app.messaging.ServiceLocator2
import app.messaging.TraceLogger2
import messaging.ViewAttacher
import app.messaging.ViewFinder
import messaging.VisibilityTracker

class ThreadViewAggregatedNotificationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CustomLinearLayout(context, attrs, defStyleAttr), NotificationBanner, CallerContextable {

    /**
     * The banner body uses the primary listener; bindNotification gives the secondary one to the
     * dismiss button.
     */
    @JvmField val primaryClickListener: OnClickListener = NotificationClickListener(this, 0)
    @JvmField val secondaryClickListener: OnClickListener = NotificationClickListener(this, 1)
    @JvmField val actionsHelper: NotificationActionsHelper = ServiceLocator2.getInstance(82259) as NotificationActionsHelper
    @JvmField val notificationLogger: NotificationLogger = ServiceLocator2.getInstance(82815) as NotificationLogger
    @JvmField val textFormatterProvider = ProviderFactory.create(83368)
    @JvmField var facepile: UriCrescentPileView
    @JvmField var titleText: TextView
    @JvmField var subtitleText: TextView
    @JvmField var dismissButton: GlyphButton
    @JvmField var attachmentContainer: View
    @JvmField var defaultButtonTint: ColorStateList?

    @JvmField val visibilityTracker: VisibilityTracker = VisibilityTracker(ImpressionCallback(this, 0), null)

    /**
     * Every bindNotification call sets these. While userSession is null, onVisibilityChanged does
     * no controller work.
     */
    @JvmField var userSession: FbUserSession? = null
    @JvmField var notificationData: NotificationData? = null
    @JvmField var controller: NotificationContext? = null

    init {
        // Inflation must come before the requireView lookups below, because they fetch children of
        // this layout.
        inflateLayout(2132804662)
        facepile = ViewFinder.requireView(this, R.id.latest_thread_members) as UriCrescentPileView
        titleText = ViewFinder.requireView(this, R.id.notification_primary_text) as TextView
        subtitleText = ViewFinder.requireView(this, R.id.notification_secondary_text) as TextView
        dismissButton = ViewFinder.requireView(this, R.id.notification_dismiss_action) as GlyphButton
        attachmentContainer = ViewFinder.requireView(this, R.id.attachment_container)

        titleText.getCurrentTextColor()
        subtitleText.getCurrentTextColor()
        // Holds the dismiss button's glyph color as it was at construction.
        defaultButtonTint = dismissButton.glyphColor
    }

    /**
     * All three fields are stored before the null check. A null notification therefore clears
     * notificationData but leaves the previously bound text, faces and attachment on screen.
     */
    override fun bindNotification(userSession: FbUserSession?, data: NotificationContext?, notification: NotificationData?) {
        this.userSession = userSession
        this.notificationData = notification
        this.controller = data

        if (notification == null) return

        // Set notification text
        facepile.setUris(
            userSession,
            notification.facepileUris
        )
        dismissButton.visibility = GONE
        // Each string goes through replaceEmoji with the target view's current text size. The
        // formatter is fetched from the provider on each call.
        titleText.text = (textFormatterProvider.get() as EmojiRegistry2).replaceEmoji(
            notification.primaryText, titleText.textSize
        )
        subtitleText.text = (textFormatterProvider.get() as EmojiRegistry2).replaceEmoji(
            notification.secondaryText, subtitleText.textSize
        )

        // Bind listeners
        dismissButton.setOnClickListener(secondaryClickListener)
        setOnClickListener(primaryClickListener)

        // Populate notification banner area
        val attachment = notification.attachmentView
        // The container is shown only when the notification carries an attachment view, and that
        // view is then attached into it.
        attachmentContainer.visibility = if (attachment == null) GONE else VISIBLE
        if (attachment != null) ViewAttacher.attach(attachment, attachmentContainer as ViewGroup)
    }

    override fun setImpressionListener(listener: DataSource2?) {
        visibilityTracker.setListener(listener)
    }

    /**
     * The tracker is attached after super. The trace start and end calls share the entry token.
     */
    public override fun onAttachedToWindow() {
        val entry: Int = TraceLogger2.markStart(388859440)
        super.onAttachedToWindow()
        visibilityTracker.attach()
        TraceLogger2.markEnd(-162189914, entry)
    }

    public override fun onDetachedFromWindow() {
        val entry: Int = TraceLogger2.markStart(-1866361698)
        super.onDetachedFromWindow()
        VisibilityTracker.detach(visibilityTracker)
        TraceLogger2.markEnd(-1218157141, entry)
    }

    /**
     * Worked case: with no tag set and visibility VISIBLE, the state has changed, so an ACTIVE
     * event is logged, state is refreshed and the tag becomes "visible". A later INVISIBLE call
     * refreshes without logging. Repeating the same visibility does neither.
     */
    public override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        // The last handled visibility is kept in a view tag
        val newIsVisible = CollectionUtils2.isVisible(visibility)
        val currentIsVisible = getTag(R.id.notification_visibility) != null &&
                getTag(R.id.notification_visibility) == "visible"

        // Without a bound userSession or controller, nothing is logged or refreshed, but the tag
        // below is still updated.
        if (newIsVisible != currentIsVisible && userSession != null) {
            controller?.let {
                // 0 is View.VISIBLE, so only a change to fully visible is logged, while any change
                // triggers a refresh.
                val allowEvent = (visibility == 0)
                val bannerController = it.bannerController
                if (allowEvent) {
                    bannerController.eventLogger.logEvent(
                        NotificationBannerController.createEventParams(bannerController, null),
                        IntConstants.ACTIVE
                    )
                }
                NotificationBannerController.refreshState(bannerController)
            }
        }

        setTag(
            R.id.notification_visibility,
            if (newIsVisible) "visible" else "invisible"
        )
    }
}
