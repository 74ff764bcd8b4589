/*
 * ActionLikeB view with a help text read by key and a name read through ModelAccessors.readName.
 * The help key is shared with Hint.
 */
package app.messaging;

public final class Option4 extends BaseModel implements ActionLikeB {
    @Override
    public String getHelpText() {
        return this.modelRuntime.getStringField(-1673917926);
    }

    @Override
    public String getName() {
        return ModelAccessors.readName(this);
    }

    public Option4(ElementNode node) {
        super(node);
    }
}
