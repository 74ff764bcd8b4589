/*
 * Wraps the child from MessagingHelpers2.getNonNullChild as a TagHolder, without a null check.
 */
package app.messaging;

public final class MarkHolder extends BaseModel2 implements MarkHolderModel {
    @Override
    public TagHolderModel2 getMark() {
        return new TagHolder(MessagingHelpers2.getNonNullChild(tree, -1936171582));
    }

    public MarkHolder(ElementNode tree) {
        super(tree);
    }
}
