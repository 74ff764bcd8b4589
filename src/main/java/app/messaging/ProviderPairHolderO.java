package app.messaging;

import com.google.common.base.Optional;

/**
 * Holds two providers.
 * First via ThreadSettingsHelpers.provideLazyService().
 * Second via MessagingUtils.getFeature16409().
 */
public final class ProviderPairHolderO {

    public final Optional first;
    public final ServiceLocator7 second;

    /**
     * Constructs the holder with two service providers.
     */
    public ProviderPairHolderO() {
        // first is an Optional, not a ServiceLocator7; it is fetched before second.
        this.first = ThreadSettingsHelpers.provideLazyService();
        this.second = MessagingUtils.getFeature16409();
    }
}
