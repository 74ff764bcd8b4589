/*
 * Renders a security NUX card after a themed task queue. The card has three icon rows (trash,
 * mobile, passcode), a title and two labelled actions. The queue is colored by the scheme and
 * registered into the child list before the card is added, so it precedes the card in the returned
 * result.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class DeviceSecuritySection extends BaseComponent {
    public DeviceSecurityCallbacks listener;
    public MigColorScheme colorScheme;
    public FbUserSession userSession;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        ComponentBox box = UiFactory.applyPrimaryColor(DrawableFactory.createContainer(componentContext, 0), this.colorScheme);
        ArrayList itemList = CollectionFactory.newList();
        TaskQueue queue = DrawableFactory.createTaskQueue(componentContext);
        TitleBarHelpers.applyColorScheme(this.colorScheme, queue);
        // colorScheme is dereferenced throughout render, so it must be non-null when render runs.
        TaskDispatcher3.registerAndCollect(queue, this, itemList, 65);
        NuxItem firstItem = new NuxItem(IconType.TRASH, TextColor.PRIMARY, TextStyle2.TITLE_1_EMPHASIZED, null, StringResolver.getString(componentContext, 2132026791), null, false);
        NuxItem secondItem = new NuxItem(IconType.MOBILE, TextColor.PRIMARY, TextStyle2.TITLE_1_EMPHASIZED, null, StringResolver.getString(componentContext, 2132026792), null, false);
        NuxItem thirdItem = new NuxItem(IconType.PASSCODE, TextColor.PRIMARY, TextStyle2.TITLE_1_EMPHASIZED, null, StringResolver.getString(componentContext, 2132026794), null, false);
        String string = StringResolver.getString(componentContext, 2132026789);
        ClickDispatcher listener = ClickDispatcher.create(this, 83);
        String primaryLabel = StringResolver.getString(componentContext, 2132026790);
        // The primary and secondary actions use dispatcher codes 83 and 84; the first label passed
        // is string and the second is primaryLabel.
        NuxActions actions = ClickDispatcher.createWithLabels(listener, string, primaryLabel, this, 84);
        String value = StringResolver.getString(componentContext, 2132026793);
        // value fills the card's title slot, the security illustration sits beside it, and the
        // three rows go in the list slot.
        NuxContentData nuxCardData = new NuxContentData(null, actions, null, new NuxIllustrationHolder(NuxIllustration.SECURITY, null), value, null, null, null, null, UiFactory.listOfThree(firstItem, secondItem, thirdItem), false, true);
        NuxBackgroundColor nuxBackgroundColor = NuxBackgroundColor.SURFACE;
        itemList.add(new NuxCardItem(null, nuxBackgroundColor, null, nuxCardData, this.colorScheme, false));
        return new ComponentResult(box, null, null, null, null, null, null, null, itemList, false);
    }
}
