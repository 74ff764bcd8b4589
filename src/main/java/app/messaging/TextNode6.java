/*
 * Answers getTitle by passing this model to MessengerUtils.getLastName, and keeps no state of its
 * own.
 */
package app.messaging;

public final class TextNode6 extends BaseModel2 implements TitleSource {
    @Override
    public String getTitle() {
        return MessengerUtils.getLastName(this);
    }

    public TextNode6(ElementNode h) {
        super(h);
    }
}
