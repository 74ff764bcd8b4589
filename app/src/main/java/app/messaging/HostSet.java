/*
 * Holds a set of exactly two fixed host names.
 */
package app.messaging;

public abstract class HostSet {
    public static final java.util.Set hosts = SetFactory2.setOfTwo
            ("js.stripe.com", "b.stripecdn.com");
}
