/*
 * Manages a quick promotion banner shown in a LithoView inflated from a view stub. showBanner
 * rebuilds the controller and view model only when the promotion, or a non-null trigger context,
 * differs from the last one. It inflates the stub once and renders a QuickPromotionBannerComponent
 * into the view. showBannerView and hideBanner toggle that view's visibility and notify the
 * listeners of the holder's container. Both do nothing before showBanner has created bannerView.
 * bannerStubProvider must be set before showBanner runs.
 */
package app.messaging

import android.view.View
import android.view.ViewStub
import com.facebook.auth.usersession.FbUserSession
import com.facebook.interstitial.triggers.InterstitialTrigger
import com.facebook.interstitial.triggers.InterstitialTriggerContext
import com.facebook.litho.LithoView
import com.facebook.mig.scheme.interfaces.MigColorScheme
import com.facebook.orca.sheul.R
import com.facebook.quickpromotion.model.QuickPromotionDefinition
import com.facebook.quickpromotion.model.QuickPromotionDefinition.Creative

/**
 * Shows, hides and binds the quick promotion banner and notifies its listeners.
 */
class PromotionBuilder {
    val appServiceProvider: InjectedProvider =
        AppInjector.lazy(115175)
    val promotionControllerProvider: InjectedProvider =
        ScopedInjector.lazy(442)
    val analyticsProvider: InjectedProvider =
        ScopedInjector.lazy(115988)
    val viewRendererProvider: InjectedProvider =
        ScopedInjector.lazy(196801)

    /**
     * Set to the default scheme by the first showBanner that finds it unset.
     */
    var colorScheme: MigColorScheme? = null

    /**
     * Read only while rendering, so changing it alone has no effect until showBanner renders for a
     * new promotion or trigger context.
     */
    var isDarkMode = false
    var viewStubHolder: BannerContainerHolder? = null
    var bannerController: PromotionController? = null
    var promotion: QuickPromotionDefinition? = null
    var bannerView: LithoView? = null
    var triggerContext: InterstitialTriggerContext? = null
    var bannerStubProvider: BannerStubProvider? = null
    /**
     * When set, showBannerView binds the view through the renderer before making it visible.
     */
    var bannerCallbacks: BannerCallbacks? = null

    /**
     * Hide the banner and notify listeners of dismissal.
     */
    fun hideBanner() {
        // The view is hidden whenever it exists, but listeners get onDismiss only when a holder is
        // also set.
        val view = bannerView ?: return
        view.visibility = View.GONE

        viewStubHolder?.let { holder ->
            val container = ThreadViewContainer.of(holder.container)
            for (listener in container.listeners) {
                listener.onDismiss()
            }
        }
    }

    /**
     * Show the banner view and notify listeners of binding.
     */
    fun showBannerView() {
        val view = bannerView ?: return

        // Renderer binding runs only when callbacks are set, and always before the view becomes
        // visible.
        if (bannerCallbacks != null) {
            val renderer = InjectedProvider.resolve(viewRendererProvider) as BannerViewRenderer
            renderer.bind(view, null)
        }

        bannerView?.visibility = View.VISIBLE

        // Each listener of the holder's container gets onBind with the banner view and
        // NullTagLegacyBannerPriority as the priority class.
        viewStubHolder?.let { holder ->
            val boundView = bannerView as LithoView
            val container = ThreadViewContainer.of(holder.container)
            for (listener in container.listeners) {
                listener.onBind(boundView, NullTagLegacyBannerPriority::class.java)
            }
        }
    }

    /**
     * Shows the promotion banner when the promotion or its trigger context changed,
     * inflating the banner view on first use.
     *
     * @param clickListener  the View.OnClickListener passed to the banner view model
     * @param userSession    the current user's session
     * @param trigger        the InterstitialTrigger which triggered the promotion
     * @param promotionDef   the QuickPromotionDefinition to show in the banner
     * @param surfaceName    passed on to the promotion controller
     */
    fun showBanner(
        clickListener: View.OnClickListener,
        userSession: FbUserSession,
        trigger: InterstitialTrigger,
        promotionDef: QuickPromotionDefinition,
        surfaceName: String?,
    ) {
        val ctx = trigger.triggerContext

        // A repeat call with the same promotion and a null or unchanged trigger context does
        // nothing, so the view keeps its last content. For example, a second call with the same
        // definition and a null context is ignored.
        if (promotionDef != promotion || (ctx != null && ctx != triggerContext)) {
            promotion = promotionDef
            val creative: Creative = promotionDef.creative
            triggerContext = ctx

            val promotionControllerFactory =
                InjectedProvider.resolve(promotionControllerProvider) as PromotionControllerFactory
            bannerController = promotionControllerFactory.createPromotionHandler(
                ActionContextFactory.create(),
                userSession,
                trigger,
                creative,
                promotion,
                surfaceName,
            )

            // When no stub provider is set, this throws IllegalStateException with a setup hint;
            // promotion, triggerContext and bannerController have already been replaced by then.
            val stubProvider = bannerStubProvider
                ?: throw IllegalStateException(
                    "setLithoBannerViewStub() must be called before showing the banner",
                )
            stubProvider.getView()

            val currentColorScheme = colorScheme
            if (currentColorScheme == null) {
                colorScheme = ColorSchemes.getDefault()
            }

            var currentBannerView = bannerView
            // The stub is inflated only on the first render, and later renders reuse the stored
            // LithoView; a ViewStub can only be inflated once.
            if (currentBannerView == null) {
                val stubView = bannerStubProvider?.getView()
                val viewStub = stubView as ViewStub
                viewStub.layoutResource = 2132804967
                viewStub.inflatedId = R.id.id_0x7f0b0f77
                val inflatedView = viewStub.inflate()
                currentBannerView = inflatedView.requireViewById<LithoView>(
                    R.id.id_0x7f0b0acc,
                )
                bannerView = currentBannerView
            }

            val promotion = promotion
            // The view model uses the newly stored promotion and trigger context together with the
            // controller created above.
            val viewModel = QuickPromotionViewModelFactory.createViewModel(
                clickListener,
                triggerContext,
                promotion,
                bannerController,
            )

            val isDark = isDarkMode
            val resolvedColorScheme = colorScheme
                ?: throw IllegalStateException()

            // The component renders with the STANDARD layout, the resolved color scheme and the
            // current dark-mode flag.
            currentBannerView.A13(
                QuickPromotionBannerComponent(
                    userSession,
                    BannerLayouts.STANDARD,
                    null,
                    viewModel,
                    null,
                    null,
                    resolvedColorScheme,
                    false,
                    isDark,
                ),
            )
        }
    }
}
