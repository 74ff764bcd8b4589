/*
 * Takes feature 16441 and looks up the ThreadCache with id 82792, both at construction.
 */
package app.messaging;

public final class ThreadCacheHolder {
    public final ServiceLocator7 service;
    public final ThreadCache cache;

    public ThreadCacheHolder() {
        this.service = MessagingUtils.getFeature16441();
        this.cache = (ThreadCache) ServiceLocator5.lookup(82792);
    }
}
