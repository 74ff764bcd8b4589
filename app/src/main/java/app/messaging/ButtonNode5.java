/*
 * Describes a button with a label string, a link child read as ButtonLinkNode and a target child
 * read as ButtonTargetNode.
 */
package app.messaging;

public final class ButtonNode5 extends GraphQlTree implements ButtonType {
    public ButtonNode5(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ButtonLinkType getButtonLink() {
        return (ButtonLinkType) getCachedNullableTree(346045396, ButtonLinkNode.class, -974345314);
    }

    /**
     * As in ActionNode17, the target call takes no field key; ActionNode17's link also uses the
     * key passed to getButtonLink.
     */
    @Override
    public ButtonTargetType getButtonTarget() {
        return (ButtonTargetType) getCachedNonNullTree(ButtonTargetNode.class, -528038059);
    }

    @Override
    public String getButtonLabel() {
        return getCachedNullableString(1565793390);
    }
}
