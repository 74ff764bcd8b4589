/*
 * Holds one UserActionComponent, fixed at construction in a final field.
 */
package app.messaging;

public final class UserActionComponentHolder {
    public final UserActionComponent component;

    public UserActionComponentHolder(final UserActionComponent component) {
        this.component = component;
    }
}
