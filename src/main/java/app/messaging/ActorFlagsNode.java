/*
 * Adapts a tree node to StatusHolder22 by passing this model to two helpers:
 * UiHelpers3.getConfigString supplies the summary and MessagingUiHelpers.hasFlag supplies the
 * enabled flag.
 */
package app.messaging;

public final class ActorFlagsNode extends BaseModel2 implements StatusHolder22 {
    public ActorFlagsNode(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public String getStatus2() {
        return UiHelpers3.getConfigString(this);
    }

    @Override
    public boolean isActive2() {
        return MessagingUiHelpers.hasFlag(this);
    }
}
