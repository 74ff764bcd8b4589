/*
 * Inflates and binds the thread view's aggregated notification banner. createView records the
 * parent and runs bindBanner only on its first call. bindBanner chooses either a custom layout,
 * cached per layout ID, or a single default view. It stores the choice in currentView and binds it
 * with the session, the launcher and the banner state. userSession and bannerState must be set
 * before the first createView, and extensionLauncher as well for custom layouts, because
 * bindBanner checks them with checkNotNull.
 */
package app.messaging

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.auth.usersession.FbUserSession
import com.facebook.messaging.threadview.notificationbanner.view.ThreadViewAggregatedNotificationView

/**
 * Controller for the aggregated notification banner.
 */
class AggregatedNotificationBannerController(
    val context: Context,
) : TitledPluginBase("ThreadViewAggregatedNotification") {

    companion object {
        /**
         * Updates the aggregated notification banner view with the current banner state.
         */
        @JvmStatic
        fun bindBanner(session: FbUserSession, controller: AggregatedNotificationBannerController) {
            // Without a parent nothing can be inflated, so the call returns without changing
            // anything.
            val parent = controller.parentView ?: return

            val state = checkNotNull(controller.bannerState)
            val layoutId = state.layoutId

            // A layout ID of -1 selects the default view; any other value is a custom layout
            // resource.
            if (layoutId != -1) {
                // Custom banner layout, inflated once per layout ID
                var view = controller.viewCache.get(layoutId)
                // Custom views are inflated without attaching to parent and are cached by layout
                // ID, so returning to a layout reuses its earlier view.
                if (view == null) {
                    view = (InjectedProvider.resolve(controller.inflaterProvider) as LayoutInflater)
                        .inflate(layoutId, parent, false)
                    controller.viewCache.put(layoutId, view)
                }

                val extensionLauncher = checkNotNull(controller.extensionLauncher)
                val plugin = state.bannerType
                val bannerView = checkNotNull(view)

                // The banner type must be known to the launcher's store
                if (ExtensionStore.getRegistry(extensionLauncher.store)[plugin] == null) {
                    // A banner type missing from the launcher's registry throws
                    // IllegalStateException before currentView is changed.
                    error("Required value was null.")
                }

                controller.currentView = bannerView
                // The action source is bound to a custom view only when it implements
                // ThreadViewNotificationView and actionSource is non-null.
                controller.actionSource?.let { listener ->
                    if (bannerView is ThreadViewNotificationView) {
                        bannerView.bindActionSource(listener)
                    }
                }
            } else {
                // Default aggregated notification view
                if (controller.notificationView == null) {
                    val inflater = InjectedProvider.resolve(controller.inflaterProvider) as LayoutInflater
                    val view = inflater.inflate(
                        2132804667,
                        parent,
                        false,
                    ) as ThreadViewAggregatedNotificationView
                    // The default view gets the action source once, at inflation; a later change
                    // to actionSource is not passed to it.
                    controller.notificationView = view
                    view.bindActionSource(controller.actionSource)
                }
                controller.currentView = checkNotNull(controller.notificationView)
            }

            val currentView = checkNotNull(controller.currentView)
            AccessibilityTextUtil.prepare(currentView)

            val view = controller.currentView
            // Both paths end in the same bind, so whichever view was chosen must implement
            // ThreadViewNotificationView, or the call throws.
            if (view !is ThreadViewNotificationView) {
                throw ExceptionFactory.createAndThrow()
            }
            view.bind(session, controller.extensionLauncher, controller.bannerState)
        }
    }

    var userSession: FbUserSession? = null
    var parentView: ViewGroup? = null
    /**
     * Custom banner views keyed by layout ID, kept for reuse across bindBanner calls.
     */
    val viewCache: SparseArray<View> = SparseArray()
    var currentView: View? = null
    val inflaterProvider: InjectedProvider =
        ContextServiceProviders.lazy(context, 131446)

    /** Default aggregated notification view, inflated once */
    var notificationView: ThreadViewAggregatedNotificationView? = null

    /** Current banner state being displayed */
    var bannerState: BannerState? = null

    /** Listener passed to the banner views */
    var actionSource: ActionSource? = null

    /** Launcher passed to the bound banner view. */
    var extensionLauncher: ExtensionLauncher? = null

    override fun createView(parent: ViewGroup): View {
        // parentView is null only before the first createView, so binding runs once; later calls
        // only store the new parent and return the existing view.
        val isNewParent = this.parentView == null
        this.parentView = parent

        if (isNewParent) {
            bindBanner(checkNotNull(userSession), this)
        }

        return checkNotNull(currentView)
    }

    override fun isHidden(): Boolean = true
}
