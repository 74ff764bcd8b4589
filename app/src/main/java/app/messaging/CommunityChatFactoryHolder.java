/*
 * Wraps a single CommunityChatThreadViewFactory given at construction so it can be passed around
 * as one field.
 */
package app.messaging;

public final class CommunityChatFactoryHolder {
    public final CommunityChatThreadViewFactory factory;

    public CommunityChatFactoryHolder(CommunityChatThreadViewFactory communityChatThreadViewFactory) {
        this.factory = communityChatThreadViewFactory;
    }
}
