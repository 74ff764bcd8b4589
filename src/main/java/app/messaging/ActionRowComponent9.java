/*
 * Builds one row from fixed fields: an optional badge and an optional action block are stacked in
 * a column, and that column becomes the content of a ComponentLayoutState built with the remaining
 * fields. The constructor only stores its arguments, and render reads them each time without
 * changing them, so repeated renders of one instance give the same layout. The badge needs
 * showBadge plus non-null badgeCount and badgeText. The action block needs only showActions.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

public final class ActionRowComponent9 extends BaseComponent {
    public final IconAction itemModel;
    public final ClickHandler6 extraContent;
    public final Component2 startImage;
    public final MenuHandler menuHandler;
    public final ClickTarget clickTarget;
    public final FbUserSession userSession;
    public final MigColorScheme colorScheme;
    public final View.OnClickListener clickListener;
    public final View.OnLongClickListener longClickListener;
    public final Component2 endImage;
    public final CharSequence title;
    public final Integer badgeCount;
    public final CharSequence badgeText;
    public final String contentKey;
    public final String label;
    public final List items;
    public final int count;
    public final int layoutStyle;
    public final boolean showBadge;
    public final boolean showActions;
    public final boolean enabled;
    public final boolean highlighted;
    public final boolean selected;
    public final boolean loading;

    /**
     * Only itemModel is checked for null; every other argument, including listeners, images and
     * lists, is stored as given and may be null.
     */
    public ActionRowComponent9(View.OnClickListener listener, View.OnLongClickListener longListener, FbUserSession session, Component2 startImg, Component2 endImg, MenuHandler menu, ClickTarget target, MigColorScheme scheme, IconAction model, ClickHandler6 extra, CharSequence badge, CharSequence titleText, Integer badgeNumber, String key, String labelText, List itemList, int style, int itemCount, boolean badgeShown, boolean actionsShown, boolean enabledFlag, boolean highlightedFlag, boolean selectedFlag, boolean loadingFlag) {
        super(0);
        Preconditions2.checkNotNull(model, 15);
        this.userSession = session;
        this.colorScheme = scheme;
        this.showBadge = badgeShown;
        this.badgeCount = badgeNumber;
        this.badgeText = badge;
        this.extraContent = extra;
        this.showActions = actionsShown;
        this.startImage = startImg;
        this.clickTarget = target;
        this.menuHandler = menu;
        this.title = titleText;
        this.clickListener = listener;
        this.longClickListener = longListener;
        this.contentKey = key;
        this.layoutStyle = style;
        this.itemModel = model;
        this.items = itemList;
        this.count = itemCount;
        this.enabled = enabledFlag;
        this.highlighted = highlightedFlag;
        this.label = labelText;
        this.selected = selectedFlag;
        this.endImage = endImg;
        this.loading = loadingFlag;
    }

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Number number;
        CharSequence text;
        BadgeComponent badgeComponent;
        ExtraContentComponent extraContentComponent;
        Preconditions2.checkNotNull(componentContext, 0);
        // All three conditions must hold, and the assignments inside the test bind the locals used
        // below; for example, showBadge true with badgeCount 3 but badgeText null gives no badge
        // at all.
        if (this.showBadge && (number = this.badgeCount) != null && (text = this.badgeText) != null) {
            BadgeComponentBuilder builder = BadgeComponent.create(componentContext.context);
            builder.colorScheme(this.colorScheme);
            builder.size(48.0f);
            builder.layoutStyle(this.layoutStyle);
            builder.count(number.intValue());
            builder.text(text);
            builder.prepare();
            // The handler gets this row instance, so a badge click can reach the row's fields; it
            // is placed directly on builder.component rather than through a builder method.
            BadgeClickHandler badgeHandler = new BadgeClickHandler(this, 0);
            builder.component.clickHandler = badgeHandler;
            builder.spacing(SizeEnum.XSMALL.dp());
            badgeComponent = builder.build();
        } else {
            badgeComponent = null;
        }
        // With showActions false, the title, listeners, start image, menu and target are not
        // rendered anywhere, because only this block passes them on.
        if (!this.showActions) {
            extraContentComponent = null;
        } else {
            MigColorScheme migColorScheme = this.colorScheme;
            Component2 startImg = this.startImage;
            ClickTarget clickTarget = this.clickTarget;
            MenuHandler menuHandler = this.menuHandler;
            CharSequence charSequence = this.title;
            View.OnClickListener onClickListener = this.clickListener;
            View.OnLongClickListener onLongClickListener = this.longClickListener;
            String str = this.contentKey;
            int i = this.count;
            boolean z2 = this.loading;
            // The ClickHandler6 extraContent field is not passed here; it goes to the outer layout
            // builder below instead.
            ExtraContentComponent extraContentComponent2 = new ExtraContentComponent(onClickListener, onLongClickListener, startImg, menuHandler, clickTarget, migColorScheme, charSequence, str, i, z2);
            extraContentComponent = extraContentComponent2;
        }
        BaseStyle baseStyle = ComponentBox.DEFAULT_STYLE;
        // Children are added badge first, then action block; when both are null the column is
        // still built, with an empty child list.
        List arrayList = new ArrayList();
        if (badgeComponent != null) {
            arrayList.add(badgeComponent);
        }
        if (extraContentComponent != null) {
            arrayList.add(extraContentComponent);
        }
        // Only the style and the child list are supplied; every other column parameter is null and
        // the trailing flag is false.
        ColumnComponent colComp = new ColumnComponent(baseStyle, null, null, null, null, null, null, null, null, arrayList, false);
        ComponentBuilder5 builder2 = ComponentLayoutState.create(componentContext.context);
        builder2.userSession(this.userSession);
        builder2.content(colComp);
        Component2 component2 = this.endImage;
        // Some values are written straight onto builder2.component while others go through builder
        // methods; both end up on the same layout object that build() returns.
        ComponentLayoutState componentLayoutState = builder2.component;
        Component2 component22 = component2;
        // A non-null end image is attached as a shallow copy, not as the stored instance; null
        // stays null.
        if (component2 != null) {
            component22 = component2.makeShallowCopy();
        }
        componentLayoutState.endImage = component22;
        int i2 = this.layoutStyle;
        componentLayoutState.layoutStyle = i2;
        builder2.itemModel(this.itemModel);
        builder2.extraContent(this.extraContent);
        builder2.items(this.items);
        builder2.colorScheme(this.colorScheme);
        // Interactive and focusable are always set to true, whatever the value of enabled.
        componentLayoutState.interactive = true;
        componentLayoutState.count = this.count;
        builder2.enabled(this.enabled);
        componentLayoutState.highlighted = this.highlighted;
        builder2.focusable(true);
        String str2 = this.label;
        // The label string is used as the accessibility content description.
        builder2.contentDescription(str2);
        componentLayoutState.selected = this.selected;
        boolean z3 = this.loading;
        componentLayoutState.loading = z3;
        return builder2.build();
    }
}
