/*
 * Assembles a DialogButtonsSpec from resolved texts, one secondary button action and a colors
 * holder, with a FULL minimum-width mode. The primary flag chooses two things: the final mode
 * argument (LARGE instead of DEFAULT) and whether the dark card background is used.
 */
package app.messaging;

public final class DialogButtonsComponent2 extends BaseComponent {
    public Integer textResId;
    public boolean primary;
    public EventHandler6 image;

    @Override
    public Component2 render(ComponentContext3 ca) {
        Preconditions2.checkComponent(ca);
        Integer minWidth = LazyMode.FULL;

        String primaryText = StringResources2.resolveString(ca, 2132023344);
        Integer defaultMode = LazyMode.DEFAULT;
        // The first resolved string becomes a text spec in DEFAULT mode; the content comes from a
        // second resource.
        TextSpec s =
                TextSpec.of(primaryText, null, defaultMode);

        TextContent3 content =
                TextContent3.fromResource(ca, 2132023343);

        boolean primary = this.primary;
        Integer keepOrder = primary ? LazyMode.LARGE : defaultMode;

        Integer textResId = this.textResId;
        // A null textResId falls back to the built-in resource id. The button's action wraps this
        // component with tag 0x20.
        ButtonAction secondaryButtonSpec =
                new ButtonAction(
                        StringResources2.resolveString(ca, textResId != null ? textResId : 2132023347),
                        SwitchFunction4.create(this, 0x20));

        BackgroundType textColor = BackgroundType.PRIMARY_TEXT_ON_COLOR;
        // A primary dialog leaves the background null, and a non-primary one uses the dark card
        // background. Text and icon share the on-color primary text color in both cases.
        BackgroundType bgColor = primary ? null : BackgroundType.CARD_BACKGROUND_DARK;

        MultiHelperHolder dialogColors = new MultiHelperHolder();
        dialogColors.backgroundColor = bgColor;
        dialogColors.iconColor = textColor;
        dialogColors.textColor = textColor;
        dialogColors.colorRole = OnColorRole.PRIMARY_ON_COLOR;
        dialogColors.iconRes = 2132476159;

        DialogButtonsSpec buttonPair =
                new DialogButtonsSpec(
                        secondaryButtonSpec, dialogColors, content, s, minWidth, keepOrder);

        return buttonPair;
    }

}
