/*
 * Renders a centred stack with an alert-style nux block above two tappable text lines, all driven
 * by subscriptionInfo. The label fills both the formatted body and the first line. The three click
 * listeners are split: the primary one goes to an inline link after the body, the secondary to the
 * first line and the tertiary to the second. The nux row is wrapped in an inner ComponentResult
 * that enters newList before the column does, so the alert always sits above the links.
 * subscriptionInfo must be non-null, because its fields are read without checks.
 */
package app.messaging;

import android.content.Context;
import android.text.SpannableString;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class SubscriptionInfoSection extends BaseComponent {
    public FbUserSession userSession;
    public ClickListenersModel subscriptionInfo;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkIndex(componentContext, 0);
        Alignment2 alignment2 = Alignment2.CENTER;
        // This one empty box is the base for the outer result and the inner result, and it also
        // seeds the horizontal and top padding of the nux row.
        BoxBuilder root = ComponentBox.EMPTY;
        ArrayList newList = CollectionFactory.newList();
        ArrayList newList2 = CollectionFactory.newList();
        MigColorScheme scheme = colorScheme;
        String title = StringResources2.getString(componentContext, 2132022093);
        NuxIllustrationHolder illustration = new NuxIllustrationHolder(NuxIllustration.ALERT, null);
        ClickableSpanFactory spanFactory = UiHelpers.getClickableTextBuilder();
        String linkText = StringResources2.getString(componentContext, 2132026795);
        ClickListenersModel info = subscriptionInfo;
        String body = StringResources2.getFormatted(componentContext, info.label, 2132022092);
        ComponentContext context = componentContext.componentContext;
        Context androidContext = context.androidContext;
        // The link span carries the primary listener and the scheme. The listener is taken from
        // the local info, which is the same object read again below as clickListenersModel.
        LinkSpan link = spanFactory.link(androidContext, info.primaryClickListener, colorScheme);
        AlertBuilder builder = SpacingFactory.createAlert(context);
        builder.addDoubleSpaceSpan(body);
        // The single space is appended with the link span before buildSpannable adds the link text,
        // so the body and the link end up one space apart on the same line.
        SpacingFactory.appendColoredSpan(builder, " ", link);
        // Non-breaking spaces keep the link text on one line
        SpannableString text = AnimationFinisher.buildSpannable(builder, linkText.replace(' ', '\u00a0'));
        // No actions and no item list are given. The styled text takes the body slot, and both
        // trailing flags are true.
        NuxData data = new NuxData(null, illustration, text, null, title, null, true, true);
        ComponentBox padding = BoxUtils.paddingHorizontalTop(root, Dimension2.of(SizeEnum.XXLARGE));
        newList2.add(new ComponentRow(padding, NuxBackgroundColor.TRANSPARENT, data, null, scheme, false));
        // newList2 only ever holds the nux row; nesting it inside its own result keeps that row as
        // one child of the outer list.
        newList.add(new ComponentResult(root, null, null, null, null, null, null, null, newList2, false));
        ColumnBuilder column = ColumnComponentNode.create(context);
        // Children stretch across the column's width, with medium bottom spacing, a large margin,
        // large end spacing and a small cached spacing.
        column.alignItems(Alignment3.STRETCH);
        column.resetLayout();
        BundleReader.setSpacing(column, SizeEnum.MEDIUM, BorderPosition.BOTTOM);
        column.setMargin(SizeEnum.LARGE.toDimension());
        BundleReader.setSpacing(column, SizeEnum.LARGE, BorderPosition.END);
        column.setCachedSpacing(ViewHelpers.getSmallSize());
        TextBuilder firstText = TextComponentNode.create(context);
        ClickListenersModel clickListenersModel = this.subscriptionInfo;
        firstText.text(StringResources2.getFormatted(componentContext, clickListenersModel.label, 2132036469));
        MigColorScheme textScheme = this.colorScheme;
        firstText.colorScheme(textScheme);
        firstText.clickListener(clickListenersModel.secondaryClickListener);
        column.addChild(firstText.build());
        TextBuilder secondText = TextComponentNode.create(context);
        secondText.text(StringResources2.getString(componentContext, 2132036470));
        secondText.colorScheme(textScheme);
        secondText.clickListener(clickListenersModel.tertiaryClickListener);
        column.addChild(secondText.build());
        column.finish();
        ColumnComponentNode node = column.node;
        // node is read only after finish() and is checked non-null before it joins newList behind
        // the nux block.
        Preconditions2.checkNonNull(node);
        newList.add(node);
        // Only the outer result receives CENTER alignment; the inner result and the column add
        // none of their own.
        return new ComponentResult(root, null, null, null, null, alignment2, null, null, newList, false);
    }
}
