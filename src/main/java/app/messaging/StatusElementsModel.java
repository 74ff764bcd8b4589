/*
 * Wraps one status element and offers four typed views of it: media, text, music and location.
 * Each view is found by a type-named child lookup and wrapped in its own model. A view returns
 * null when its lookup finds nothing, so callers must null-check each view they try. The id is
 * read the same way as in the other models.
 */
package app.messaging;

public final class StatusElementsModel extends ReactionEntry implements ContentInterface {
    @Override
    public HeaderFooterInterface asMediaElement() {
        ElementNode child = tree.getChildTreeOfType("XFBFbMsgrStatusMediaElement", -14931573);
        if (child != null) {
            return new StoryMediaAttachmentModel(child);
        }
        return null;
    }

    @Override
    public ProfileInterface asTextElement() {
        ElementNode child = tree.getChildTreeOfType("XFBFbMsgrStatusTextElement", -1341867108);
        if (child != null) {
            return new TextElementModel(child);
        }
        return null;
    }

    @Override
    public MediaPairInterface asMusicElement() {
        ElementNode child = tree.getChildTreeOfType("XFBFbMsgrStatusMusicElement", 1836535850);
        if (child != null) {
            return new MusicAttachmentModel(child);
        }
        return null;
    }

    @Override
    public GeoInterface asLocationElement() {
        ElementNode child = tree.getChildTreeOfType("XFBFbMsgrStatusLocationElement", 1300359572);
        if (child != null) {
            return new LocationElementModel(child);
        }
        return null;
    }

    @Override
    public String getId() {
        return BooleanStringHelper.readId(this);
    }

    public StatusElementsModel(ElementNode treeNode) {
        super(treeNode);
    }
}
