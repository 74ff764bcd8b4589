/*
 * Exposes one string field as text, read under a different key from TitleNode13.
 */
package app.messaging;

public final class SubtitleNode3 extends ReactionEntry implements TextHolderR {
    @Override
    public String getTextN() {
        return this.treeReader.getString(339103435);
    }

    public SubtitleNode3(ElementNode node) {
        super(node);
    }
}
