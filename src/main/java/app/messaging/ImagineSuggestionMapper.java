/*
 * Turns Imagine service data into values for the UI. toGeneratedMedia converts one suggestion into
 * an ImagineItem2 wrapping an ImagineGeneratedMedia. getPromptTitle picks the title text for a
 * create screen, and canShowFeature combines a BooleanUtils2 check with two feature gates. The
 * methods share no state.
 */
package app.messaging;

import android.content.Context;

import com.meta.metaai.imagine.creation.model.ImagineCreateParams;
import com.meta.metaai.imagine.creation.model.PromptSummaryData;
import com.meta.metaai.imagine.model.ImageAspectRatio;
import com.meta.metaai.imagine.model.ImagineFeature;
import com.meta.metaai.imagine.service.ImagineNetworkService;
import com.meta.metaai.imagine.service.model.ImagineGeneratedMedia;
import com.meta.metaai.imagine.service.model.ImagineSuggestion;
import com.meta.metaai.imagine.service.model.SuggestionsPromptMetadata;

public abstract class ImagineSuggestionMapper {
    public static final ImagineItem2 toGeneratedMedia(ImageAspectRatio imageAspectRatio, ImagineSuggestion imagineSuggestion) {
        Preconditions2.checkNotNullAt(imagineSuggestion, 0);
        // The same constant serves as the prompt summary state and as the ImagineItem2 argument.
        Integer num = IntConstants.ACCOUNT_RECOVERY;
        String id = imagineSuggestion.id;
        // A suggestion without an id produces no item, so callers must handle null.
        if (id == null) {
            return null;
        }
        String prompt = imagineSuggestion.prompt;
        String imageUrl = imagineSuggestion.imageUrl;
        String thumbnailUrl = imagineSuggestion.thumbnailUrl;
        // Ordinals 0, 1 and 2 select the first, second and third aspect sizes from
        // ImagineNetworkService; any other ordinal throws the exception from
        // ComponentErrors.newNoWhenBranchMatched.
        int ordinal = imageAspectRatio.ordinal();
        Pair2 aspectSize;
        if (ordinal != 1) {
            if (ordinal != 0) {
                if (ordinal != 2) {
                    throw ComponentErrors.newNoWhenBranchMatched();
                }
                aspectSize = ImagineNetworkService.THIRD_ASPECT_SIZE;
            } else {
                aspectSize = ImagineNetworkService.FIRST_ASPECT_SIZE;
            }
        } else {
            aspectSize = ImagineNetworkService.SECOND_ASPECT_SIZE;
        }
        // Only the MEMU kind maps to the MEMU canvas; every other kind, including null, uses
        // IMAGINE.
        ImagineCanvasMode imagineCanvasMode = imagineSuggestion.kind == ImagineSuggestionKind.MEMU ? ImagineCanvasMode.MEMU : ImagineCanvasMode.IMAGINE;
        SuggestionsPromptMetadata suggestionsPromptMetadata = imagineSuggestion.promptMetadata;
        PromptSummaryData promptSummaryData = null;
        // A summary is built only when both the metadata and its summary text exist; its title and
        // subtitle stay null.
        if (suggestionsPromptMetadata != null) {
            String summary = suggestionsPromptMetadata.summary;
            if (summary != null) {
                promptSummaryData = new PromptSummaryData();
                promptSummaryData.state = num;
                promptSummaryData.summary = summary;
                promptSummaryData.title = null;
                promptSummaryData.subtitle = null;
            }
        }
        boolean selected = imagineSuggestion.isSelected;
        String caption = imagineSuggestion.caption;
        // The media is always of category IMAGE, with an empty string argument and a new empty
        // list; the raw metadata is passed along next to the summary derived from it.
        return new ImagineItem2(null, new ImagineGeneratedMedia(ImagineAspectCategory.IMAGE, imagineCanvasMode, promptSummaryData, null, suggestionsPromptMetadata, null, id, "", prompt, null, imageUrl, thumbnailUrl, null, null, null, null, null, caption, null, CollectionUtils2.newArrayList(), aspectSize, selected, false), num, prompt);
    }

    public static final String getPromptTitle(Context context, ImagineCreateParams imagineCreateParams) {
        Preconditions2.checkNotNull(context);
        Preconditions2.checkNotNullArg(imagineCreateParams);
        // Becomes 1 only when stickers are enabled and the feature is STICKER_CREATION; it picks
        // between the two string resources below.
        int useStickerTitle = 0;
        if (imagineCreateParams.stickerEnabled) {
            useStickerTitle = 0;
            if (imagineCreateParams.feature == ImagineFeature.STICKER_CREATION) {
                useStickerTitle = 1;
            }
        }
        String title = imagineCreateParams.title;
        // A null or blank title falls back to a string resource; any other title is returned
        // unchanged, surrounding whitespace included.
        if (title == null || StringHelpers.isBlank(title)) {
            return context.getString(useStickerTitle != 0 ? 2132029341 : 2132029150);
        }
        return title;
    }

    public static final boolean canShowFeature(ExecutorContext executorContext, ImagineCreateParams imagineCreateParams) {
        // BooleanUtils2 is evaluated before the gates, so it runs even when the result will be
        // false.
        boolean canShow = BooleanUtils2.canShowFeature(executorContext, imagineCreateParams);
        if (imagineCreateParams.featureEnabled && FeatureGate2.isEnabled(executorContext)) {
            return canShow;
        }
        return false;
    }
}
