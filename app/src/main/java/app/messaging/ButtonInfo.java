/*
 * Exposes a call-to-action block backed by an ElementNode, which StoryInfo.getCallToAction
 * creates. Four text getters read string fields straight from the tree. getImage wraps a nested
 * object as UriHolderC2, or returns null when that object is absent. Nothing is cached, so each
 * call repeats its lookup.
 */
package app.messaging;

public final class ButtonInfo extends BaseModel2 implements ButtonInfoSource {
    @Override
    public String getTitleText() {
        return tree.getStringField(2036780306);
    }

    @Override
    public String getSubtitleText() {
        return tree.getStringField(2045164741);
    }

    @Override
    public String getButtonText() {
        return tree.getStringField(-877259807);
    }

    @Override
    public ImageUriSource getImage() {
        ElementNode node = tree.getObjectField(2042251018);
        if (node != null) {
            return new UriHolderC2(node);
        }
        return null;
    }

    @Override
    public String getFooterText() {
        return tree.getStringField(94842723);
    }

    public ButtonInfo(ElementNode node) {
        super(node);
    }
}
