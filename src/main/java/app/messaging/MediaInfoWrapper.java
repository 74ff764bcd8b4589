/*
 * Reached from ItemHolder9, this wraps a media info node. It exposes a keyed count, an id and two
 * optional children wrapped as MediaChoiceHolder and FlagWrapper9, each null when its lookup finds
 * nothing.
 */
package app.messaging;

public final class MediaInfoWrapper extends BaseModel2 implements MediaInfoModel2 {
    @Override
    public int getCount4() {
        return ModelRuntime.getInt(1710014782);
    }

    @Override
    public MediaChoiceModel getPair() {
        ElementNode ref = ModelRuntime.getChild(987087349);
        if (ref != null) {
            return new MediaChoiceHolder(ref);
        }
        return null;
    }

    @Override
    public FlagModel8 getSourceR() {
        ElementNode ref = ModelRuntime.getChild(-1330344105);
        if (ref != null) {
            return new FlagWrapper9(ref);
        }
        return null;
    }

    @Override
    public String getId() {
        return ContinuationHelper.getId(this);
    }

    public MediaInfoWrapper(ElementNode model) {
        super(model);
    }
}
