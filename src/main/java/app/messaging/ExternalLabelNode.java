/*
 * Label view for external cards with a keyed label string. The formatted name comes from
 * MessengerUtils.getAvatarUrl, the same as in NamedLabelNode.
 */
package app.messaging;

public final class ExternalLabelNode extends BaseModel2 implements ExternalLabelApi {

    public ExternalLabelNode(ElementNode element) {
        super(element);
    }

    @Override
    public String getLabelText() {
        return ModelRuntime.getStringField(1917252339);
    }

    @Override
    public String getFormattedName() {
        return MessengerUtils.getAvatarUrl(this);
    }
}
