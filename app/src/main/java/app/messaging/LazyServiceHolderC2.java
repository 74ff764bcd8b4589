/*
 * Takes a ServiceLocator7 from ThreadViewHelper.getSchedulerProvider() at construction and keeps
 * it final.
 */
package app.messaging;

public final class LazyServiceHolderC2  {
    public final ServiceLocator7 service = ThreadViewHelper.getSchedulerProvider();
}
