/*
 * Stateless class; both constructors do nothing, ignoring the int argument.
 */
package app.messaging;

public final class PlaceholderHolder {
    public PlaceholderHolder() {}

    public PlaceholderHolder(int i) {}
}
