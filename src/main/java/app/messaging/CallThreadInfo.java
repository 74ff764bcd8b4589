/*
 * Describes a thread with a label, a source title, two booleans and three optional children: a
 * participant list, a field source and a source URL holder. Every child getter returns null when
 * its key holds no node, rather than an empty wrapper.
 */
package app.messaging;

public final class CallThreadInfo extends BaseModel2 implements Participant2 {
    @Override
    public String getThreadLabel() {
        return this.tree.getStringField(-917278645);
    }

    @Override
    public TargetListType getTargetList() {
        ElementNode nodeField = this.tree.getNodeField(-1224321666);
        if (nodeField != null) {
            // The participant list builds a new immutable list of CallTargetRef views on each
            // getTargets call.
            return new CallParticipantList(nodeField);
        }
        return null;
    }

    @Override
    public boolean isThreadEnabled() {
        return this.tree.getBooleanField(-186618228);
    }

    @Override
    public ThreadFieldSource getThreadFieldSource() {
        ElementNode nodeField = this.tree.getNodeField(223606866);
        if (nodeField != null) {
            return new CallDurationRange(nodeField);
        }
        return null;
    }

    @Override
    public SourceUrlHolderType getSourceUrlHolder() {
        ElementNode nodeField = this.tree.getNodeField(-1184643414);
        if (nodeField != null) {
            return new CallNameRef(nodeField);
        }
        return null;
    }

    @Override
    public String getSourceTitle() {
        return this.tree.getStringField(1930845088);
    }

    @Override
    public boolean isThreadVisible() {
        return this.tree.getBooleanField(-914085697);
    }

    public CallThreadInfo(ElementNode elementNode) {
        super(elementNode);
    }
}
