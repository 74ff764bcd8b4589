/*
 * Picks the first content node present in a reply payload and builds a MessageContentBuilder for
 * it. The order is text, then image, video, GIF, multi-media and XMA, and str2 is bound as the
 * text into that content. It returns the builder with a string read from the chosen node's tree,
 * or null when no node is present.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public abstract class MessageContentResolver {
    public static final ResolvedContent resolveContent(ReplyPayload replyPayload, String str, String str2) {
        MessageContentBuilder messageContentBuilder;
        TreeModel treeModel;
        String str3;
        // str is the key given to ReplyPayload.createContent, and str2 is the text bound into
        // whichever content is chosen.
        NullChecks.checkNotNullValue(str);
        NullChecks.checkNotNullArgument(str2);
        BaseModel textNode = replyPayload.getTextNode();
        BaseModel imageNode = replyPayload.getImageNode();
        BaseModel videoNode = replyPayload.getVideoNode();
        BaseModel gifNode = replyPayload.getGifNode();
        BaseModel multiMediaNode = replyPayload.getMultiMediaNode();
        BaseModel xmaNode = replyPayload.getXmaNode();
        messageContentBuilder = ReplyPayload.createContent(str);
        if (textNode != null) {
            // Only the text branch writes into a new FBMessageTextContent wrapper; the media
            // branches write through a writer from their own node's tree.
            FbTree createWriter = Utils.createWrapper("FBMessageTextContent");
            SimpleStringBuilder.applyText(messageContentBuilder, new SimpleStringBuilder(createWriter), str2);
            treeModel = textNode.tree;
        } else if (imageNode != null) {
            treeModel = imageNode.tree;
            ImagesContent imagesContent = new ImagesContent(treeModel.createWriter());
            NullChecks.checkNotNull(str2);
            GraphQlFieldWriter.bind(imagesContent, str2);
            messageContentBuilder.setImages(imagesContent);
        } else if (videoNode != null) {
            treeModel = videoNode.tree;
            VideosContent videosContent = new VideosContent(treeModel.createWriter());
            GraphQlFieldWriter.bind(videosContent, str2);
            messageContentBuilder.setVideos(videosContent);
        } else if (gifNode != null) {
            treeModel = gifNode.tree;
            AnimatedMediaBuilder animatedMediaBuilder = new AnimatedMediaBuilder(treeModel.createWriter());
            GraphQlFieldWriter.bind(animatedMediaBuilder, str2);
            messageContentBuilder.setAnimated(animatedMediaBuilder);
        } else if (multiMediaNode != null) {
            treeModel = multiMediaNode.tree;
            OrderedImagesVideosBuilder orderedImagesVideosBuilder = new OrderedImagesVideosBuilder(treeModel.createWriter());
            GraphQlFieldWriter.bind(orderedImagesVideosBuilder, str2);
            messageContentBuilder.setOrderedImagesVideos(orderedImagesVideosBuilder);
        } else if (xmaNode != null) {
            treeModel = xmaNode.tree;
            XmaContent xmaContent = new XmaContent(treeModel.createWriter());
            xmaContent.setXmaTextBody(str2);
            messageContentBuilder.setXma(xmaContent);
            str3 = treeModel.getOptionalString(-401142527);
            if (str3 == null) {
                str3 = "";
            }
            NullChecks.checkNotNullValue(str3);
            ResolvedContent resolvedContent = new ResolvedContent();
            resolvedContent.content = messageContentBuilder;
            resolvedContent.text = str3;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return resolvedContent;
        } else {
            // With no text, image, video, GIF, multi-media or XMA node the result is null, and the
            // builder made above is discarded.
            return null;
        }
        // For text, image, video, GIF and multi-media content the string is required and fails the
        // null check when it is absent.
        String string = treeModel.getString(-1038098060);
        NullChecks.checkNotNullValue(string);
        ResolvedContent resolvedContent2 = new ResolvedContent();
        resolvedContent2.content = messageContentBuilder;
        resolvedContent2.text = string;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return resolvedContent2;
    }
}
