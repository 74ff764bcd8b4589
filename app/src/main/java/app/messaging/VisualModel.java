/*
 * Visual view pairing a URL string field with a ResponseStatus-typed kind, which is read with
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its default.
 */
package app.messaging;

public final class VisualModel extends BaseModel2 implements ResponseSource2 {

    public VisualModel(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public ResponseStatus getVisualType() {
        return (ResponseStatus) ModelRuntime.getEnumField(1635686852, ResponseStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getVisualUrl() {
        return ModelRuntime.getStringField(277028763);
    }

}
