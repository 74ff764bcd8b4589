/*
 * LabelLike view with a text and a help text. The help key matches Option4.getHelpText.
 */
package app.messaging;

public final class Hint extends BaseModel implements LabelLike {
    @Override
    public String getText() {
        return this.modelRuntime.getStringField(1331805594);
    }

    @Override
    public String getHelpText() {
        return this.modelRuntime.getStringField(-1673917926);
    }

    public Hint(ElementNode node) {
        super(node);
    }
}
