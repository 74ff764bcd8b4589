/*
 * Creates a MessengerBadge for a numeric badge kind, or returns null when that kind's gate key is
 * off. Kinds 0 to 4 each map to their own LazyMode and key, and any other value uses MODE_DEFAULT.
 * Kinds 0, 1 and 2 check only isEnabled. Kinds 3, 4 and the default case also require isSupported
 * first. The gate comes from the semiFreeFlag provider, which is fetched once up front and fetched
 * again for the later isEnabled calls.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class MessengerBadgeFactory {
    public final ServiceLocator7 semiFreeFlag;
    public final ServiceLocator7 messengerFlag;

    public final MessengerBadge createBadge(final Context context, final FbUserSession sessionRef, final Integer argId) {
        Preconditions.checkNotNull(sessionRef, 0);
        // The session is checked before this line. Unboxing a null argId here throws
        // NullPointerException.
        final int n = argId;
        final InstanceProvider provider = this.semiFreeFlag.provider;
        final FeatureGate gate = (FeatureGate) provider.get();
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        if (n != 4) {
                            // isSupported is tested first, so an unsupported gate returns null
                            // without reading the key.
                            if (gate.isSupported() && ((FeatureGate) provider.get()).isEnabled(StringTable11.getString(392))) {
                                return new MessengerBadge(context, LazyMode.MODE_DEFAULT);
                            }
                            return null;
                        } else {
                            if (gate.isSupported() && ((FeatureGate) provider.get()).isEnabled(StringTable11.getString(99))) {
                                return new MessengerBadge(context, LazyMode.MODE_4);
                            }
                            return null;
                        }
                    } else {
                        if (gate.isSupported() && ((FeatureGate) provider.get()).isEnabled(StringTable11.getString(25))) {
                            return new MessengerBadge(context, LazyMode.MODE_3);
                        }
                        return null;
                    }
                } else {
                    if (gate.isEnabled(StringTable11.getString(23))) {
                        return new MessengerBadge(context, LazyMode.MODE_2);
                    }
                    return null;
                }
            } else {
                if (gate.isEnabled(StringTable11.getString(10))) {
                    return new MessengerBadge(context, LazyMode.MODE_1);
                }
                return null;
            }
        } else {
            if (gate.isEnabled("semi_free_messenger_placeholder")) {
                return new MessengerBadge(context, LazyMode.MODE_0);
            }
            return null;
        }
    }

    public MessengerBadgeFactory() {
        // Both service references are resolved once, when the factory is constructed.
        this.semiFreeFlag = ProviderFactory2.get(131162);
        this.messengerFlag = ProviderFactory2.get(16622);
    }
}
