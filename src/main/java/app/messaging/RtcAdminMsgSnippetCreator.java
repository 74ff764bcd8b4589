/*
 * Supplies the snippet for RTC admin messages: the story attachment's title, or "" after logging
 * whether the attachment or its title was null.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class RtcAdminMsgSnippetCreator implements TextPredicate {
    public RtcAdminMsgSnippetCreator() {
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    @NeverInline
    public String getText(SnippetCreatorParams params) {
        // str holds only the error message. The success path returns the title directly, so
        // callers never receive null.
        String str;
        Preconditions2.checkNotNullArgument(params);
        GraphQLTreeNode storyAttachment = params.xma.getStoryAttachment();
        if (storyAttachment == null) {
            str = "xma.getStoryAttachment() returned null.";
        } else {
            String title = storyAttachment.getTitle();
            if (title != null) {
                return title;
            }
            str = "xmaAttachmentStoryFields.getTitle() returned null.";
        }
        Logger4.logError("RTCAdminMsgSnippetCreator", str);
        return "";
    }

    /**
     * The int argument is ignored; this constructor behaves like the no-argument one.
     */
    public RtcAdminMsgSnippetCreator(int i) {
    }
}
