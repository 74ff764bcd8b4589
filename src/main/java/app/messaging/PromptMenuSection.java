/*
 * Builds the three-dots menu for prompt responses from promptArgs and isAdmin, queuing each item
 * with ClickDispatcher2.enqueueClick under its own id. With deletion allowed for an admin, a
 * delete item is added, preceded by a second item when responseCount exceeds the configured
 * RESPONSE_LIMIT. With deletion not allowed, only a report item is added. With deletion allowed
 * but no admin, the list is empty.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.publicchats.prompts.PromptResponsesThreeDotMenusBottomSheetFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.publicchats.prompt.model.PromptArgs;

import java.util.ArrayList;

public final class PromptMenuSection extends BaseComponent {

    public MigColorScheme colorScheme;

    public PromptResponsesThreeDotMenusBottomSheetFragment fragment;

    public boolean isAdmin;

    public PromptArgs promptArgs;

    public FbUserSession userSession;

    @Override
    public Component2 render(ComponentContext3 c) {
        IconProvider2 iconResolver = AnimationFinisher.getIconResolver(c, 0);
        BaseStyle baseStyle = ComponentBox.EMPTY;
        ArrayList arrayListNewArrayList = CollectionFactory.newArrayList();
        PromptArgs args = this.promptArgs;
        // The comparison is strict: with a limit of 50, 51 responses show this item and 50 do not.
        // The limit is read from config on every render.
        if (args.allowDelete && this.isAdmin && args.responseCount > ConfigValues.getInt(PromptMenuConfig.RESPONSE_LIMIT)) {
            OmnipickerBuilder builderItemNewBuilderItem = DrawableFactory.newBuilderItem();
            ViewHelpers.setIndexedTarget(builderItemNewBuilderItem, c, 2132023268);
            builderItemNewBuilderItem.setColorScheme(this.colorScheme);
            UiHelpers2.setupItem(c.componentContext.androidContext, builderItemNewBuilderItem, StringResolver.getString(c, 2132034780), iconResolver.getIconResId(IconType.CROSS_CIRCLE), this.colorScheme.getPrimaryColor());
            ClickDispatcher2.enqueueClick(baseStyle, builderItemNewBuilderItem, this, arrayListNewArrayList, 40);
        }
        // These are the first item's conditions without the count, so this item appears whenever
        // the first one does and then comes after it.
        if (this.promptArgs.allowDelete && this.isAdmin) {
            OmnipickerBuilder builderItemNewBuilderItem2 = DrawableFactory.newBuilderItem();
            ViewHelpers.setIndexedTarget(builderItemNewBuilderItem2, c, 2132022363);
            builderItemNewBuilderItem2.setColorScheme(this.colorScheme);
            Context context2 = c.componentContext.androidContext;
            int iconResId = iconResolver.getIconResId(IconType.TRASH);
            int destructiveColor = this.colorScheme.getDestructiveColor();
            // Delete uses MenuIcons.create with the destructive color and the destructive button
            // size rather than setupItem.
            builderItemNewBuilderItem2.icon = MenuIcons.create(context2, StringResolver.getString(c, 2132034779), iconResId, destructiveColor);
            builderItemNewBuilderItem2.setButtonSize(ButtonSize.DESTRUCTIVE);
            ClickDispatcher2.enqueueClick(baseStyle, builderItemNewBuilderItem2, this, arrayListNewArrayList, 39);
        }
        // Report is offered only when deletion is disallowed, whatever isAdmin is.
        if (!this.promptArgs.allowDelete) {
            OmnipickerBuilder builderItemNewBuilderItem3 = DrawableFactory.newBuilderItem();
            ViewHelpers.setIndexedTarget(builderItemNewBuilderItem3, c, 2132035491);
            builderItemNewBuilderItem3.setColorScheme(this.colorScheme);
            UiHelpers2.setupItem(c.componentContext.androidContext, builderItemNewBuilderItem3, StringResolver.getString(c, 2132034785), iconResolver.getIconResId(IconType.CAUTION_TRIANGLE), this.colorScheme.getPrimaryColor());
            ClickDispatcher2.enqueueClick(baseStyle, builderItemNewBuilderItem3, this, arrayListNewArrayList, 41);
        }
        // Here the raw base style is passed without boxOf, and an empty list is still returned as
        // a component.
        return UiFactory.createListComponentFlagged(baseStyle, arrayListNewArrayList, false);
    }
}
