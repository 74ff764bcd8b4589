/*
 * Stateless factory with a shared INSTANCE, used as the filter factory of
 * ParticipantMetadataCollector.
 */
package app.messaging;

public final class ChatFontFilterFactoryNoop implements ComposerFactory {
    public static final ChatFontFilterFactoryNoop INSTANCE = new ChatFontFilterFactoryNoop(0);

    public ChatFontFilterFactoryNoop() {
    }

    public ChatFontFilterFactoryNoop(int i) {
    }
}
