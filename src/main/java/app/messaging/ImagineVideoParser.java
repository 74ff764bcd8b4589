/*
 * Reads video generation and prompt data out of graph response trees into ImagineVideoGeneration
 * and ImagineVideoPromptPiece. findVideoGeneration descends a fixed chain of child nodes from a
 * response, taking the first entry of each list. It hands the generation node it reaches to
 * parseVideoGeneration, together with the response's root text and the prompt node's text.
 * buildVideoPromptPiece works on a single prompt node and picks one square image URL and one
 * landscape video URL from its media. Each returns null when its prompt text is missing, and
 * findVideoGeneration also when any node on its path is missing.
 */
package app.messaging;

import com.facebook.graphservice.tree.TreeJNI;
import com.meta.metaai.imagine.video.model.ImagineVideoGeneration;
import com.meta.metaai.imagine.video.model.ImagineVideoPromptPiece;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class ImagineVideoParser {
    /**
     * rootText and parentPromptText are stored as given; only the node's own prompt text is
     * required.
     */
    public static final ImagineVideoGeneration parseVideoGeneration(VideoGenerationNode generationNode, String rootText, String parentPromptText) {
        String promptText = generationNode.getPromptText();
        // Without prompt text there is no generation, so null is returned before anything else is
        // read.
        if (promptText == null) {
            return null;
        }
        // Default for ordinals without a case: 0, 2, 6, 8 and anything above 10 keep this value.
        Integer num = IntConstants.MESSENGER_RECOVERY;
        // A missing enum value falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE, whose ordinal goes
        // through the same mapping as any other.
        switch (((VideoSourceType) generationNode.getEnumValue(VideoSourceType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)).ordinal()) {
            case 1:
                num = IntConstants.MESSENGER_LOGIN;
                break;
            case 3:
                num = IntConstants.CLIFF_CONFIRMATION;
                break;
            case 4:
                num = IntConstants.ACCOUNT_RECOVERY;
                break;
            case 5:
                num = IntConstants.LOGIN;
                break;
            case 7:
                num = IntConstants.EMAIL_ACQUISITION;
                break;
            case 9:
                num = IntConstants.MESSENGER_SWITCHER;
                break;
            case 10:
                num = IntConstants.NDX;
                break;
        }
        String firstText = generationNode.getCachedNullableString(-907509512);
        String cachedText = generationNode.getCachedNullableString(-237854632);
        // The second text defaults to an empty string, while the first may be passed on as null.
        String secondText = cachedText == null ? "" : cachedText;
        long firstTime = generationNode.getTimeValue(-2045178035);
        long secondTime = generationNode.getTimeValue(1932333101);
        // The arguments are positional: the two texts, then the two times read above; the first
        // and eighth arguments are always null.
        return new ImagineVideoGeneration(null, num, promptText, rootText, parentPromptText, firstText, secondText, null, firstTime, secondTime);
    }

    /**
     * Returns null as soon as any node on the path is missing; it never falls back to later list
     * entries.
     */
    public static final ImagineVideoGeneration findVideoGeneration(VideoGenerationResponse response) {
        ElementNode root = ComponentErrors.getChildNode(response, GenerationRoot.class, -309310695, -1143863636);
        if (root != null) {
            ElementNode container = ComponentErrors.getChildNode(root, GenerationContainer.class, 1121177857, 1548064686);
            if (container != null) {
                // firstOrNull takes only the first edge, so an empty list ends the search and
                // later edges are never examined.
                ElementNode edge = (ElementNode) ListUtils2.firstOrNull(container.getTreeList(-2136529281, GenerationEdge.class));
                if (edge != null) {
                    ElementNode edgeNode = ComponentIds.getCachedValue(edge, GenerationEdgeNode.class, -1867650086);
                    if (edgeNode != null) {
                        ElementNode details = ComponentErrors.getChildNode(edgeNode, GenerationDetails.class, -1495318186, 1755786301);
                        if (details != null) {
                            ElementNode promptEdge = (ElementNode) ListUtils2.firstOrNull(details.getTreeList(-2068234588, PromptEdge.class));
                            if (promptEdge != null) {
                                ElementNode promptNode = ComponentIds.getCachedValue(promptEdge, PromptNode.class, -671091194);
                                if (promptNode != null) {
                                    ElementNode promptDetails = ComponentErrors.getChildNode(promptNode, PromptDetails.class, -1249574770, -2144981037);
                                    if (promptDetails != null) {
                                        ElementNode mediaEdge = (ElementNode) ListUtils2.firstOrNull(promptDetails.getTreeList(825472366, MediaEdge.class));
                                        if (mediaEdge != null) {
                                            ElementNode mediaEdgeNode = ComponentIds.getCachedValue(mediaEdge, MediaEdgeNode.class, 1286636986);
                                            if (mediaEdgeNode != null) {
                                                // The media node is reinterpreted as a
                                                // VideoGenerationNode; a null result ends the walk
                                                // with null.
                                                VideoGenerationNode generationNode = (VideoGenerationNode) mediaEdgeNode.getCachedNullableConcreteReinterpret(-1166442541, -2065934919, VideoGenerationNode.class, -1518090178);
                                                if (generationNode != null) {
                                                    // The root text comes from the outer response and
                                                    // the parent prompt text from the prompt node found
                                                    // halfway down, not from the generation node itself.
                                                    return parseVideoGeneration(generationNode, response.getCachedNullableString(-419323305), promptNode.getPromptText());
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * selected and enabled are copied straight into the result and do not affect which URLs are
     * chosen.
     */
    public static final ImagineVideoPromptPiece buildVideoPromptPiece(VideoPromptNode promptNode, boolean selected, boolean enabled) {
        ElementNode container = ComponentErrors.getChildNode(promptNode, PromptMediaContainer.class, 598659311, -549812621);
        String imageUrl;
        if (container != null) {
            // First square image among the prompt's media
            Iterator iterator = container.getTreeList(-582918863, PromptMediaEdge.class).iterator();
            Object match;
            while (true) {
                // Running off the end leaves match null, meaning no square image was found.
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
                ElementNode edge = (ElementNode) match;
                ElementNode media = ComponentIds.getCachedValue(edge, PromptMediaNode.class, -95143094);
                // A missing media node compares as null, which is never SQUARE, so such edges are
                // skipped.
                if ((media != null ? media.getCachedEnum(-1409823508, VideoAspectRatio.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) : null)
                        != VideoAspectRatio.SQUARE) {
                    continue;
                }
                ElementNode sameMedia = ComponentIds.getCachedValue(edge, PromptMediaNode.class, -95143094);
                // A square edge that is not an IMAGE falls through to the next iteration rather
                // than ending the loop; for example, a square video followed by a square image
                // picks the image.
                if ((sameMedia != null ? sameMedia.getCachedEnum(2129769257, MediaType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) : null)
                        == MediaType.IMAGE) {
                    break;
                }
            }
            // The media node is fetched again from the chosen edge, and its URL may still be null.
            ElementNode matchedEdge = (ElementNode) match;
            if (matchedEdge != null) {
                ElementNode media = ComponentIds.getCachedValue(matchedEdge, PromptMediaNode.class, -95143094);
                if (media != null) {
                    imageUrl = media.getMediaUrl();
                } else {
                    imageUrl = null;
                }
            } else {
                imageUrl = null;
            }
        } else {
            imageUrl = null;
        }
        VideoAspectRatio landscape = VideoAspectRatio.LANDSCAPE;
        // The same container is looked up a second time for the video pass, so both passes see the
        // same edge list.
        ElementNode videoContainer = ComponentErrors.getChildNode(promptNode, PromptMediaContainer.class, 598659311, -549812621);
        String videoUrl = null;
        if (videoContainer != null) {
            AbstractCollection edges = videoContainer.getTreeList(-582918863, PromptMediaEdge.class);
            ArrayList mediaNodes = CollectionUtils2.newArrayList();
            Iterator iterator = edges.iterator();
            while (iterator.hasNext()) {
                // Edges with no media node are dropped here, so the filter below never sees null.
                TreeJNI media = TreeIterators.nextNode(iterator).getTree(PromptMediaNode.class, -95143094);
                if (media != null) {
                    mediaNodes.add(media);
                }
            }
            // Landscape videos that do not have the 228800083 flag set
            ArrayList videos = CollectionUtils2.newArrayList();
            Iterator mediaIterator = mediaNodes.iterator();
            while (mediaIterator.hasNext()) {
                Object item = mediaIterator.next();
                ElementNode media = (ElementNode) item;
                // List order is kept through both filters, so qualifying videos are tried in edge
                // order.
                if (media.getCachedEnum(2129769257, MediaType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) == MediaType.VIDEO
                        && !media.getBooleanValue(228800083)
                        && media.getCachedEnum(-1409823508, VideoAspectRatio.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) == landscape) {
                    videos.add(item);
                }
            }
            Iterator videoIterator = videos.iterator();
            while (videoIterator.hasNext()) {
                // Takes the first non-null URL among the filtered videos; for example, URLs [null,
                // b] give b, and an empty list leaves videoUrl null.
                videoUrl = TreeIterators.nextNode(videoIterator).getMediaUrl();
                if (videoUrl != null) {
                    break;
                }
            }
        }
        // The prompt text check comes after both URL passes, so their work is discarded when the
        // text is null.
        String promptText = promptNode.getPromptText();
        if (promptText == null) {
            return null;
        }
        String cachedTitle = promptNode.getCachedNullableString(1615086568);
        // Title, description and subtitle become empty strings when absent, but imageUrl and
        // videoUrl may stay null.
        String title = cachedTitle == null ? "" : cachedTitle;
        String cachedDescription = promptNode.getCachedNullableString(-1537373049);
        String description = cachedDescription == null ? "" : cachedDescription;
        String cachedSubtitle = promptNode.getSubtitle();
        String subtitle = cachedSubtitle == null ? "" : cachedSubtitle;
        ImagineVideoPromptPiece imagineVideoPromptPiece = new ImagineVideoPromptPiece();
        imagineVideoPromptPiece.promptText = promptText;
        imagineVideoPromptPiece.title = title;
        imagineVideoPromptPiece.description = description;
        imagineVideoPromptPiece.subtitle = subtitle;
        imagineVideoPromptPiece.imageUrl = imageUrl;
        imagineVideoPromptPiece.videoUrl = videoUrl;
        imagineVideoPromptPiece.selected = selected;
        imagineVideoPromptPiece.enabled = enabled;
        return imagineVideoPromptPiece;
    }
}
