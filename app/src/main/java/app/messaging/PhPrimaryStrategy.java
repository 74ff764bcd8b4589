/*
 * Points the PH primary strategy at its matcher list. The same shared instance is returned every
 * time.
 */
package app.messaging;

public final class PhPrimaryStrategy implements SourceProvider {
    public static final PhPrimaryStrategy INSTANCE = new PhPrimaryStrategy(0);

    public PhPrimaryStrategy() {
    }

    @Override
    public ItemsProvider getSource() {
        return PhPrimaryMatchers.INSTANCE;
    }

    public PhPrimaryStrategy(int i) {
    }
}
