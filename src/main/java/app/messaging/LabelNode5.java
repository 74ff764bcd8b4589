/*
 * Wraps an element as a LabelSource, reading the label from a keyed string field and the URL
 * through a shared helper.
 */
package app.messaging;

public final class LabelNode5 extends BaseModel2
    implements LabelSource {

    @Override
    public String getLabel() {
        return tree.getString(3211051);
    }

    @Override
    public String getUrl() {
        return MessengerUtils.getAvatarUrl(this);
    }

    public LabelNode5(ElementNode element) {
        super(element);
    }
}
