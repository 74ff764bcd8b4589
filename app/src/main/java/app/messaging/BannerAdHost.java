/*
 * Creates a banner ad view from an ad request and display settings and starts its load; the paired
 * destroy method takes a View of the kind the create method returns.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;

public interface BannerAdHost {

   View createAndLoadBannerAd(
            FbUserSession fbUserSession,
            Context activityContext,
            BannerAdRequest adRequest,
            String aspectRatio,
            String selectedUrl,
            String id,
            String gridMediaType);

    void destroyBannerAd(View bannerAd);
}
