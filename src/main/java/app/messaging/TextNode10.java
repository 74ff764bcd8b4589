/*
 * Wraps an element as an IdName, taking the display name and the string id from shared helpers
 * instead of keyed fields.
 */
package app.messaging;

public final class TextNode10 extends BaseModel2
    implements IdName {

    @Override
    public String getDisplayName2() {
        return MessengerUtils.getDisplayName(this);
    }

    @Override
    public String getId() {
        return ContinuationHelper.stringIdOf(this);
    }

    public TextNode10(ElementNode element) {
        super(element);
    }
}
