/*
 * Offers three optional image sources, each a child node under its own key wrapped in ImageModelA,
 * ImageModelB or ImageModelC.
 */
package app.messaging;

public final class AvatarContainer2 extends BaseModel2 implements SourceHolder22 {
    @Override
    public final GraphFieldHolderE getSourceD() {
        // The three getters are independent, so any subset may be null, and each call returns a
        // new wrapper, so compare contents rather than identity.
        ElementNode node = modelRuntime.getNode(-1065138896);
        if (node != null) {
            return new ImageModelA(node);
        }
        return null;
    }

    @Override
    public final GraphFieldHolderF getSourceE() {
        ElementNode node = modelRuntime.getNode(1372341280);
        if (node != null) {
            return new ImageModelB(node);
        }
        return null;
    }

    @Override
    public final GraphFieldHolderG getSourceF() {
        ElementNode node = modelRuntime.getNode(-1058332932);
        if (node != null) {
            return new ImageModelC(node);
        }
        return null;
    }

    public AvatarContainer2(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
