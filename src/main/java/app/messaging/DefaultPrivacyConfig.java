/*
 * Builds one MAINuxPrivacyConfig at class load as a default. It has no NUX required, is not
 * blocking, has zero minimum duration, no nuxed entry points and the consent key
 * "Android_Default".
 */
package app.messaging;

import com.meta.metaai.shared.consentnux.data.MAINuxPrivacyConfig;

import kotlin.collections.EmptyList;

import redex.$StoreFenceHelper;

public abstract class DefaultPrivacyConfig {
    public static final MAINuxPrivacyConfig defaultConfig;
    private static Object init$0() {
        EmptyList emptyList = EmptyList.INSTANCE;
        MAINuxPrivacyConfig config = new MAINuxPrivacyConfig();
        // Every text field except the consent key stays null.
        config.fetchedAt = null;
        config.nuxRequired = false;
        config.nuxType = null;
        config.attributedText = null;
        config.descriptionText = null;
        config.consentKey = "Android_Default";
        config.minimumDurationMs = 0;
        config.isBlocking = false;
        // Uses Kotlin's shared EmptyList singleton instead of allocating a list.
        config.entryPointsNuxed = emptyList;
        // Placed after every field store, acting as a store fence before defaultConfig is
        // published.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return config;
    }
    static {
        defaultConfig = (MAINuxPrivacyConfig)init$0();
    }
}
