/*
 * Mutable title and subtitle strings, kept alongside a lock object created with each instance.
 */
package app.messaging;

public final class LabelHolder4 {
    public final Object lock;
    public String title;
    public String subtitle;

    public LabelHolder4() {
        Object lock = CollectionUtils.createLock();
        this.lock = lock;
    }
}
