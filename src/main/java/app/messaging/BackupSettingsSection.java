/*
 * Builds a backup prompt screen. The screen is a container tinted with the scheme's primary color
 * and padded by the default spacing, holding a child list. A themed task queue is registered into
 * that list first, and a single NUX card follows it. The card carries a warning illustration, a
 * title, three icon rows and a pair of labelled actions. All of it is read from the colorScheme
 * field and string resources at render time, so colorScheme must be set before render runs, or
 * dereferencing it throws NullPointerException.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class BackupSettingsSection extends BaseComponent {
    public BackupSettingsCallbacks listener;
    public MigColorScheme colorScheme;
    public FbUserSession userSession;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkArg(componentContext, 0);
        ServiceLocator6.requireService(82592);
        // Box.EMPTY is the base here rather than a created container; the colored box is then
        // wrapped with the default spacing.
        ComponentBox box = BoxBuilder.wrapBox(UiFactory.applyPrimaryColor(Box.EMPTY, this.colorScheme), null, ProviderFactory.defaultSpacing(), null, null);
        ArrayList itemList = CollectionFactory.newList();
        TaskQueue queue = DrawableFactory.createTaskQueue(componentContext);
        MigColorScheme migColorScheme = this.colorScheme;
        SpacingFactory.applyColorScheme(migColorScheme, queue);
        queue.setTitleColor(migColorScheme.getPrimaryColor());
        // itemList is handed to registerAndCollect before the card is appended, so anything it
        // collects comes ahead of the card in the returned list.
        TaskDispatcher3.registerAndCollect(queue, this, itemList, 80);
        MigColorScheme migColorScheme2 = this.colorScheme;
        String nuxIllustrationProps = StringResolver.getString(componentContext, 2132023245);
        NuxIllustrationHolder nuxCardData = new NuxIllustrationHolder(NuxIllustration.WARNING, null);
        // The three rows use upload, settings and refresh icons in that order, all with primary
        // text color and the emphasized title style.
        NuxItem firstItem = new NuxItem(IconType.CLOUD_UPLOAD, TextColor.PRIMARY, TextStyle2.TITLE_1_EMPHASIZED, null, StringResolver.getString(componentContext, 2132023240), null, false);
        NuxItem secondItem = new NuxItem(IconType.SETTINGS, TextColor.PRIMARY, TextStyle2.TITLE_1_EMPHASIZED, null, StringResolver.getString(componentContext, 2132023241), null, false);
        NuxItem thirdItem = new NuxItem(IconType.REFRESH_ALT, TextColor.PRIMARY, TextStyle2.TITLE_1_EMPHASIZED, null, StringResolver.getString(componentContext, 2132023242), null, false);
        String primaryLabel = StringResolver.getString(componentContext, 2132023243);
        ClickDispatcher aSignRequestId = ClickDispatcher.create(this, 103);
        // The primary and secondary actions get dispatchers built from this component with the
        // distinct codes 103 and 104.
        NuxActions actions = ClickDispatcher.createWithLabels(aSignRequestId, primaryLabel, StringResolver.getString(componentContext, 2132023244), this, 104);
        NuxData nuxCardData2 = new NuxData(actions, nuxCardData, null, null, nuxIllustrationProps, UiFactory.listOfThree(firstItem, secondItem, thirdItem), false, true);
        NuxBackgroundColor nuxBackgroundColor = NuxBackgroundColor.SURFACE;
        itemList.add(new NuxCardItem(null, nuxBackgroundColor, nuxCardData2, null, migColorScheme2, false));
        return new ComponentResult(box, null, null, null, null, null, null, null, itemList, false);
    }
}
