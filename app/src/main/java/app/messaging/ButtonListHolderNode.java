/*
 * Reaches ButtonListNode3 through getCachedNullableConcreteReinterpret; its second int is the same
 * one FlowGroupHolderNode passes for its flow group.
 */
package app.messaging;

public final class ButtonListHolderNode extends GraphQlTree implements ButtonListHolderType {
    public ButtonListHolderNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ButtonListType getButtonList() {
        return (ButtonListType) getCachedNullableConcreteReinterpret(-270229262, 1833294841, ButtonListNode3.class, 1341619325);
    }
}
