/*
 * Exposes a summary string and a flag, both computed by static helpers in UiHelpers3 and
 * MessagingUiHelpers that are given this wrapper.
 */
package app.messaging;

public final class SummaryNode8 extends BaseModel2 implements PinnedFlag2 {
    @Override
    public String getSummary() {
        return UiHelpers3.getConfigString(this);
    }

    @Override
    public boolean isFlagged() {
        return MessagingUiHelpers.hasFlag(this);
    }

    public SummaryNode8(ElementNode h) {
        super(h);
    }
}
