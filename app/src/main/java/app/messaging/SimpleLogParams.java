package app.messaging;

/**
 * A parameter block with no fixed keys of its own: callers put what they log into it.
 */
public class SimpleLogParams extends LogParams2 {
    public final int flags;

    public SimpleLogParams(int flags) {
        this.flags = flags;
    }
}
