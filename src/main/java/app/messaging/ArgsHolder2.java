/*
 * Pairs an invalidation client with a string array whose reference is shared with the caller.
 */
package app.messaging;

public final class ArgsHolder2 {
    public final MultiInstanceInvalidationClient source;
    public final String[] args;

    public ArgsHolder2(MultiInstanceInvalidationClient source, String[] args) {
        this.source = source;
        this.args = args;
    }
}
