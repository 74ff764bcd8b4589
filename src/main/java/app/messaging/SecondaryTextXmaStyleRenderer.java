/*
 * Creates a TextXmaView inside a secondary-text holder and binds it from the story target, the
 * same way as the primary variant but with a different holder type.
 */
package app.messaging;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;

public final class SecondaryTextXmaStyleRenderer extends BaseXmaStyleRenderer {
    public SecondaryTextXmaStyleRenderer() {}

    @Override
    public XmaViewHolder createViewHolder(ViewGroup viewGroup) {
        Preconditions2.checkNotNullArgument(viewGroup);
        CallerContext callerContext = TextXmaView.CALLER_CONTEXT;
        // The view gets the parent's context, so it uses the parent's theme and resources.
        Context context = viewGroup.getContext();
        TextXmaView textXmaView = new TextXmaView(context);
        return new SecondaryTextXmaViewHolder(textXmaView);
    }

    @Override
    public void bindViewHolder(FbUserSession fbUserSession, ActionSource actionSource, MessageAttachmentSource messageAttachmentSource, XmaViewHolder xmaViewHolder, ViewTouchListener2 viewTouchListener2) {
        String str2 = null;
        StoryAttachmentTarget target;
        boolean z;
        RuntimeHelpers.checkNotNull3(fbUserSession, xmaViewHolder, messageAttachmentSource);
        MediaNode18 storyAttachment = messageAttachmentSource.getStoryAttachment();
        // A missing story attachment or target still binds the view, passing a null text and a
        // false flag.
        if (storyAttachment != null && (target = storyAttachment.getTarget()) != null) {
            GraphQlTree graphQlTree = CoroutineUtils.getChildTree(target, GraphQlTreeType.class, 213529792, 2145568369);
            if (graphQlTree != null) {
                graphQlTree.getCachedNullableString(3556653);
            }
            // The bound text is the child tree's text when that child exists; otherwise it stays
            // null.
            GraphQlTree graphQlTree2 = CoroutineUtils.getChildTree(target, GraphQlTreeType.class, -1402760092, 98767912);
            if (graphQlTree2 != null) {
                str2 = graphQlTree2.getText();
            }
            // The boolean flag comes straight from the target and is passed along with the text.
            z = target.getBooleanValue(-1686479426);
        } else {
            z = false;
        }
        ((TextXmaView) xmaViewHolder.view).bind(fbUserSession, actionSource, messageAttachmentSource, str2, z);
    }

    public SecondaryTextXmaStyleRenderer(int unused) {}
}
