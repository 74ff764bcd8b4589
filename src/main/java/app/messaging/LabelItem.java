/*
 * Wraps an element as a Label2, reading the label from a keyed string field and the URL from a
 * shared helper.
 */
package app.messaging;

public final class LabelItem extends BaseModel2
    implements Label2 {

    @Override
    public String getLabel() {
        return tree.getString(3211051);
    }

    @Override
    public String getUrl() {
        return MessengerUtils.getAvatarUrl(this);
    }

    public LabelItem(ElementNode element) {
        super(element);
    }
}
