/*
 * Rewrites the "client__e2ee_direct_path" fields, and for images and videos also
 * "client__e2ee_preview_direct_path", on a stored message's attachment, using a delta that pairs
 * stored paths with new direct paths. getSyncStore names the thread and message the delta touches,
 * and getDeltaFlow hands back the delta itself. fetchSyncState looks up the thread and message and
 * takes the first attachment kind present, in the order images, videos, audio, files, sticker,
 * then XMA preview. It copies each item into a builder with looked-up paths, and rebuilds the
 * message only when at least one path really differs. Otherwise it returns a status result built
 * by Utils.createSixD.
 */
package messaging;

import app.messaging.MessageContentHolder;
import app.messaging.DeltaSource;
import app.messaging.ApprovalFields;
import java.util.AbstractCollection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import app.messaging.ThreadAttributeBundle;
import app.messaging.MessengerHelpers;
import app.messaging.AttachmentProto;
import app.messaging.MessagingAnalyticsLogger;
import app.messaging.MessageBuilder;
import app.messaging.ImmutableSessionState;
import app.messaging.CollectionFactory;
import app.messaging.BaseModel2;
import app.messaging.GraphQlFieldWriter;
import app.messaging.AppointmentEventHelper;
import app.messaging.StickerContent;
import app.messaging.ListCopier2;
import app.messaging.GraphQLTreeUpdater;
import app.messaging.AudioAttachmentBuilder;
import app.messaging.FileAttachmentBuilder;
import app.messaging.XmaContent;
import app.messaging.CollectionUtils;
import app.messaging.ImageAttachmentBuilder;
import app.messaging.AudioList;
import app.messaging.VideoList;
import app.messaging.AttachmentList;
import app.messaging.VideoAttachmentBuilder;

public final class AttachmentPathApplicator implements MessageUpdateSource {
    /**
     * Delta being applied; every method reads threadKey, messageId, expiryMillis, pathKeys or
     * pathValues from it, so it must be set before any of them is called.
     */
    public AttachmentPathData delta;

    /**
     * Builds the session state from the delta's thread key (held in a local named currentUser), a
     * set made from the message id and that key, and the delta's expiry; the last argument is
     * false here, while the delete applicator passes true.
     */
    @Override
    public final DeltaResult getSyncStore() {
        AttachmentPathData data = this.delta;
        String currentUser = data.threadKey;
        return new ImmutableSessionState(
                currentUser,
                MessengerHelpers.singletonSetOf(data.messageId, currentUser),
                data.expiryMillis,
                false
        );
    }

    /**
     * Returns the field itself, so callers get the same delta instance that fetchSyncState reads.
     */
    @Override
    public final DeltaSource getDeltaFlow() {
        return this.delta;
    }

    /**
     * Each early exit returns a status result tagged with this class's tag, and a real change
     * returns a ResolvedReplies list built from the rebuilt message; the currentUser argument is
     * not read.
     */
    @Override
    public final ApplicatorResult fetchSyncState(
            ThreadAttributeBundle threadDeltas,
            String currentUser) {
        // A null bundle, an unknown thread key and an unknown message id all end in the same
        // "message not found" result, so a caller cannot tell them apart.
        if (threadDeltas == null) {
            return Utils.createSixD("FbnUpdateAttachmentDirectPathDeltaApplicator", "message not found");
        }
        AttachmentPathData data = this.delta;
        ThreadState thread = Utils.getThread(data.threadKey, threadDeltas.threads);
        if (thread == null) {
            return Utils.createSixD("FbnUpdateAttachmentDirectPathDeltaApplicator", "message not found");
        }
        // The cast assumes the thread map holds AttachmentProto values; any other value type
        // throws ClassCastException here.
        AttachmentProto message = (AttachmentProto) thread.values.get(data.messageId);
        if (message == null) {
            return Utils.createSixD("FbnUpdateAttachmentDirectPathDeltaApplicator", "message not found");
        }
        // A message without an attachment holder gives a null payload, which skips every rewrite
        // below and falls through to "no change".
        MessageAttachmentHolder existingAttachment = message.getAttachmentHolder();
        ReplyPayload attachment = existingAttachment != null ? existingAttachment.getReplyPayload() : null;
        String messageId = message.getMessageId();
        // Pairs pathKeys and pathValues by position into a lookup from stored path to new direct
        // path; keys [a, b] with values [x, y] give {a=x, b=y}, so an item whose stored path is b
        // is given direct path y. An empty map skips all work.
        Map pathReplacements = CollectionUtils.zipToMap(data.pathKeys, data.pathValues);

        // Only one attachment kind is handled: the if/else chain stops at the first non-null list,
        // so a payload that has both images and videos only has its images rewritten.
        if (attachment != null && !pathReplacements.isEmpty()) {
            // pathModified turns true only when a lookup returns a value that differs from the
            // current path, and it decides whether a new message is built; transform stays null
            // when no kind matches or the XMA checks fail.
            boolean pathModified = false;
            AttachmentTransform transform = null;
            AttachmentList attachmentImages = attachment.getImageList();
            if (attachmentImages != null) {
                AbstractCollection images = attachmentImages.getItems();
                // Each edited builder is appended to this list, which is then handed with the
                // image list to MultiTaskLambda2.create to make the transform used further down.
                List imageAttachmentList = ListCopier2.copyList(images);
                Iterator imageIterator = images.iterator();
                while (imageIterator.hasNext()) {
                    GraphQlFieldWriter w = AppointmentEventHelper.nextNode(imageIterator);
                    // The builder wraps an editor made from the original node, and only the two
                    // path fields are set on it below.
                    AttachmentBuilder builder = new ImageAttachmentBuilder(w.toEditor());
                    String storedPath = ApprovalFields.getStoredPath(w);
                    String directPath = ApprovalFields.getDirectPath(w);
                    String newDirectPath = directPath;
                    // A null or empty stored path keeps the current direct path, as does a lookup
                    // result that is null or equal to it; with map {a=x} and stored path "a",
                    // direct path "x" stays unchanged while "old" becomes "x" and sets
                    // pathModified.
                    if (storedPath != null && storedPath.length() > 0) {
                        String replacementDirectPath = CollectionFactory.getString(storedPath, pathReplacements);
                        if (replacementDirectPath != null && !replacementDirectPath.equals(directPath)) {
                            newDirectPath = replacementDirectPath;
                            pathModified = true;
                        }
                    }
                    GraphQlTreeEditor editor = builder.fieldWriter;
                    // The direct path is written back even when unchanged, so in that case the
                    // builder holds the value it already had.
                    editor.setValueWithNames(newDirectPath, "client__e2ee_direct_path", "client__e2ee_direct_path");

                    String newPreviewDirectPath;
                    // The preview direct path follows the same rule, keyed by a second stored-path
                    // field read by numeric id; both lookups use one map, so one entry can serve
                    // either field.
                    String directPathString = w.getStringField(1116254425);
                    String previewDirectPath = w.getStringField(-904880323);
                    newPreviewDirectPath = previewDirectPath;
                    if (directPathString != null && directPathString.length() > 0) {
                        String copychanges = CollectionFactory.getString(directPathString, pathReplacements);
                        if (copychanges != null && !copychanges.equals(previewDirectPath)) {
                            newPreviewDirectPath = copychanges;
                            pathModified = true;
                        }
                    }
                    editor.setValueWithNames(newPreviewDirectPath, "client__e2ee_preview_direct_path", "client__e2ee_preview_direct_path");
                    imageAttachmentList.add(builder);
                }
                // The transform captures the original list and the edited builders, and it is
                // invoked further down only when pathModified is true.
                transform = MultiTaskLambda2.create(attachmentImages, imageAttachmentList, 64);
            } else {
                // Video items get the same two-field rewrite as images, each builder wrapping an
                // editor over its original node.
                VideoList videoList = attachment.getVideoList();
                if (videoList != null) {
                    AbstractCollection videos = videoList.getItems();
                    List videoAttachmentList = ListCopier2.copyList(videos);
                    Iterator videoIterator = videos.iterator();
                    while (videoIterator.hasNext()) {
                        GraphQlFieldWriter b3 = AppointmentEventHelper.nextNode(videoIterator);
                        AttachmentBuilder builder = new VideoAttachmentBuilder(b3.toEditor());

                        String storedPath = ApprovalFields.getStoredPath(b3);
                        String directPath = ApprovalFields.getDirectPath(b3);
                        String newDirectPath = directPath;
                        if (storedPath != null && storedPath.length() > 0) {
                            String replacementDirectPath = CollectionFactory.getString(storedPath, pathReplacements);
                            if (replacementDirectPath != null && !replacementDirectPath.equals(directPath)) {
                                newDirectPath = replacementDirectPath;
                                pathModified = true;
                            }
                        }
                        GraphQlTreeEditor editor = builder.fieldWriter;
                        editor.setValueWithNames(newDirectPath, "client__e2ee_direct_path", "client__e2ee_direct_path");

                        String newPreviewDirectPath;
                        String previewStoredPath = b3.getStringField(1116254425);
                        String previewDirectPath = b3.getStringField(-904880323);
                        newPreviewDirectPath = previewDirectPath;
                        if (previewStoredPath != null && previewStoredPath.length() > 0) {
                            String copychanges = CollectionFactory.getString(previewStoredPath, pathReplacements);
                            if (copychanges != null && !copychanges.equals(previewDirectPath)) {
                                newPreviewDirectPath = copychanges;
                                pathModified = true;
                            }
                        }
                        editor.setValueWithNames(newPreviewDirectPath, "client__e2ee_preview_direct_path",
                                "client__e2ee_preview_direct_path");

                        videoAttachmentList.add(builder);
                    }
                    transform = MultiTaskLambda2.create(videoAttachmentList, videoList, 65);
                } else {
                    // Audio and file items only have their main direct path rewritten, through
                    // GraphQlTreeEditor.applyDirectPath on the builder; no preview path is read
                    // for them.
                    AudioList audioList = attachment.getAudioList();
                    if (audioList != null) {
                        AbstractCollection audios = audioList.getItems();
                        List audioAttachmentList = ListCopier2.copyList(audios);
                        Iterator audioAttachmentListIterator = audios.iterator();
                        while (audioAttachmentListIterator.hasNext()) {
                            GraphQlFieldWriter b2 = AppointmentEventHelper.nextNode(audioAttachmentListIterator);
                            AudioAttachmentBuilder builder = new AudioAttachmentBuilder(b2.toEditor());
                            String storedPath = ApprovalFields.getStoredPath(b2);
                            String directPath = ApprovalFields.getDirectPath(b2);
                            String newDirectPath = directPath;
                            if (storedPath != null && storedPath.length() > 0) {
                                String replacementDirectPath = CollectionFactory.getString(storedPath, pathReplacements);
                                if (replacementDirectPath != null && !replacementDirectPath.equals(directPath)) {
                                    newDirectPath = replacementDirectPath;
                                    pathModified = true;
                                }
                            }
                            GraphQlTreeEditor.applyDirectPath(builder, newDirectPath);
                            audioAttachmentList.add(builder);
                        }
                        transform = MultiTaskLambda2.create(audioList, audioAttachmentList, 66);
                    } else {
                        // Files are reached only when the payload has no images, videos or audio.
                        FileList fileList = attachment.getFileList();
                        if (fileList != null) {
                            AbstractCollection files = fileList.getItems();
                            List fileAttachmentList = ListCopier2.copyList(files);
                            Iterator fileAttachmentListIterator = files.iterator();
                            while (fileAttachmentListIterator.hasNext()) {
                                GraphQlFieldWriter b = AppointmentEventHelper.nextNode(fileAttachmentListIterator);
                                FileAttachmentBuilder builder = new FileAttachmentBuilder(b.toEditor());
                                String storedPath = ApprovalFields.getStoredPath(b);
                                String directPath = ApprovalFields.getDirectPath(b);
                                String newDirectPath = directPath;
                                if (storedPath != null && storedPath.length() > 0) {
                                    String replacementDirectPath = CollectionFactory.getString(storedPath, pathReplacements);
                                    if (replacementDirectPath != null && !replacementDirectPath.equals(directPath)) {
                                        newDirectPath = replacementDirectPath;
                                        pathModified = true;
                                    }
                                }
                                GraphQlTreeEditor.applyDirectPath(builder, newDirectPath);
                                fileAttachmentList.add(builder);
                            }
                            transform = MultiTaskLambda2.create(fileList, fileAttachmentList, 67);
                        } else {
                            // A sticker is a single node, not a list, and its stored path comes
                            // from its own numeric field instead of ApprovalFields.getStoredPath.
                            BaseModel2 sticker = attachment.getSticker();
                            if (sticker != null) {
                                GraphQlFieldWriter b = sticker.node;
                                AttachmentBuilder webSticker = new StickerContent(b.toEditor());
                                String storedPath = b.getStringField(-2031433575);
                                String directPath = ApprovalFields.getDirectPath(b);
                                String newDirectPath = directPath;
                                if (storedPath != null && storedPath.length() > 0) {
                                    String replacementDirectPath = CollectionFactory.getString(storedPath, pathReplacements);
                                    if (replacementDirectPath != null && !replacementDirectPath.equals(directPath)) {
                                        newDirectPath = replacementDirectPath;
                                        pathModified = true;
                                    }
                                }
                                GraphQlTreeEditor.applyDirectPath(webSticker, newDirectPath);
                                // Unlike the list kinds, the sticker transform is made from the
                                // one edited builder alone.
                                transform = ResultCallback5.create(webSticker, 65);
                            } else {
                                XmaAttachment xma = attachment.getXma();
                                if (xma != null) {
                                    GraphQlFieldWriter b = xma.node;
                                    // The XMA preview is rewritten only when the node's int field
                                    // equals FeatureFlag.ENABLED's number and its long field is
                                    // zero or negative; otherwise, or when the layout, layout info
                                    // or preview is null, transform stays null.
                                    if (b.getIntField(1681000558) == FeatureFlag.ENABLED.getNumber() && b.getLongField(1685842373) <= 0L) {
                                        XmaMessage xmaMessage = xma.getLayout();
                                        if (xmaMessage != null) {
                                            XmaLayoutInfo layoutInfo = xmaMessage.getLayoutInfo();
                                            if (layoutInfo != null) {
                                                BaseModel2 preview = layoutInfo.getPreview();
                                                if (preview != null) {
                                                    AttachmentBuilder xmaContent = new XmaContent(b.toEditor());

                                                    // A new MessageXMALayout wrapper is built around the
                                                    // edited layout rather than the stored layout being
                                                    // changed in place.
                                                    GraphQLTreeUpdater xmaLayout = Utils.createWrapper("MessageXMALayout");

                                                    GraphQlTreeEditor layoutEditor = layoutInfo.node.toEditor();
                                                    GraphQlFieldWriter bk = preview.node;
                                                    GraphQlTreeEditor previewEditor = bk.toEditor();

                                                    // The preview's stored path is read from its own
                                                    // numeric field, while its current direct path comes
                                                    // from ApprovalFields.getDirectPath, and the lookup
                                                    // rule matches the other kinds.
                                                    String storedPath = bk.getStringField(-623169136);
                                                    String directPath = ApprovalFields.getDirectPath(bk);
                                                    String newDirectPath = directPath;

                                                    if (storedPath != null && storedPath.length() > 0) {
                                                        String replacementDirectPath = CollectionFactory.getString(storedPath, pathReplacements);
                                                        if (replacementDirectPath != null && !replacementDirectPath.equals(directPath)) {
                                                            newDirectPath = replacementDirectPath;
                                                            pathModified = true;
                                                        }
                                                    }
                                                    previewEditor.setValueWithNames(newDirectPath, "client__e2ee_direct_path", "client__e2ee_direct_path");

                                                    // The edited preview must be set on the layout
                                                    // editor before the merge, so that the wrapper picks
                                                    // up the rewritten "preview_image".
                                                    layoutEditor.setTreeWithNames(previewEditor, "preview_image", "preview_image");

                                                    xmaLayout.mergeFrom(layoutEditor);

                                                    // Set it as a standard layout XMA
                                                    xmaLayout.setFlag("__is_MessageStandardXMALayout");

                                                    // Put the layout in the XMA
                                                    xmaContent.fieldWriter.setTreeWithNames(xmaLayout, "xma", "xma");

                                                    transform = ResultCallback5.create(xmaContent, 66);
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

            // Every branch that can set pathModified also assigns transform, so whenever
            // pathModified is true the function here is non-null.
            Function1 function = (Function1) transform;
            if (pathModified) {
                // Invoking the transform on a fresh ReplyPayload builder keyed by the message id
                // yields the replacement payload, which is wrapped as the message's new content
                // item.
                MessageContentHolder attachmentHolder = MessageAttachmentHolder.wrapContent(
                        (GraphQlModel) function.invoke(ReplyPayload.newBuilder(messageId)));

                MessageBuilder messageBuilder = message.toBuilder();
                messageBuilder.setContentItem(attachmentHolder);
                message = messageBuilder.build();

                // These values are read from the rebuilt message; the local named threadKey holds
                // message.getBodyText().
                String updatedMessageId = message.getMessageId();
                String threadKey = message.getBodyText();
                String sortKey = message.getSortKey();
                // NumberUtils.toLong turns the timestamp text into the milliseconds value passed
                // to the Date.
                long timestamp = NumberUtils.toLong(message.getTimestampText());
                List replies = AttachmentPayload.forMessage(message, updatedMessageId, threadKey, sortKey, new Date(timestamp));
                return new ResolvedReplies(replies);
            }
        }
        // Reached when there is no payload, the map is empty, no attachment kind matched, or no
        // looked-up path differed from the stored one.
        return Utils.createSixD("FbnUpdateAttachmentDirectPathDeltaApplicator", "no change");
    }

    /**
     * The same tag string is passed to every status result in fetchSyncState.
     */
    @Override
    public final String getTAG() {
        return "FbnUpdateAttachmentDirectPathDeltaApplicator";
    }

    /**
     * Does nothing: this applicator reports no completion data.
     */
    @Override
    public final void reportSyncCompletion(ThreadAttributeBundle attributes, MessagingAnalyticsLogger messageCounter, String current, String paths, long starttime) {

    }
}
