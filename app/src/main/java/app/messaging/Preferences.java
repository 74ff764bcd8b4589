/*
 * Preference view that combines an optional choice child, a label, an enabled flag, and a name
 * read through ModelAccessors.
 */
package app.messaging;

public final class Preferences extends BaseModel implements ProfileContainerLike {
    @Override
    public ActionLikeC getChoice() {
        // The choice child is optional: a null from getChildNode gives a null choice, and the
        // other fields are read independently of it.
        ElementNode actualNode = this.modelRuntime.getChildNode(-1405959847);
        if (actualNode != null) {
            return new ChoiceOption(actualNode);
        }
        return null;
    }

    @Override
    public String getLabel() {
        return this.modelRuntime.getStringField(132835675);
    }

    @Override
    public boolean isEnabled() {
        return this.modelRuntime.getBooleanField(572744681);
    }

    @Override
    public String getName() {
        return ModelAccessors.readName(this);
    }

    public Preferences(ElementNode node) {
        super(node);
    }
}
