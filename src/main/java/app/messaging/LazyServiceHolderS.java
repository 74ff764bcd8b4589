/*
 * Takes a ServiceLocator7 from MessagingUtils.getFeature16441() at construction and keeps it
 * final.
 */
package app.messaging;

public final class LazyServiceHolderS  {
    public final ServiceLocator7 service = MessagingUtils.getFeature16441();
}
