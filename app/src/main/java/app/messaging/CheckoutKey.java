package app.messaging;

/** Key of a checkout extension: the network name and the token it was built from. */
public final class CheckoutKey {
    public String name;
    public String token;
}
