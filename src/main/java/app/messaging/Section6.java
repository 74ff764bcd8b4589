/*
 * Wraps a required child in a SectionHolder6. Unlike the nullable getters nearby, this getter
 * never returns null itself.
 */
package app.messaging;

public final class Section6 extends BaseModel2 implements StyleHolder6 {
    @Override
    public StyleSource3 getStyleSource() {
        ElementNode h = MessagingHelpers2.getNonNullChild(ModelRuntime, 1656994517);
        return new SectionHolder6(h);
    }

    public Section6(ElementNode h) {
        super(h);
    }
}
