/*
 * Holds one MenuFactory reference in a public, writable field.
 */
package app.messaging;

public final class MenuHolder {
    public MenuFactory menu;
}
