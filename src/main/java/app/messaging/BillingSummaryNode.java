/*
 * Billing summary view. The title and the enabled flag come from shared helpers that are given
 * this node, while the caption is read directly by key.
 */
package app.messaging;

public final class BillingSummaryNode extends BaseModel2 implements BillingSummaryApi {
    public BillingSummaryNode(ElementNode element) {
        super(element);
    }

    @Override
    public String getTitle() {
        return UiHelpers3.getConfigString(this);
    }

    @Override
    public boolean isEnabled() {
        return MessagingUiHelpers.hasFlag(this);
    }

    @Override
    public String getCaption() {
        return ModelRuntime.getStringField(-439748141);
    }
}
