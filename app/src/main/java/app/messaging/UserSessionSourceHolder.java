/*
 * Holds one UserSessionSource, fixed at construction in a final field.
 */
package app.messaging;

public final class UserSessionSourceHolder {
    public final UserSessionSource source;

    public UserSessionSourceHolder(final UserSessionSource source) {
        this.source = source;
    }
}
