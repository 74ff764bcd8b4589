/*
 * Turns one media tree into a ContentEntry by reading fields through numeric keys from the root
 * node, its author subtree and its post subtree. The author and post subtrees are required: if
 * either is absent, the method returns null and builds no entry. The messaging metadata, label and
 * alt-text subtrees are optional, and the matching entry fields stay null when they are missing.
 * The caller's media type and state are stored unchanged.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import redex.$StoreFenceHelper;

/**
 * Maps GraphQL media nodes to ContentEntry metadata.
 */
public abstract class MediaItemMapper {
    /**
     * @param rootNode - root media node
     * @param mediaType - Media type string
     * @param state - Media item state
     * @param includeAltText - Whether to include alt text
     * @return ContentEntry or null if invalid
     */
    public static final ContentEntry mapMedia(MediaGraphQlTree rootNode, String mediaType, ImmutableList state, boolean includeAltText) {
        Preconditions2.checkNotNull(rootNode);
        
        // Get author node
        GraphQlTree authorNode = CoroutineUtils.getSubtree(
            rootNode, IntArrayHolder60.class, 1028554796, -69853473);
        
        // Without an author subtree the method returns at once, and the post subtree is never
        // read.
        if (authorNode == null) {
            return null;  // Required field missing
        }
        
        // Extract author data
        String authorId = String.valueOf(authorNode.getCachedNullableString(-147132913));
        String authorName = String.valueOf(authorNode.getValueString());
        String authorImage = authorNode.getCachedNullableString(178029014);
        String authorUrl = authorNode.getCachedNullableString(715085077);
        boolean isVerified = authorNode.getBooleanValue(1565553213);
        
        MediaCreator authorMetadata = new MediaCreator();
        // username takes the cached string read as authorId, while userId takes the node's value
        // string.
        authorMetadata.username = authorId;
        authorMetadata.userId = authorName;
        // profileUrl gets the string read as authorImage, and avatarUrl gets the one read as
        // authorUrl.
        authorMetadata.profileUrl = authorImage;
        authorMetadata.avatarUrl = authorUrl;
        authorMetadata.isVerified = isVerified;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        
        // Get post node
        GraphQlTree postNode = CoroutineUtils.getSubtree(
            rootNode, IntArrayHolder63.class, 1842358085, 481952892);
        
        // A missing post subtree also returns null, which discards the author metadata already
        // built.
        if (postNode == null) {
            return null;  // Required field missing
        }
        
        // Get metadata node
        MsgrMessagingData metadata = null;
        GraphQlTree metadataNode = CoroutineUtils.getSubtree(
            rootNode, IntArrayHolder61.class, -28707597, -2037261546);
        
        // Metadata stays null when this subtree is absent; when it is present, either string
        // inside may still be null.
        if (metadataNode != null) {
            String parentId = metadataNode.getCachedNullableString(-1383249261);
            String threadId = metadataNode.getCachedNullableString(-1562235024);
            
            metadata = new MsgrMessagingData();
            metadata.botId = parentId;
            metadata.threadId = threadId;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        
        // Extract media data from rootNode
        String id = String.valueOf(rootNode.getIdString());
        // String.valueOf turns a missing title into the text "null", so the title is never null.
        String title = String.valueOf(rootNode.getCachedNullableString(-569053965));
        // The subtitle is the post subtree's id, not a field of the root.
        String subtitle = String.valueOf(postNode.getIdString());
        boolean isReadStatus = rootNode.getBooleanValue(-2110720093);
        int priority = rootNode.getCachedReinterpret(-17384482, IntArrayHolder72.class, -1885287038).getIntValue(-1559058670);
        // This reads the same key as the author's verified flag, but on the root node, and the
        // result is stored as isArchived.
        boolean isRead = rootNode.getBooleanValue(1565553213);
        
        // Extract post data
        String description = String.valueOf(postNode.getValueString());
        String authorUrl2 = postNode.getCachedNullableString(-174080651);
        
        // Get label
        String label = null;
        GraphQlTree labelNode = CoroutineUtils.getSubtree(
            postNode, IntArrayHolder62.class, 2042251018, 1288916267);
        
        // The label stays null when the post has no label subtree.
        if (labelNode != null) {
            label = labelNode.getLabelString();
        }
        
        String mentionedImage = postNode.getCachedNullableString(678104022);
        String mentionedUrl = postNode.getCachedNullableString(-1496004181);
        String caption = postNode.getCachedNullableString(-1548283250);
        
        // This is true only for the acknowledged-parody value; unset or unrecognised values fall
        // back to the default and give false.
        boolean isParodyValue = CollectionFactory.isEqual(
            postNode.getCachedEnum(-306608466, ParodyStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE),
            ParodyStatus.IS_PARODY_AND_ACKNOWLEDGED);
        // This post flag is stored in the entry's isNsfw field.
        boolean isVerifiedValue = postNode.getBooleanValue(653556175);
        
        // Get alt text if requested
        String altText = null;
        // When alt text is not requested, the subtree is never fetched and altText stays null.
        if (includeAltText) {
            GraphQlTree altTextNode = CoroutineUtils.getSubtree(
                rootNode, IntArrayHolder64.class, 1192033423, 134381563);
            
            if (altTextNode != null) {
                altText = altTextNode.getCachedNullableString(780383407);
            }
        }
        
        // Get other metadata
        boolean isYes = CollectionFactory.isEqual(
            postNode.getCachedEnum(-1826673693, YesNoState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE),
            YesNoState.YES);
        
        // The second key is read only when the first returns null; if both are null, the entry's
        // body stays null.
        String prompt = postNode.getCachedNullableString(-1023357479);
        if (prompt == null) {
            prompt = postNode.getCachedNullableString(1956821056);
        }
        
        // Build and return entry
        ContentEntry entry = new ContentEntry();
        entry.id = id;
        entry.title = title;
        entry.subtitle = subtitle;
        entry.isRead = isReadStatus;
        entry.index = priority;
        entry.isArchived = isRead;
        entry.creator = authorMetadata;
        entry.messagingData = metadata;
        entry.preview = authorUrl2;
        entry.label = label;
        entry.imageUrl = mentionedImage;
        entry.videoUrl = mentionedUrl;
        entry.caption = caption;
        entry.isParodyAcknowledged = isParodyValue;
        entry.isNsfw = isVerifiedValue;
        entry.altText = altText;
        entry.mediaKind = mediaType;
        entry.state = state;
        entry.description = description;
        entry.body = prompt;
        // This is true only when the post's enum equals YES; an unset or unrecognised value gives
        // false.
        entry.isEditable = isYes;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        
        return entry;
    }
}
