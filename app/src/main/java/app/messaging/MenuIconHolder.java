/*
 * Holds one MenuIcon reference, null until assigned.
 */
package app.messaging;

public final class MenuIconHolder {
    public MenuIcon menuIcon;
}
