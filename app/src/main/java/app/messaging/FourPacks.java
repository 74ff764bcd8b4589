/*
 * Aggregates four holders, one of them a UriPair3 link made of two Uris and a label.
 */
package app.messaging;

public final class FourPacks {
    public ModelHolder2 model;

    public UriPair3 link;

    public ShoppingState model2;

    public UsageLimit model3;
}
