/*
 * Takes a ServiceLocator7 from ResultWrapper.getServiceLocator() at construction and keeps it
 * final.
 */
package app.messaging;

public final class LazyServiceHolderP  {
    public final ServiceLocator7 service = ResultWrapper.getServiceLocator();
}
