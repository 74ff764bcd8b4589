/*
 * Models a post with two optional children, two enums and one string, all read from the node on
 * demand. getList5 returns an ItemsWrapper2 and getSourceX returns a PayloadWrapper, and each
 * returns null when its field is absent. The enum getters pass each type's
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE with the key, so callers should allow for that constant.
 */
package app.messaging;

public final class PostNode3 extends BaseModel2 implements Holder7 {
    public PostNode3(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final ListHolder62 getList5() {
        ElementNode nodeField = this.treeReader.getNodeField(591723371);
        if (nodeField != null) {
            return new ItemsWrapper2(nodeField);
        }
        return null;
    }

    @Override
    public final StoryText getSourceW() {
        return (StoryText) this.treeReader.getEnumField(-1272961740,
                StoryText.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final String getText6() {
        return this.treeReader.getStringField(-1155188896);
    }

    @Override
    public final PostActionModel getSourceX() {
        ElementNode nodeField = this.treeReader.getNodeField(-1254888617);
        if (nodeField != null) {
            return new PayloadWrapper(nodeField);
        }
        return null;
    }

    @Override
    public final PostStateEnum getSourceY() {
        return (PostStateEnum) this.treeReader.getEnumField(276611015,
                PostStateEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
