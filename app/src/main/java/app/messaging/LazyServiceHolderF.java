/*
 * Fetches a ServiceLocator7 from ServiceLocator8 by a fixed key at construction and keeps it
 * final.
 */
package app.messaging;

public final class LazyServiceHolderF  {
    public final ServiceLocator7 service = ServiceLocator8.getService(115666);
}
