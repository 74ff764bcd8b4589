/*
 * A view that BannerPriorityResolver implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface BannerPriorityLookup {
    int getPriority(Class clazz);
}
