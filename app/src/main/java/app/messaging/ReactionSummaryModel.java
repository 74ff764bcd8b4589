/*
 * Exposes a status string and an active flag, the latter computed by MessagingUiHelpers.hasFlag on
 * this model.
 */
package app.messaging;

public final class ReactionSummaryModel extends BaseModel2 implements StatusHolder42 {
    @Override
    public final String getStatus4() {
        return modelRuntime.getString(-77796550);
    }

    @Override
    public final boolean isActive4() {
        return MessagingUiHelpers.hasFlag(this);
    }

    public ReactionSummaryModel(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
