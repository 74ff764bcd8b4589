/*
 * Binds a MessageThreadInfo to a BindTarget, with a BindCallback supplied alongside.
 */
package app.messaging;

public interface ThreadBinder2 {
    void bind(BindTarget bindTarget, MessageThreadInfo messageThreadInfo, BindCallback bindCallback);
}
