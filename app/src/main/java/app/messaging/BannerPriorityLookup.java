package app.messaging;

/**
 * What BannerPriorityResolver implements: getPriority.
 */
public interface BannerPriorityLookup {
    int getPriority(Class clazz);
}
