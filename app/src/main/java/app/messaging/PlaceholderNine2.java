/*
 * Empty final class; both constructors, one taking an ignored int, do nothing.
 */
package app.messaging;

public final class PlaceholderNine2 {
    public PlaceholderNine2() {}

    public PlaceholderNine2(int i) {}
}
