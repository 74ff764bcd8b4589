/*
 * Renders the same alert-and-links layout as the subscription info screen, but from contactInfo,
 * and primaryText chooses between two variants. When primaryText is present, the title and body
 * come from one pair of resources, the body is formatted from both primaryText and label, and an
 * extra first line formatted with primaryText is wired to secondaryClickListener. When it is null,
 * a label-only body and a different title are used, and the first line is null. The link sits on
 * its own line after the body, and the last line always uses tertiaryClickListener.
 */
package app.messaging;

import android.content.Context;
import android.text.SpannableString;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class SubscriptionDetailsSection extends BaseComponent {
    public FbUserSession userSession;
    public ContactInfo contactInfo;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkIndex(componentContext, 0);
        Alignment2 alignment2 = Alignment2.CENTER;
        BoxBuilder root = ComponentBox.EMPTY;
        ArrayList newList = CollectionFactory.newList();
        ArrayList newList2 = CollectionFactory.newList();
        MigColorScheme migColorScheme = this.colorScheme;
        // The title resource depends only on whether primaryText is null.
        String title = StringResources2.getString(componentContext, this.contactInfo.primaryText != null ? 2132036471 : 2132036472);
        NuxIllustrationHolder illustration = new NuxIllustrationHolder(NuxIllustration.ALERT, null);
        ClickableSpanFactory spanFactory = UiHelpers.getClickableTextBuilder();
        String linkText = StringResources2.getString(componentContext, 2132026795);
        ContactInfo info = this.contactInfo;
        String primaryText = info.primaryText;
        // For example, with primaryText set, getFormattedPair inserts primaryText and label into
        // one resource; with primaryText null, only label is inserted into the other resource.
        String body = primaryText != null ? UiFactory.getFormattedPair(componentContext, primaryText, info.label, 2132036468) : StringResources2.getFormatted(componentContext, info.label, 2132036467);
        ComponentContext context = componentContext.componentContext;
        Context androidContext = context.androidContext;
        LinkSpan link = spanFactory.link(androidContext, info.primaryClickListener, this.colorScheme);
        AlertBuilder builder = SpacingFactory.createAlert(context);
        builder.addDoubleSpaceSpan(body);
        // A newline span separates the body from the link text, so the link starts on its own line
        // instead of following a space.
        builder.addDoubleSpaceSpan("\n");
        builder.addDoubleSpaceSpan(linkText);
        // The link span and the link text are passed together here; linkText was already appended
        // as a plain span just above.
        SpannableString text = AnimationFinisher.buildStringWithSpan(builder, link, linkText);
        NuxData data = new NuxData(null, illustration, text, null, title, null, true, true);
        ComponentBox padding = BoxUtils.paddingHorizontalTop(root, Dimension2.of(SizeEnum.XXLARGE));
        newList2.add(new ComponentRow(padding, NuxBackgroundColor.TRANSPARENT, data, null, migColorScheme, false));
        newList.add(new ComponentResult(root, null, null, null, null, null, null, null, newList2, false));
        ColumnBuilder column = ColumnComponentNode.create(context);
        column.alignItems(Alignment3.STRETCH);
        column.resetLayout();
        BundleReader.setSpacing(column, SizeEnum.MEDIUM, BorderPosition.BOTTOM);
        column.setMargin(SizeEnum.LARGE.toDimension());
        BundleReader.setSpacing(column, SizeEnum.LARGE, BorderPosition.END);
        column.setCachedSpacing(ViewHelpers.getSmallSize());
        // The field is read again here, and contact is also the source of the tertiary listener
        // further down.
        ContactInfo contact = this.contactInfo;
        String optionalText = contact.primaryText;
        TextComponentNode text1;
        // The first text line exists only when primaryText is set; it is formatted with
        // primaryText and calls secondaryClickListener.
        if (optionalText != null) {
            TextBuilder textBuilder = TextComponentNode.create(context);
            textBuilder.text(StringResources2.getFormatted(componentContext, optionalText, 2132036469));
            textBuilder.colorScheme(this.colorScheme);
            textBuilder.clickListener(contact.secondaryClickListener);
            text1 = textBuilder.build();
        } else {
            text1 = null;
        }
        // text1 is passed to addChild even when it is null, that is, when primaryText is null.
        column.addChild(text1);
        TextBuilder textBuilder = TextComponentNode.create(context);
        textBuilder.text(StringResources2.getString(componentContext, 2132036470));
        textBuilder.colorScheme(this.colorScheme);
        textBuilder.clickListener(contact.tertiaryClickListener);
        column.addChild(textBuilder.build());
        column.finish();
        ColumnComponentNode node = column.node;
        // The column node only becomes available after finish(), and it is checked non-null before
        // being appended after the nux block.
        Preconditions2.checkNonNull(node);
        newList.add(node);
        return new ComponentResult(root, null, null, null, null, alignment2, null, null, newList, false);
    }
}
