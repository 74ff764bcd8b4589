/*
 * Two strings, a boxed Long that may be null, two Uris, a media type and two ints in public
 * fields.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapMediaType;

public final class QuicksnapMediaHolder {
    public String stringOne;
    public String stringTwo;

    public Long longOne;

    public Uri uriOne;
    public Uri uriTwo;

    public MsgrQuicksnapMediaType mediaType;

    public int numberOne;
    public int numberTwo;
}
