/*
 * Typed view of one autofill item, exposing its field sets as AutofillFieldNode trees and its data
 * type.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class AutofillDataNode extends GraphQLTreeNode implements AutofillDataItem {
    public AutofillDataNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final ImmutableList getItems() {
        return getCachedTreeList(3076010, AutofillFieldNode.class, 1985178039);
    }

    @Override
    public final AutofillDataType getDataType() {
        // Unknown or unset types map to UNSET_OR_UNRECOGNIZED_ENUM_VALUE, so such an item never
        // matches AUTOFILL_DATA in the handler.
        return (AutofillDataType) getCachedEnum(-896505829, AutofillDataType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
