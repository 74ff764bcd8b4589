/*
 * The shared default value that DefaultHolder.instance holds; its one constructor takes an unused
 * int, as its caller passes 0.
 */
package app.messaging;

public final class DefaultValue {
    public DefaultValue(int unused) {
    }
}
