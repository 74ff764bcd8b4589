/*
 * Builds outgoing link-share messages for a broadcast flow and, at send time, may rewrite the
 * first message into one carrying a SentShareAttachment. getShareList and validateAndBuild both
 * cast the model and delegate to buildShareLinks, which keeps the user's text when it already
 * contains the shared link and otherwise joins the link text onto it. createSendResult then either
 * passes the messages through as a ListSendResult or returns a MessageSendResult with a rebuilt
 * message, depending on model flags, content fields, config checks and whether a preview image is
 * known or can be written. extractUrls, which opens cacheHandle before linkifying, is used by both
 * paths to find the link in a text.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Spannable;
import android.text.style.URLSpan;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.share.SentShareAttachment;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.sharing.broadcastflow.intent.model.BroadcastFlowIntentModel;
import com.facebook.messaging.sharing.broadcastflow.intent.model.LinkShareIntentModel;
import com.facebook.xapp.messaging.composer.broadcast.transportagnostic.sender.xma.data.SendTamXMAMessageParams;
import com.google.common.collect.ImmutableList;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class LinkShareSendHandler implements BroadcastFlowSender {
    /**
     * Read for string resources and attachment resolution in createSendResult; a null value makes
     * that method throw at its final step.
     */
    public Context context;
    public FbUserSession userSession;
    /**
     * Opened through ensureOpen before each linkify pass, both in extractUrls and in the caption
     * check.
     */
    public ServiceLocator7 cacheHandle;
    /**
     * Resolved to a SizeTracker only when a placeholder preview file must be created.
     */
    public ServiceLocator7 tempFileHandle;
    public ShareAttachmentFactory shareAttachmentFactory;

    /**
     * Split pattern for the user text; each resulting token is compared against the shared link in
     * buildShareLinks.
     */
    public static final LinkFilter WHITESPACE_PATTERN = LayoutHelpers.newFromString("\\s+");

    /**
     * Returns a list with exactly one attachment: the user text alone when some
     * whitespace-separated token already is the model text or contains its first URL, or else the
     * user text joined with the model text and trimmed.
     */
    private ImmutableList buildShareLinks(ThreadKey threadKey, LinkShareIntentModel model, String quotedText) {
        boolean isSimpleThread = RuntimeHelpers.hasChannelFlag(threadKey, model);
        // A null quoted text becomes the empty string, so the split and the join below never see
        // null.
        String userText = quotedText != null ? MessagingHelpers2.trimToString(quotedText) : null;
        if (userText == null) {
            userText = "";
        }
        String modelText = model.text;
        List urls = extractUrls(modelText);
        // With no URL found, the whole model text is the value tokens are matched against.
        Object modelUrl = ListUtils.firstOrNull(urls);
        if (modelUrl == null) {
            modelUrl = modelText;
        }
        List parts = WHITESPACE_PATTERN.split(userText, 0);
        boolean matchesAnyPart = false;
        // A List is always a Collection, so the scan runs exactly when there is at least one
        // token; an empty list leaves matchesAnyPart false.
        if (!(parts instanceof Collection) || !parts.isEmpty()) {
            Iterator iter = parts.iterator();
            while (iter.hasNext()) {
                String part = CollectionFactory.nextValue(iter);
                // Either an exact match with the model text or the model URL appearing among the
                // token's own linkified URLs is enough, and the first hit ends the scan.
                if (Preconditions2.areEqual(part, modelText) || extractUrls(part).contains(modelUrl)) {
                    matchesAnyPart = true;
                    break;
                }
            }
        }

        ShareAttachmentFactory factory;
        String constructedText;
        if (matchesAnyPart) {
            factory = shareAttachmentFactory;
            constructedText = userText;
        } else {
            String textLeft = userText;
            char character = '\n';
            // The model text must be non-null here, since it becomes part of the joined string.
            Preconditions2.checkNotNullAt(modelText, 0);
            String combined = StringUtils2.concatStringCharString(textLeft, modelText, character);

            // trim characters rejected by isCharInvalid from both ends
            int remaining = ProviderHelpers.remainingLength(combined, isSimpleThread ? 1 : 0);
            // The scan has two phases: first startIdx moves right past rejected characters until
            // one is accepted, then endIdx moves left while its character is rejected. Example: if
            // only index 0 is rejected and the character at endIdx is accepted, startIdx ends at 1
            // and endIdx stays at remaining. The loop also stops when the indices cross, as with
            // an all-rejected string.
            int startIdx = 0;
            int endIdx = remaining;
            boolean trimming = false;
            while (startIdx <= endIdx) {
                int checkIdx = trimming ? endIdx : startIdx;
                boolean isInvalid = MessagingUtils2.isCharInvalid(combined, checkIdx);
                if (trimming) {
                    if (!isInvalid) break;
                    endIdx--;
                } else {
                    if (!isInvalid) {
                        trimming = true;
                    } else {
                        startIdx++;
                    }
                }
            }

            // The range is passed end first, then start, then the source string.
            String trimmedCombined = MessagingUtils2.substringRange(endIdx, startIdx, combined);
            factory = shareAttachmentFactory;
            constructedText = trimmedCombined;
        }

        return ImmutableList.of(factory.createShareAttachment(userSession, threadKey, constructedText));
    }

    /**
     * Linkifies the text as a Spannable and collects the URL of each URLSpan found over its full
     * length; spans whose URL is null are skipped, and the first element is what callers treat as
     * the text's link.
     */
    private final List extractUrls(String text) {
        Spannable spannable = ViewHelpers3.toSpannable(text);
        ServiceLocator7.ensureOpen(cacheHandle);
        Preconditions2.checkExpressionNotNull(spannable);
        SpanLinkifier.linkify(spannable, null, null, null, 1);
        Object[] spans = spannable.getSpans(0, spannable.length(), URLSpan.class);
        ArrayList urls = InternalHelpers.requireNonNullList(spans);
        for (Object span : spans) {
            String url = ((URLSpan) span).getURL();
            if (url != null) {
                urls.add(url);
            }
        }
        return urls;
    }

    /**
     * True only when link info exists, its URL passes isSupportedUrl and the config check with
     * this key passes; createSendResult calls it several times, re-reading the config each time.
     */
    private final boolean isNativeXmaEligible(ShareContentFields fields) {
        ShareLinkInfo linkInfo = fields.linkInfo;
        if (linkInfo == null) return false;
        return UrlClassifier.isSupportedUrl(linkInfo.url) && CoroutineUtils.isGatekeeperEnabled(MobileConfigProvider.getConfig(), 72339541463272269L);
    }

    @Override
    public ImmutableList getShareList(ThreadKey threadKey, BroadcastFlowIntentModel model, String quotedText) {
        // The cast throws ClassCastException for any other model type; no null checks are made on
        // this path.
        LinkShareIntentModel linkModel = (LinkShareIntentModel) model;
        return buildShareLinks(threadKey, linkModel, quotedText);
    }

    @Override
    public ImmutableList validateAndBuild(ThreadKey threadKey, BroadcastFlowIntentModel model, String quotedText) {
        // Unlike getShareList, the thread key and model are checked non-null before the shared
        // text is built.
        LinkShareIntentModel linkModel = (LinkShareIntentModel) model;
        Preconditions2.checkNotNull(threadKey);
        Preconditions2.checkParameterNotNull(linkModel);
        return buildShareLinks(threadKey, linkModel, quotedText);
    }

    @Override
    public SendResult createSendResult(ThreadKey threadKey, BroadcastFlowIntentModel model, ShareHandlerContext content, ImmutableList messages, int sendType) {
        LinkShareIntentModel linkModel = (LinkShareIntentModel) model;
        SpacingFactory.checkArgs(0, threadKey, linkModel, messages);
        // The early path needs a non-direct share with ShareContentFields content, source FB_SHARE
        // and an advanced-crypto thread key.
        if (!linkModel.isDirect && content instanceof ShareContentFields && linkModel.source == ShareSourceType.FB_SHARE && ThreadKey.isAdvancedCryptoKey(threadKey)) {
            ShareContentFields fields = (ShareContentFields) content;
            Message msg = (Message) messages.get(0);
            if (sendType == 2007 && CoroutineUtils.isGatekeeperEnabled(MobileConfigProvider.getSessionConfig(), 36313849712549052L)) {
                String mediaUrl = fields.mediaUrl;
                String imageUrl = fields.imageUrl;
                // If both media and image URLs are null, this path is skipped and the general path
                // below decides.
                if (mediaUrl != null || imageUrl != null) {
                    MessageBuilder3 builder = RectFactory.toBuilder(msg);
                    String messageText = GraphQlUtil.getMessageText(msg);
                    Uri uri = fields.uri;
                    String uriStr = uri != null ? uri.toString() : null;
                    String imgUrl = fields.imageUrl;
                    // Carries the message text, the content URI string, the media URL and the
                    // image URL, and passes the incoming sendType through unchanged.
                    SendTamXMAMessageParams xmaParams = new SendTamXMAMessageParams(null, null, null,
                        null, null, "none", messageText, null, null, null,
                        uriStr, mediaUrl, imgUrl,
                        null, null, null, null, null,
                        null, null, null, null,
                        null, null, 0, sendType, false);
                    builder.sentShareAttachment = SentShareAttachment.create(null, null, xmaParams);
                    return new MessageSendResult(null, RectFactory.build(builder), false);
                }
            }
        }

        // Pass-through when the share is direct, the content has no share fields, or the source is
        // not external and the content is neither XMA-eligible nor resolvable to a share target;
        // the casts run only after the instanceof test has passed.
        if (linkModel.isDirect || !(content instanceof ShareContentFields) || (!linkModel.source.isExternalShareSource && !isNativeXmaEligible((ShareContentFields) content) && ShareTargetResolver.resolve(userSession, ((ShareContentFields) content).linkInfo != null ? ((ShareContentFields) content).linkInfo.url : null) == null)) {
            return new ListSendResult(messages);
        }

        ShareContentFields fields = (ShareContentFields) content;
        Message message = (Message) messages.get(0);
        String messageText = linkModel.text;
        String originalText = GraphQlUtil.getMessageText(message);
        if (originalText == null) {
            originalText = "";
        }
        // sourceUrl is the model text's first URL, or the whole model text if none is found, and
        // later serves as the fallback target URL.
        List urls = extractUrls(messageText);
        String firstUrl = (String) ListUtils.firstOrNull(urls);
        String sourceUrl = firstUrl != null ? firstUrl : messageText;

        String imageUri = fields.previewUri;
        // Saved before any placeholder is written, so the result flag reflects whether the content
        // itself had a preview.
        String originalPreviewUri = imageUri;
        // When this config check passes, a missing preview stays null and no placeholder file is
        // written.
        if (imageUri == null && CoroutineUtils.isGatekeeperEnabled(MobileConfigProvider.getSessionConfig(), 36313849714515137L)) {
            imageUri = null;
        } else if (imageUri == null) {
            // write a 1x1 placeholder image to a temp file and use its uri as the preview
            BitmapHolder bitmapHolder = ImagePipelineProvider.get().getPool().getBitmap(1, 1);
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            Bitmap bitmap = (Bitmap) bitmapHolder.get();
            Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
            // PNG is lossless, so the quality argument 0 has no effect on the output.
            bitmap.compress(format, 0, outStream);
            byte[] bytes = outStream.toByteArray();
            Preconditions2.checkResultNotNull(bytes);
            ServiceLocator7 handle = tempFileHandle;
            SizeTracker sizeTracker = (SizeTracker) ServiceLocator7.getService(handle);
            // A null file skips the write and leaves imageUri null.
            File tmpFile = sizeTracker.createTempFile("temp", null);
            if (tmpFile != null) {
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(tmpFile);
                    fos.write(bytes);
                    fos.flush();
                    Uri fileUri = Uri.fromFile(tmpFile);
                    if (fileUri != null) {
                        imageUri = fileUri.toString();
                    }
                } catch (IOException e) {
                    // the preview stays unset
                } finally {
                    if (fos != null) {
                        // A failure while closing is ignored, so a written URI is still used.
                        try { fos.close(); } catch (IOException e) {}
                    }
                }
            }
        }

        // Without any image URI, media URL or image URL there is nothing to show, so the messages
        // go out unchanged.
        boolean needsNativeXma = imageUri != null || fields.mediaUrl != null || fields.imageUrl != null;
        if (!needsNativeXma) {
            return new ListSendResult(messages);
        }

        String contentTitle = fields.title;
        ShareLinkInfo linkInfo = fields.linkInfo;
        String linkUrl = linkInfo != null ? linkInfo.url : null;
        FbUserSession session = userSession;
        // A resolved share target keeps xmaType "XMA_OPEN_NATIVE", loads the payload from a string
        // resource and replaces the title with the image URL. Otherwise a supported link URL on
        // eligible content becomes the override title with a different resource string. In every
        // other case, the type, payload and override are all null and the title is kept.
        String overrideTitle = ShareTargetResolver.resolve(session, linkUrl);
        String xmaType = "XMA_OPEN_NATIVE";
        String sendPayload;
        String providerUrl;

        if (overrideTitle != null) {
            Context ctx = context;
            Preconditions2.checkNotNullAt(ctx, 0);
            int resId = 2132025978;
            sendPayload = ctx.getString(resId);
            contentTitle = fields.imageUrl;
        } else {
            String checkUrl = linkInfo != null ? linkInfo.url : null;
            if (linkInfo != null && UrlClassifier.isSupportedType(checkUrl) && isNativeXmaEligible(fields)) {
                overrideTitle = checkUrl;
                sendPayload = context.getString(2132029275);
                contentTitle = fields.imageUrl;
            } else {
                xmaType = null;
                sendPayload = null;
                overrideTitle = null;
            }
        }

        // Both a missing linkInfo and a null domain give the empty string, so isSupportedUrl never
        // receives null.
        String hostHasExtension = null;
        if (linkInfo != null) {
            hostHasExtension = linkInfo.domain;
            if (hostHasExtension == null) {
                hostHasExtension = "";
            }
        } else {
            hostHasExtension = "";
        }
        boolean isNativeHost = UrlClassifier.isSupportedUrl(hostHasExtension)
            && CoroutineUtils.isGatekeeperEnabled(MobileConfigProvider.getConfig(), 72342191456004108L);

        // A native host uses the full link URL as provider info and any other host uses its
        // domain, each falling back to the empty string.
        String providerInfo = "";
        if (isNativeHost) {
            providerInfo = linkInfo != null ? linkInfo.url : "";
            if (providerInfo == null) {
                providerInfo = "";
            }
        } else {
            providerInfo = linkInfo != null ? linkInfo.domain : "";
            if (providerInfo == null) {
                providerInfo = "";
            }
        }
        // The config holder is created from the provider info and session, and providerUrl is then
        // read from it by XmaContentRefResolver.
        AvatarEditorConfigHolder config = (AvatarEditorConfigHolder) LoadState2.create(
            StringTable11.getString(289), "All", new Object[]{providerInfo, session});
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        providerUrl = XmaContentRefResolver.getContentUrl(config);

        MessageBuilder3 builder = RectFactory.toBuilder(message);
        String targetUrl;
        // The link URL is the target only for a native host with a non-null URL; otherwise the
        // model's own link from sourceUrl is used.
        if (!isNativeHost || linkInfo == null || (targetUrl = linkInfo.url) == null) {
            targetUrl = sourceUrl;
        }

        String xmaMediaUrl;
        if (fields.linkInfo != null) {
            String linkInfoUrl = fields.linkInfo.url;
            // Link info present here must carry a non-null URL.
            Preconditions2.checkNotNullAt(linkInfoUrl, 0);
            // The media URL is dropped only for eligible content whose link matches neither
            // NATIVE_LINK_FORMAT nor a supported type.
            if (!MessagingHelpers2.matchesFormat(linkInfoUrl, UrlClassifier.NATIVE_LINK_FORMAT) && !UrlClassifier.isSupportedType(linkInfoUrl) && isNativeXmaEligible(fields)) {
                xmaMediaUrl = null;
            } else {
                xmaMediaUrl = fields.mediaUrl;
            }
        } else {
            xmaMediaUrl = fields.mediaUrl;
        }
        // Eligible content loses its title even when an earlier branch set it to the image URL.
        if (isNativeXmaEligible(fields)) {
            contentTitle = null;
        }
        // For eligible content with link info, the text slot takes the link's preview image when
        // the host is allowed and the config check passes, and null otherwise; all other content
        // keeps the message text.
        String xmaText = originalText;
        if (isNativeXmaEligible(fields)) {
            ShareLinkInfo eligibleInfo = fields.linkInfo;
            if (eligibleInfo != null) {
                xmaText = UrlClassifier.isAllowedHost(eligibleInfo.url)
                    && CoroutineUtils.isGatekeeperEnabled(MobileConfigProvider.getConfig(), 72342191455873034L)
                    ? eligibleInfo.previewImage : null;
            }
        }
        ShareLinkInfo secondaryInfo = fields.linkInfo;
        String secondaryUrl;
        // The secondary URL survives only for eligible content on an allowed host with a non-null
        // value and the same config check passing.
        if (!isNativeXmaEligible(fields) || secondaryInfo == null || !UrlClassifier.isAllowedHost(secondaryInfo.url)
                || (secondaryUrl = secondaryInfo.secondaryUrl) == null
                || !CoroutineUtils.isGatekeeperEnabled(MobileConfigProvider.getConfig(), 72342191455873034L)) {
            secondaryUrl = null;
        }
        // The override title fills two slots, and the send type here is the constant 3000 rather
        // than the incoming sendType.
        builder.sentShareAttachment = SentShareAttachment.create(null, null,
            new SendTamXMAMessageParams(null, null, null, null, null, "none", targetUrl, null, null, null,
                imageUri, xmaMediaUrl, contentTitle, xmaText, secondaryUrl, null, null, xmaType, sendPayload,
                overrideTitle, overrideTitle, providerUrl, null, null, 0, 3000, false));

        // the caption is cleared when it is the shared text itself or only its link
        boolean dontSendCaption = true;
        // Equal texts keep dontSendCaption true; otherwise the caption counts as only the link
        // when exactly one URL span covers the whole text and its URL equals the model's first
        // URL, or the model text when it has none. Example: a lone span starting at 3, after "hi
        // ", fails the start check, so the caption is kept.
        if (!originalText.equals(messageText)) {
            Spannable spannable = ViewHelpers3.toSpannable(originalText);
            ServiceLocator7.ensureOpen(cacheHandle);
            Preconditions2.checkExpressionNotNull(spannable);
            SpanLinkifier.linkify(spannable, null, null, null, 1);
            Object[] spanned = spannable.getSpans(0, spannable.length(), URLSpan.class);
            Preconditions2.checkResultNotNull(spanned);
            URLSpan speciallyLastUrl = spanned.length == 1 ? (URLSpan) spanned[0] : null;
            if (speciallyLastUrl == null || spannable.getSpanStart(speciallyLastUrl) != 0 || spannable.getSpanEnd(speciallyLastUrl) != originalText.length()) {
                dontSendCaption = false;
            } else {
                String spanUrl = speciallyLastUrl.getURL();
                Object modelUrl = ListUtils.firstOrNull(extractUrls(messageText));
                if (!Preconditions2.areEqual(spanUrl, modelUrl == null ? messageText : modelUrl)) {
                    dontSendCaption = false;
                }
            }
        }
        // The empty placeholder is applied only when the message's thread key is advanced-crypto;
        // other threads keep the builder untouched.
        if (dontSendCaption) {
            ThreadKey key = message.threadKey;
            if (key != null && key.isAdvancedCrypto()) {
                AppointmentEventHelper.setPlaceholder(builder, "");
            }
        }

        Context ctx = context;
        if (ctx == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        boolean isMediaOpenable = false;
        // The resolved handle is attached only if it is non-null and the content is eligible or
        // resolves to a share target; otherwise the result's attachment is null.
        AttachmentHandle uriOut = AttachmentResolver.resolve(ctx, session, linkInfo);
        if (uriOut != null && (isNativeXmaEligible(fields) || ShareTargetResolver.resolve(userSession, fields.linkInfo != null ? fields.linkInfo.url : null) != null)) {
            isMediaOpenable = true;
        }
        Message modifiedMessage = RectFactory.build(builder);
        // The third argument is true exactly when the content had no previewUri of its own, even
        // if a placeholder was written.
        return new MessageSendResult(isMediaOpenable ? uriOut : null, modifiedMessage, originalPreviewUri == null);
    }

    @Override
    public Class getIntentModelClass() {
        // Every other method casts its model argument to this class.
        return LinkShareIntentModel.class;
    }

}
