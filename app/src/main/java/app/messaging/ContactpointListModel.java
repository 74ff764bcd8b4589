/*
 * Labelled list of contact-point purposes. getPurposes builds an ImmutableList of
 * ContactpointPurposeModel entries through getCachedTreeList, and getLabel reads a nullable
 * string.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ContactpointListModel extends GraphQLTreeNode implements ContactpointListShape {
    public ContactpointListModel(int index, int[] data) {
        super(index, data);
    }

    @Override
    public ImmutableList getPurposes() {
        return getCachedTreeList(-568245351, ContactpointPurposeModel.class, -1982595710);
    }

    @Override
    public String getLabel() {
        return getCachedNullableString(-1034364087);
    }
}
