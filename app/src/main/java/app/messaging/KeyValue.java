/*
 * Key and value strings of one entry. The value key is also read by ChoiceEntry and
 * KeyValueOption.
 */
package app.messaging;

public final class KeyValue extends BaseModel implements KeyValueLikeB {
    @Override
    public String getKey() {
        return this.modelRuntime.getStringField(106079);
    }

    @Override
    public String getValue() {
        return this.modelRuntime.getStringField(111972721);
    }

    public KeyValue(ElementNode node) {
        super(node);
    }
}
