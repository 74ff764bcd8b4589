/*
 * Renders a panel with a bold header text, three icon-and-text items and a button, all in one root
 * result. buildIconItem maps an index to an icon and a string resource, then builds a column
 * holding the icon drawable followed by the padded text. render calls it for INDEX_0, INDEX_1 and
 * INDEX_2 after the header, and places the button column before that list. colorScheme is
 * dereferenced in both methods, so it must be set before render.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.fds.FDSButton;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

public final class ShieldBadgeSection extends BaseComponent {
    public FbUserSession session;
    public ChatSuggestionsTipsHolder dataStore;
    public MigColorScheme colorScheme;

    /**
     * Index 0 selects the heart icon and index 1 the group icon. Any other value falls through to
     * the shield-star icon, so 2, 5 or -1 all render the same item. A null index throws from
     * intValue.
     */
    private final ColumnComponent buildIconItem(BubbleWrapper tracker, Integer index) {
        int titleRes;
        IconType iconType;
        int i = index.intValue();
        if (i == 0) {
            iconType = IconType.HEART;
            titleRes = 2132020633;
        } else if (i == 1) {
            iconType = IconType.GROUP;
            titleRes = 2132020632;
        } else {
            iconType = IconType.SHIELD_STAR;
            titleRes = 2132020631;
        }
        // The drawable's color comes from the scheme through colorScheme.C5Y().
        Drawable icon = InternalHelpers.getLocalSingletonB().createDrawable(iconType, this.colorScheme.C5Y());
        BaseStyle wrapperBox = ComponentBox.EMPTY;
        ArrayList iconChildren = CollectionFactory.newArrayList();
        // The icon goes into iconChildren first, with spacing taken from the tracker.
        ViewHelpers.addDrawableItem(icon, BoxUtils.boxWith(wrapperBox, SpacingFactory.getSpacingFor(tracker)), iconChildren);
        ArrayList itemChildren = CollectionFactory.newArrayList();
        ComponentContext context2 = tracker.getContext();
        ButtonAccessibilityBuilder titleText = ToggleFactory.createRow(context2, 0);
        ThemeHelpers.setLabel(this.colorScheme, titleText, titleRes);
        // Top and bottom padding use the same dimension resource, and the end padding uses a
        // different one.
        titleText.setPadding(BorderPosition.TOP, 2132410381);
        titleText.setPadding(BorderPosition.END, 2132410395);
        titleText.setPadding(BorderPosition.BOTTOM, 2132410381);
        ListUtils.addBuilt(titleText, itemChildren);
        // The text is wrapped in its own result and appended after the icon, so each item reads
        // icon, then text.
        iconChildren.add(new ComponentResult(wrapperBox, null, null, null, null, null, null, null, itemChildren, false));
        return new ColumnComponent(wrapperBox, null, null, null, null, null, null, null, null, iconChildren, false);
    }

    @Override
    public Component2 render(ComponentContext3 tracker) {
        BaseStyle resolvedStyle = DrawableFactory.resolveStyle(tracker, 0);
        ComponentList newComponentList = DrawableFactory.newComponentList();
        ButtonAccessibilityBuilder headerText = ToggleFactory.createRow(tracker.componentContext, 0);
        headerText.setTitle(2132020635);
        headerText.setBold();
        headerText.setSubtle();
        headerText.setColorScheme(this.colorScheme);
        headerText.setVisible();
        // The header shares the items' top and bottom padding resource, and its height is set from
        // a separate resource.
        headerText.setPadding(BorderPosition.TOP, 2132410381);
        headerText.setHeight(2132410508);
        headerText.setPadding(BorderPosition.BOTTOM, 2132410381);
        newComponentList.add(ResultWrapper.wrap(headerText));
        newComponentList.add(buildIconItem(tracker, LazyMode.INDEX_0));
        newComponentList.add(buildIconItem(tracker, LazyMode.INDEX_1));
        newComponentList.add(buildIconItem(tracker, LazyMode.INDEX_2));
        Alignment3 col_align = Alignment3.CENTER;
        ComponentList components2 = DrawableFactory.newComponentList();
        String btnText = StringResolver.getString(tracker, 2132020634);
        // Of the four dimensions passed, the second comes from the padding resource shared with
        // the texts and the other three from SizeEnum.LARGE.
        ButtonSpec buttonSpec = (ButtonSpec) ButtonSpecFactory.createSpec(ButtonSpec.DEFAULT, Dimension2.fromLong(SizeEnum.LARGE.toDimension()), Dimension2.fromLong(StringResolver.getDimension(tracker, 2132410381)), Dimension2.fromLong(SizeEnum.LARGE.toDimension()), Dimension2.fromLong(SizeEnum.LARGE.toDimension()));
        // Button clicks go through a listener built from this component with code 109.
        TextWatcherFactory onClick = TextWatcherFactory.create(this, 109);
        Integer num = LazyMode.INDEX_0;
        Integer num2 = LazyMode.INDEX_1;
        Integer num3 = LazyMode.INDEX_0;
        FDSButton button = new FDSButton(null, buttonSpec, num, num2, num3, btnText, onClick, false, true);
        // The children are ordered as the centered column holding the button and components2,
        // which nothing fills, then the header and three items.
        return new ComponentResult(resolvedStyle, null, null, null, null, null, null, null, DrawableFactory.listOf(new ColumnComponent(resolvedStyle, null, null, null, null, col_align, null, null, null, DrawableFactory.listOf(button, components2), false), newComponentList), false);
    }
}
