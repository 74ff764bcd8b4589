/*
 * Outer link of a tag chain: it leads to the chain's root. The root stands under two names (the
 * same key under both); each hands on to the other, so an implementer gives one of them.
 */
package app.messaging;

public interface ChainRefView {
    default ChainRootView getChainRoot() {
        return getTagNode();
    }

    default ChainRootView getTagNode() {
        return getChainRoot();
    }
}
