/*
 * Exposes the counts child as ProfileSection3. ProfileSummary2.getSourceU uses the same key and
 * the same wrapper.
 */
package app.messaging;

public final class ReactionSummary2 extends BaseModel implements ImageInterface {
    @Override
    public ImageModelInterface getCounts() {
        ElementNode node = IteratorUtil.getNonNullChild(this.modelRuntime, 1982634631);
        return new ProfileSection3(node);
    }

    public ReactionSummary2(ElementNode node) {
        super(node);
    }
}
