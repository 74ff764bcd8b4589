/*
 * Exposes one flag, isFlagged, read from modelRuntime by a fixed key.
 */
package app.messaging;

public final class ActiveModel extends BaseModel2 implements FlagHolder7 {
    @Override
    public boolean isFlagged() {
        return this.modelRuntime.getBoolean(-1769575266);
    }

    public ActiveModel(ElementNode node) {
        super(node);
    }
}
