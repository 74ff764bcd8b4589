/*
 * Obtains its frame from AppHelpers.unwrapCachedResult applied to this wrapper, reading no key
 * itself.
 */
package app.messaging;

public final class ThirdSectionWrapper extends BaseModel2 implements ThirdSection {
    public ThirdSectionWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public ResultNode getFrame() {
        return AppHelpers.unwrapCachedResult(this);
    }
}
