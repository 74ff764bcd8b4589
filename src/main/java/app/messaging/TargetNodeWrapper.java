/*
 * Reads schedule-like fields of one node: recurrence and zone strings, a window enum, a recurring
 * flag, and a source string taken from MessengerUtils.
 */
package app.messaging;

public final class TargetNodeWrapper extends BaseModel2 implements ItemSchedule {
    @Override
    public final String getRecurrence() {
        return model.getStringField(-1499968707);
    }

    @Override
    public final WindowEnum getWindow() {
        return (WindowEnum) model.getEnumField(-1390416064, WindowEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final String getZone() {
        return model.getStringField(102727412);
    }

    @Override
    public final boolean isRecurring() {
        return model.getBooleanField(-1177166808);
    }

    public TargetNodeWrapper(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public final String getSource() {
        return MessengerUtils.getLastName(this);
    }

    @Override
    public final boolean isActive() {
        // Tests only whether the field that isRecurring reads is set. So an explicitly false value
        // gives isActive true and isRecurring false.
        return model.hasFieldValue(-1177166808);
    }
}
