package app.messaging;

/**
 * Acts on the thread items of the types it registers in bind.
 */
public interface ThreadItemHandler {
    void bind(ItemTypeRegistry registry);

    void handle(ThreadItem item);
}
