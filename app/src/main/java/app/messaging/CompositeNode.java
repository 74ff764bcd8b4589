/*
 * Groups four typed lists, one per entry class from ListNodeB2 to ListNodeE, with an enabled flag
 * and a name. Each list getter passes a field key and the element class to getCachedTreeList, so
 * changing an entry class means changing its class token here too.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class CompositeNode extends GraphQlTree implements DogfoodingData {
    public CompositeNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public ImmutableList getItemsA() {
        return getCachedTreeList(1109244276, ListNodeB2.class, 1697469441);
    }
    @Override
    public ImmutableList getItemsB() {
        return getCachedTreeList(1023250802, ListNodeC2.class, -384234491);
    }
    @Override
    public ImmutableList getItemsC() {
        return getCachedTreeList(1418903588, ListNodeD.class, -905460666);
    }
    @Override
    public ImmutableList getItemsD() {
        return getCachedTreeList(1312907938, ListNodeE.class, 1827728909);
    }
    @Override
    public boolean isEnabled() {
        return getBooleanValue(-1249853396);
    }
    @Override
    public String getName() {
        return getCachedName();
    }
}
