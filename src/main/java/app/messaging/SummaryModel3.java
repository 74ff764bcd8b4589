/*
 * Always returns a new SummaryModel, never null, built on the child that
 * MessagingHelpers2.getNonNullChild fetches for its key.
 */
package app.messaging;

public final class SummaryModel3 extends BaseModel2 implements SummaryHolder3 {
    @Override
    public final SummaryHolder getSummary() {
        return new SummaryModel(MessagingHelpers2.getNonNullChild(modelRuntime, 2071492874));
    }

    public SummaryModel3(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
