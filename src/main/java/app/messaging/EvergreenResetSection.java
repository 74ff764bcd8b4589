/*
 * Renders a backup NUX card after a task queue that carries a start action. An ActionBuilder,
 * using the same string as label and subtitle, is turned into an ActionHandler by
 * ClickDispatcher3.start with code 32. That handler is attached to the queue before the queue is
 * registered into the child list. The card then adds upload and trash rows, a title and one
 * action.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class EvergreenResetSection extends BaseComponent {
    public EvergreenResetHolder listener;
    public MigColorScheme colorScheme;
    public FbUserSession userSession;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        ComponentBox box = BoxBuilder.wrapBox(UiFactory.applyPrimaryColor(DrawableFactory.createContainer(componentContext, 0), this.colorScheme), null, ProviderFactory.defaultSpacing(), null, null);
        ArrayList itemList = CollectionFactory.newList();
        int i = LayoutConstants.DEFAULT;
        String indeterminateLabel = StringResolver.getString(componentContext, 2132023388);
        ActionBuilder actionBuilder = new ActionBuilder(indeterminateLabel);
        actionBuilder.setColorScheme(this.colorScheme);
        // The subtitle reads the same resource as the label passed to the constructor.
        actionBuilder.setSubtitle(StringResolver.getString(componentContext, 2132023388));
        ActionHandler startSubclass = ClickDispatcher3.start(actionBuilder, this, 32);
        TaskQueue queue = DrawableFactory.createTaskQueue(componentContext);
        SpacingFactory.applyColorScheme(this.colorScheme, queue);
        queue.setTitleColor(this.colorScheme.getPrimaryColor());
        // setOnAction is called before registerAndCollect, so the queue is registered with the
        // handler already set.
        queue.setOnAction(startSubclass);
        TaskDispatcher3.registerAndCollect(queue, this, itemList, 67);
        String toastText = StringResolver.getString(componentContext, 2132023389);
        NuxItem firstItem = new NuxItem(IconType.CLOUD_UPLOAD, TextColor.PRIMARY, TextStyle2.TITLE_1_EMPHASIZED, null, StringResolver.getString(componentContext, 2132023386), null, false);
        NuxItem secondItem = new NuxItem(IconType.TRASH, TextColor.PRIMARY, TextStyle2.TITLE_1_EMPHASIZED, null, StringResolver.getString(componentContext, 2132023387), null, false);
        // toastText fills the card's title slot, the illustration is the backup one, and the
        // action dispatches through code 86.
        NuxData nuxIllustrationProps = new NuxData(new NuxActions(ClickDispatcher.create(this, 86), null, StringResolver.getString(componentContext, 2132023385), null), new NuxIllustrationHolder(NuxIllustration.BACKUP, null), null, null, toastText, UiFactory.listOfTwo(firstItem, secondItem), false, true);
        NuxBackgroundColor nuxBackgroundColor = NuxBackgroundColor.SURFACE;
        itemList.add(new NuxCardItem(null, nuxBackgroundColor, nuxIllustrationProps, null, this.colorScheme, false));
        return new ComponentResult(box, null, null, null, null, null, null, null, itemList, false);
    }
}
