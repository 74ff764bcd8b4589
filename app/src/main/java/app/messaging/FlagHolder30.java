/*
 * Mutable boolean holder; both constructors leave it false, and the int argument is unused.
 */
package app.messaging;

public final class FlagHolder30 {
    public boolean enabled;


    public FlagHolder30() {
    }

    public FlagHolder30(int i) {
    }
}
