/*
 * Builds a TextXmaView wrapped in a primary-text holder, and binds it with a text value and a flag
 * read from the attachment's target.
 */
package app.messaging;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;

public final class PrimaryTextXmaStyleRenderer extends BaseXmaStyleRenderer {
    public PrimaryTextXmaStyleRenderer() {}

    @Override
    public XmaViewHolder createViewHolder(ViewGroup viewGroup) {
        Preconditions2.checkNotNullArgument(viewGroup);
        CallerContext callerContext = TextXmaView.CALLER_CONTEXT;
        // The view is created from the parent's context, so it picks up the parent's theme and
        // resources.
        Context context = viewGroup.getContext();
        TextXmaView textXmaView = new TextXmaView(context);
        return new PrimaryTextXmaViewHolder(textXmaView);
    }

    @Override
    public void bindViewHolder(FbUserSession fbUserSession, ActionSource actionSource, MessageAttachmentSource messageAttachmentSource, XmaViewHolder xmaViewHolder, ViewTouchListener2 viewTouchListener2) {
        String str2 = null;
        StoryAttachmentTarget target;
        boolean z;
        RuntimeHelpers.checkNotNull3(fbUserSession, xmaViewHolder, messageAttachmentSource);
        MediaNode18 storyAttachment = messageAttachmentSource.getStoryAttachment();
        // When the attachment or its target is missing, the text stays null and the flag false,
        // but the view is still bound with them.
        if (storyAttachment != null && (target = storyAttachment.getTarget()) != null) {
            GraphQlTree graphQlTree = CoroutineUtils.getChildTree(target, GraphQlTreeType.class, 213529792, 2145568369);
            if (graphQlTree != null) {
                graphQlTree.getCachedNullableString(3556653);
            }
            // The text is taken from a child tree's text; a missing child leaves it null.
            GraphQlTree graphQlTree2 = CoroutineUtils.getChildTree(target, GraphQlTreeType.class, -1402760092, 98767912);
            if (graphQlTree2 != null) {
                str2 = graphQlTree2.getText();
            }
            // The flag is read directly from the target as a boolean.
            z = target.getBooleanValue(-1686479426);
        } else {
            z = false;
        }
        ((TextXmaView) xmaViewHolder.view).bind(fbUserSession, actionSource, messageAttachmentSource, str2, z);
    }

    public PrimaryTextXmaStyleRenderer(int unused) {}
}
