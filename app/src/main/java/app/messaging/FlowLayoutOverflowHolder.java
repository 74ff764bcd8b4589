/*
 * Deprecated singleton whose static initializer builds the only shared INSTANCE and sets its index
 * to LazyMode.NULL_VALUE before publishing it.
 */
package app.messaging;

/**
 * @deprecated FlowLayout overflow is no longer maintained
 */
@kotlin.Deprecated(message = "FlowLayout overflow is no longer maintained")
public final class FlowLayoutOverflowHolder {

    public static final FlowLayoutOverflowHolder INSTANCE;

    /**
     * Not final, so any caller can replace the boxed index on the shared instance.
     */
    public Integer index;

    static {
        FlowLayoutOverflowHolder holder = new FlowLayoutOverflowHolder();
        holder.index = LazyMode.NULL_VALUE;
        INSTANCE = holder;
    }

}
