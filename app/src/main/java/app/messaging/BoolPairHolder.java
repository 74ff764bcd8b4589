/*
 * Abstract base with two public booleans, first and second, both false by Java default.
 */
package app.messaging;

public abstract class BoolPairHolder {
    public boolean first;
    public boolean second;
}
