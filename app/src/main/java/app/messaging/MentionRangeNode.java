/*
 * One mention span: an int offset, an int length and a user id string, each read straight from the
 * inherited fields by an integer key.
 */
package app.messaging;

public final class MentionRangeNode extends BaseModel2 implements app.messaging.MentionRangeNodeApi {
    @Override
    public int getOffset() {
        return this.fields.getInt(-1019779949);
    }

    @Override
    public String getUserFbid() {
        return this.fields.getString(66669177);
    }

    @Override
    public int getLength() {
        return this.fields.getInt(-1106363674);
    }

    public MentionRangeNode(ElementNode n) {
        super(n);
    }
}
