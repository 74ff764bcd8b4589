/*
 * Produces one of several bottom sheet components, picked by an integer kind, for a host object
 * whose expected type depends on that kind. createColors switches on the kind: some branches build
 * layout trees of text, icons and buttons and return them at once. Others fill a spec component's
 * fields and break, and these fall through to a volatile write before that component is returned.
 * Click and close handlers are created from the host with numeric selectors and passed into the
 * built components, so the host receives the resulting actions. Any kind outside 0 to 8 takes the
 * default branch.
 */
package app.messaging;

import android.os.BaseBundle;
import android.text.Layout;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.messengerprefs.advancedcrypto.activesessions.ActiveSessionsDetailMenuFragment;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

/**
 * Builds the bottom sheet content selected by {@code kind} for the given host object.
 */
public final class BottomSheetContentFactory implements BottomSheetContent {
    /**
     * Chooses the branch in createColors; values 0 to 8 have their own branch, and every other
     * value, negative ones included, builds the session component.
     */
    public final int kind;
    /**
     * Cast per branch: Fragment for kinds 0 and 4, ActiveSessionsDetailMenuFragment for 5,
     * UiContext for 6, BaseMigBottomSheetDialogFragment for 8 and the default; a host of the wrong
     * type fails the cast with ClassCastException.
     */
    public final Object host;

    public BottomSheetContentFactory(Object host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Component2 createColors(UiContext context, MigColorScheme colorScheme) {
        // Assigned only by branches that break; branches that return directly leave it unset.
        SpecComponent component;
        switch (this.kind) {
            // Title bar with a close button; both the title string and the close dispatcher come
            // from the fragment.
            case 0: {
                boolean animated = UiHelpers.isAnimated(context, colorScheme);
                Fragment fragment = (Fragment) this.host;
                String title = fragment.getString(2132025122);
                TitleBarButton button = TitleBarButton.CLOSE;
                TaskDispatcher3 onClose = TaskDispatcher3.create(fragment, 0);
                TitleBarStyle style = TitleBarStyle.NORMAL;
                return new TitleBarComponent(null, colorScheme, style, button, onClose, title, null, null, 0, 0,
                        animated, false, animated, animated);
            }

            // A close button spec component, built by assigning fields and then leaving the switch
            // so the fence below runs.
            case 1: {
                Preconditions2.requireScheme(colorScheme);
                LambdaDispatcher2 onClose = LambdaDispatcher2.createDispatcher(this.host, 19);
                CloseButtonComponent closeButton = new CloseButtonComponent();
                component = closeButton;
                closeButton.colorScheme = colorScheme;
                closeButton.onClose = onClose;
                break;
            }

            // A single large secondary button with no label or layout style, placed at the end of
            // the container's main axis inside medium padding.
            case 2: {
                boolean animated = UiHelpers.isAnimated(context, colorScheme);
                ContentJustification justification = ContentJustification.FLEX_END;
                // Medium padding surrounds the button on every side.
                LayoutStyle style = StyleUtils.padding(LayoutStyle.Companion, ViewHelpers2Kt.getMediumDimension());
                Object target = this.host;
                ArrayList children = CollectionUtils.newList();
                CardSize size = CardSize.LARGE;
                // The click dispatcher targets the host, so pressing the button calls back into
                // it.
                SwitchLambda3 onClick = SwitchLambda3.create(target, 147);
                ButtonActionSpec clickHandler = new ButtonActionSpec(null, null, onClick);
                children.add(new SecondaryButton(clickHandler, null, size, colorScheme, null, animated, false));
                return new FlexContainer(style, null, null, null, null, null, justification, null, null, children,
                        false);
            }

            // A centered title over a full-width button, both texts read from the context's
            // resources.
            case 3: {
                boolean animated = UiHelpers.isAnimated(context, colorScheme);
                ContentJustification justification = ContentJustification.CENTER;
                Alignment3 alignment = Alignment3.CENTER;
                LayoutStyleCompanion baseStyle = LayoutStyle.Companion;
                // The container has the default size and a large margin, and both alignment and
                // justification are centered.
                LayoutStyle style = StyleUtils.margin(StyleUtils.size(baseStyle, Spacings.getDefaultValue()),
                        ViewHelpers2Kt.getLargeDimension());
                Object target = this.host;
                ArrayList children = CollectionUtils.newList();
                CharSequence title = context.getText(2132027766);
                TextStyle2 titleStyle = TextStyle2.HEADLINE_3;
                TextColor titleColor = TextColor.PRIMARY;
                Layout.Alignment textAlignment = Layout.Alignment.ALIGN_CENTER;
                // A flex grow of 1.0 lets the title take the free space, which pushes the button
                // to the bottom of the container.
                LayoutStyle titleLayout = LayoutStyles.flex(baseStyle, null, 1.0F, null, null);
                TextUtils.TruncateAt ellipsize = TextUtils.TruncateAt.END;
                TypefaceSpec typeface = Typography.DEFAULT;
                VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
                children.add(new StyledText(textAlignment, ellipsize, typeface, null, titleLayout, null,
                        verticalAlignment, titleColor, null, titleStyle, colorScheme, null, null, title, null, null,
                        1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, animated, false, animated, false,
                        false, false, false));
                CharSequence buttonText = context.getText(2132027765);
                SwitchLambda3 onClick = SwitchLambda3.create(target, 148);
                ButtonActionSpec clickHandler = new ButtonActionSpec(null, null, onClick);
                // The button spans the full width at the small dimension's height.
                LayoutStyle buttonStyle = LayoutStyles.height(LayoutStyles.fullWidth(baseStyle),
                        ViewHelpers2Kt.getSmallDimension());
                CardSize size = CardSize.LARGE;
                children.add(new SecondaryButton(clickHandler, buttonStyle, size, colorScheme, buttonText, animated,
                        false));
                return new FlexContainer(style, null, null, null, null, alignment, justification, null, null,
                        children, false);
            }

            // A confirmation layout: green checkmark icon, title row, subtitle row and body row,
            // added in that order.
            case 4: {
                boolean animated = UiHelpers.isAnimated(context, colorScheme);
                Fragment fragment = (Fragment) this.host;
                // Arguments may be absent; then the flag stays null and the format arguments below
                // use null or are skipped.
                BaseBundle args = fragment.getArguments();
                Boolean fromThirdPartyUpsell = args != null
                        ? Boolean.valueOf(args.getBoolean("is_third_party_upsell", false)) : null;
                IconProvider2 iconProvider = InternalHelpers.getIconProvider();
                LayoutStyleCompanion baseStyle = LayoutStyle.Companion;
                ChildListBuilder listBuilder = ListBuilders.newChildList();

                // A 64 by 64 green checkmark outline icon stretched with FIT_XY, given a large top
                // margin.
                ComponentBuilder checkmarkBuilder = BuiltComponent.create(context);
                checkmarkBuilder.setColor(colorScheme.getGreenColor());
                checkmarkBuilder.setFlexible();
                checkmarkBuilder.setWidth(64.0F);
                checkmarkBuilder.setHeight(64.0F);
                checkmarkBuilder.setScaleType(ImageView.ScaleType.FIT_XY);
                BorderPosition top = BorderPosition.TOP;
                SizeEnum large = SizeEnum.LARGE;
                UiFactory.applyMargin(checkmarkBuilder, large, top);
                checkmarkBuilder.setDrawable(
                        iconProvider.getIcon(IconType.CHECKMARK_CIRCLE_OUTLINE, colorScheme.getGreenColor()));
                checkmarkBuilder.finish();
                listBuilder.add(checkmarkBuilder.component);

                BottomSheetRow titleRow = ToggleFactory.createRow(context, 0);
                // This one flag picks both the title resource and the subtitle resource, so the
                // two always switch together.
                boolean thirdPartyUpsell = UiHelpers.isEqual(fromThirdPartyUpsell, animated);
                int titleRes;
                Object[] titleArgs;
                if (thirdPartyUpsell) {
                    titleRes = 2132039190;
                    // The third-party title takes two format arguments, the user name and the app
                    // name, and each defaults to an empty string when missing.
                    titleArgs = new Object[]{args.getString("user_name", ""),
                            args.getString("third_party_app_name", "")};
                } else {
                    titleRes = 2132039188;
                    // The other title takes only the user name, which is null when there are no
                    // arguments.
                    titleArgs = new Object[]{args != null ? args.getString("user_name", "") : null};
                }
                titleRow.setText(fragment.getString(titleRes, titleArgs));
                titleRow.setSingleLine();
                titleRow.setCentered();
                titleRow.setColorScheme(colorScheme);
                titleRow.setDivider();
                UiFactory.applyMargin(titleRow, SizeEnum.MEDIUM, top);
                titleRow.setFullWidth(animated);
                // The accessibility description always uses the non-third-party title resource
                // with the user name, whichever title is shown.
                titleRow.setContentDescription(UiFactory.formatFragmentString(fragment,
                        args != null ? args.getString("user_name", "") : null, 2132039188));
                // Each row is added to the list through this call, so the rows appear in the order
                // they are bound.
                UiFactory.bindTextState(listBuilder, titleRow);

                BottomSheetRow subtitleRow = ToggleFactory.createRow(context, 0);
                // The subtitle text follows the flag, but its content description below always
                // uses one fixed resource.
                subtitleRow.setText(fragment.getString(thirdPartyUpsell ? 2132039187 : 2132039185));
                SpacingFactory.styleMetaRow(TextStyle2.META_1, colorScheme, subtitleRow);
                subtitleRow.setDivider();
                SizeEnum small = SizeEnum.SMALL;
                UiFactory.applyMargin(subtitleRow, small, top);
                UiFactory.applySpacing(subtitleRow, small);
                subtitleRow.setContentDescription(fragment.getString(2132039185));
                UiFactory.bindTextState(listBuilder, subtitleRow);

                BottomSheetRow bodyRow = ToggleFactory.createRow(context, 0);
                bodyRow.setText(fragment.getString(2132039182));
                SpacingFactory.styleRowBody(colorScheme, bodyRow);
                bodyRow.setAlignment(Layout.Alignment.ALIGN_NORMAL);
                // Large padding on the left, right and top sets the body's inset; the bottom gets
                // none.
                UiFactory.applyPadding(bodyRow, large, BorderPosition.LEFT);
                UiFactory.applyPadding(bodyRow, large, BorderPosition.RIGHT);
                UiFactory.applyPadding(bodyRow, large, top);
                bodyRow.setFullWidth(animated);
                bodyRow.setContentDescription(fragment.getString(2132039182));
                UiFactory.bindTextState(listBuilder, bodyRow);

                // The finished children go into one list component, which is returned at once and
                // skips the fence.
                return UiFactory.createListComponentFlagged(baseStyle, listBuilder.children, false);
            }

            // A 56-high header row with a chevron-down button at the start and a title beside it,
            // centered on both axes.
            case 5: {
                boolean animated = UiHelpers.isAnimated(context, colorScheme);
                ActiveSessionsDetailMenuFragment menuFragment = (ActiveSessionsDetailMenuFragment) this.host;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                ContentJustification justification = ContentJustification.CENTER;
                Alignment3 alignment = Alignment3.CENTER;
                LayoutStyleCompanion baseStyle = LayoutStyle.Companion;
                LayoutStyle heightStyle = UiFactory.withHeight(baseStyle, 56.0F);
                SizeEnum large = SizeEnum.LARGE;
                // A large margin wraps the fixed 56 height.
                LayoutStyle style = StyleUtils.margin(heightStyle, Dimension2.fromSize(large));
                ArrayList children = CollectionUtils.newList();
                // The click handler is bound to the menu fragment, so tapping the chevron is
                // handled by it.
                ClickHandlerFactory onClick = ClickHandlerFactory.create(menuFragment, 18);
                ButtonActionSpec clickHandler = new ButtonActionSpec(null, null, onClick);
                IconProvider2 iconProvider = InternalHelpers.getIconProvider();

                ComponentBuilder menuButtonBuilder = BuiltComponent.create(context);
                menuButtonBuilder.setAlignmentY(alignment);
                menuButtonBuilder.setPadding(BorderPosition.START, large.sizeRes);
                menuButtonBuilder.setClickable();
                // The chevron icon is applied before the color and style resource, and the click
                // handler is set after them.
                ViewHelpers.applyBuilderItem(menuButtonBuilder, IconType.CHEVRON_DOWN, iconProvider);
                menuButtonBuilder.setColor(colorScheme.getPrimaryColor());
                menuButtonBuilder.setStyleRes(2132018069);
                menuButtonBuilder.setClickHandler(clickHandler);
                // The button goes into the list before the title, so it renders first.
                InternalHelpers.addBuiltComponent(menuButtonBuilder, children);

                boolean secondaryTitle = menuFragment.useSecondaryTitle;
                int titleRes;
                // The primary flag takes priority: with both flags true the primary title is used;
                // with only the secondary flag the secondary title is used; with neither, the
                // default title is used.
                if (menuFragment.usePrimaryTitle) {
                    titleRes = 2132034229;
                } else {
                    titleRes = 2132034230;
                    if (secondaryTitle) {
                        titleRes = 2132034238;
                    }
                }
                CharSequence title = context.getText(titleRes);
                TextStyle2 titleStyle = TextStyle2.HEADLINE_3;
                TextColor titleColor = TextColor.PRIMARY;
                // The title is self-aligned to the center and offset by the text margin, which
                // separates it from the chevron.
                LayoutStyle titleLayout = StyleUtils.offset(LayoutStyles.alignSelf(baseStyle, alignment),
                        SpacingFactory.getTextMargin());
                TextUtils.TruncateAt ellipsize = TextUtils.TruncateAt.END;
                Layout.Alignment textAlignment = Layout.Alignment.ALIGN_NORMAL;
                TypefaceSpec typeface = Typography.DEFAULT;
                VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
                children.add(new StyledText(textAlignment, ellipsize, typeface, null, titleLayout, null,
                        verticalAlignment, titleColor, null, titleStyle, colorScheme, null, null, title, null, null,
                        1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, animated, false, animated, false,
                        false, animated, false));
                return new FlexContainer(style, null, null, null, null, alignment, justification, null, null,
                        children, false);
            }

            // Here the host itself is the UiContext that supplies the title string, unlike the
            // fragment-based branches.
            case 6: {
                Preconditions2.requireScheme(colorScheme);
                long typeId = TitleComponent.TYPE_ID;
                String titleText = ((UiContext) this.host).getString(2132030096);
                TitleComponent title = new TitleComponent();
                component = title;
                title.colorScheme = colorScheme;
                title.title = titleText;
                break;
            }

            // An argument component holding a handler created from the host; it breaks so the
            // fence runs.
            case 7: {
                Preconditions2.requireScheme(colorScheme);
                FragmentArgument closeHandler = FragmentArgument.create(this.host, 87);
                ArgumentComponent argComp = new ArgumentComponent();
                component = argComp;
                argComp.colorScheme = colorScheme;
                argComp.argument = closeHandler;
                break;
            }

            // Profile image header with the fragment's session and two handlers, one for the image
            // click and one for the menu click.
            case 8: {
                Preconditions2.requireScheme(colorScheme);
                BaseMigBottomSheetDialogFragment fragment = (BaseMigBottomSheetDialogFragment) this.host;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                FbUserSession fbUserSession = fragment.fbUserSession;
                FragmentArgument callback = FragmentArgument.create(fragment, 88);
                CallbackFactory3 secondarySessionCallback = new CallbackFactory3(fragment, 63);
                // The session is checked only after both handlers are created, but before any
                // header field is set.
                Preconditions2.requireSession(fbUserSession);
                ProfileImageHeaderComponent header = new ProfileImageHeaderComponent();
                component = header;
                header.session = fbUserSession;
                header.colorScheme = colorScheme;
                header.onImageClick = callback;
                header.onMenuClick = secondarySessionCallback;
                break;
            }

            // Any unmatched kind builds a component that carries the fragment's session and the
            // color scheme.
            default: {
                Preconditions2.requireScheme(colorScheme);
                BaseMigBottomSheetDialogFragment fragment = (BaseMigBottomSheetDialogFragment) this.host;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                FbUserSession session = fragment.fbUserSession;
                Preconditions2.requireSession(session);
                UserSessionComponent sessionComponent = new UserSessionComponent();
                component = sessionComponent;
                sessionComponent.session = session;
                sessionComponent.colorScheme = colorScheme;
                break;
            }
        }
        // Reached only by the branches that break; the volatile write orders their field stores
        // before the component is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return component;
    }
}
