/*
 * Enriches reply messages with an image preview of the message they quote. transform first gathers
 * the ids of all quoted messages, then indexes the ArenaMarketItem messages whose group id is
 * among those ids. It then walks the list again and swaps each qualifying reply for a copy whose
 * reply data points at an image source that carries the quoted metadata and a MediaPreview.
 * Previews are computed once per quoted id and reused, including a null result, and the input list
 * is returned as is unless at least one reply changed.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ThreadImageAttacher implements MessageCollapser {
    /**
     * Session passed to the survey repository when a preview has to be fetched.
     */
    public final FbUserSession userSession;

    public ThreadImageAttacher(FbUserSession fbUserSession) {
        this.userSession = fbUserSession;
    }

    @Override // X.MessageCollapser
    public ImmutableList transform(ImmutableList messages) {
        Preconditions2.checkNotNullParameter(messages, 0);
        // Pass one collects the id of every quoted message; messages without reply data, a target
        // or an id add nothing.
        AbstractCollection messageIds = CollectionUtils2.newSet();
        for (Object item : messages) {
            ReplyData data = (ReplyData) ((SendContext) item).findByKey(MessageFieldKey.INSTANCE);
            SendContext replyTargetMsg = data != null ? data.target : null;
            if (replyTargetMsg != null) {
                String id = replyTargetMsg.getId();
                if (id != null) {
                    messageIds.add(id);
                }
            }
        }

        // With no quoted ids no reply can gain a preview, so the same list instance is returned.
        if (messageIds.isEmpty()) return messages;

        boolean hasAttachments = false;
        // Pass two keeps only ArenaMarketItem messages whose groupId matches a quoted id; these
        // are then keyed by their own getId, and when ids repeat the later message wins.
        ArrayList adminMessages = CollectionUtils2.newArrayList();
        for (Object message : messages) {
            if (message instanceof ArenaMarketItem && messageIds.contains(((AdminMessageGroup) message).groupId)) {
                adminMessages.add(message);
            }
        }

        AbstractMap adminMessagesById = new LinkedHashMap<>(ListCopier.mapCapacity(adminMessages));
        for (Object obj : adminMessages) {
            adminMessagesById.put(((SendContext) obj).getId(), obj);
        }

        // attachments caches the preview per quoted id, null included, so replies to the same
        // message share one lookup; result keeps input order and holds every message, whether
        // changed or not.
        AbstractMap attachments = new HashMap<>();
        AbstractCollection result = ListCopier.newListWithCapacity(messages);
        for (Object item : messages) {
            SendContext parentMessage = (SendContext) item;
            ReplyData data = (ReplyData) parentMessage.findByKey(MessageFieldKey.INSTANCE);
            if (data != null) {
                SendContext originalReplyMsg = data.target;
                MessageMetadata3 originalReplyMetadata = originalReplyMsg.findByKey(MessageAttributeKey.INSTANCE);
                String messageId = originalReplyMsg.getId();
                // The indexed admin message is preferred as the image source; failing that, a
                // quoted message that is itself an ArenaMarketItem serves as its own source.
                SendContext imageSourceMsg = (SendContext) adminMessagesById.get(messageId);
                if (imageSourceMsg == null && originalReplyMsg instanceof ArenaMarketItem) {
                    imageSourceMsg = originalReplyMsg;
                }

                // A reply is changed only when the quoted message has attribute metadata, an image
                // source exists, and the quoted message has no ThreadMetadataSpec entry yet, so a
                // reply already holding a preview is left alone.
                if (originalReplyMetadata != null && imageSourceMsg != null
                        && originalReplyMsg.findByKey(ThreadMetadataSpec.INSTANCE) == null) {
                    MediaPreview preview;
                    if (attachments.containsKey(messageId)) {
                        preview = (MediaPreview) attachments.get(messageId);
                    } else {
                        FbUserSession session = userSession;
                        SurveyPayload payload = (SurveyPayload) imageSourceMsg.findByKey(AttachmentListKey.INSTANCE);
                        preview = null;
                        MessageRef contentRef = null;
                        // Only the first survey item in the image source's attachment list is
                        // consulted.
                        if (payload != null && payload.items != null) {
                            SurveyItem surveyItem = (SurveyItem) ListUtils2.firstOrNull(payload.items);
                            if (surveyItem != null) {
                                contentRef = surveyItem.content;
                            }
                        }

                        findPreview:
                        if (contentRef instanceof SectionsResult) {
                            SectionsResult af = (SectionsResult) contentRef;
                            if (af != null) {
                                UserRef contentRefB = ContentExtractor.getContentFromList(af);
                                if (contentRefB == null) {
                                    // Without a content reference, use the first image of the first image section
                                    for (SectionItem section : (List<SectionItem>) af.sections) {
                                        if (section instanceof ImageSection) {
                                            List images = ((ImageSection) section).images;
                                            if (images != null) {
                                                ImageInfo image = (ImageInfo) ListUtils2.headOrNull(images);
                                                if (image != null) {
                                                    Uri uri = image.uri;
                                                    Integer width = image.width;
                                                    int height = 0;
                                                    // A missing width or height becomes 0, so an image
                                                    // with width 300 and no height gives a 300 by 0
                                                    // preview.
                                                    float previewWidth = NumberUtils.toFloatOrZero(width);
                                                    Number heightNumber = image.height;
                                                    if (heightNumber != null) {
                                                        height = heightNumber.intValue();
                                                    }
                                                    float previewHeight = height;
                                                    Preconditions2.checkNotNullParameter(uri, 0);
                                                    preview = new MediaPreview();
                                                    preview.uri = uri;
                                                    preview.width = previewWidth;
                                                    preview.height = previewHeight;
                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                    break findPreview;
                                                }
                                            }
                                        }
                                    }
                                    // Reached when no image section has a non-null list with a
                                    // first image, so the preview stays null.
                                    preview = null;
                                } else {
                                    // With a content reference, the content is fetched from the
                                    // repository for the thread view surface instead of scanning
                                    // sections.
                                    SurveyRepository repository = new SurveyRepository(0);
                                    ProductSurface fg = ProductSurface.META_AI_MSGR_THREAD_VIEW;
                                    MessageContent content = repository.fetch(session, contentRefB, new SurveyRequest(null, fg, 0L, false, false));

                                    if (content != null) {
                                        // Only the first item that is a ContentBlock, or a media
                                        // group containing one, is used: the loop ends after that
                                        // item whether or not its URL parses, so later blocks are
                                        // never tried.
                                        Iterator itemIterator = content.items.iterator();
                                        while (itemIterator.hasNext()) {
                                            ThreadFlags flagsItem = FlagIterators.next(itemIterator);
                                            ContentBlock block = null;
                                            if (flagsItem instanceof ContentBlock) {
                                                block = (ContentBlock) flagsItem;
                                            } else if (flagsItem instanceof ThreadMediaGroup) {
                                                for (ThreadFlags subItem : (List<ThreadFlags>) ((ThreadMediaGroup) flagsItem).items) {
                                                    if (subItem instanceof ContentBlock) {
                                                        block = (ContentBlock) subItem;
                                                        break;
                                                    }
                                                }
                                            }
                                            if (block == null) {
                                                continue;
                                            }

                                            UnifiedResponseMediaImage image = block.media;
                                            String url = MessageKeyFormatter.formatMessageKey(image);
                                            if (url == null) {
                                                url = "";
                                            }
                                            Uri uri = null;
                                            try {
                                                uri = UriParser2.parse(url);
                                            } catch (SecurityException | UnsupportedOperationException e) {
                                                // An unparsable URL leaves the preview unset
                                            }

                                            if (uri != null) {
                                                float previewWidth = image.width;
                                                float previewHeight = image.height;

                                                preview = new MediaPreview();
                                                preview.uri = uri;
                                                preview.width = previewWidth;
                                                preview.height = previewHeight;
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                        // Stored even when null, and looked up with containsKey, so a failed
                        // lookup is remembered and not redone for later replies quoting the same
                        // id.
                        attachments.put(messageId, preview);
                    }

                    if (preview != null) {
                        // The image source gains the quoted metadata and the preview; the new
                        // ReplyData keeps the old owner name, owner id, parent count and ephemeral
                        // flag, so only the quoted target changes.
                        SendContext updatedSource = imageSourceMsg.withSubrange(MessageAttributeKey.INSTANCE, originalReplyMetadata).withSubrange(ThreadMetadataSpec.INSTANCE, preview);
                        ReplyData newData = ReplyData.create(
                            updatedSource,
                            data.ownerName,
                            data.ownerId,
                            data.parentCount,
                            data.isEphemeral
                        );
                        parentMessage = parentMessage.withSubrange(MessageFieldKey.INSTANCE, newData);
                        hasAttachments = true;
                    }
                }
            }
            result.add(parentMessage);
        }

        // Example: for three messages where only the second is a reply that gains a preview, the
        // result is a new three-element list with that entry replaced; if no reply gained one, the
        // original list is returned.
        return hasAttachments ? ImmutableList.copyOf(result) : messages;
    }
}
