/*
 * Key and value strings of one choice entry, read with the same two keys that KeyValue uses.
 */
package app.messaging;

public final class ChoiceEntry extends BaseModel implements KeyValueLikeC {
    @Override
    public String getKey() {
        return this.modelRuntime.getStringField(106079);
    }

    @Override
    public String getValue() {
        return this.modelRuntime.getStringField(111972721);
    }

    public ChoiceEntry(ElementNode node) {
        super(node);
    }
}
