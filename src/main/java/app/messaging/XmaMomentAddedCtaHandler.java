/*
 * Opens a moment viewer for moment-added attachments. It reads the moment id and an optional
 * source thread id from the binding's secondary URI and launches through the launcher from
 * launcherLocator. session and launcherLocator must be set first.
 */
package app.messaging;

import android.net.Uri;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Collections;
import java.util.Set;

public final class XmaMomentAddedCtaHandler implements ViewTouchListener4 {
    public static final Set CTA_TYPES = Collections.singleton("xma_moment_added_view");
    public FbUserSession session;
    public ServiceLocator7 launcherLocator;

    @Override
    public final boolean dispatchAction(View view, Binding binding, ContentSubtype contentSubtype) {
        return ViewEventDispatcher.dispatchEvent(view, binding, contentSubtype, this);
    }

    @Override
    public final boolean handleCta(View view, TemplateBinding templateBinding, ContentSubtype contentSubtype) {
        boolean handled = RuntimeHelpers.checkBinding(view, templateBinding);
        if (CTA_TYPES.contains(templateBinding.type) && ResultWrapper5.isEnabled(this.session)) {
            Uri uri = templateBinding.secondaryUri;
            if (uri != null) {
                // Android's getQueryParameter throws on opaque URIs, so only hierarchical ones are
                // read.
                if (uri.isHierarchical()) {
                    String momentId = uri.getQueryParameter("moment_id");
                    if (momentId != null) {
                        String sourceThreadFbid = uri.getQueryParameter("source_thread_fbid");
                        Long sourceThreadId;
                        // A missing, unparsable or zero source_thread_fbid all become null before
                        // being passed to the launcher.
                        if (sourceThreadFbid == null || (sourceThreadId = LongParser.parseLongOrNull(sourceThreadFbid)) == null || sourceThreadId.longValue() == 0L) {
                            sourceThreadId = null;
                        }
                        ((MomentViewLauncher) ServiceLocator7.get(this.launcherLocator)).launch(view, sourceThreadId, momentId, null, 6L);
                        // This is the only path that returns true regardless of handled; every
                        // other path returns handled.
                        return true;
                    }
                }
                return handled;
            }
        }
        return handled;
    }
}
