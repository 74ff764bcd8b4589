/*
 * Binds the view-info dismiss entry. bind sets the selection state flag, resets the model's list
 * controller, shows a banner whose dismiss listener holds the provider and model, and logs a jewel
 * impression. onUnbind logs an action on the same jewel view-info surface.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class PymkViewInfoBinder implements PymkViewBinder {

    public final ServiceLocator7 provider;
    public final PymkViewInfoModel model;
    public final ComponentContext3 componentContext;

    public PymkViewInfoBinder(
            ServiceLocator7 provider,
            ComponentContext3 componentContext,
            PymkViewInfoModel model) {
        this.model = model;
        this.componentContext = componentContext;
        this.provider = provider;
    }

    @Override
    public final void bind(View view, MigColorScheme scheme) {
        Preconditions2.checkIndexNotNull(scheme, 1);
        final ServiceLocator7 selfProvider = this.provider;
        // The flag is set on the SelectionState resolved through provider; the same provider is
        // later handed to the banner's dismiss listener.
        ProviderFactory.setFlag(ServiceLocator7.unwrap(
                                ((SelectionState) ServiceLocator7.get(
                                                selfProvider))
                                        .value),
                SelectionState.KEY, true);
        PymkViewInfoModel
                model = this.model;
        model.listController.reset();
        final ComponentContext3 componentContext = this.componentContext;
        BannerPresenter bannerPresenter =
                (BannerPresenter)
                        ContextServiceLocator.getService(componentContext.componentContext.context, 82819);
        // Strings come through StringResolver with the component context, while the banner service
        // is looked up from that context's inner Android context.
        String str2 = StringResolver.getString2(componentContext, 2132033726);
        String string =
                StringResolver.getString2(componentContext, 2132033728);
        bannerPresenter.show(
                new PymkViewInfoDismissListener(selfProvider, model, 6),
                view,
                ViewBounds.getBounds(view),
                scheme,
                str2,
                string,
                -1);
        FbUserSession fbUserSession =
                model.session;
        ImpressionSurface impressionSurface = ImpressionSurface.JEWEL;
        ActionSurface actionSurface = ActionSurface.PYMK_VIEW_INFO;
        Preconditions2.checkNotNull(fbUserSession);
        BadgeUpdater.logImpression(
                ButtonKind.DISMISS_BUTTON, null, impressionSurface, actionSurface, fbUserSession);
    }

    @Override
    public final void onUnbind() {
        PymkViewInfoModel model = this.model;
        // Unbinding logs an action rather than an impression, so each bind and unbind pair records
        // both for the jewel view-info surface.
        model.badgeUpdater.logAction(
                ImpressionSurface.JEWEL, ActionSurface.PYMK_VIEW_INFO, model.session);
    }
}
