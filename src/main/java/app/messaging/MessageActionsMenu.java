/*
 * Builds the action list for a message with up to four items. Each item comes from a fresh builder
 * with a target string, the color scheme, a label and an icon, and ClickDispatcher2.enqueueClick
 * queues it into one list with its own action id. Reply needs canReply, trash needs canTrash and
 * report needs canReport in menuState.permissions, while copy is added unconditionally. List order
 * follows the enqueue calls: reply, trash, copy, report.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class MessageActionsMenu extends BaseComponent {

    public MigColorScheme colorScheme;

    public boolean isEditable;

    public SearchListener menuHandler;

    public SearchQuery menuState;

    public FbUserSession userSession;

    @Override
    public Component2 render(ComponentContext3 c) {
        // One icon resolver serves every item, so all icon ids come from the same provider.
        IconProvider2 iconResolver = AnimationFinisher.getIconResolver(c, 0);
        BaseStyle baseStyle = ComponentBox.EMPTY;
        ComponentBox baseStyleOf = BoxUtils.boxOf(baseStyle);
        ArrayList arrayListNewArrayList = CollectionFactory.newArrayList();
        if (this.menuState.permissions.canReply) {
            OmnipickerBuilder builderItemNewBuilderItem = DrawableFactory.newBuilderItem();
            ViewHelpers.setIndexedTarget(builderItemNewBuilderItem, c, 2132034767);
            builderItemNewBuilderItem.setColorScheme(this.colorScheme);
            UiHelpers2.setupItem(c.componentContext.androidContext, builderItemNewBuilderItem, StringResolver.getString(c, 2132034775), iconResolver.getIconResId(IconType.REPLY), this.colorScheme.getPrimaryColor());
            ClickDispatcher2.enqueueClick(baseStyle, builderItemNewBuilderItem, this, arrayListNewArrayList, 37);
        }
        if (this.menuState.permissions.canTrash) {
            OmnipickerBuilder builderItemNewBuilderItem2 = DrawableFactory.newBuilderItem();
            // Only the trash item's target string depends on isEditable; its label and icon stay
            // the same either way.
            ViewHelpers.setIndexedTarget(builderItemNewBuilderItem2, c, this.isEditable ? 2132035442 : 2132039136);
            builderItemNewBuilderItem2.setColorScheme(this.colorScheme);
            Context context = c.componentContext.androidContext;
            int iconResId = iconResolver.getIconResId(IconType.TRASH);
            int destructiveColor = this.colorScheme.getDestructiveColor();
            // Unlike the other items, trash builds its icon with MenuIcons.create in the
            // destructive color instead of calling setupItem. It also takes the destructive button
            // size.
            builderItemNewBuilderItem2.icon = MenuIcons.create(context, StringResolver.getString(c, 2132034778), iconResId, destructiveColor);
            builderItemNewBuilderItem2.setButtonSize(ButtonSize.DESTRUCTIVE);
            ClickDispatcher2.enqueueClick(baseStyle, builderItemNewBuilderItem2, this, arrayListNewArrayList, 36);
        }
        // Copy has no permission check, so the list is never empty: with all three flags false it
        // holds only the copy item.
        OmnipickerBuilder omnipickerBuilderNewBuilderItem = DrawableFactory.newBuilderItem();
        ViewHelpers.setIndexedTarget(omnipickerBuilderNewBuilderItem, c, 2132021776);
        omnipickerBuilderNewBuilderItem.setColorScheme(this.colorScheme);
        UiHelpers2.setupItem(c.componentContext.androidContext, omnipickerBuilderNewBuilderItem, StringResolver.getString(c, 2132034769), iconResolver.getIconResId(IconType.COPY), this.colorScheme.getPrimaryColor());
        ClickDispatcher2.enqueueClick(baseStyle, omnipickerBuilderNewBuilderItem, this, arrayListNewArrayList, 35);
        if (this.menuState.permissions.canReport) {
            OmnipickerBuilder builderItemNewBuilderItem3 = DrawableFactory.newBuilderItem();
            ViewHelpers.setIndexedTarget(builderItemNewBuilderItem3, c, 2132035491);
            builderItemNewBuilderItem3.setColorScheme(this.colorScheme);
            UiHelpers2.setupItem(c.componentContext.androidContext, builderItemNewBuilderItem3, StringResolver.getString(c, 2132034776), iconResolver.getIconResId(IconType.CAUTION_TRIANGLE), this.colorScheme.getPrimaryColor());
            ClickDispatcher2.enqueueClick(baseStyle, builderItemNewBuilderItem3, this, arrayListNewArrayList, 38);
        }
        // The list box is the base style wrapped by boxOf, while each enqueueClick call received
        // the unwrapped style.
        return UiFactory.createListComponentFlagged(baseStyleOf, arrayListNewArrayList, false);
    }
}
