/*
 * Exposes one list of RecordVariant22 elements. The last argument passed for it is chosen by
 * mTypeTag. Only two tags are recognised, and any other tag makes getItemList return null rather
 * than a list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TreeModelWithItemList extends GraphQlTree implements GraphQlNodeMarker {
    public TreeModelWithItemList(
        final int typeTag,
        final int[] jniNodeData
    ) {
        super(typeTag, jniNodeData);
    }

    public final ImmutableList getItemList() {
        int i;

        // The item type id depends on the concrete type of this node.
        switch (mTypeTag) {
            case 20882207:
                i = -31612296;
                break;

            case 367766694:
                i = -1894191208;
                break;

            default:
                return null;
        }

        // Both cases share the same first argument and element class, and only i differs.
        // Supporting another tag therefore needs just one more case.
        return getCachedTreeList(1843998832, RecordVariant22.class, i);
    }
}
