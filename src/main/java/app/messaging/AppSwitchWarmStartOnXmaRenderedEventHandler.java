/*
 * Warms up an app switch based on the kind of links shown in a thread. On OnXmaRendered it takes
 * the template binding's URI and checks that the URI is supported. It sorts the path into "reels",
 * "video", "profile", "feed" or "unknown" by substring and pattern tests. It then calls
 * WarmStartProvider with the reason "xma_rendered", at most once per category until OnThreadClosed
 * clears the record. Other event names throw.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.xma.event.OnXmaRendered;

import dalvik.annotation.optimization.NeverInline;

import java.util.Set;

public final class AppSwitchWarmStartOnXmaRenderedEventHandler implements EventHandler4 {
    public final Context context;
    /**
     * Categories already warmed in this thread. Without this set, every rendered link would start
     * another warm start.
     */
    public final Set renderedTypes;
    public final ThreadKey threadKey;
    public final FbUserSession userSession;
    public final ServiceLocator7 warmStartProvider;

    @Override
    public String getHandlerName() {
        return "AppSwitchWarmStartOnXmaRenderedEventHandler";
    }

    @Override
    public void dispatch(ComposerEvent3 event, String name) {
        Preconditions.checkNotNull(event); // event
        Preconditions.checkNotNullString(name); // type

        switch (name) {
            case "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadClosed":
                // Clearing the set on close lets the same categories warm again the next time a
                // thread is shown.
                this.renderedTypes.clear();
                return;
            case "com.facebook.xapp.messaging.xma.event.OnXmaRendered":
                Xma binding = ((OnXmaRendered) event).xma;
                Binding binding2 = binding.binding;
                String str;
                if (binding2 instanceof TemplateBinding) {
                    Uri uri = ((TemplateBinding) binding2).uri;
                    if (uri == null) {
                        // The result of toString is discarded, so a template binding with no URI
                        // is ignored.
                        binding2.toString();
                        return;
                    }

                    boolean isMatch = UriChecker.isSupportedUri(uri);
                    String str2;
                    // Unsupported URIs become "unknown", which never triggers a warm start.
                    if (isMatch) {
                        String path = CoroutineUtils.getUriPath(uri);
                        // Reel paths are tested first, so a path such as "/reels/video/1" is
                        // sorted as "reels" even though it would also pass the video pattern.
                        if (!StringUtils.contains(path, "/reel/") && !StringUtils.contains(path, "/reels/") && !StringUtils.contains(path, "/share/r/")) {
                            // The patterns need "/video" or "/watch" to be followed by "/", "?" or
                            // the end, so "/videos" does not pass this test.
                            if (new LinkFilter("/video(/|$|\\?)").matches(path)
                                    || new LinkFilter("/watch(/|$|\\?)").matches(path)) {
                                str = "video";
                            } else if (StringUtils.contains(path, "/profile")) {
                                str = "profile";
                            } else if (StringUtils.contains(path, "/share/p/")
                                    || StringUtils.contains(path, Strings2.concatStrings("fb://", "feed"))
                                    || StringUtils.contains(path, Strings2.concatStrings("fb://", "main_tab"))
                                    || StringUtils.contains(path, Strings2.concatStrings("fb://", "notifications"))) {
                                str = "feed";
                            } else {
                                str = "unknown";
                            }
                        } else {
                            str = "reels";
                        }
                        str2 = str;
                    } else {
                        str2 = "unknown";
                    }
                    // Only the first link of each category starts a warm start. For example, two
                    // video links in one thread give one warmStart call with "video".
                    if (!"unknown".equals(str2) && !this.renderedTypes.contains(str2)) {
                        this.renderedTypes.add(str2);
                        WarmStartProvider warmStartProvider = (WarmStartProvider) ServiceLocator7.get(this.warmStartProvider);
                        warmStartProvider.warmStart(context, str2, "xma_rendered");
                    }
                } else {
                    // Bindings that are not template bindings are ignored in the same way.
                    binding2.toString();
                }
                return;
            default:
                throw MessagingUtils2.internalEventError(name);
        }
    }

    @NeverInline
    public AppSwitchWarmStartOnXmaRenderedEventHandler(Context context, FbUserSession userSession, ThreadKey threadKey) {
        this.context = context;
        this.userSession = userSession;
        this.threadKey = threadKey;
        this.warmStartProvider = ProviderFactory2.get(82440);

        this.renderedTypes = CoroutineUtils.newSet();
    }
}
