/*
 * Reads a string kind under key 3575610, the same key CountedEntryWrapper uses, and takes its id
 * from ContinuationHelper.
 */
package app.messaging;

public final class TypedEntryWrapper extends BaseModel2 implements TypedEntry3 {
    public TypedEntryWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public String getKind() {
        return this.node.getStringField(3575610);
    }

    @Override
    public String getId() {
        return ContinuationHelper.getIdString(this);
    }
}
