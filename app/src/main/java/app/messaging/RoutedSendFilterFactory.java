/*
 * Stateless factory with a shared INSTANCE, returned by RoutedSendFilter from getFilterFactory;
 * constructors do nothing.
 */
package app.messaging;

public final class RoutedSendFilterFactory implements ComposerFactory {
    public static final RoutedSendFilterFactory INSTANCE = new RoutedSendFilterFactory(0);

    public RoutedSendFilterFactory() {
    }

    public RoutedSendFilterFactory(int i) {
    }
}
