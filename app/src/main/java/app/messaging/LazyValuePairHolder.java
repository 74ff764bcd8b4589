/*
 * Holds two LazyValue4 references, first and second, both starting null.
 */
package app.messaging;

public final class LazyValuePairHolder {
    public LazyValue4 first;
    public LazyValue4 second;
}
