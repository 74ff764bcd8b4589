package app.messaging;

import android.content.Context;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;

public final class HatchLinkHandler implements ContextCallback {

    public FbUserSession userSession;
    public LazyValue4 hostProvider;

    @Override
    public void onContextReady(Context context, Binding binding) {
        boolean active = RuntimeHelpers.checkBoth(context, binding);
        // Only the HATCH_OPEN_APP CTA type on a HatchBinding is handled, and an empty URL is
        // ignored.
        if (binding.getCtaType() != CapabilityInfo.HATCH_OPEN_APP) return;
        if (!(binding instanceof HatchBinding)) return;

        String url = ((HatchBinding) binding).url;
        if (url.length() == 0) return;

        HatchLauncher launcher = HatchLauncher.instance;
        String hatchUrl = url;

        Uri uri = null;
        // A parse failure of either kind leaves uri null, which skips the rewrite and launches the
        // URL unchanged.
        try {
            uri = UriParser.parse(url);
        } catch (SecurityException | UnsupportedOperationException ignored) {
        }

        if (uri != null) {
            String scheme = uri.getScheme();
            boolean isHttps = "https".equals(scheme != null ? IteratorUtil.toLowerRoot(scheme) : null);
            if (isHttps && hostProvider.getValue() != null) {
                String host = uri.getHost();
                String lowerHost = host != null ? IteratorUtil.toLowerRoot(host) : null;
                // The host is lower-cased before the comparison, so the provided value must also
                // be lower case to match.
                if (Preconditions2.areEqual(lowerHost, hostProvider.getValue())) {
                    String path = uri.getEncodedPath();
                    String trimmedPath;
                    if (path != null) {
                        char[] chars = new char[active ? 1 : 0];
                        chars[0] = '/';
                        trimmedPath = StringUtils.trimChars(path, chars);
                        if (trimmedPath == null) trimmedPath = "";
                    } else {
                        trimmedPath = "";
                    }

                    StringBuilder sb = CollectionFactory.newBuilder("hatch://", trimmedPath);
                    String query = uri.getEncodedQuery();
                    if (query != null && query.length() > 0) {
                        sb.append("?");
                        sb.append(query);
                    }
                    String fragment = uri.getEncodedFragment();
                    if (fragment != null && fragment.length() > 0) {
                        sb.append("#");
                        sb.append(fragment);
                    }
                    hatchUrl = sb.toString();
                }
            }
        }

        HatchLauncher.launch(context, launcher, EntrySurface.HATCH, hatchUrl, url, "admin_message");
    }
}
