/*
 * Wraps an element as a SectionLabel2, returning the caption from a keyed string field and the URL
 * from a shared helper.
 */
package app.messaging;

public final class CaptionItem3 extends BaseModel2
    implements SectionLabel2 {

    @Override
    public String getCaption() {
        return tree.getString(3211051);
    }

    @Override
    public String getUrl() {
        return MessengerUtils.getAvatarUrl(this);
    }

    public CaptionItem3(ElementNode element) {
        super(element);
    }
}
