/*
 * The default Constants, the one that Constants.INSTANCE holds.
 */
package app.messaging;

public final class DefaultConstants implements Constants {
    public static final DefaultConstants INSTANCE = new DefaultConstants();

    private DefaultConstants() {
    }
}
