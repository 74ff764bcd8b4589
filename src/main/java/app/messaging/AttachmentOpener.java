/*
 * Opens an attachment according to its file extension. PDFs go to pdfHandler with a completion
 * callback, HTML pages open through htmlHandler only when their URL passes htmlUrlValidator, and
 * everything else goes to fallbackHandler. The handler fields and userSession must be set before
 * openAttachment is called.
 */
package app.messaging;

import kotlin.jvm.functions.Function6;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AttachmentOpener implements ContextEventListener, FileOpenCallback {
    public Context context;
    public Function1 fallbackHandler;
    public Function1 htmlUrlValidator;
    public Function3 htmlHandler;
    public Function6 logger;
    public SuspendFunction2 pdfHandler;
    public FbUserSession userSession;

    @Override
    public void openAttachment(Context context, AttachmentItem attachment) {
        Preconditions2.checkNotNullValue(context);
        Preconditions2.checkNotNullHolder(attachment);
        String fileName = attachment.fileName;
        // Extensions are compared with lowercase literals using equals, so a match depends on the
        // case that getFileExtension returns.
        if ("pdf".equals(UrlMimeUtils.getFileExtension(fileName))) {
            pdfHandler.invoke(attachment, OpenCallbacks.create(attachment, context, this, 5));
        } else if ("html".equals(UrlMimeUtils.getFileExtension(fileName))
                || "htm".equals(UrlMimeUtils.getFileExtension(fileName))) {
            String url = attachment.url;
            // An HTML attachment whose URL fails the validator is dropped and does not go to the
            // fallback.
            if (AtomicFlags.matches(url, this.htmlUrlValidator)) {
                htmlHandler.invoke(context, userSession, UriParser.parse(url));
            }
        } else {
            fallbackHandler.invoke(attachment);
        }
    }
}
