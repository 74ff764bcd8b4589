/*
 * Renders one warning NUX card whose content depends on the isConditional field, after first
 * registering a themed task queue into the child list. Both variants share the same title string
 * and warning illustration. They differ in action label, dispatcher code and body: the true branch
 * shows a single text body and no rows, and the false branch shows two icon rows and no body text.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class ConditionalSection extends BaseComponent {
    public boolean isConditional;
    public ConditionalCallbacks listener;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        ComponentBox box = BoxBuilder.wrapBox(UiFactory.applyPrimaryColor(DrawableFactory.createContainer(componentContext, 0), this.colorScheme), null, ProviderFactory.defaultSpacing(), null, null);
        ArrayList itemList = CollectionFactory.newList();
        TaskQueue queue = DrawableFactory.createTaskQueue(componentContext);
        ViewHelpers2.applyColorScheme(this.colorScheme, queue);
        // The queue is registered into itemList before the branch below, so the card always
        // follows it.
        TaskDispatcher3.registerAndCollect(queue, this, itemList, 75);
        boolean flag = this.isConditional;
        MigColorScheme migColorScheme = this.colorScheme;
        String nuxIllustrationProps = StringResolver.getString(componentContext, 2132025999);
        NuxIllustrationHolder nuxIllustrationProps2 = new NuxIllustrationHolder(NuxIllustration.WARNING, null);
        NuxCardItem intendedDestination;
        // Example: with isConditional true the card gets dispatcher code 98 and a body string in
        // the third slot; with false it gets code 99, a null body and upload and trash rows.
        if (flag) {
            NuxData contentData = new NuxData(new NuxActions(ClickDispatcher.create(this, 98), null, StringResolver.getString(componentContext, 2132026024), null), nuxIllustrationProps2, StringResolver.getString(componentContext, 2132025998), null, nuxIllustrationProps, null, false, true);
            NuxBackgroundColor nuxBackgroundColor = NuxBackgroundColor.SURFACE;
            intendedDestination = new NuxCardItem(null, nuxBackgroundColor, contentData, null, migColorScheme, false);
        } else {
            NuxData cardData = new NuxData(new NuxActions(ClickDispatcher.create(this, 99), null, StringResolver.getString(componentContext, 2132023263), null), nuxIllustrationProps2, null, null, nuxIllustrationProps, UiFactory.listOfTwo(new NuxItem(IconType.CLOUD_UPLOAD, TextColor.PRIMARY, TextStyle2.TITLE_1_EMPHASIZED, null, StringResolver.getString(componentContext, 2132023264), null, false), new NuxItem(IconType.TRASH, TextColor.PRIMARY, TextStyle2.TITLE_1_EMPHASIZED, null, StringResolver.getString(componentContext, 2132023265), null, false)), false, true);
            NuxBackgroundColor nuxBackgroundColor = NuxBackgroundColor.SURFACE;
            intendedDestination = new NuxCardItem(null, nuxBackgroundColor, cardData, null, migColorScheme, false);
        }
        // Exactly one card is added whichever branch ran, since both branches assign
        // intendedDestination.
        itemList.add(intendedDestination);
        return new ComponentResult(box, null, null, null, null, null, null, null, itemList, false);
    }
}
