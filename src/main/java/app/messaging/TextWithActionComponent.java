/*
 * Renders a clickable column holding an icon and a label, with an optional extra tap target for
 * onActionTap. The label string also serves as the content description of the text click area.
 * When the action area is present, it is chained after the text click area on the same root
 * modifier.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class TextWithActionComponent extends BaseComponent {
    public Modifier textModifier;
    public TextColor textColorRole;
    public MigColorScheme colorScheme;
    public Function0 onActionTap;
    public Function0 onTextTap;

    @Override
    public Component render(ComponentContext4 c) {
        String string = StringResources2.getString(c, 2132035101);
        Alignment3 justify = Alignment3.CENTER;
        Alignment2 align = Alignment2.CENTER;
        // The text area wraps textModifier, carries the label as its description, and dispatches
        // clicks through a ButtonActionSpec built on this component.
        Modifier textClickModifier = ClickModifiers.onClick(
                FlexModifiers.withDescription(FlexModifiers.wrap(this.textModifier), string),
                new ButtonActionSpec(this, 86), 0.0F, 0.0F);
        Function0 actionCallback = this.onActionTap;
        Modifier actionModifier;
        Modifier baseModifier;
        // With no action callback the action modifier is the empty modifier, so chaining it below
        // adds nothing.
        if (actionCallback == null) {
            actionModifier = Modifier.Companion;
            baseModifier = actionModifier;
        } else {
            String string2 = StringResources2.getString(c, 2132035102);
            baseModifier = Modifier.Companion;
            // The action area wraps its content with a minimum size of 17 and semantics built from
            // a second string. Its click goes to onActionTap.
            actionModifier = ModifierFactory2.onClick(SemanticsUtil.withSemantics(
                    ModifierFactory2.withMinSize(Modifiers.wrapContent(baseModifier), Dimension2.of(17)),
                    new TextActionLambda(string2, 7)), new ButtonActionSpec(actionCallback, 87));
        }
        // The text click modifier comes first in the chain and the action modifier follows it.
        Modifier rootModifier = textClickModifier.then(actionModifier);
        ArrayList newArrayList = CollectionUtils2.newArrayList();
        // The icon is added before the label, so it comes first in the column.
        ModifierUtil.addImage(StringResources2.getDrawable(c, 2132542541),
                FlexModifiers.flexGrow(LayoutFactory.withSize(baseModifier, Dimens.actionIconSize())), newArrayList);
        TextStyle2 textStyle = TextStyle2.META_1;
        MigColorScheme scheme = this.colorScheme;
        TextColor colorRole = this.textColorRole;
        Modifier labelModifier = FlexModifiers.flexGrow(ComponentFactory2.withWidth(baseModifier, Dimens.labelWidth()));
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        ClickableSpanProvider defaultAction = Typography.DEFAULT;
        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
        // Integer.MAX_VALUE in the line-limit slot lets the label wrap without a practical cap,
        // with truncation set at the end.
        newArrayList.add(new TextComponent(alignment, truncateAt, defaultAction, null, labelModifier, null,
                verticalAlignment, colorRole, null, textStyle, scheme, null, null, string, null, null, 1.0F, 0.0F,
                Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        return new ColumnComponent(rootModifier, null, null, null, null, justify, align, null, null, newArrayList,
                false);
    }
}
