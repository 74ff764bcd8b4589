/*
 * Option entry: isSelected reads one boolean field, and getOptions returns the stored option
 * strings as a list through getCachedStringDefList.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;
import com.google.common.collect.ImmutableList;

public final class OptionListNode extends GraphQlTree implements OptionEntry {
    public OptionListNode(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public boolean isSelected() {
        return getBooleanValue(1991481633);
    }

    @Override
    public ImmutableList getOptions() {
        GraphQLStringDefUtil util = GraphQLStringDefUtil.A00();
        // The list is built from the field key, a name from StringTable12, the literal
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE and the util fetched just above.
        return getCachedStringDefList(
                1503093179,
                StringTable12.lookupString(50),
                "UNSET_OR_UNRECOGNIZED_ENUM_VALUE",
                util
        );
    }
}
