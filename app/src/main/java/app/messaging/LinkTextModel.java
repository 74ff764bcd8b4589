/*
 * Link text item whose getRawText delegates to ApprovalFields.getRawText on this model.
 */
package app.messaging;

public final class LinkTextModel extends BaseModel2 implements TextHolderN {

    public LinkTextModel(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public String getRawText() {
        return ApprovalFields.getRawText(this);
    }

}
