/*
 * Pairs a Navigator with a String; both are null until assigned.
 */
package app.messaging;

public final class NavigatorStringHolder {
    public Navigator navigator;
    public String text;
}
