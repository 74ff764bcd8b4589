/*
 * Renders a column inside the caller's container style with a lock icon, a title, a body text and
 * a button, all passed center alignments. The two texts use the secondary text colour and body
 * alignment. The button's press runs through a deferred task created with this component.
 */
package app.messaging;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class PrivacyInfoComponent2 extends BaseComponent2 {

    public ComponentBox containerStyle;

    public Function0 onClick;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkParameterIsNotNull(componentContext, 0);
        Alignment3 alignment3 = Alignment3.CENTER;
        Alignment2 alignment2 = Alignment2.CENTER;
        ComponentBox containerStyle = this.containerStyle;
        ArrayList children = CollectionFactory.newArrayList();
        IconType iconType = IconType.LOCK;
        // The icon box is sized 28 and given small spacing, and its tint resolves the ICON colour
        // token against the current context.
        ViewHelpers.addIcon(BoxUtils.size(AnimationFinisher.size(ComponentBox.EMPTY, 28), SpacingFactory.small()), iconType, ColorResolver3.color(componentContext, ColorToken.ICON, null), children);
        String title = StringResources2.getString(componentContext, 2132018639);
        ContentAlignment contentAlignment = ContentAlignment.BODY;
        ColorToken colorToken = ColorToken.SECONDARY_TEXT;
        TextAlignment textAlignment2 = TextAlignment.CENTER;
        VerticalAlignment verticalAlignment2 = VerticalAlignment.TOP;
        DefaultConfig defaultConfig = DefaultConfig.INSTANCE;
        children.add(new TextComponent2(null, null, textAlignment2, null, verticalAlignment2, colorToken, contentAlignment, defaultConfig, title, null, null, null, null, 0, 0, 0, false, false, false, false));
        // The title and body share every style argument and differ only in their string.
        String body = StringResources2.getString(componentContext, 2132018640);
        children.add(new TextComponent2(null, null, textAlignment2, null, verticalAlignment2, colorToken, contentAlignment, defaultConfig, body, null, null, null, null, 0, 0, 0, false, false, false, false));
        // Only the button has its own style: a medium top margin that separates it from the texts.
        ComponentBox buttonStyle = MarginStyles.top(SpacingFactory.medium());
        String buttonText = StringResources2.getString(componentContext, 2132018641);
        Integer ordinal0 = LazyMode.ORDINAL_0;
        Integer ordinal1 = LazyMode.ORDINAL_1;
        ColorToken buttonBackground = ColorToken.BUTTON_BACKGROUND;
        ColorToken buttonTextColor = ColorToken.BUTTON_TEXT;
        // The press goes through a DeferredTask built with this component and index 69; onClick is
        // not called directly here.
        DeferredTask onButtonClick = new DeferredTask(this, 69);
        Integer unlimited = ViewHelpers.unlimited();
        children.add(new ButtonComponent(buttonStyle, null, null, buttonBackground, buttonTextColor, null, null, null, buttonText, ordinal0, ordinal0, ordinal1, unlimited,
                unlimited, onButtonClick, true, false));
        // The container style comes straight from the field, so the caller controls the outer box.
        return new ComponentResult(containerStyle, null, null, alignment3, alignment3, alignment2, null, null, children, false);
    }
}
