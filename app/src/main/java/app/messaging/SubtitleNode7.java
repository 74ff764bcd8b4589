/*
 * Summary view. The subtitle is a keyed string read here, while the description and name come from
 * the shared helpers that LinkNode41 also uses.
 */
package app.messaging;

public final class SubtitleNode7 extends BaseModel2 implements Summary9 {
    @Override
    public String getDescription() {
        return CommonHelpers.getStringFieldOne(this);
    }

    @Override
    public String getSubtitle() {
        return node.getStringField(-1548283250);
    }

    @Override
    public String getName() {
        return ContinuationHelper.getNameValue(this);
    }

    public SubtitleNode7(ElementNode h) {
        super(h);
    }
}
