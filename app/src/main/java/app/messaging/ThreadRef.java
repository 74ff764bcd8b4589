/*
 * A reference to a thread by its id, as participant holders and thread lists hand it on; the id
 * is the thread's decimal number as a string.
 */
package app.messaging;

public class ThreadRef {
    public final String id;

    public ThreadRef(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }
}
