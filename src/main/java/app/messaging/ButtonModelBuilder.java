/*
 * Collects a button's settings in public fields and turns them into a ButtonModel through build,
 * while setAction and setTitle reject null and fill in related fields.
 */
package app.messaging;

public final class ButtonModelBuilder {
    public long id;
    public IconSpec icon;
    public ClickListener2 clickAction;
    public ActionModel builtAction;
    public CharSequence contentDescription;
    public CharSequence hint;
    public String accessibilityClassName;
    public boolean selected;
    public boolean loading;
    public CharSequence title = "";
    public CharSequence label = "";
    public ButtonVariant variant = ButtonVariant.REGULAR;
    public Integer style = IntConstants.FIRST;
    public boolean visible = true;

    /**
     * Each call makes a new model from the field values at that moment, so the builder can be
     * changed and built again. Two model arguments are always null and one flag is always true
     * here.
     */
    public final ButtonModel build() {
        return new ButtonModel(this.icon, null, this.clickAction, this.builtAction, this.variant, this.title, this.label,
                this.contentDescription, this.hint, this.style, this.accessibilityClassName, null, this.id, this.visible, true,
                this.selected, this.loading);
    }

    /**
     * Setting a click action also sets the accessibility class name to the platform button class.
     * A builder given an action therefore reports itself as a button, while one without an action
     * keeps whatever class name was assigned directly.
     */
    public final void setAction(ClickListener2 clickListener2) {
        Preconditions2.checkNotNullArgument(clickListener2);
        this.clickAction = clickListener2;
        this.accessibilityClassName = "android.widget.Button";
    }

    public final void setTitle(CharSequence charSequence) {
        Preconditions2.checkNotNullArgument(charSequence);
        this.title = charSequence;
    }
}
