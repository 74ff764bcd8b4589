/*
 * Reads one entry's name, label, hint, key, enabled flag, priority and kind, each fetched by its
 * own key on every call.
 */
package app.messaging;

public final class EventDetail extends ReactionEntry implements ButtonNode {
    public EventDetail(ElementNode node) {
        super(node);
    }

    @Override
    public String getButtonLabel() {
        return treeReader.getString(-539286774);
    }

    @Override
    public String getButtonId() {
        // The label key matches the one EventLink.readLabel uses.
        return treeReader.getString(404276668);
    }

    @Override
    public String getButtonTag() {
        return treeReader.getString(1962970860);
    }

    @Override
    public String getButtonSubtitle() {
        return treeReader.getString(-513204708);
    }

    @Override
    public boolean isButtonPrimary() {
        return treeReader.getBoolean(-478113933);
    }

    @Override
    public int getButtonWeight() {
        return treeReader.getInt(1839409301);
    }

    @Override
    public SectionKind getButtonStyle() {
        // The kind is read with the same key and fallback as EventListNode.readKind, and the cast
        // assumes the stored value is a SectionKind.
        return (SectionKind) treeReader.getEnum(-987494927, SectionKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
