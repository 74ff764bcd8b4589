package app.messaging;

import com.meta.metaai.imagine.service.model.ImagineGeneratedMedia;
import com.meta.metaai.shared.feedback.model.FeedbackMedia;
import com.meta.metaai.shared.feedback.model.FeedbackSuggestionPreviewState;

import redex.$StoreFenceHelper;

/**
 * Maps an ImagineGeneratedMedia to a FeedbackSuggestionPreviewState.
 * <p>
 * Determines the media type from the media category and the
 * orientation from the aspect ratio.
 */
public abstract class FeedbackPreviewStateMapper {

    /**
     * Map a generated media item to a feedback suggestion preview state.
     *
     * @param media        the generated media
     * @param aspectRatio  aspect ratio (width/height), used for orientation
     * @return FeedbackSuggestionPreviewState containing mapped media fields
     */
    public static final FeedbackSuggestionPreviewState toPreviewState(ImagineGeneratedMedia media, float aspectRatio) {
        // media must be non-null; url and thumbnailUrl are validated further down.
        Preconditions2.checkNotNull(media);

        // Determine media type from the category
        Integer mediaType = (media.category == ImagineAspectCategory.VIDEO)
                ? LazyMode.SECOND
                : LazyMode.FIRST;

        // Direct copy of string fields
        String url = media.url;
        String thumbnailUrl = media.thumbnailUrl;
        String prompt = media.prompt;
        String negativePrompt = media.negativePrompt;

        // Orientation: NONE if aspectRatio < 1.0, FIRST otherwise
        Integer orientation = (aspectRatio < 1.0f)
                ? LazyMode.NONE
                : LazyMode.FIRST;

        // Validate non-null / non-empty fields
        Preconditions2.checkNotNull(url);
        // thumbnailUrl must be non-empty. Both checks run before any FeedbackMedia is created.
        Preconditions2.checkNotEmpty(thumbnailUrl);

        FeedbackMedia feedbackMedia = new FeedbackMedia();
        feedbackMedia.url = url;
        feedbackMedia.thumbnailUrl = thumbnailUrl;
        feedbackMedia.prompt = prompt;
        feedbackMedia.negativePrompt = negativePrompt;
        // Orientation example: a ratio of 0.75 gives NONE, while 1.0 or 1.78 gives FIRST. NaN
        // fails the < test, so it also gives FIRST.
        feedbackMedia.orientation = orientation;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        // VIDEO maps to SECOND and every other category to FIRST; the third argument is always
        // null.
        return new FeedbackSuggestionPreviewState(feedbackMedia, mediaType, null);
    }
}
