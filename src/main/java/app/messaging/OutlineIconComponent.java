/*
 * Renders a small outline button whose look and label both follow one remembered boolean state.
 * The state's true and false branches pick PRIMARY with the first string or SECONDARY with the
 * second. A background action made from that state and this component, with code 56, is appended
 * to the text modifier.
 */
package app.messaging;

public final class OutlineIconComponent extends BaseComponent {

    public PermissionHolder model;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkContext(componentContext, 0);
        // Both labels are resolved on every render, so switching the state only changes which one
        // is used.
        String resolveContext = StringResolver.getString(
                componentContext,
                2132038146
        );
        String resolveContext3 = StringResolver.getString(
                componentContext,
                2132038145
        );

        componentContext.enterSection(-1075228336, 0);
        MutableStateHolder2 state;
        try {
            // The state is keyed by 96, which keeps its value across renders.
            state = SpacingFactory.rememberState(componentContext, KeyHelper.of(96));
        } catch (Throwable e) {
            componentContext.exitSection();
            throw e;
        }

        // The variant and the text test the same state. For example a true state gives PRIMARY
        // with the first string, and a false state gives SECONDARY with the second.
        ButtonVariant variant = StateUtils.isTrue(state) ? ButtonVariant.PRIMARY : ButtonVariant.SECONDARY;
        ButtonShape shape = ButtonShape.OUTLINE;
        ButtonSize size = ButtonSize.SIZE_24;
        ColorToken color = ColorToken.PRIMARY;
        String text = StateUtils.isTrue(state) ? resolveContext : resolveContext3;
        ComponentBox componentBox = TextModifiers.ofText(text);
        ComponentBox background = BackgroundBuilder.withBackground(
                ComponentBox.EMPTY,
                ButtonGroupModel.create(state, this, 56),
                true
        );
        // The background is appended after the text modifier, and the button uses a 24 size with
        // the PRIMARY color.
        return new IconButtonComponent(variant, null, size, shape, color, componentBox.append(background));
    }
}
