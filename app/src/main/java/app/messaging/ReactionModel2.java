/*
 * Reaction entry view: two strings read by fixed keys and an id computed by
 * ContinuationHelper.getIdValue from this model.
 */
package app.messaging;

public final class ReactionModel2 extends BaseModel2 implements IdTriple {
    @Override
    public final String getKindName() {
        return modelRuntime.getString(102727412);
    }

    @Override
    public final String getDisplayName4() {
        return modelRuntime.getString(116079);
    }

    @Override
    public final String getId() {
        return ContinuationHelper.getIdValue(this);
    }

    public ReactionModel2(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
