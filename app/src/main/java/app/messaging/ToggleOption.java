/*
 * Read-only AttributeLike view that reads a label, a description and an enabled flag from its node
 * by field key on every call.
 */
package app.messaging;

public final class ToggleOption extends BaseModel implements AttributeLike {
    @Override
    public String getLabel() {
        return this.modelRuntime.getStringField(-1724546052);
    }

    @Override
    public String getDescription() {
        return this.modelRuntime.getStringField(78025990);
    }

    @Override
    public boolean isEnabled() {
        // This key is the one KeyValueOption.getValue and KeyValue.getValue read, but here it is
        // read as a boolean.
        return this.modelRuntime.getBooleanField(111972721);
    }

    public ToggleOption(ElementNode node) {
        super(node);
    }
}
