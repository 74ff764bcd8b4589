package app.messaging;

import com.facebook.user.model.User;

/**
 * Captures the current User once when constructed.
 */
public final class UserHolder2 {
    public final FeatureProvider service = (FeatureProvider) ServiceLocator6.get(114945);
    public final LazyValue4 lazy;
    public final User user;

    public UserHolder2() {
        this.lazy = IndexedProvider2.wrap(95);
        // The service field initializer has already run here, so currentUser() is called on the
        // located FeatureProvider. Later user changes are not reflected in user.
        this.user = this.service.currentUser();
    }
}
