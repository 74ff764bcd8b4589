/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOha {
    public PlaceholderOha() {}

    public PlaceholderOha(int i) {}
}
