/*
 * Each instance fetches a ServiceLocator7 from ServiceLocator8 by a fixed numeric id when it is
 * created.
 */
package app.messaging;

public final class ThreadViewServiceLocator {
    public final ServiceLocator7 serviceLocator = ServiceLocator8.provide(82766);
}
