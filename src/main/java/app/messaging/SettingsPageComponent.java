/*
 * Builds a members settings page: a padded column whose first row holds a back button and a
 * headline, followed by a content area with a list section of one row per member. Each row shows a
 * circular avatar beside the member's subtitle text and is added to the row collection under the
 * member's name. The back button's click goes through an IndexedLambda bound to this component.
 * The list's status is built from the tree's scroll policy, its feature flags and the pixel value
 * of the current list spacing.
 */
package app.messaging;

import android.net.Uri;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.collections.builders.ListBuilder;

public final class SettingsPageComponent extends BaseComponent {
    public MigColorScheme colorScheme;
    public List members;
    public Function0 onBackClick;

    @Override
    public Component2 render(ComponentContext3 ca) {
        // Every box below starts from this small-size base, so changing it affects the page,
        // header, avatar and row boxes together.
        BaseStyle box = DrawableFactory.getSmallSize(ca, 0);

        // lgSize holds MEDIUM and sets the page padding, the content area's fillHeight argument
        // and each row's top and bottom padding.
        SizeEnum lgSize = SizeEnum.MEDIUM;
        ComponentBox pagePadding = BoxUtils.paddingHorizontalVertical(box,
            Dimension2.fromSize(lgSize),
            Dimension2.fromSize(lgSize)
        );

        ArrayList topRows = CollectionFactory.newArrayList();
        Alignment3 centerAlignment = Alignment3.CENTER;
        ComponentBox topRowBox = BoxUtils.fillWidth(box);

        ArrayList topSectionChildren = CollectionFactory.newArrayList();
        // The back button's click handler wraps an IndexedLambda on this component, and the same
        // string resource is passed to the button and used as the headline text.
        topSectionChildren.add(new ButtonComponent5(
            IconType.ARROW_LEFT,
            IconSize.SIZE_32,
            new ButtonActionSpec(null, null, new IndexedLambda(this, 34)),
            null, null, null, null, null,
            AlignmentDefaults.PRIMARY,
            HeaderFlag.DEFAULT,
            null,
            this.colorScheme,
            StringResolver.getString(ca, 2132037330),
            true
        ));

        ComponentBox headerBox = BoxBuilder.create(box, null, 1.0F, null, null);
        long spacing = Clock4.getTitleSpacing();
        // The headline's box is padded at its end by the title spacing.
        headerBox = BoxUtils.paddingEnd(headerBox, Dimension2.fromValue(spacing));

        ArrayList headerChildren = CollectionFactory.newArrayList();
        headerChildren.add(new TextComponent5(
            Layout.Alignment.ALIGN_NORMAL,
            TextUtils.TruncateAt.END,
            Typography.DEFAULT,
            null, null, null,
            VerticalAlignment.TOP,
            TextColor.PRIMARY,
            null,
            TextStyle2.HEADLINE_2,
            this.colorScheme,
            null,
            null,
            StringResolver.getString(ca, 2132037330),
            null, null,
            1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1,
            true, false, true, false, false, false, false
        ));
        topSectionChildren.add(new Section(headerBox, null, null, null, null, null, null, null, headerChildren, false));

        // The back button and header section are the children of one full-width ColumnComponent
        // with center alignment, which becomes the first entry of topRows.
        topRows.add(new ColumnComponent(
            topRowBox,
            null, null, null, null,
            centerAlignment,
            null, null, null,
            topSectionChildren,
            false
        ));

        // The content area fills the width, and fillHeight is given the MEDIUM size.
        ComponentBox contentWrapper = BoxUtils.fillWidth(BoxUtils.fillHeight(box, Dimension2.fromSize(lgSize)));

        ArrayList sectionViews = CollectionFactory.newArrayList();

        long listSpacing = SpacingFactory.getNow();
        ViewMeasureState measureState = TextDefaults.DEFAULT;
        ComponentContext rootContext = ca.context;
        // The scroll policy and feature flags are read once from the tree state and reused for the
        // list status after the loop.
        FeatureFlags5 flags5 = rootContext.treeConfig;
        ScrollPolicy scrollPolicy = flags5.scrollPolicy;
        boolean featureA = flags5.incrementalMountEnabled;
        boolean featureB = flags5.visibilityProcessingEnabled;
        Integer zero = IntConstants.ZERO;
        RowCollection rowCollection = DrawableFactory.createSectionBuilder(rootContext);

        Iterator iterator = members.iterator();
        while (iterator.hasNext()) {
            MemberItem inputMember = (MemberItem) iterator.next();

            String name = inputMember.name;

            List avatarList;
            String avatarUrl = inputMember.avatarUrl;
            // A missing or unparsable avatar URL gives an empty avatar list instead of failing, so
            // the member still gets a row.
            if (avatarUrl != null) {
                Uri uri = null;
                try {
                    uri = UriParser.parse(avatarUrl);
                } catch (SecurityException | UnsupportedOperationException ignored) {}

                if (uri != null) {
                    avatarList = Collections.singletonList(uri);
                } else {
                    avatarList = ListConstants.EMPTY;
                }
            } else {
                avatarList = ListConstants.EMPTY;
            }

            ArrayList entryChildren = CollectionFactory.newArrayList();
            SizeEnum avatarSize = SizeEnum.SMALL;
            // The member's ColumnComponent uses avatarBox, a full-width box measured with the
            // SMALL size, and the avatar is its first child.
            ComponentBox avatarBox = MeasureHelpers.getMeasuredSize(
                    BoxUtils.fillWidth(box),
                    avatarSize,
                    avatarSize.getValue()
            );

            entryChildren.add(new ThreadAvatarComponent(
                    null,
                    ImageDefaults.DEFAULT,
                    ImageShape.CIRCULAR,
                    ImageShape.CIRCULAR,
                    ConsumptionOptions.NONE,
                    ConsumptionOptions.NONE,
                    this.colorScheme,
                    null,
                    avatarList
            ));

            ComponentBox rowWrapper = BoxBuilder.create(box, null, 1.0F, null, null);
            rowWrapper = BoxUtils.paddingTopBottom(rowWrapper, Dimension2.fromSize(lgSize));

            ArrayList rowContentChildren = CollectionFactory.newArrayList();
            String subtitle = inputMember.subtitle;
            // A null subtitle is shown as empty text, so the row's TextComponent5 never receives
            // null here.
            if (subtitle == null) {
                subtitle = "";
            }

            rowContentChildren.add(new TextComponent5(
                Layout.Alignment.ALIGN_NORMAL,
                TextUtils.TruncateAt.END,
                Typography.DEFAULT,
                null, null, null,
                VerticalAlignment.TOP,
                TextColor.PRIMARY,
                null,
                TextStyle2.BODY_1,
                this.colorScheme,
                null,
                null,
                subtitle,
                null, null,
                1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1,
                true, false, true, false, false, false, false
            ));

            entryChildren.add(new Section(rowWrapper, null, null, null, null, null, null, null, rowContentChildren, false));

            ColumnComponent columnComponent = new ColumnComponent(
                    avatarBox,
                    null, null, null, null,
                    centerAlignment,
                    null, null, null,
                    entryChildren,
                    false
            );

            // Each member's column goes into the row collection under the member's name, in
            // iteration order.
            RowCollection.addRow(columnComponent, rowCollection, name);
        }

        DisplayMetrics5 metrics = rootContext.displayMetrics;
        // Display metrics must be present to convert the list spacing to pixels for the status.
        Preconditions2.checkParam(metrics, 1);

        AccountStatus statusWrapper = ComponentFactory11.createOneNoWrapSpec(
                rootContext,
                scrollPolicy,
                Clock4.getPixels(metrics, listSpacing),
                featureA,
                featureB
        );

        ListBuilder list = rowCollection.list;

        // The list section is the content area's only child; the content section becomes the
        // second entry of topRows, after the header row.
        sectionViews.add(new AccountSectionSpec(
            measureState,
            null, null, null, null,
            box,
            null,
            statusWrapper,
            list,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            zero,
            null,
            null,
            null, null, null,
            true, true, true, true,
            false
        ));

        topRows.add(new Section(
            contentWrapper,
            null, null, null, null, null, null, null,
            sectionViews,
            false
        ));

        // The padded root holds the header row and then the content area, in that order.
        return new Section(
            pagePadding,
            null, null, null, null, null, null, null,
            topRows,
            false
        );
    }
}
