/*
 * Reads one option's label, value and selected flag; the label shares EventDetail's key, and the
 * value shares the key LocationDetail.readValue uses.
 */
package app.messaging;

public final class EventLink extends ReactionEntry implements ButtonDetails {
    public EventLink(ElementNode node) {
        super(node);
    }

    @Override
    public String readLabel() {
        return treeReader.getString(404276668);
    }

    @Override
    public String readValue() {
        return treeReader.getString(1615086568);
    }

    @Override
    public boolean isSelected() {
        return treeReader.getBoolean(1185544173);
    }
}
