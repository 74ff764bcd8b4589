/*
 * Renders a download NUX card whose illustration is built from two resolved theme colors, with two
 * icon rows and one action. A configured task queue is then appended. The queue is registered
 * after the card, so the card comes first in the child list.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class DownloadSection extends BaseComponent {
    public DownloadCallbacks listener;
    public MigColorScheme colorScheme;
    public FbUserSession userSession;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        ComponentBox box = BoxBuilder.wrapBox(UiFactory.applyPrimaryColor(DrawableFactory.createContainer(componentContext, 0), this.colorScheme), null, ProviderFactory.defaultSpacing(), null, null);
        ArrayList itemList = CollectionFactory.newList();
        ColorResolver2 colorResolver = UiHelpers.getColorResolver();
        MigColorScheme migColorScheme2 = this.colorScheme;
        // The PRIMARY and SECONDARY tokens are resolved against the current scheme into color ints
        // that feed the NuxColorContent below.
        int col = colorResolver.resolveColor(ColorTokenIds.PRIMARY, migColorScheme2);
        int col2 = colorResolver.resolveColor(ColorTokenIds.SECONDARY, migColorScheme2);
        String arrayOfNuxIllustrationProps = StringResolver.getString(componentContext, 2132023207);
        IconType resId = IconType.DOWNLOAD;
        NuxItem firstItem = new NuxItem(resId, TextColor.PRIMARY, TextStyle2.TITLE_1_EMPHASIZED, null, StringResolver.getString(componentContext, 2132023202), null, false);
        NuxItem secondItem = new NuxItem(IconType.CLOUD_UPLOAD, TextColor.PRIMARY, TextStyle2.TITLE_1_EMPHASIZED, null, StringResolver.getString(componentContext, 2132023203), null, false);
        String primaryLabel = StringResolver.getString(componentContext, 2132022303);
        // The single action dispatches through code 111 and has no secondary label.
        NuxActions actions = new NuxActions(ClickDispatcher.create(this, 111), null, primaryLabel, null);
        NuxContentData nuxCardData = new NuxContentData(null, actions, null, new NuxColorContent(null, col, col2, 250, false, false), arrayOfNuxIllustrationProps, null, null, null, null, UiFactory.listOfTwo(firstItem, secondItem), false, true);
        NuxBackgroundColor nuxBackgroundColor = NuxBackgroundColor.SURFACE;
        itemList.add(new NuxCardItem(null, nuxBackgroundColor, null, nuxCardData, migColorScheme2, false));
        TaskQueue queue = DrawableFactory.createTaskQueue(componentContext);
        queue.setColorScheme(this.colorScheme);
        // The queue is kept from dismissing on touch, then prepared, set to non-full height, given
        // a divider and a primary-colored title before registration.
        queue.setDismissOnTouch(false);
        queue.prepare();
        queue.setFullHeight(false);
        queue.enableDivider();
        queue.setTitleColor(this.colorScheme.getPrimaryColor());
        // Registration happens last, so the queue's entry follows the card in itemList.
        TaskDispatcher3.registerAndCollect(queue, this, itemList, 83);
        return new ComponentResult(box, null, null, null, null, null, null, null, itemList, false);
    }
}
