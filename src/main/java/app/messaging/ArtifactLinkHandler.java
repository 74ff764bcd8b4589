package app.messaging;

import kotlin.collections.EmptySet;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.messaging.hatch.artifact.viewer.MuseArtifactViewerActivity;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import redex.$StoreFenceHelper;

public final class ArtifactLinkHandler implements StringMatcher {

    public Context context;
    public DeeplinkLauncher fallbackHandler;
    public FbUserSession userSession;
    public ThreadKey threadKey;

    @Override
    public boolean matches(String link) {
        boolean handled = false;
        Uri parse = UriParser.parse(link);
        if (parse != null) {
            // Labelled block: break launched skips the fallback and goes straight to handled =
            // true, while leaving the block normally consults the fallback first.
            launched: {
                // Links in other threads skip the artifact check and go directly to the fallback.
                if (this.threadKey.isAiAgent()) {
                    FbUserSession fbUserSession = this.userSession;
                    MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext) ProviderFactory.getUnsafeContext(fbUserSession, 0);
                    String string = mobileConfigUnsafeContext.getString(72906434196931179L);
                    Preconditions2.checkNotNullValue(string);
                    String string2 = mobileConfigUnsafeContext.getString(72906434196996716L);
                    Preconditions2.checkNotNullValue(string2);
                    java.util.Set set;
                    try {
                        JSONArray jSONArray = new JSONArray(string);
                        EventTypeSet eventTypeSet = new EventTypeSet<>();
                        int length = jSONArray.length();
                        for (int i = 0; i < length; i++) {
                            String optString = jSONArray.optString(i);
                            Preconditions2.checkNotNullValue(optString);
                            String normalize = UrlNormalizer.normalize(optString);
                            // Entries that UrlNormalizer turns into null are dropped silently; the
                            // rest form the host allowlist.
                            if (normalize != null) {
                                eventTypeSet.add(normalize);
                            }
                        }
                        set = CollectionUtil.toSet(eventTypeSet);
                    } catch (JSONException unused) {
                        // Malformed JSON gives an empty allowlist, so no host matches and only the
                        // fallback can handle the link.
                        set = EmptySet.INSTANCE;
                    }
                    UrlNormalizer.normalize(string2);
                    String scheme = parse.getScheme();
                    if (scheme != null && scheme.equalsIgnoreCase("https") && parse.getPort() == -1) {
                        String host = parse.getHost();
                        if (host != null && set.contains(MessagingHelpers2.toLowerRoot(host))) {
                            List<String> list = parse.getPathSegments();
                            // The path must be exactly two segments with "s" first; e.g. /s/abc123
                            // gives slug "abc123", while /s/abc/def and /x/abc are refused.
                            if (list != null && list.size() == 2 && Preconditions2.areEqual(list.get(0), "s")) {
                                String slug = list.get(1);
                                Preconditions2.checkNotNullAt(slug, 0);
                                if (TitleCaseUtil.instance.isValid(slug) && slug != null) {
                                    Context context = this.context;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    Preconditions2.checkNotNullAt(context, 0);
                                    // The viewer starts only when the session has a viewer
                                    // context, which is passed as an extra along with the slug
                                    // under "public_slug".
                                    if (ViewerContextLookup.findViewerContext(fbUserSession) != null) {
                                        BrowserLauncher browserLauncher = ((IntentDispatcher) ServiceLocator6.getService(3)).getBrowserLauncher();
                                        Intent putExtras = CoroutineUtils.newIntentFor(context, MuseArtifactViewerActivity.class).putExtras(BundleFactory.createBundle(Pair2.of("public_slug", slug)));
                                        ViewerContext viewerContext = ViewerContextSource.getViewerContext(fbUserSession);
                                        Intent putExtra = putExtras.putExtra(StringTable11.getString(5), viewerContext);
                                        Preconditions2.checkNotNullValue(putExtra);
                                        // A launch that fails falls through to the fallback
                                        // instead of being reported as a failure.
                                        if (browserLauncher.tryLaunch(context, putExtra)) {
                                            break launched;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The fallback's answer decides the result: false is returned as is, and true
                // exits the block to set handled.
                if (!this.fallbackHandler.matches(link)) {
                    return handled;
                }
            }
            handled = true;
        }
        return handled;
    }
}
