/*
 * Holds two raw java.util.Set references side by side, both null at first.
 */
package app.messaging;

public final class SetPairHolder {
    public java.util.Set first;
    public java.util.Set second;
}
