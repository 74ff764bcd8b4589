/*
 * ItemLike card view that combines scalar fields (count, verified flag, id) with three optional
 * children, wrapped as ImageRef5, MediaBundle3 and Badge5. Each child getter returns null when the
 * node lacks that child.
 */
package app.messaging;

public final class ProfileCard5 extends BaseModel implements ItemLike {
    @Override
    public IdLike getImage() {
        // ProfileSummary2.getSourceV reads this same image key but wraps the node as Profile4
        // instead.
        ElementNode actualNode = this.modelRuntime.getChildNode(1520220565);
        if (actualNode != null) {
            return new ImageRef5(actualNode);
        }
        return null;
    }

    @Override
    public int getCount() {
        // The count and the verified flag use the same keys that ProfileSummary2 reads for
        // getCount5 and isFlagC.
        return this.modelRuntime.getIntField(-1485301112);
    }

    @Override
    public LinkLike getMedia() {
        ElementNode actualNode = this.modelRuntime.getChildNode(-1890252483);
        if (actualNode != null) {
            return new MediaBundle3(actualNode);
        }
        return null;
    }

    @Override
    public IdLikeB getBadge() {
        ElementNode actualNode = this.modelRuntime.getChildNode(1634011452);
        if (actualNode != null) {
            return new Badge5(actualNode);
        }
        return null;
    }

    @Override
    public boolean isVerified() {
        return this.modelRuntime.getBooleanField(-1509651435);
    }

    @Override
    public String getId() {
        return ModelAccessors.readId(this);
    }

    public ProfileCard5(ElementNode node) {
        super(node);
    }
}
