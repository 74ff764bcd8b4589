/*
 * ActionLike view that reads title, key, style and action strings straight from the node's fields.
 * Each call does a fresh keyed read.
 */
package app.messaging;

public final class ActionItem5 extends BaseModel implements ActionLike {
    @Override
    public String getTitle() {
        return this.modelRuntime.getStringField(-390873297);
    }

    @Override
    public String getKey() {
        // Same key as ToggleOption.getLabel and KeyValueOption.getKey.
        return this.modelRuntime.getStringField(-1724546052);
    }

    @Override
    public String getStyle() {
        return this.modelRuntime.getStringField(-651211379);
    }

    @Override
    public String getAction() {
        return this.modelRuntime.getStringField(844663877);
    }

    public ActionItem5(ElementNode node) {
        super(node);
    }
}
