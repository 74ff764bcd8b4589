package app.messaging;

public final class LabelWrapper2 extends BaseModel2 implements TitleHolder {
    @Override
    public String getTitle() {
        return ModelRuntime.getString(-838105677);
    }

    public LabelWrapper2(ElementNode h) {
        super(h);
    }
}
