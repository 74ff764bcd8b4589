/*
 * Single contact-point purpose entry, holding a selection flag read by key and a purpose string
 * resolved through the string-def lookup.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class ContactpointPurposeModel extends GraphQLTreeNode implements Selectable {
    public ContactpointPurposeModel(int index, int[] data) {
        super(index, data);
    }

    @Override
    public boolean isSelected() {
        return getBooleanValue(-435737031);
    }

    /**
     * Passes the type name, the literal fallback UNSET_OR_UNRECOGNIZED_ENUM_VALUE and the value
     * set from GraphQLStringDefUtil.A00() to the inherited lookup.
     */
    @Override
    public String getPurpose() {
        return getCachedNullableStringDef(-220463842, "GraphQLContactpointPurpose", "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", GraphQLStringDefUtil.A00());
    }
}
