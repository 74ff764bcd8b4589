/*
 * Builds an outgoing message that carries a generic template story attachment from a thread-info
 * object, and returns null when that object is not a ContentSubtype. buildMessage assembles the
 * story tree in this order: title, subtitle, optional photo media, then an extra-fields subtree
 * holding the content URI, content type, default call-to-action and media owner details. Most
 * values come from the ContentSubtype first and fall back to share metadata extracted from it or
 * to its first action entry. The finished tree is wrapped in an extensible attachment and passed
 * to a message builder, which is obtained from the provider created in the constructor.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.share.SentShareAttachment;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.secure.secrettypes.SecretString;
import com.facebook.xapp.messaging.threadview.model.photo.Photo;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class GenericTemplateMessageFactory implements MessageAdapter {
    public final FbUserSession fbUserSession;
    public final ServiceLocator7 messageFactoryProvider;

    public GenericTemplateMessageFactory(FbUserSession fbUserSession, Context context) {
        this.fbUserSession = fbUserSession;
        // The provider is created once per factory and resolved again each time a message is
        // built, on both send paths.
        this.messageFactoryProvider = MobilePlatformSdkComposerPowerUpBarController.createProvider(context, 147902);
    }

    @Override
    public Message buildMessage(ThreadKey threadKey, MessageThreadInfo messageThreadInfo) {
        // These checks run before the type test, so a null argument fails here rather than
        // producing a null message.
        Preconditions2.checkNotNullParameter(messageThreadInfo, 0);
        Preconditions2.checkNotNullParameter(threadKey, 1);
        // Any other MessageThreadInfo type yields no message.
        if (!(messageThreadInfo instanceof ContentSubtype)) {
            return null;
        }
        FbUserSession fbUserSession = this.fbUserSession;
        ContentSubtype contentSubtype = (ContentSubtype) messageThreadInfo;
        GraphTreeBuilder storyBuilder = GraphTree.newBuilder();
        // The style list has a single entry that marks the story as a generic template.
        storyBuilder.setList(ImmutableList.of(CardType.MESSENGER_GENERIC_TEMPLATE), "style_list");
        // The extraction is repeated for the title, the subtitle and the media, and each result is
        // used on its own.
        ShareMetadata shareMetadata = StickerPayloadExtractor.extract(contentSubtype);
        // The title starts as the metadata title when there is one. An empty metadata title falls
        // back to the link info name, and any null is reduced to "". With no metadata at all, the
        // title stays "".
        String title = "";
        if (shareMetadata != null && shareMetadata.title != null) {
            title = shareMetadata.title;
            if (title.length() == 0) {
                LinkInfo metadataLinkInfo = shareMetadata.linkInfo;
                if (metadataLinkInfo != null) {
                    title = metadataLinkInfo.name;
                } else {
                    title = "";
                }
            }
            if (title == null) {
                title = "";
            }
        }
        FloatProvider mediaSource = contentSubtype.mediaSource;
        boolean isImageMedia = mediaSource instanceof ImageMediaSource;
        // The shared title is only kept for image media while the config flag is on
        if (!isImageMedia || title.length() <= 0 || !CoroutineUtils.getBoolean(MobileConfigProvider.get(), 72344910170178305L)) {
            // This branch runs when the media is not an image, the title is still empty, or the
            // flag is off. For example, image media with the flag off and a subtype title "Deal"
            // replaces the metadata title with "Deal". An empty subtype title falls back to the
            // metadata title, which can be null here.
            title = contentSubtype.title;
            if (title.length() <= 0) {
                if (shareMetadata != null) {
                    title = shareMetadata.title;
                } else {
                    title = null;
                }
            }
        }
        storyBuilder.setString("title", title);
        // An empty subtype subtitle falls back to the metadata subtitle, or to null when there is
        // no metadata.
        String subtitle = contentSubtype.subtitle;
        if (subtitle.length() <= 0) {
            ShareMetadata subtitleMetadata = StickerPayloadExtractor.extract(contentSubtype);
            if (subtitleMetadata != null) {
                subtitle = subtitleMetadata.subtitle;
            } else {
                subtitle = null;
            }
        }
        storyBuilder.setString("subtitle", subtitle);
        ShareMetadata mediaMetadata = StickerPayloadExtractor.extract(contentSubtype);
        Photo photo = null;
        FloatProvider media;
        if (mediaMetadata != null) {
            media = mediaMetadata.media;
        } else {
            media = null;
        }
        // For image media, the metadata media is kept only when it is present and the same flag is
        // on; otherwise the subtype's mediaSource is used. For other media, mediaSource wins
        // whenever it is non-null, and the metadata media is used only when it is null.
        if (isImageMedia ? media == null || !CoroutineUtils.getBoolean(MobileConfigProvider.get(), 72344910170178305L) : mediaSource != null) {
            media = mediaSource;
        }
        // Only PhotoEntry and MediaTileModel supply a photo. Any other media leaves the media tree
        // null.
        if (media instanceof PhotoEntry) {
            photo = ((PhotoEntry) media).photo;
        } else if (media instanceof MediaTileModel) {
            photo = ((MediaTileModel) media).photo;
        }
        TreeBuilderJNI mediaBuilder = (TreeBuilderJNI) GraphServiceFactory.getForPlatform("fbandroid").newTreeBuilder("Media", GraphTreeBuilder.class, 1449442550);
        // A null builder throws here instead of failing later inside the photo branch.
        Preconditions2.checkNotNull(mediaBuilder);
        Tree xmaMedia;
        // One image subtree, with the photo's height, width and uri, is stored under both
        // "imageLarge" and "image".
        if (photo != null) {
            int height = photo.height;
            int width = photo.width;
            GraphTreeBuilder imageBuilder = ImageMetadataType.newBuilder();
            imageBuilder.setInt("height", height);
            imageBuilder.setInt("width", width);
            imageBuilder.setString("uri", photo.uri);
            Tree image = imageBuilder.getResult(ImageMetadataType.class, 537206042);
            mediaBuilder.setTree("imageLarge", image);
            mediaBuilder.setTree("image", image);
            mediaBuilder.setString("id", photo.id);
            xmaMedia = mediaBuilder.getResult(XmaMedia.class, 1449442550);
        } else {
            xmaMedia = null;
        }
        storyBuilder.setTree("media", xmaMedia);
        ResponseHolder responseHolder = (ResponseHolder) contentSubtype.findByKey(PassthroughFactory.INSTANCE);
        ContentTypeHolder contentTypeHolder = (ContentTypeHolder) contentSubtype.findByKey(ContentTypeKey.KEY);
        MessageAttachmentSource messageAttachmentSource;
        GraphTree attachmentInfo;
        TreeJNI treeJni;
        int contentType;
        // The content type is read from the response's attachment info tree only when every link
        // in the chain is non-null. Otherwise it comes from the content type holder, or is 0 when
        // that holder is absent too.
        if (responseHolder != null && (messageAttachmentSource = responseHolder.source) != null && (attachmentInfo = messageAttachmentSource.getAttachmentInfo()) != null && (treeJni = attachmentInfo.getTreeJni()) != null) {
            contentType = treeJni.getIntValue(1208616083);
        } else {
            contentType = contentTypeHolder != null ? contentTypeHolder.contentType : 0;
        }
        ActionEntryHolder actionEntryHolder = (ActionEntryHolder) contentSubtype.findByKey(ActionEntryKey.KEY);
        List entries;
        ActionEntry firstEntry;
        // The first action entry serves as the fallback source for both the template binding and
        // the owner link info.
        if (actionEntryHolder != null && (entries = actionEntryHolder.entries) != null) {
            firstEntry = (ActionEntry) ListUtils.getItem(entries, 0);
        } else {
            firstEntry = null;
        }
        ContentBinding binding = contentSubtype.binding;
        TemplateBinding templateBinding;
        // The subtype's own binding is preferred when it is a TemplateBinding; otherwise the first
        // entry's binding is used.
        if (!(binding instanceof TemplateBinding) || (templateBinding = (TemplateBinding) binding) == null) {
            if (firstEntry != null) {
                templateBinding = firstEntry.binding;
            } else {
                templateBinding = null;
            }
        }
        // With no binding, the action URL, native URL and type are all set to null, and the
        // call-to-action is still built.
        GraphTreeBuilder ctaBuilder = CachedStringModel.newBuilder();
        Uri actionUri;
        String actionUrl;
        if (templateBinding != null && (actionUri = templateBinding.actionUri) != null) {
            actionUrl = actionUri.toString();
        } else {
            actionUrl = null;
        }
        ctaBuilder.setString("action_url", actionUrl);
        Uri nativeUri;
        String nativeUrl;
        if (templateBinding != null && (nativeUri = templateBinding.nativeUri) != null) {
            nativeUrl = nativeUri.toString();
        } else {
            nativeUrl = null;
        }
        ctaBuilder.setString("native_url", nativeUrl);
        ctaBuilder.setString("type", templateBinding != null ? templateBinding.type : null);
        CachedStringModel defaultCta = ctaBuilder.buildCachedStringModel();
        Marker marker;
        if (firstEntry != null) {
            marker = firstEntry.marker;
        } else {
            marker = null;
        }
        ShareMetadata entryMetadata;
        LinkInfo entryLinkInfo;
        // The entry's marker contributes link info only when it is a ShareMetadata.
        if (marker instanceof ShareMetadata && (entryMetadata = (ShareMetadata) marker) != null) {
            entryLinkInfo = entryMetadata.linkInfo;
        } else {
            entryLinkInfo = null;
        }
        LinkInfo linkInfo = contentSubtype.linkInfo;
        // The owner name and the picture URI fall back independently. A subtype link info with a
        // name but a null uri keeps that name and takes the uri from the entry's link info.
        String ownerName = linkInfo != null ? linkInfo.name : null;
        if (ownerName == null) {
            ownerName = entryLinkInfo != null ? entryLinkInfo.name : null;
        }
        Uri ownerPicUri = linkInfo != null ? linkInfo.uri : null;
        if (ownerPicUri == null) {
            ownerPicUri = entryLinkInfo != null ? entryLinkInfo.uri : null;
        }
        // The extra-fields subtree gathers the content URI, content type, default call-to-action
        // and owner details before it is attached to the story.
        GraphTreeBuilder extraFieldsBuilder = (GraphTreeBuilder) GraphServiceFactory.getForPlatform("fbandroid").newTreeBuilder("MessengerGenericXMATemplateExtraFields", GraphTreeBuilder.class, -1368874338);
        Uri contentUri = contentSubtype.uri;
        String contentUriString = contentUri != null ? contentUri.toString() : null;
        extraFieldsBuilder.setString(StringTable.lookupString(73), contentUriString);
        extraFieldsBuilder.setInt("xma_content_type", contentType);
        extraFieldsBuilder.setTree("default_cta", defaultCta);
        extraFieldsBuilder.setString("media_owner_profile_name", ownerName);
        extraFieldsBuilder.setString("media_owner_profile_pic_uri", ownerPicUri != null ? ownerPicUri.toString() : null);
        Tree extraFields = extraFieldsBuilder.getResult(TreeSection.class, -1368874338);
        storyBuilder.setTree(StringTable.lookupString(1039), extraFields);
        GraphTree buildGraphTree = storyBuilder.buildGraphTree();
        // Whether plain text is available decides which of the two attachment paths is taken.
        String buildPlainText = XmaHelper.buildPlainText(fbUserSession, contentSubtype, false);
        MessageBuilder3 messageBuilder;
        if (buildPlainText != null) {
            MediaSpecHolder mediaSpecHolder = (MediaSpecHolder) messageThreadInfo.findByKey(MediaSpecKey.INSTANCE);
            SentShareAttachment shareAttachment = null;
            // On the text path a media spec holder is required; without one, no message is
            // produced.
            if (mediaSpecHolder == null) {
                return null;
            }
            GraphTreeBuilder attachmentBuilder = ExtensibleMessageAttachment.newAttachmentBuilder();
            attachmentBuilder.setString("id", "XMAV2");
            attachmentBuilder.setTree("story_attachment", buildGraphTree);
            ExtensibleMessageAttachment extensibleMessageAttachment = attachmentBuilder.buildExtensibleMessageAttachment();
            MediaSpec mediaSpec = mediaSpecHolder.spec;
            // A ThreadLabelPair adds a share attachment bundle with its label and the signed
            // dataclass value. EmptyFooterSpec adds none, and any other spec throws.
            if (mediaSpec instanceof ThreadLabelPair) {
                ThreadLabelPair threadLabelPair = (ThreadLabelPair) mediaSpec;
                KeyValuePair signedDataclass = KeyValuePair.of("sdk_signed_xma_dataclass", threadLabelPair.value);
                shareAttachment = SentShareAttachment.create(BundleFactory.create(RuntimeHelpers.bundleOf(StringTable11.getString(831), threadLabelPair.label, signedDataclass)), null, null);
            } else if (!Preconditions2.areEqual(mediaSpec, EmptyFooterSpec.INSTANCE)) {
                throw CoroutineUtils.createException();
            }
            messageBuilder = ShareAttachmentFactory.create(fbUserSession, threadKey, (ShareAttachmentFactory) ServiceLocator7.resolve(this.messageFactoryProvider));
            messageBuilder.setText(new SecretString(buildPlainText));
            messageBuilder.setAttachment(extensibleMessageAttachment);
            messageBuilder.sentShareAttachment = shareAttachment;
        } else {
            // Without text, the attachment has no id, the secret text is empty and no share
            // attachment is set.
            GraphTreeBuilder attachmentBuilder = ExtensibleMessageAttachment.newAttachmentBuilder();
            attachmentBuilder.setTree("story_attachment", buildGraphTree);
            ExtensibleMessageAttachment extensibleMessageAttachment2 = attachmentBuilder.buildExtensibleMessageAttachment();
            messageBuilder = ShareAttachmentFactory.create(fbUserSession, threadKey, (ShareAttachmentFactory) ServiceLocator7.resolve(this.messageFactoryProvider));
            messageBuilder.setText(new SecretString(""));
            messageBuilder.setAttachment(extensibleMessageAttachment2);
            messageBuilder.sentShareAttachment = null;
        }
        return new Message(messageBuilder);
    }
}
