package app.messaging;

import com.facebook.auth.login.ui.GenericFirstPartySsoViewGroup;

public abstract class SsoNotYouHandler {

    /**
     * Casts this to SsoNotYouHandlerImpl, so any other subclass throws ClassCastException; other
     * type tags do nothing.
     */
    public void dispatchNotYouClicked() {
        SsoNotYouHandlerImpl handler = (SsoNotYouHandlerImpl) this;
        // Only the handler variant of type 0 forwards the click to its view group.
        if (handler.$t == 0) {
            GenericFirstPartySsoViewGroup._$$Nest$monNotYouClicked((GenericFirstPartySsoViewGroup) handler.view);
            throw ExceptionFactory.createAndThrow();
        }
    }
}
