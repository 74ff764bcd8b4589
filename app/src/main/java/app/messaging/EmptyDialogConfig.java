/*
 * Empty type with no fields; both constructors do nothing.
 */
package app.messaging;

public final class EmptyDialogConfig {

    public EmptyDialogConfig() {
    }

    public EmptyDialogConfig(int i) {
    }
}
