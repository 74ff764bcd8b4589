/*
 * Render listener that checks the binding of the first item in each render request. When that
 * binding is a template whose name equals a string-table entry, it logs a photo_pile impression
 * for the stored thread. Requests for other templates or binding types are ignored.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class PhotoPileImpressionLogger implements RenderRequestListener {
    public final FbUserSession userSession;
    public final ThreadKey threadKey;
    public PhotoPileImpressionLogger(FbUserSession fbUserSession, ThreadKey threadKey) {
        Preconditions2.checkNotNull(fbUserSession, 0);
        this.userSession = fbUserSession;
        this.threadKey = threadKey;
    }

    @Override
    public final void onRequest(RenderRequest request) {
        Preconditions2.checkNotNullArgument(request);
        // Only the first item is inspected; any later items in the request are not examined.
        Binding binding = ((BindingEntry) ListUtils.getFirst(request.items)).binding;
        if (binding instanceof TemplateBinding) {
            String str = ((TemplateBinding) binding).templateName;
            if (StringTable11.getString(193).equals(str)) {
                // Makes sure the required module is loaded before the logger is called.
                ServiceLocator5.ensureLoaded(83522);
                XmaImpressionLogger.logEvent(this.userSession, this.threadKey, "impression", "photo_pile", 0L);
            }
        }
    }
}
