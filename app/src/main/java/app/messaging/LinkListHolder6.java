/*
 * Supplies the option sets as a list of LinkContainer2 nodes built by getCachedTreeList, each
 * exposing a link node, an id and a name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class LinkListHolder6 extends GraphQlTree implements OptionSetListProvider {
    public LinkListHolder6(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public ImmutableList getOptionSets() {
        return getCachedTreeList(-82550287, LinkContainer2.class, 844511835);
    }
}
