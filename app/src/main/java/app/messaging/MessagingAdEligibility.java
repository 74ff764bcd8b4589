/*
 * Reads MobileConfig booleans through the provider context. isFeatureEnabled gates getConfigFlag,
 * which returns false whenever the gate is off, and clearPreference writes a flag in shared
 * preferences.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class MessagingAdEligibility {
    public MessagingAdEligibility() {
    }


    public static final boolean isFeatureEnabled(final FbUserSession userSession) {
        Preconditions2.checkNotNull(userSession, 0);
        final ConfigContext mContext = MobileConfigProvider.getContext();
        final MobileConfigOptions BOOL_OPTIONS_DEFAULT = MobileConfigOptions.DEFAULT;
        // The boolean is read with default options, and the numeric id is passed through as is.
        return ((MobileConfigUnsafeContext) mContext).B1c(BOOL_OPTIONS_DEFAULT, 36319776758381595L);
    }

    public final boolean getConfigFlag(final FbUserSession userSession, boolean withoutOptions) {
        Preconditions2.checkNotNull(userSession, 0);
        if (isFeatureEnabled(userSession)) {
            final ConfigContext mContext = MobileConfigProvider.getContext();
            // withoutOptions picks the read that passes no options; otherwise the same id is read
            // with the default options.
            if(withoutOptions) {
                return CoroutineUtils.readBoolNoGroup(mContext, 36319776758316058L);
            } else {
                return CoroutineUtils.readBool(MobileConfigOptions.DEFAULT, mContext, 36319776758316058L);
            }
        }
        return false;
    }

    /**
     * Updates the stored eligibility preference flag.
     */
    public static final void clearPreference() {
        // Stores true under PrefKeys.ELIGIBILITY_FLAG through a preferences editor obtained from
        // ProviderFactory.
        MessagingUtils2.setBooleanTrue(((FbSharedPreferences) ProviderFactory.getService(98331)).edit(), PrefKeys.ELIGIBILITY_FLAG);
    }

    public MessagingAdEligibility(int i) {
    }
}
