/*
 * Holds a fixed set of Android application package names. The static initializer builds it once as
 * a HashSet, which gives callers constant-time contains checks. Matching is exact string equality,
 * so the full package id with the same case is required. The constructors carry no state.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class BlockedAppPackages {
    public static final Set blockedPackages;

    static {
        // The array becomes a list that is copied into the HashSet, so any repeated name would
        // collapse into one entry.
        ArrayList listOf = IterationGuard.asList(new String[]{"com.facebook.aura", "com.lanvedor", "com.lanvedor.w4b", "com.google.android.apps.maps", "app.revanced.android.gms", "com.zhiliaoapp.musically", "com.ss.android.ugc.trill", "com.pinterest", "com.google.android.youtube", "com.ss.android.ugc.aweme", "com.smile.gifmaker", "com.sina.weibo", "org.telegram.messenger", "com.twitter.android", "com.tencent.mm", "com.tencent.mobileqq", "jp.naver.line.android", "com.Slack", "com.discord", "com.reddit.frontpage", "com.lorletix.twilight", "com.linkedin.android", "com.spotify.music", "com.amazon.mp3", "tv.twitch.android.app", "com.netflix.mediaclient", "com.amazon.mShop.android.shopping"});
        blockedPackages = new HashSet<>(listOf);
    }

    public BlockedAppPackages() {
    }

    public BlockedAppPackages(int i) {
        this();
    }
}
