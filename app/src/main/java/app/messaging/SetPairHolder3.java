/*
 * Holds two raw Sets named first and second, both initially null.
 */
package app.messaging;

public final class SetPairHolder3 {
    public java.util.Set first;
    public java.util.Set second;
}
