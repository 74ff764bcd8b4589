/*
 * Pairs an optional TargetsModel child with a mode enum read from its own field.
 */
package app.messaging;

/**
 * A set of possible targets, with a mode flag.
 */
public final class TargetSetModel extends BaseModel2 implements TargetSet {

    @Override
    public Targets getTargetSet() {
        ElementNode node = tree.getTreeField(2080280124);
        Targets result = null;
        if (node != null) {
            result = new TargetsModel(node);
        }
        return result;
    }

    @Override
    public TargetSetMode getMode() {
        // getEnumField gets UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its default, and the cast is
        // needed because its result is not typed as TargetSetMode.
        return (TargetSetMode) tree.getEnumField(-1118400708, TargetSetMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public TargetSetModel(ElementNode node) {
        super(node);
    }
}
