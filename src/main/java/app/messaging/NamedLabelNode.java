/*
 * Label view with a keyed label string. The formatted name is not read by key but comes from
 * MessengerUtils.getAvatarUrl for this node.
 */
package app.messaging;

public final class NamedLabelNode extends BaseModel2 implements NamedLabelApi {

    public NamedLabelNode(ElementNode element) {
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
