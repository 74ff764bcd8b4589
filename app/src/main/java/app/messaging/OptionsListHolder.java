/*
 * Implements NodeListHolder4 by returning the OptionsList built by getCachedNullableTree under key
 * 829236308, cast to NodeList4.
 */
package app.messaging;

public final class OptionsListHolder extends GraphQlTree implements NodeListHolder4 {
    public OptionsListHolder(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.NodeListHolder4
    public NodeList4 getNodeList() {
        return (NodeList4) super.getCachedNullableTree(829236308, OptionsList.class, -1974791311);
    }
}
