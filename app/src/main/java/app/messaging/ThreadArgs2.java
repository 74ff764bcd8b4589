/*
 * Bundles a thread key, a callback, a name and an id into one immutable argument object.
 */
package app.messaging;

public final class ThreadArgs2 {
    public final ThreadKeyParam key;
    public final ThreadArgsCallback callback;
    public final String name;
    public final String id;

    public ThreadArgs2(ThreadKeyParam key, ThreadArgsCallback callback, String name, String id) {
        this.callback = callback;
        this.name = name;
        this.id = id;
        this.key = key;
    }
}
