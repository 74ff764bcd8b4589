/*
 * The notice of an EdgeConnection: its status, whether it is active, and its status label. The
 * tree form of Notice.
 */
package app.messaging;

public final class EdgeConnectionNotice extends GraphQLTreeNode implements TextSummaryInterface {
    public EdgeConnectionNotice(int type, int[] fields) {
        super(type, fields);
    }

    @Override
    public String getStatus5() {
        return getString("status".hashCode());
    }

    @Override
    public boolean isActive5() {
        return getBooleanValue("is_active".hashCode());
    }

    @Override
    public String getStatusLabel2() {
        return getString("status_label".hashCode());
    }
}
