/*
 * Computes a boolean for a move from a source surface to a target surface, using their fragment
 * names and an origin. Rules run top to bottom and the first that applies decides. Most compare
 * case-insensitively, but "webview", "tab_INBOX", "external_app", the fragment names and two of
 * the three targets in the first rule are matched exactly.
 */
package app.messaging;

public abstract class FeedRoutingPolicy {
    public static final boolean isNewsfeedExcluded(String surface, String targetSurface, String fragment, String targetFragment, String origin) {
        boolean fromExternalApp = false;
        // These three targets give false for any source, before the source is looked at.
        if ("deprecated_full_screen_video_player".equals(targetSurface) || "zero_intent_interstitial".equalsIgnoreCase(targetSurface) || "infrastructure".equals(targetSurface)) {
            return false;
        }
        if ("zero_intent_interstitial".equalsIgnoreCase(surface) && "native_newsfeed".equalsIgnoreCase(targetSurface)) {
            return false;
        }
        // A null surface matches neither this test nor any later surface test, so it falls through
        // to the target-only rules at the end.
        if ("native_newsfeed".equalsIgnoreCase(surface) || (surface != null && surface.startsWith(StringTable7.getString(375)))) {
            return !"native_newsfeed".equalsIgnoreCase(targetSurface);
        }
        if ("biz_disco_feed".equalsIgnoreCase(surface)) {
            return !"biz_disco_feed".equalsIgnoreCase(targetSurface);
        }
        if ("friendly_feed".equalsIgnoreCase(surface)) {
            return !"friendly_feed".equalsIgnoreCase(targetSurface);
        }
        if ("story_view".equalsIgnoreCase(surface)) {
            if ("native_newsfeed".equalsIgnoreCase(targetSurface)) {
                fromExternalApp = "external_app".equals(origin);
            }
            if ("story_view".equalsIgnoreCase(targetSurface)) {
                return false;
            }
            // Example: story_view to native_newsfeed with origin external_app gives false; the
            // same move from any other origin gives true.
            return fromExternalApp ^ true;
        } else {
            String pairedSurface = StringTable7.getString(400);
            if (pairedSurface.equalsIgnoreCase(surface)) {
                return !pairedSurface.equalsIgnoreCase(targetSurface);
            }
            if ("webview".equals(surface)) {
                return true;
            }
            if ("marketplace".equalsIgnoreCase(surface) && "MarketplaceHomeFragment".equals(fragment)) {
                if ("marketplace".equalsIgnoreCase(targetSurface)) {
                    return !"MarketplaceHomeFragment".equals(targetFragment);
                }
                return true;
            } else if ("tab_INBOX".equals(targetSurface)) {
                return false;
            } else {
                return !StringTable7.getString(398).equalsIgnoreCase(targetSurface);
            }
        }
    }
}
