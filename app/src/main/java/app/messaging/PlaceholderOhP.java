/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOhP {
    public PlaceholderOhP() {}

    public PlaceholderOhP(int i) {}
}
