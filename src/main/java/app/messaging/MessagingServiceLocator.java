/*
 * Fetches three services from ServiceLocator6 when an instance is constructed and keeps them in
 * final fields for the instance's lifetime.
 */
package app.messaging;

public final class MessagingServiceLocator {

    public final MetaAiGating metaAiGating = ((MetaAiGating) ServiceLocator6.getInstance(82480));

    public final FeatureChecker2 featureChecker = ((FeatureChecker2) ServiceLocator6.getInstance(82242));

    public final MessagingFeatureFlags featureFlags = ((MessagingFeatureFlags) ServiceLocator6.getInstance(65554));
}
