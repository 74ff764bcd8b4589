/*
 * Renders a warning NUX card after a themed task queue, inside a padded, primary-colored
 * container. The card has two icon rows (exclamation and lock), a title and one action.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class DeviceWarningSection extends BaseComponent {
    public ToggleCallbacks listener;
    public MigColorScheme colorScheme;
    public FbUserSession userSession;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        ComponentBox box = BoxBuilder.wrapBox(UiFactory.applyPrimaryColor(DrawableFactory.createContainer(componentContext, 0), this.colorScheme), null, ProviderFactory.defaultSpacing(), null, null);
        ArrayList itemList = CollectionFactory.newList();
        TaskQueue queue = DrawableFactory.createTaskQueue(componentContext);
        ViewHelpers2.applyColorScheme(this.colorScheme, queue);
        // Registering into itemList before the card is added keeps the queue ahead of the card.
        TaskDispatcher3.registerAndCollect(queue, this, itemList, 62);
        NuxItem firstItem = new NuxItem(IconType.EXCLAMATION_MARK_CIRCLE, TextColor.PRIMARY, TextStyle2.TITLE_1_EMPHASIZED, null, StringResolver.getString(componentContext, 2132032660), null, false);
        NuxItem secondItem = new NuxItem(IconType.LOCK, TextColor.PRIMARY, TextStyle2.TITLE_1_EMPHASIZED, null, StringResolver.getString(componentContext, 2132032661), null, false);
        ClickDispatcher listener = ClickDispatcher.create(this, 80);
        String string = StringResolver.getString(componentContext, 2132032666);
        // string becomes the card title below, while the single action's label is read inline and
        // its clicks use code 80.
        NuxActions actions = new NuxActions(listener, null, StringResolver.getString(componentContext, 2132032665), null);
        // Only two rows are given here, through listOfTwo, and the illustration is the warning
        // one.
        NuxContentData nuxCardData = new NuxContentData(null, actions, null, new NuxIllustrationHolder(NuxIllustration.WARNING, null), string, null, null, null, null, UiFactory.listOfTwo(firstItem, secondItem), false, true);
        NuxBackgroundColor nuxBackgroundColor = NuxBackgroundColor.SURFACE;
        itemList.add(new NuxCardItem(null, nuxBackgroundColor, null, nuxCardData, this.colorScheme, false));
        return new ComponentResult(box, null, null, null, null, null, null, null, itemList, false);
    }
}
