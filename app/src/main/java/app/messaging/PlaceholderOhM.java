/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOhM {
    public PlaceholderOhM() {}

    public PlaceholderOhM(int i) {}
}
