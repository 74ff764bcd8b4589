package app.messaging;

import android.net.Uri;

/**
 * Resolves the media URI from image data.
 */
public abstract class MediaUrlResolver {
	/**
	 * Builds the media URL, falling back to the plain URL if building it fails.
	 *
	 * @param mediaData image data, may be null
	 * @return resolved Uri, or null if no URL is available
	 */
	public static final Uri resolveUrl(final ImageSource mediaData){
		if(mediaData != null){
			String buildUrl;
			try{
				String optionalString = mediaData.getOptionalString("url");
				String optionalString2 = mediaData.getOptionalString("url_fallback");
				Long expirationTimestamp = mediaData.getLong("expiration_timestamp_ms");
				// The located service must be a MediaUrlResolver2, or the cast throws
				// ClassCastException.
				buildUrl = ((MediaUrlResolver2) ServiceLocator6.getService(19)).buildUrl(expirationTimestamp,
						optionalString, optionalString2);
			}catch(IllegalArgumentException unused){
				// Only IllegalArgumentException falls back to the plain url; fallback and expiry
				// are then ignored.
				buildUrl = mediaData.getOptionalString("url");
			}
			if(buildUrl != null){
				try{
					return UriParser.parse(buildUrl);
				}catch(SecurityException | UnsupportedOperationException unused){
					// A parse failure returns null rather than trying url_fallback.
					return null;
				}
			}
		}
		return null;
	}
}
