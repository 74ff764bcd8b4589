/*
 * Renders a NUX card with a title, a body text, a theme-derived illustration spec and one action.
 * A dialog-style task queue is then built into the same child list. The card is added first, so it
 * precedes the queue's item.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class SummaryCardSection extends BaseComponent {
    public SummaryCardCallbacks listener;
    public MigColorScheme colorScheme;
    public FbUserSession userSession;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        ComponentBox box = BoxBuilder.wrapBox(UiFactory.applyPrimaryColor(DrawableFactory.createContainer(componentContext, 0), this.colorScheme), null, ProviderFactory.defaultSpacing(), null, null);
        ArrayList itemList = CollectionFactory.newList();
        String nuxIllustrationProps = StringResolver.getString(componentContext, 2132023398);
        String nuxCardData = StringResolver.getString(componentContext, 2132023396);
        // The illustration spec comes from the shared color resolver applied to the current
        // scheme.
        NuxColorContent nuxIllustrationProps2 = ThemedSpecFactory.createSpecParams(UiHelpers.getColorResolver(), this.colorScheme);
        String primaryLabel = StringResolver.getString(componentContext, 2132023395);
        NuxActions actions = new NuxActions(ClickDispatcher.create(this, 85), null, primaryLabel, null);
        // nuxIllustrationProps fills the title slot and nuxCardData the slot after it; the action
        // dispatches through code 85.
        NuxContentData nuxCardData2 = new NuxContentData(null, actions, null, nuxIllustrationProps2, nuxIllustrationProps, nuxCardData, null, null, null, null, false, true);
        NuxBackgroundColor nuxBackgroundColor = NuxBackgroundColor.SURFACE;
        itemList.add(new NuxCardItem(null, nuxBackgroundColor, null, nuxCardData2, this.colorScheme, false));
        TaskQueue queue = DrawableFactory.createTaskQueue(componentContext);
        queue.setColorScheme(this.colorScheme);
        queue.setDismissOnTouch(false);
        ViewHelpers.setSchemeSize(this.colorScheme, queue);
        // The queue is registered with code 66 before its divider and height are set.
        TaskDispatcher3.register(queue, this, 66);
        queue.enableDivider();
        queue.setFullHeight(false);
        queue.prepare();
        // prepare and then reset run before addBuiltItemV appends the built queue to itemList,
        // after the card.
        queue.reset();
        ViewHelpers.addBuiltItemV(queue, itemList);
        return new ComponentResult(box, null, null, null, null, null, null, null, itemList, false);
    }
}
