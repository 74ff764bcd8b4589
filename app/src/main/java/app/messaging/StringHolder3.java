/*
 * Carries one string in a public field, null until assigned.
 */
package app.messaging;

public final class StringHolder3 {
    public String text;
}
