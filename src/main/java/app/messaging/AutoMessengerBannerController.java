/*
 * Controls the auto messenger banner. Visibility comes from the shared BannerRegistry, and while a
 * controller listener is set the class also listens to the lazily provided dialtone controller.
 * setControllerListener adds that dialtone listener and clearListener removes it, so each call to
 * one should be matched by the other.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class AutoMessengerBannerController implements ZeroRatingState {
    public Dispatchable listener;
    public final BannerRegistry bannerRegistry = ((BannerRegistry) ServiceLocator2.getInstance(AppScope.get(), 131162));
    public final LazyInstance dialtoneController;
    public final ListenerAdapter dialtoneListener;

    @Override
    public BannerViewModel createViewModel() {
        return new AutoMessengerBannerViewModel();
    }

    @Override
    public void clearListener() {
        this.listener = null;
        ((MessageRef) this.dialtoneController.provider.get()).removeListener(this.dialtoneListener);
    }

    @Override
    public boolean shouldShowBanner(FbUserSession fbUserSession) {
        boolean visible = this.bannerRegistry.isVisible("auto_messenger_banner");
        // The flag only switches on logging of the dialtone state and the visibility; the returned
        // value is the registry's answer either way.
        if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).getBoolean(36310503937737644L)) {
            boolean dialtone = ((MessageRef) this.dialtoneController.provider.get()).isDialtoneMode();
            BannerEventLogger eventLogger = new BannerEventLogger(fbUserSession, null);
            eventLogger.eventName = "auto_messenger_banner_evaluated";
            eventLogger.start();
            eventLogger.addBoolean("is_dialtone", dialtone);
            eventLogger.addBoolean("is_auto_messenger_banner_visible", visible);
            eventLogger.log(null);
        }
        return visible;
    }

    @Override
    public void setControllerListener(Dispatchable dispatchable) {
        // A null listener is rejected before any dialtone listener is registered.
        Preconditions2.requireNonNullArg(dispatchable, 0);
        this.listener = dispatchable;
        ((MessageRef) this.dialtoneController.provider.get()).addListener(this.dialtoneListener);
    }

    public AutoMessengerBannerController() {
        this.dialtoneController = LazyInjector.create(131411);
        this.dialtoneListener = new ListenerAdapter(this, 1);
    }
}
