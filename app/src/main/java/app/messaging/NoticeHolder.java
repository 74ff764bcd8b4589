/*
 * Exposes the notice child as a Notice; the lookup result goes to the constructor without a check.
 */
package app.messaging;

public final class NoticeHolder extends BaseModel implements ReinterpretHolder {
    @Override
    public TextSummaryInterface getNotice() {
        ElementNode node = IteratorUtil.getNonNullChild(this.modelRuntime, 479692161);
        return new Notice(node);
    }

    public NoticeHolder(ElementNode node) {
        super(node);
    }
}
