/*
 * Stand-in for what the maker's native mail store (msys) gives each mailbox feature: the source
 * of the handles its tasks run through. There is one handle here, whatever kind is asked for.
 */
package app.messaging;

public final class FeatureHost {
    private final MailboxApiHandle handle = new MailboxApiHandle();

    /** The handle for tasks of the given kind. */
    public MailboxApiHandle getApiHandle(int kind) {
        return handle;
    }
}
