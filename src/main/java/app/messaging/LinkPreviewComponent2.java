/*
 * Renders a link preview from state held on the context: it fetches a state helper, dispatches an
 * action against it, then walks the state value down to a text. With a text it returns a box
 * holding one LinkPreviewItem for session, otherwise an empty list that fills the height.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.ArrayList;

import kotlin.Unit;

public final class LinkPreviewComponent2 extends BaseComponent {
    public FbUserSession session;
    public String link;

    @Override // app.messaging.BaseComponent
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkNotNullAt(context, 0);
        context.beginSection(-732823974, 0);
        MutableStateHolder2 stateHelper;
        try {
            stateHelper = StringRes.getStateHelper(context, 96);
        } catch (Throwable t) {
            // The catch ends the open section before rethrowing, so a failure in this step doesn't
            // leave it open.
            context.endSection();
            throw t;
        }
        context.beginSection(-732823973, 0);
        try {
            ActionDispatcher.dispatchAction(context, stateHelper, this, new Object[]{Unit.INSTANCE}, 51);
        } catch (Throwable t) {
            context.endSection();
            throw t;
        }
        // The state is read after the dispatch, so it sees whatever the dispatch stored; a null at
        // any checked level leaves text null and leads to the empty result.
        RangeHolderModel2 p = (RangeHolderModel2) ViewHelpers.getStateValue(context, stateHelper);
        String text = null;
        if (p != null) {
            RangeModel range = p.getRange();
            if (range != null) {
                SectionHolder holder = range.getRangeValue().getSectionHolder();
                if (holder != null) {
                    SectionData data = holder.getSection().getData();
                    if (data != null) {
                        text = data.getContent().getTextValue();
                    }
                }
            }
        }
        ComponentBox fillHeight = BoxUtils.fillHeight(ComponentBox.EMPTY);
        if (text == null) {
            return UiFactory.createListComponentFlagged(fillHeight, CollectionFactory.newList(), false);
        }
        ArrayList children = CollectionFactory.newList();
        FbUserSession userSession = this.session;
        children.add(new LinkPreviewItem(null, userSession, null, null, text, null, null, false));
        return new ComponentResult(fillHeight, null, null, null, null, null, null, null, children, false);
    }
}
