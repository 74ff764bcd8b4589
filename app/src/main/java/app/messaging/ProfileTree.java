/*
 * Implements CardDetailsApi. The label and id come from inherited string helpers, and four nested
 * children come from getCachedNullableTree, each call given the concrete tree class to build.
 */
package app.messaging;

public final class ProfileTree extends GraphQlTree implements CardDetailsApi {
    public ProfileTree(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public NetworkUriApi getUriTree() {
        // The class argument must implement the cast type, and UriTreeA does implement
        // NetworkUriApi; a null result passes through the cast unchanged.
        return (NetworkUriApi) getCachedNullableTree(-1421463617, UriTreeA.class, 880527719);
    }

    @Override
    public AccountApi getIdNameTree() {
        return (AccountApi) getCachedNullableTree(-1599248542, IdNameTree.class, 2008489430);
    }

    @Override
    public String getLabel() {
        return getLabelString();
    }

    @Override
    public ContactUriApi getUriTreeB() {
        return (ContactUriApi) getCachedNullableTree(-1211185272, UriTreeB.class, -241778531);
    }

    @Override
    public TokenUriApi getUriTreeC() {
        return (TokenUriApi) getCachedNullableTree(1904573487, UriTreeC.class, -2024561947);
    }

    @Override
    public String getId() {
        return getIdString();
    }
}
