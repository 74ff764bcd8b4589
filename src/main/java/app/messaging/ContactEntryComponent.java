/*
 * Renders one contact row: an optional source icon, followed by a column with a headline line and
 * one body line per newline-separated part of the second name. ContactNameResolver derives both
 * names from the entry and props. The icon appears only when some source entry in props has type
 * FastLane, and its resource depends on the contact's sourceKind. The large flag picks the bigger
 * typography for both lines and primary text color for the body lines.
 */
package app.messaging;

import android.content.Context;

import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactEntryModel;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ContactEntryComponent extends BaseComponent {

    public final ContactEntryModel contact;
    public final FeatureFlag2 props;
    public final boolean large;

    @NeverInline
    public ContactEntryComponent(ContactEntryModel componentProps, FeatureFlag2 props, Integer levels, boolean large) {
        // levels is only null-checked; it is never stored or read afterwards.
        BooleanUtils2.checkAllNotNull(props, componentProps, levels);
        super();
        this.props = props;
        this.contact = componentProps;
        this.large = large;
    }

    @Override
    public Component2 render(ComponentContext3 c) {
        Preconditions2.checkNotNullParameter(c, 0);
        FeatureFlag2 props = this.props;
        ContactEntryModel contact = this.contact;
        // pair.first becomes the headline text and pair.second the body text, which may hold
        // several lines.
        NamePair pair = ContactNameResolver.resolveNames(contact.entry, props);
        String str = (String) pair.first;
        String str2 = (String) pair.second;
        List list = props.contactsInfo.sourceInfo.entries;
        FastLaneIcon fastLaneIconComponent = null;
        // For a non-null list the instanceof test always holds, so the scan runs whenever the list
        // is non-empty. An empty list leaves the icon null.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator it = list.iterator();
            boolean hasFastLane = false;
            while (it.hasNext()) {
                // The scan stops at the first FastLane entry, so several FastLane entries give the
                // same result as one.
                if (ChatHeadUtils.nextContactEntry(it).sourceType == ContactSourceType.FastLane) {
                    hasFastLane = true;
                    break;
                }
            }
            if (hasFastLane) {
                RenderContext iconContext = c.context;
                // Only sourceKind ordinals 0 and 1 have an icon resource. Any other ordinal throws
                // out of render, so a new kind needs a case here.
                int ordinal = contact.sourceKind.ordinal();
                int iconRes;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw CoroutineErrors.unknownSourceError();
                    }
                    iconRes = 2132672712;
                } else {
                    iconRes = 2132541670;
                }
                // The same value is passed as width and height, so the icon is square.
                long iconSize = Clock4.defaultTime();
                fastLaneIconComponent = IconComponentFactory.createIcon(props, iconContext, null, iconRes, iconSize, iconSize);
            }
        }
        BaseStyle style = ComponentBox.EMPTY;
        Dimension2 d = SpacingFactory.defaultSpacing();
        ArrayList arrayList = CollectionFactory.newArrayList();
        // The icon is added before the text group, so it sits ahead of the text.
        if (fastLaneIconComponent != null) {
            arrayList.add(fastLaneIconComponent);
        }
        ComponentBox childComponent = BoxBuilder.boundsBox(style);
        Alignment3 verticalAlignment = Alignment3.CENTER;
        ArrayList columnChildren = CollectionFactory.newArrayList();
        ComponentBox style2 = BoxBuilder.boundsBoxB(style);
        ArrayList children2 = CollectionFactory.newArrayList();
        long textOffset = Clock4.nameSpacing();
        ThemeColorSet colorSet = props.colorSet;
        BackgroundType type = BackgroundType.PRIMARY_TEXT;
        int pTextColor = ThemeColorSet.resolveColor(colorSet, type);
        boolean large = this.large;
        RenderContext c2 = c.context;
        Context context = c2.androidContext;
        // Headline uses HEADLINE3 when large and HEADLINE4 otherwise, always in the primary text
        // color.
        children2.add(ListItemBuilder3.createTitleItem(BundleReader.resolveTypeface(context, ResolvedTheme.fromView(c2), large ? TypographyStyle.HEADLINE3 : TypographyStyle.HEADLINE4), c, str, pTextColor, textOffset));
        columnChildren.add(new ColumnComponent(style2, null, null, null, null, null, null, null, null, children2, false));
        ComponentBox style3 = BoxBuilder.boundsBoxB(style);
        ArrayList children22 = CollectionFactory.newArrayList();
        // Each newline-separated segment becomes its own item. For example, "Home\nWork" yields
        // two body items, "Home" and "Work".
        Iterator lines = LongListParser.split(str2, "\n", 0).iterator();
        while (lines.hasNext()) {
            String line = CollectionFactory.nextString(lines);
            long lineSpacing = Clock4.bodySpacing();
            // Large rows show body lines in the primary text color with BODY2. Other rows use the
            // secondary text color with BODY4.
            int lineColor = large ? ThemeColorSet.resolveColor(colorSet, type) : ThemeColorSet.resolveColor(colorSet, BackgroundType.SECONDARY_TEXT);
            ResolvedTheme theme = ResolvedTheme.fromView(c2);
            children22.add(ListItemBuilder3.createTitleItem(large ? AnimationFinisher.resolveBodyStyle(context, theme, TypographyStyle.BODY2) : AnimationFinisher.resolveBodyStyle(context, theme, TypographyStyle.BODY4), c, line, lineColor, lineSpacing));
        }
        columnChildren.add(new ComponentResult(style3, null, null, null, null, null, null, null, children22, false));
        arrayList.add(new ComponentResult(childComponent, null, null, null, verticalAlignment, null, null, null, columnChildren, false));
        // The outer column puts default spacing between the optional icon and the text group.
        return new ColumnComponent(style, d, null, null, null, null, null, null, null, arrayList, false);
    }
}
