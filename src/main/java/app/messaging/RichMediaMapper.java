package app.messaging;

import android.net.Uri;

/**
 * Mapper utility for converting video metadata objects to {@link VideoMediaModel}.
 */
public abstract class RichMediaMapper {

	/**
	 * Maps video metadata to a {@link VideoMediaModel}.
	 *
	 * @param metaData video metadata to convert
	 * @return the model, or null if the video or poster URI is missing or invalid
	 */
	public static final VideoMediaModel toMediaModel(final VideoMetadata metaData) {
		Helpers4.requireNotNull(metaData);

		// Video URL: Required field
		final VideoSize videoSize = metaData.size;
		String videoUrlStr = DebugLog8.formatMessageKey(videoSize);
		String fallBackUrlStr = "";
		// A null key is parsed as an empty string rather than skipped.
		if (videoUrlStr == null) {
			videoUrlStr = "";
		}
		Uri videoUrl = null;
		try {
			videoUrl = UriParser.parse(videoUrlStr);
		} catch (SecurityException | UnsupportedOperationException e) {
			// treated as a missing URI
		}
		// Without a video URI the whole model is dropped, including any poster or info.
		if (videoUrl == null) {
			return null;
		}

		// Poster URL: Required field
		String posterUrlStr = DebugLog8.formatMessageKey(metaData.posterSize);
		if (posterUrlStr == null) {
			posterUrlStr = "";
		}
		Uri posterUrl = null;
		try {
			posterUrl = UriParser.parse(posterUrlStr);
		} catch (SecurityException | UnsupportedOperationException e) {
			// treated as a missing URI
		}

		if (posterUrl == null) {
			return null;
		}

		// Dimensions: From size field
		int width = (int) videoSize.width;
		// Like width above, the cast truncates toward zero, e.g. 640.7 becomes 640.
		int height = (int) videoSize.height;

		// Info: Optional field

		final VideoInfo info = metaData.info;
		String title;
		Uri thumbnailUri;
		String subTitle;
		if (info != null) {
			title = info.title;
			thumbnailUri = info.thumbnail;
			subTitle = info.subtitle;
			VideoSize subTitleInfo = info.subtitleSize;
			if (subTitleInfo != null) {
				String url = subTitleInfo.label;
				if (url != null) {
					fallBackUrlStr = url;
				}
			}
		} else {
			title = null;
			thumbnailUri = null;
			subTitle = null;
		}

		// Fallback URL: Optional, taken from info.subtitleSize
		Uri fallbackUrl = null;
		try {
			// Unlike video and poster, a failed fallback parse leaves the field null but still
			// returns the model.
			fallbackUrl = UriParser.parse(fallBackUrlStr);
		} catch (SecurityException | UnsupportedOperationException e) {
			// treated as a missing URI
		}

		VideoMediaModel model = new VideoMediaModel();
		model.videoUri = videoUrl;
		model.height = height;
		model.width = width;
		model.posterUri = posterUrl;
		model.title = title;
		model.subtitle = subTitle;
		model.thumbnailUri = thumbnailUri;
		model.fallbackUri = fallbackUrl;
		// Extras are never filled by this mapper.
		model.extras = null;
		return model;
	}
}
