/*
 * Renders a 200dp-wide menu with two action rows separated by a divider: one for the current pet
 * action and one fixed pencil row. render resolves the first row's icon, label and count-based
 * description from petActions, optionally adds a suffix string, and hands each row's pieces to
 * createActionRow. That helper lays out an icon beside a one-line label and makes the row
 * clickable only when enabled. The resulting form is wrapped in a ReplyPreviewItem together with
 * the colour scheme.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.messaging.gadget.data.model.PetAction;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PetActionsList extends BaseComponent {
    /**
     * Must be set before render runs, or reading its action throws; its action, count, optional
     * suffix and enabled flag drive the first row.
     */
    public PetActionItem petActions;
    public MigColorScheme mColorScheme;

    public Function1 onActionClick;


    /**
     * The subtitle is used only as the row's content description, not shown as text. A disabled
     * row is drawn at 0.4 alpha and gets no click handler, though it is still marked as a button.
     */
    private final ColumnComponent createActionRow(IconType icon, String label, String subtitle, Function0 onClick, boolean isEnabled) {
        BaseStyle style = ComponentBox.EMPTY;
        ComponentBox baseStyle = BackgroundBuilder.alpha(style, !isEnabled ? 0.4F : 1.0F);

        SizeEnum actionButtonSizeContent = SizeEnum.MEDIUM;
        ColorRole primary = ColorRole.PRIMARY;

        ComponentBox withAlpha = AccessibilityBoxes.asButton(ComponentFactory2.contentDescription(BoxUtils.paddingVerticalHorizontal(baseStyle, Dimension2.ofSize(actionButtonSizeContent), AnalyticsLoggerFactory.horizontalPadding()), subtitle));
        ComponentBox style3 = isEnabled ? InboxActionLambda.clickable(withAlpha, onClick, 50) : withAlpha;

        ArrayList children3 = CollectionUtils2.newArrayList();

        MigColorScheme colorScheme = mColorScheme;
        ColorRole primaryColor = primary;
        // Both the icon and the label read the same colour scheme field; the icon is tinted with
        // the PRIMARY role at size 32.
        children3.add(ComponentFactory2.icon(icon, IconSize.SIZE_32,
                BoundsReader.flex(ListUtils.iconBox(style), null, null, 0.0F, null),
                primaryColor,
                colorScheme
        ));

        MigColorScheme migColorScheme = mColorScheme;
        TextStyle2 textStyle = TextStyle2.LABEL;
        TextColor textColor = TextColor.PRIMARY;
        TextComponent5 text = new TextComponent5(
                Layout.Alignment.ALIGN_NORMAL,
                TextUtils.TruncateAt.END,
                Typography.DEFAULT_FONT,
                null,
                BoxUtils.marginStart(
                        BoundsReader.flex(style, null, 1.0F, 1.0F, null),
                        Dimension2.ofSize(actionButtonSizeContent)
                ),
                null,
                VerticalAlignment.TOP,
                textColor,
                null,
                textStyle,
                migColorScheme,
                null,
                null,
                label,
                null,
                null,
                1.0F, 0.0F, Float.MAX_VALUE, 1, 0, -1, true, false, true, false, false, false, false
        );
        children3.add(text);

        return new ColumnComponent(
                style3,
                null,
                null, null, null,
                Alignment3.CENTER,
                null, null, null,
                children3,
                false
        );
    }

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkNotNullParameter(context, 0);

        MigColorScheme colorScheme = this.mColorScheme;
        BaseStyle style = ComponentBox.EMPTY;
        ComponentBox rootStyle = BoxUtils.width(style, Clock4.dp(200));
        ComponentBox formStyle = BoxUtils.paddingAll(style, Dimension2.ofSize(SizeEnum.XSMALL));

        ArrayList formContent = CollectionUtils2.newArrayList();
        PetActionItem petAction = this.petActions;
        PetAction action = petAction.action;
        IconType icon = PetActionUtils.icon(action);
        String label = StringResolver.getString(context, PetActionUtils.labelRes(action));
        PetActionItem current = this.petActions;
        int descriptionRes = PetActionUtils.descriptionRes(current.action);
        // Chosen by current.count as a quantity string, so the wording can differ between a count
        // of 1 and a count of 3.
        String description = StringResolver.getQuantityString(context, current.count, descriptionRes);
        Number suffixRes = current.suffixResId;
        // optional suffix is appended through a format resource
        String subtitle = suffixRes != null
                ? UiFactory.formatString(context, description, StringResolver.getString(context, suffixRes.intValue()), 2132024071)
                : description;

        // The click action from LazyFactory.create(this, 159) only takes effect when
        // petAction.enabled is true, because createActionRow drops it for disabled rows.
        formContent.add(
                this.createActionRow(
                        icon,
                        label,
                        subtitle,
                        LazyFactory.create(this, 159),
                        petAction.enabled
                )
        );

        // The divider, with extra-small vertical margins, is appended to formContent between the
        // two rows.
        LayoutFactory.addDivider(
                BoxUtils.marginVertical(style, Dimension2.ofSize(SizeEnum.XSMALL)
                ), colorScheme, formContent, 0);

        // The pencil row uses resource 2132024120 for both its visible label and its content
        // description, and it is always enabled.
        formContent.add(
                this.createActionRow(
                        IconType.PENCIL,
                        StringResolver.getString(context, 2132024120),
                        StringResolver.getString(context, 2132024120),
                        LazyFactory.create(this, 160),
                        true
                )
        );

        ComponentResult form = new ComponentResult(
                formStyle,
                null,
                null,
                null,
                null, null, null, null,
                formContent,
                false
        );
        return new ReplyPreviewItem(
                form,
                rootStyle,
                colorScheme,
                false
        );
    }
}
