/*
 * Renders a profile header column from a ProfileHeaderModel: a circular avatar, the name, a
 * subtitle, a tappable link line, and a block holding a button and an optional footer. The model's
 * state, isActive and isFriend values decide which button variant appears, which sheet action it
 * dispatches and whether the footer is shown. Every child shares the same colorScheme and builds
 * its modifiers from the same empty container box. The viewModel and its user must be set before
 * render, because both are dereferenced directly.
 */
package app.messaging;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableString;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class ProfileHeaderComponent5 extends BaseComponent {
    public ProfileHeaderModel viewModel;
    public ProfileHeaderHandler profile;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(ComponentContext3 c) {
        BaseStyle container = DrawableFactory.createBox(c, 0);
        ArrayList<Component2> mainChildren = CollectionFactory.newList();

        // Avatar
        mainChildren.add(new AvatarComponent3(
                this.viewModel.userSession,
                null,
                BoxBuilder.alignSelf(
                        BoxUtils.marginTop(container, Dimension2.fromSize(SizeEnum.LARGE)),
                        Alignment3.CENTER),
                ImageDefaults.DEFAULT_AVATAR,
                ImageShape.CIRCULAR,
                ImageShape.CIRCULAR,
                OverflowMode.NONE,
                OverflowMode.NONE,
                colorScheme,
                null,
                ImmutableList.of(this.viewModel.user.userId),
                ImmutableList.of(),
                null,
                0,
                false,
                false
        ));

        // Profile name
        mainChildren.add(new TextComponent5(
                Layout.Alignment.ALIGN_CENTER,
                TextUtils.TruncateAt.END,
                TextDefaults.LAYOUT_OPTION,
                null,
                ViewHelpers2.withSize(container, SizeEnum.MEDIUM),
                null,
                VerticalAlignment.TOP,
                TextColor.PRIMARY,
                null,
                TextStyle2.HEADLINE_3,
                colorScheme,
                null,
                null,
                viewModel.name,
                null,
                null,
                1.0f,
                0.0f,
                Float.MAX_VALUE,
                Integer.MAX_VALUE,
                0,
                -1,
                true, false, true, false, false, true, false
        ));

        // Profile subtitle
        mainChildren.add(new TextComponent5(
                Layout.Alignment.ALIGN_CENTER,
                TextUtils.TruncateAt.END,
                TextDefaults.LAYOUT_OPTION,
                null,
                SpacingFactory.createSpacedPair(container, Dimension2.fromSize(SizeEnum.LARGE), SizeEnum.MEDIUM.toDimension()),
                null,
                VerticalAlignment.TOP,
                TextColor.SECONDARY,
                null,
                TextStyle2.BODY_1,
                colorScheme,
                null,
                null,
                viewModel.subtitle,
                null,
                null,
                1.0f,
                0.0f,
                Float.MAX_VALUE,
                Integer.MAX_VALUE,
                0,
                -1,
                true, false, true, false, false, false, false
        ));

        // Link text
        ComponentContext2 componentContext = c.componentContext;
        ClickableTextBuilder secondaryService = UiHelpers.getSecondaryService();
        Context androidContext = componentContext.androidContext;
        // Builds the clickable span used by the link line. Taps on it are bound to action 50 on
        // this component, and it is colored with colorScheme.
        LinkSpannable linkSpannable = secondaryService.createDefaultButton(androidContext, ClickBinder2.bind(this, 50), colorScheme);

        // The prefix comes from the string table and is also set as the alert builder's label, so
        // one piece of text serves both roles.
        String linkPrefix = StringTable2.lookupString(20);
        AlertBuilder alertBuilder = SpacingFactory.createAlertBuilder(componentContext);
        alertBuilder.setLabel(linkPrefix);
        // The prefix, viewModel.linkText and the clickable span are joined into one
        // SpannableString. That string becomes the text of the next TextComponent5 child.
        SpannableString linkText = AppointmentEventHelper.buildSpannable(alertBuilder, linkSpannable, linkPrefix, this.viewModel.linkText, 33);

        mainChildren.add(new TextComponent5(
                Layout.Alignment.ALIGN_CENTER,
                TextUtils.TruncateAt.END,
                TextDefaults.LAYOUT_OPTION,
                null,
                BoxUtils.marginHorizontalBottom(
                        container,
                        Dimension2.fromSize(SizeEnum.LARGE),
                        Dimension2.fromLong(SizeEnum.MEDIUM.toDimension())
                ),
                null,
                VerticalAlignment.TOP,
                TextColor.SECONDARY,
                null,
                TextStyle2.TITLE_2,
                colorScheme,
                null,
                null,
                linkText,
                null,
                null,
                1.0f,
                0.0f,
                Float.MAX_VALUE,
                Integer.MAX_VALUE,
                0,
                -1,
                true, false, true, false, false, false, false
        ));

        // Button row + footer
        ArrayList<Component2> buttonChildren = CollectionFactory.newList();
        // This variable is declared without a value. Every branch of the switch that does not
        // throw assigns it, so using it after the switch is allowed.
        BaseComponent buttonRow;

        // State 1 always produces ButtonRowComponent5 with sheet action 12 and ignores isActive.
        // State 0 chooses by isActive. Any other value throws, so the model may only hold 0 or 1.
        switch (viewModel.state.intValue()) {
            case 1:
                ButtonActionSpec secondSpec = new ButtonActionSpec(
                        null, null, SheetAction2.create(this, 12));
                // All three button variants share buttonLabel and pass !isFriend as their final
                // argument, so for a friend that argument is false.
                buttonRow = new ButtonRowComponent5(
                        secondSpec, null,
                        ButtonAction.NORMAL,
                        ButtonVariant4.DEFAULT,
                        colorScheme,
                        viewModel.buttonLabel,
                        null,
                        !viewModel.isFriend);
                break;
            case 0:
                // In state 0, an inactive profile gets ButtonRowFallbackComponent with action 11,
                // and an active one gets ButtonRowComponent5 with action 10. For example, state 0
                // with isActive false gives the fallback row, which dispatches 11.
                if (!viewModel.isActive) {
                    ButtonActionSpec inactiveSpec = new ButtonActionSpec(
                            null, null, SheetAction2.create(this, 11));
                    buttonRow = new ButtonRowFallbackComponent(
                            inactiveSpec, null,
                            ButtonAction.NORMAL,
                            ButtonVariant4.DEFAULT,
                            colorScheme,
                            viewModel.buttonLabel,
                            null,
                            !viewModel.isFriend);
                } else {
                    ButtonActionSpec activeSpec = new ButtonActionSpec(
                            null, null, SheetAction2.create(this, 10));
                    buttonRow = new ButtonRowComponent5(
                            activeSpec, null,
                            ButtonAction.NORMAL,
                            ButtonVariant4.DEFAULT,
                            colorScheme,
                            viewModel.buttonLabel,
                            null,
                            !viewModel.isFriend);
                }
                break;
            default:
                // This branch runs for any state other than 0 or 1. The object returned by
                // CoroutineUtils.illegalState is thrown, and the render does not complete.
                throw CoroutineUtils.illegalState();
        }
        buttonChildren.add(buttonRow);

        // Footer text (if active)
        if (viewModel.isActive) {
            // The footer depends only on isActive, not on state, so state 1 with isActive true
            // shows both the button and the footer. The footer dispatches action 13 and sits below
            // the button with a small top margin.
            buttonChildren.add(new TextRowComponent(
                    new ButtonActionSpec(null, null, SheetAction2.create(this, 13)),
                    BoxUtils.marginTop(container, ViewHelpers2Kt.toDimensionBits(SizeEnum.SMALL)),
                    ButtonVariant4.DEFAULT,
                    this.colorScheme,
                    this.viewModel.footerText,
                    null,
                    !viewModel.isFriend
            ));
        }

        // The button block fills the width, with LARGE horizontal padding and SMALL vertical
        // padding. Its result is given Alignment3.CENTER.
        ComponentBox buttonContainer = BoxUtils.fillWidth(
                BoxUtils.paddingHorizontalVertical(container,
                        ViewHelpers2Kt.toDimensionBits(SizeEnum.LARGE),
                        ViewHelpers2Kt.toDimensionBits(SizeEnum.SMALL)
                ));

        mainChildren.add(new ComponentResult(buttonContainer, null, null, Alignment3.CENTER, null, null, null, null, buttonChildren, false));

        // Children render in the order they were added: avatar, name, subtitle, link line, then
        // the button block.
        return new ComponentResult(container, null, null, null, null, null, null, null, mainChildren, false);
    }
}
