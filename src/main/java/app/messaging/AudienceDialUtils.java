/*
 * Builds the circular, placeholder-backed image options used for audience dial avatars. It also
 * issues a logged image request for an audience id through the shared image services, tagged with
 * the dial's caller name.
 */
package app.messaging;

import android.net.Uri;

import dalvik.annotation.optimization.NeverInline;

public abstract class AudienceDialUtils {
    @NeverInline
    public static final ImageOptions2 createAudienceDial(int sizeOption) {
        ImageRequestBuilder2 dialOptions = ImageOptions2.newBuilder();
        UiHelpers.setSizeOption(dialOptions, sizeOption);
        dialOptions.setPlaceholder(2132345010);
        dialOptions.circleCrop = true;
        dialOptions.size = 200;
        return DrawableFactory.build(dialOptions);
    }

    @NeverInline
    public static final void showAudienceDial(ImageOptions2 options, Integer friendHelper, String audienceId) {
        Preconditions2.checkNotNullParam(audienceId);
        Preconditions2.checkNotNull(options);
        Uri parsedUri = AudienceUriUtils.parseUri(audienceId);
        // Ids that do not parse to a URI are skipped, so no request is made for them.
        if (parsedUri != null) {
            ImageServices.getInstance().logRequest(parsedUri, options, friendHelper, AudienceUriUtils.SOURCE, "msgr_quicksnap_audience_dial");
        }
    }
}
