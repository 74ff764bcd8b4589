/*
 * Reads a list of FlagValue5 enums, a FlagKind type and an id.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Flags with an id and a list of {@link FlagValue5}s.
 */
public final class FlagsModel2 extends BaseModel2 implements Flags {

    @Override
    public ImmutableList getFlags() {
        // List elements use UNSET_OR_UNRECOGNIZED_ENUM_VALUE as their default, whereas getType
        // falls back to FlagKind.DEFAULT instead.
        return tree.getEnumList(-2014337440, FlagValue5.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public FlagKind getType() {
        return (FlagKind) tree.getEnumField(375833953, FlagKind.DEFAULT);
    }

    @Override
    public String getId() {
        return ContinuationHelper.getIdValue(this);
    }

    public FlagsModel2(ElementNode node) {
        super(node);
    }
}
