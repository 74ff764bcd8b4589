/*
 * Converts Imagine GraphQL result trees into client-side model objects and error values, using
 * stateless static methods only. buildPendingMedia and buildGeneratedMedia read a MediaNode's
 * tree, map its media-type enum through mapMediaType, and, when the caller passes no config, pick
 * one with pickRequestConfig. readImageList and readVideoList walk a spotlight's child lists and
 * call addSuggestion once per element. addSuggestion reinterprets each element and parses it with
 * buildSuggestion, and addSpotlightItem combines both lists into a SpotlightItem. The error
 * helpers wrap fetch results or throwables into ImagineError subtypes, and fillOrientationInput
 * writes mutation input using orientationName.
 */
package app.messaging;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.meta.metaai.imagine.model.ImageAspectRatio;
import com.meta.metaai.imagine.service.ImagineNetworkService;
import com.meta.metaai.imagine.service.model.CreatorAttribution;
import com.meta.metaai.imagine.service.model.ImagineError;
import com.meta.metaai.imagine.service.model.ImagineError$GraphQLFailure;
import com.meta.metaai.imagine.service.model.ImagineError$InvalidResponse;
import com.meta.metaai.imagine.service.model.ImagineGeneratedMedia;
import com.meta.metaai.imagine.service.model.ImagineSuggestion;
import com.meta.metaai.imagine.service.model.SpotlightItem;
import com.meta.metaai.imagine.service.model.SuggestionsPromptMetadata;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Maps Imagine GraphQL result trees into the client-side service model
 * objects (generated media, suggestions, spotlight items, errors).
 */
public abstract class ImagineMediaMapper {

    /**
     * Builds a pending media entry from the node's tree. Returns null if
     * the tree or its id is missing.
     */
    public static final PendingMedia buildPendingMedia(
        MediaNode node,
        ImageAspectRatio aspectRatio,
        String requestId,
        String promptText,
        String savedAssetId,
        String seedImageUrl,
        RequestConfig config
    ) {
        GraphQlTree tree = node.getTree();
        if (tree == null) return null;
        String nodeId = tree.getId();
        if (nodeId == null) return null;
        // A missing caption becomes the empty string, so PendingMedia gets a non-null caption
        // while accessibility and groupId may stay null.
        String caption = tree.getCachedNullableString(-859601281);
        if (caption == null) caption = "";
        String accessibility = ProviderHelpers.getCachedString(tree);
        String groupId = tree.getCachedNullableString(37109963);
        // The enum is read with the UNSET default, so an absent or unrecognized type falls through
        // to mapMediaType's default branch and yields UNKNOWN.
        ImagineAspectCategory category = mapMediaType(
            (MediaType) tree.getCachedEnum(
                1939875509, MediaType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        String canvasModeRaw = tree.getCachedNullableString(-861072765);
        ImagineCanvasMode canvasMode = null;
        // Linear scan of ImagineCanvasMode.ALL, comparing each mode's value with the raw string;
        // the first match wins, and no match leaves canvasMode null.
        for (Object m : ImagineCanvasMode.ALL) {
            if (Preconditions2.areEqual(((ImagineCanvasMode) m).value, canvasModeRaw)) {
                canvasMode = (ImagineCanvasMode) m;
                break;
            }
        }
        // Unlike buildGeneratedMedia, this method takes no caller override, so an unmatched mode
        // falls straight back to IMAGINE.
        ImagineCanvasMode mode = canvasMode == null ? ImagineCanvasMode.IMAGINE : canvasMode;
        // A caller-supplied config wins. Otherwise the config is derived from the tree's media
        // type and the aspect ratio, with SQUARE used when the ratio is null. For example, a media
        // type with ordinal 2 and a null ratio resolves to the FLASH_ variant chosen by SQUARE's
        // ordinal.
        RequestConfig effectiveConfig = config != null
            ? config
            : pickRequestConfig((MediaType) tree.getCachedEnum(
                1939875509, MediaType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE),
                aspectRatio != null ? aspectRatio : ImageAspectRatio.SQUARE);
        // The constructor is positional, so argument order must match it exactly; nodeId fills two
        // separate slots, and the nulls and trailing false are fixed values.
        return new PendingMedia(
            null,
            null,
            category,
            mode,
            caption,
            nodeId,
            requestId,
            accessibility,
            groupId,
            promptText,
            null,
            nodeId,
            savedAssetId,
            seedImageUrl,
            effectiveConfig,
            false
        );
    }

    /**
     * No null check on node, so a null argument throws NullPointerException. prompt and id default
     * to the empty string, while text, sourceId and altText stay nullable. Enum fields are turned
     * into strings through getCachedEnumString with explicit defaults.
     */
    public static final SuggestionRecord buildSuggestionRecord(SuggestionSummaryTree node) {
        String prompt = node.getCachedNullableString(1561923207);
        String promptText = prompt == null ? "" : prompt;
        String id = node.getCachedNullableString(-979805852);
        String idText = id == null ? "" : id;
        String text = node.getCachedNullableString(1022542301);
        String sourceId = node.getCachedNullableString(-877823864);
        String mediaTypeString = AppUtils.getCachedEnumString(
            node, SuggestionMediaType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1939875509);
        String kindString = AppUtils.getCachedEnumString(
            node, SuggestionType.DEFAULT, -1183762788);
        String altText = node.getCachedNullableString(-798298666);
        // The source value is a constant and is not read from the tree.
        Integer source = IntegerValues.FIRST;
        // An absent status yields the UNSET default constant, which is then stringified, so the
        // label is the default's toString rather than null.
        String statusLabel = node.getCachedEnum(
            1661264168, RequestStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE).toString();
        return new SuggestionRecord(
            null,
            source,
            promptText,
            idText,
            text,
            sourceId,
            mediaTypeString,
            kindString,
            altText,
            statusLabel
        );
    }

    /**
     * The switch works on ordinals rather than constants, so reordering MediaType silently changes
     * this mapping. Ordinal 2 gives FLASH_IMAGE here and also selects the FLASH_ configs in
     * pickRequestConfig, so the two methods must stay in step.
     */
    public static final ImagineAspectCategory mapMediaType(MediaType mediaType) {
        switch (mediaType.ordinal()) {
            case 2: return ImagineAspectCategory.FLASH_IMAGE;
            case 3: return ImagineAspectCategory.FLASH_RECAP_VIDEO;
            case 5: return ImagineAspectCategory.IMAGE;
            case 10: return ImagineAspectCategory.UPLOADED_IMAGE;
            case 11: return ImagineAspectCategory.VIDEO;
            default: return ImagineAspectCategory.UNKNOWN;
        }
    }

    /**
     * The envelope must be an ErrorResult whose value is a FetchResult; anything else fails with
     * ClassCastException. The converted error is wrapped in a new ErrorResult.
     */
    public static ErrorResult toErrorResult(
        Object envelope
    ) {
        return new ErrorResult(toImagineError((FetchResult) ((ErrorResult) envelope).value));
    }


    /**
     * The envelope's value must be a Throwable; it is cast and handed to makeGraphQLFailure.
     */
    public static ImagineError$GraphQLFailure toGraphQLFailure(Object throwableOrNotFound) {
        Throwable cause = (Throwable) ((ErrorResult) throwableOrNotFound).value;
        return makeGraphQLFailure(cause);
    }

    /**
     * There are two cases. An InvalidResponseResult gives an InvalidResponse with a null body, and
     * every other result is treated as a GraphQlFetchFailure.
     */
    public static final ImagineError toImagineError(
        FetchResult fetchResult
    ) {
        if (fetchResult instanceof InvalidResponseResult) {
            ImagineError$InvalidResponse invalidResponse = new ImagineError$InvalidResponse(0);
            invalidResponse.body = null;
            return invalidResponse;
        }
        // A FetchResult that is neither of the two handled kinds throws ClassCastException here.
        Throwable cause = ((GraphQlFetchFailure) fetchResult).error;
        ImagineError$GraphQLFailure graphQLFailure = new ImagineError$GraphQLFailure();
        graphQLFailure.cause = cause;
        return graphQLFailure;
    }

    /**
     * Shared by toGraphQLFailure and reused for direct wrapping; t is stored as given, including
     * null.
     */
    public static final ImagineError$GraphQLFailure makeGraphQLFailure(Throwable t) {
        ImagineError$GraphQLFailure failure = new ImagineError$GraphQLFailure();
        failure.cause = t;
        return failure;
    }

    public static final ImagineGeneratedMedia buildGeneratedMedia(
        MediaNode node,
        ImagineCanvasMode canvasModeOverride,
        ImageAspectRatio aspectRatio,
        Boolean favoriteOverride,
        String defaultRequestId,
        String promptOverride,
        String savedAssetUrl,
        String seedImageUrl,
        String resultImageUrl,
        RequestConfig config
    ) {
        GeneratedMediaTree tree = node.getTree();
        if (tree == null) return null;
        String nodeId = tree.getId();
        if (nodeId == null) return null;
        boolean isVideo;
        // When present, the explicit boolean field wins. Otherwise isVideo is true only when both
        // the groupId string and the ProviderHelpers string are present; for example, with groupId
        // set and that string null, isVideo is false.
        if (tree.hasFieldValue(269273472)) {
            isVideo = tree.getBooleanValue(269273472);
        } else {
            String groupId = tree.getCachedNullableString(37109963);
            isVideo = groupId != null ? ProviderHelpers.getCachedString(tree) != null : false;
        }
        String caption = tree.getCachedNullableString(-859601281);
        if (caption == null) caption = "";
        // The request id is read from a fresh getTree() call and falls back to defaultRequestId
        // when absent, so a null default gives a null request id.
        GraphQlTree requestTree = node.getTree();
        String requestId = requestTree != null
            ? requestTree.getCachedNullableString(158575112)
            : null;
        String resolvedRequestId = requestId != null ? requestId : defaultRequestId;
        String accessibility = ProviderHelpers.getCachedString(tree);
        String groupId = tree.getCachedNullableString(37109963);
        ImagineAspectCategory category = mapMediaType(
            (MediaType) tree.getCachedEnum(
                1939875509, MediaType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        // Same rule as buildPendingMedia: an explicit config wins, otherwise it comes from the
        // media type and the ratio, with SQUARE as the default ratio.
        RequestConfig effectiveConfig = config != null
            ? config
            : pickRequestConfig((MediaType) tree.getCachedEnum(
                1939875509, MediaType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE),
                aspectRatio != null ? aspectRatio : ImageAspectRatio.SQUARE);
        String canvasModeRaw = tree.getCachedNullableString(-861072765);
        ImagineCanvasMode canvasMode = null;
        for (Object m : ImagineCanvasMode.ALL) {
            if (Preconditions2.areEqual(((ImagineCanvasMode) m).value, canvasModeRaw)) {
                canvasMode = (ImagineCanvasMode) m;
                break;
            }
        }
        // Precedence runs from the tree's own mode, to canvasModeOverride, to IMAGINE. For
        // example, an unmatched raw string with a VIDEO override gives the override, and with a
        // null override gives IMAGINE.
        ImagineCanvasMode resolvedCanvasMode = canvasMode != null
            ? canvasMode
            : (canvasModeOverride != null ? canvasModeOverride : ImagineCanvasMode.IMAGINE);
        String aspectRatioString = AppHelpers.getCachedStringKeyB(tree);
        String createdUrl = tree.getCachedNullableString(-1132784995);
        // Only the first GeneratedVideoTree child is used; with none, videoUrl stays null.
        GraphQlTree videoTree = ListUtils2.firstOrNullOf(
            tree, GeneratedVideoTree.class, 747380345, 50427532);
        String videoUrl = videoTree != null ? videoTree.getCachedNullableString(-838112138) : null;
        // The media list always starts empty here; this method adds nothing to it.
        ArrayList mediaList = CollectionFactory.newArrayList();
        // Positional constructor: favoriteOverride, promptOverride and the URL parameters pass
        // through unchanged, null included, and the fixed nulls and false must keep their
        // positions.
        return new ImagineGeneratedMedia(
            category,
            resolvedCanvasMode,
            null,
            null,
            null,
            favoriteOverride,
            nodeId,
            caption,
            resolvedRequestId,
            promptOverride,
            accessibility,
            groupId,
            savedAssetUrl,
            seedImageUrl,
            aspectRatioString,
            createdUrl,
            resultImageUrl,
            null,
            videoUrl,
            mediaList,
            effectiveConfig,
            isVideo,
            false
        );
    }

    /**
     * The id comes from the first key, falling back to the second. When both are missing the
     * method returns null, and addSuggestion then drops the element.
     */
    public static final ImagineSuggestion buildSuggestion(SuggestionTree node) {
        String id = node.getCachedNullableString(1022542301);
        if (id == null) {
            id = node.getCachedNullableString(-979805852);
            if (id == null) return null;
        }
        // Prompt fallback chain: first key, then second key, then the id. For example, with both
        // prompt keys absent and id "abc", the prompt becomes "abc".
        String prompt = node.getCachedNullableString(-176345728);
        if (prompt == null) {
            prompt = node.getCachedNullableString(1561923207);
        }
        String finalPrompt = prompt != null ? prompt : id;
        boolean enabled;
        // The explicit field wins. Otherwise enabled is true only when both the thumbnail and the
        // video URL strings are present.
        if (node.hasFieldValue(269273472)) {
            enabled = node.getBooleanValue(269273472);
        } else {
            String thumbnail = node.getCachedNullableString(1387593311);
            enabled = thumbnail != null ? node.getCachedNullableString(762863301) != null : false;
        }
        String sourceId = node.getCachedNullableString(-877823864);
        node.getCachedEnum(1939875509, SuggestionMediaType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        String mediaTypeString = AppUtils.getCachedEnumString(
            node, SuggestionMediaType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1939875509);
        ImagineAspectCategory category = null;
        // The category is matched by enum name against the media-type string; no match gives
        // UNKNOWN.
        for (Object candidate : ImagineAspectCategory.ALL) {
            if (AppUtils.enumNameEquals((ImagineAspectCategory) candidate, mediaTypeString)) {
                category = (ImagineAspectCategory) candidate;
                break;
            }
        }
        ImagineAspectCategory media = category != null
            ? category
            : ImagineAspectCategory.UNKNOWN;
        String clipType = AppUtils.getCachedEnumString(
            node, SuggestionType.DEFAULT, -1183762788);
        ImagineSuggestionKind kind = null;
        // The kind is matched by toString equality with the clip-type string; no match gives
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
        for (Object candidate : ImagineSuggestionKind.ALL) {
            if (clipType.equals(candidate.toString())) {
                kind = (ImagineSuggestionKind) candidate;
                break;
            }
        }
        ImagineSuggestionKind resolvedKind = kind != null
            ? kind
            : ImagineSuggestionKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        String thumbnailUrl = node.getCachedNullableString(1387593311);
        String videoUrl = node.getCachedNullableString(762863301);
        GraphQlTree creatorTree = ListUtils2.firstOrNullOf(
            node, CreatorTree.class, 42437868, -1826177619);
        // A creator is attached only when the creator tree, the profile's id and its username are
        // all present. A missing profile picture is kept as null rather than blocking the
        // attribution.
        CreatorAttribution creator = null;
        if (creatorTree != null) {
            GraphQlTree profile = (GraphQlTree) creatorTree.getCachedReinterpret(
                -951574209, CreatorProfileTree.class, 1497655289);
            String creatorId = profile.getStringValue();
            if (creatorId != null) {
                String username = profile.getCachedNullableString(-265713450);
                if (username != null) {
                    String profilePicUri = profile.getCachedNullableString(715085080);
                    boolean verified = profile.getBooleanValue(1565553213);
                    CreatorAttribution creatorAttribution = new CreatorAttribution();
                    creatorAttribution.id = creatorId;
                    creatorAttribution.username = username;
                    creatorAttribution.profilePicUri = profilePicUri;
                    creatorAttribution.verified = verified;
                    creator = creatorAttribution;
                }
            }
        }
        SuggestionsPromptMetadata metadata = null;
        GraphQlTree promptTree = ListUtils2.firstOrNullOf(
            node, PromptMetadataTree.class, -1893206215, 1087275025);
        // Prompt metadata is considered only when a prompt-metadata child exists. Its details are
        // reinterpreted, and the title is the first entry of a string list, or null.
        if (promptTree != null) {
            GraphQlTree promptDetails = (GraphQlTree) promptTree.getCachedReinterpret(
                -1554751796, PromptDetailsTree.class, 2116711834);
            String title = (String) CollectionHelpers.firstOrNull(
                promptDetails.getCachedStringList(1685821847));
            GraphQlTree moderationInfo = ListUtils2.firstOrNullOf(
                promptDetails, PromptSourceTree.class, 1597460462, 1955802992);
            GraphQlTree authorTree = null;
            String moderationLabel = null;
            Long moderationTimestamp = null;
            String moderationReason = null;
            // The moderation fields stay null unless the source tree exists. The timestamp is
            // parsed from a string only when that string is present.
            if (moderationInfo != null) {
                authorTree = ListUtils2.firstOrNullOf(moderationInfo,
                    PromptAuthorTree.class, 708370837, 598604614);
                if (authorTree != null) {
                    moderationLabel = authorTree.getStringValue();
                }
                String timestampRaw = moderationInfo.getCachedNullableString(1324364035);
                if (timestampRaw != null) {
                    moderationTimestamp = LongParser.parseLong(timestampRaw);
                }
                moderationReason = moderationInfo.getStringValue();
            }
            // Metadata is skipped only for an unsourced prompt whose title is empty.
            if (moderationReason != null || title == null || !StringChecks.isEmpty(title)) {
                // This reads the same getStringValue as moderationReason, so text and the reason
                // come from one source.
                String promptText = moderationInfo != null
                    ? moderationInfo.getStringValue()
                    : null;
                // An empty title counts as no author, so the author field is either a non-empty
                // title or null.
                String promptAuthor = title != null && !StringChecks.isEmpty(title)
                    ? title
                    : null;
                String promptDescription = moderationInfo != null
                    ? moderationInfo.getOtherString()
                    : null;
                boolean approved = false;
                String promptBadge = null;
                // The badge and the approved flag come only from the author tree; without it,
                // enabled is false and subtitle is null.
                if (authorTree != null) {
                    promptBadge = authorTree.getCachedNullableString(715085080);
                    boolean authorApproved = authorTree.getBooleanValue(1565553213);
                    if (authorApproved) approved = true;
                }
                SuggestionsPromptMetadata promptMetadata = new SuggestionsPromptMetadata(0);
                promptMetadata.text = promptText;
                promptMetadata.timestampMillis = moderationTimestamp;
                promptMetadata.label = moderationLabel;
                promptMetadata.author = promptAuthor;
                promptMetadata.description = promptDescription;
                promptMetadata.enabled = approved;
                promptMetadata.subtitle = promptBadge;
                metadata = promptMetadata;
            }
        }
        // The value is read first but used only when the field exists, so an absent field gives
        // false.
        boolean flaggedValue = node.getBooleanValue(-1333104338);
        boolean flagged = node.hasFieldValue(-1333104338) ? flaggedValue : false;
        ImagineSuggestionTone tone = (ImagineSuggestionTone) node.getCachedEnum(
            -1261014186, ImagineSuggestionTone.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        String accessibility = node.getCachedNullableString(-798298666);
        String statusLabel = node.getCachedEnum(
            1661264168, RequestStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE).toString();
        // A fresh id is generated on every call, so parsing the same tree twice yields suggestions
        // with different clientIds.
        String clientId = ProviderFactory.newId();
        ImagineSuggestion suggestion = new ImagineSuggestion();
        suggestion.id = id;
        suggestion.prompt = finalPrompt;
        suggestion.sourceId = sourceId;
        suggestion.kind = resolvedKind;
        suggestion.category = media;
        suggestion.enabled = enabled;
        suggestion.thumbnailUrl = thumbnailUrl;
        suggestion.videoUrl = videoUrl;
        suggestion.creator = creator;
        suggestion.promptMetadata = metadata;
        suggestion.flagged = flagged;
        suggestion.clientId = clientId;
        suggestion.tone = tone;
        suggestion.altText = accessibility;
        suggestion.statusString = statusLabel;
        return suggestion;
    }

    /**
     * Ordinals 0, 1 and 2 map to the three orientation names; any other value throws
     * unreachableError. The result feeds the "orientation" input below.
     */
    public static final String orientationName(ImageAspectRatio ratio) {
        switch (MessagingHelpers2.ordinalChecked(ratio, 0)) {
            case 0: return "VERTICAL";
            case 1: return "SQUARE";
            case 2: return "LANDSCAPE";
            default: throw ListUtils2.unreachableError();
        }
    }

    /**
     * Each image element goes through addSuggestion. Elements without an id are skipped, so the
     * result can be shorter than the source list.
     */
    public static final List readImageList(SpotlightTree spotlight) {
        AbstractCollection images = spotlight.getCachedTreeList(
            -1078031089, SpotlightImageTree.class, 1314815037);
        ArrayList suggestions = CollectionFactory.newArrayList();
        Iterator iterator = images.iterator();
        while (iterator.hasNext()) {
            addSuggestion(suggestions, iterator);
        }
        return suggestions;
    }

    /**
     * Same as readImageList but over the video child list with its own keys. Both methods return
     * new, independent lists.
     */
    public static final List readVideoList(SpotlightTree spotlight) {
        AbstractCollection videos = spotlight.getCachedTreeList(
            -1651369353, SpotlightVideoTree.class, 934382491);
        ArrayList suggestions = CollectionFactory.newArrayList();
        Iterator iterator = videos.iterator();
        while (iterator.hasNext()) {
            addSuggestion(suggestions, iterator);
        }
        return suggestions;
    }

    /**
     * Consumes exactly one element per call, so the caller must check hasNext first, as the loops
     * above do. The images and videos lists are built eagerly from the same item.
     */
    public static void addSpotlightItem(
        AbstractCollection out,
        Iterator iterator
    ) {
        SpotlightTree item = (SpotlightTree) iterator.next();
        String title = item.getTitle();
        String description = item.getDescription();
        boolean showFlashBadge = item.getBooleanValue(-1991961678);
        List images = readImageList(item);
        List videos = readVideoList(item);
        SpotlightItem spotlightItem = new SpotlightItem(
            title,
            description,
            images,
            videos,
            showFlashBadge
        );
        out.add(spotlightItem);
    }

    /**
     * Consumes one element and reinterprets it as a SuggestionTree before parsing; a null parse
     * adds nothing to out.
     */
    public static void addSuggestion(
        AbstractCollection out,
        Iterator iterator
    ) {
        ImagineSuggestion parsed = buildSuggestion((SuggestionTree) ((GraphQlTree) iterator.next()).getCachedReinterpret(
            1016514438, SuggestionTree.class, -1456627657));
        if (parsed != null) out.add(parsed);
    }

    /**
     * Flash is decided only by media-type ordinal 2 and orientation by ratio ordinal 0 to 2. For
     * example, ordinal 2 with ratio ordinal 2 gives FLASH_LANDSCAPE, and any other media type
     * gives LANDSCAPE.
     */
    public static final RequestConfig pickRequestConfig(
        MediaType mediaType,
        ImageAspectRatio aspectRatio
    ) {
        boolean isFlash = mediaType.ordinal() == 2;
        switch (aspectRatio.ordinal()) {
            case 0: return isFlash
                ? ImagineNetworkService.FLASH_VERTICAL
                : ImagineNetworkService.VERTICAL;
            case 1: return isFlash
                ? ImagineNetworkService.FLASH_SQUARE
                : ImagineNetworkService.SQUARE;
            case 2: return isFlash
                ? ImagineNetworkService.FLASH_LANDSCAPE
                : ImagineNetworkService.LANDSCAPE;
            default: throw ListUtils2.unreachableError();
        }
    }

    /**
     * Each call sets a new random client_mutation_id. That key is written first, so if
     * orientationName throws, the input is left holding only that key.
     */
    public static void fillOrientationInput(
        GraphQlCallInput input,
        ImageAspectRatio ratio
    ) {
        input.A0D("client_mutation_id", ThreadViewTimestamp.randomUuid().toString());
        input.A0D("orientation", orientationName(ratio));
    }
}
