package app.messaging;

public final class Badge5 extends BaseModel implements IdLikeB {
    @Override
    public String getId() {
        return ModelAccessors.readId(this);
    }

    public Badge5(ElementNode node) {
        super(node);
    }
}
