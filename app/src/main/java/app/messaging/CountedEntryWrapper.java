/*
 * Reads an int count and a string kind straight from the wrapped node by fixed keys, with nothing
 * cached in the wrapper.
 */
package app.messaging;

public final class CountedEntryWrapper extends BaseModel2 implements CountedEntry {
    public CountedEntryWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public int getCount() {
        return this.node.getIntField(96668);
    }

    @Override
    public String getKind() {
        return this.node.getStringField(3575610);
    }
}
