/*
 * Read-only AttributeLikeB view that reads four string fields of its node through modelRuntime.
 * Each getter is a direct keyed lookup with no caching or conversion.
 */
package app.messaging;

public final class KeyValueOption extends BaseModel implements AttributeLikeB {
    @Override
    public String getKey() {
        // Uses the same key as ToggleOption.getLabel, so both views read the same stored string.
        return this.modelRuntime.getStringField(-1724546052);
    }

    @Override
    public String getHint() {
        return this.modelRuntime.getStringField(106436749);
    }

    @Override
    public String getPlaceholder() {
        return this.modelRuntime.getStringField(-907987551);
    }

    @Override
    public String getValue() {
        return this.modelRuntime.getStringField(111972721);
    }

    public KeyValueOption(ElementNode node) {
        super(node);
    }
}
