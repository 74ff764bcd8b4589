/*
 * The process-wide resource that SharedResourceHolder creates lazily; it keeps the flags it was made with.
 */
package app.messaging;

public final class SharedResource {
    public final int flags;

    public SharedResource(int flags) {
        this.flags = flags;
    }
}
