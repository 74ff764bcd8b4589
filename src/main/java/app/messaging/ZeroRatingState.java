/*
 * A view that AutoMessengerBannerController implements. It holds only the methods that the
 * implementer marks @Override.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface ZeroRatingState {
    BannerViewModel createViewModel();

    void clearListener();

    boolean shouldShowBanner(FbUserSession fbUserSession);

    void setControllerListener(Dispatchable dispatchable);
}
