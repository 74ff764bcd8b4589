/*
 * Looks up service 115959 and takes feature 16446, both at construction.
 */
package app.messaging;

public final class LazyServicePairHolderM {
    public final ServiceLocator7 service;
    public final ServiceLocator7 serviceB;

    public LazyServicePairHolderM() {
        this.service = ServiceLocator8.lookup(115959);
        this.serviceB = MessagingUtils.getFeature16446();
    }
}
