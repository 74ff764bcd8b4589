/*
 * Reads three independent strings of one participant node; none is checked for presence, so
 * callers must handle whatever the reader returns for an absent one.
 */
package app.messaging;

public final class InboxParticipant extends BaseModel2 implements InboxParticipantNode {
    @Override
    public String getDisplayName() {
        return this.treeReader.getString(106079);
    }

    @Override
    public String getAvatarUrl() {
        return this.treeReader.getString(102727412);
    }

    @Override
    public String getValue() {
        return this.treeReader.getString(111972721);
    }

    public InboxParticipant(ElementNode treeReader) {
        super(treeReader);
    }
}
