/*
 * Wraps one required child as a FlagsModel2.
 */
package app.messaging;

/**
 * A single target node in a {@link TargetSet}.
 */
public final class TargetModel extends BaseModel2 implements Target5 {

    @Override
    public Flags getTarget() {
        // Unlike the nullable getters elsewhere, the child goes straight into FlagsModel2 with no
        // null check.
        ElementNode node = MessagingHelpers2.getNonNullChild(tree, 1341054326);
        return new FlagsModel2(node);
    }

    public TargetModel(ElementNode node) {
        super(node);
    }
}
