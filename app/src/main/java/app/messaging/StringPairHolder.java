/*
 * Holds two strings side by side, each null until assigned.
 */
package app.messaging;

public final class StringPairHolder {
    public String first;
    public String second;
}
