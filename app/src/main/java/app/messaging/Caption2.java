/*
 * Exposes a caption as an optional nested Caption view, plus a count and a string list, each read
 * under its own key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class Caption2 extends BaseModel2 implements Caption2Holder {

    @Override
    public TitleTextHolder getCaption() {
        // MetaOwner.getMeta reads the node under this same key.
        ElementNode elementNode = ModelRuntime.getNode(-1147692044);
        if (elementNode != null) {
            return new Caption(elementNode);
        }
        return null;
    }

    @Override
    public int getCaptionCount() {
        return ModelRuntime.getInt(-2107390546);
    }

    @Override
    public ImmutableList getCaptionList() {
        return ModelRuntime.getStringList(-700304584);
    }

    public Caption2(ElementNode elementNode) {
        super(elementNode);
    }
}
