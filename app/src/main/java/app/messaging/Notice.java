/*
 * TextSummaryInterface view. The status and the active state come from the shared helpers
 * StringAccessors and NodeAccessors, while the status label is a direct field read.
 */
package app.messaging;

public final class Notice extends BaseModel implements TextSummaryInterface {
    @Override
    public String getStatus5() {
        return StringAccessors.getConfigString(this);
    }

    @Override
    public boolean isActive5() {
        return NodeAccessors.hasFlag(this);
    }

    @Override
    public String getStatusLabel2() {
        return this.modelRuntime.getStringField(-439748141);
    }

    public Notice(ElementNode node) {
        super(node);
    }
}
