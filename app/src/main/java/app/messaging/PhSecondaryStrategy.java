/*
 * Points the PH secondary strategy at the QR matcher list. The same shared instance is returned
 * every time.
 */
package app.messaging;

public final class PhSecondaryStrategy implements SourceProvider {
    public static final PhSecondaryStrategy INSTANCE = new PhSecondaryStrategy(0);

    public PhSecondaryStrategy() {
    }

    @Override
    public ItemsProvider getSource() {
        return PhSecondaryMatchers.INSTANCE;
    }

    public PhSecondaryStrategy(int i) {
    }
}
