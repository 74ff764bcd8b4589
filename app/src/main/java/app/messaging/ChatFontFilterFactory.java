/*
 * Stateless factory with a shared INSTANCE, returned by ChatFontFilter from getFilterFactory.
 */
package app.messaging;

public final class ChatFontFilterFactory implements ComposerFactory {
    public static final ChatFontFilterFactory INSTANCE = new ChatFontFilterFactory(0);

    public ChatFontFilterFactory() {
    }

    public ChatFontFilterFactory(int i) {
    }
}
