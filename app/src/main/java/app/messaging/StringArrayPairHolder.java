/*
 * Holds two String arrays side by side, each null until assigned.
 */
package app.messaging;

public final class StringArrayPairHolder {
    public String[] first;
    public String[] second;
}
