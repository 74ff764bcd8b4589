/*
 * Renders the preview of the message a reply quotes, building one UI component per content type.
 * render asks the session's reply-content entry for a type number, based on the message, the
 * thread context and the render options, then switches on it. Media types become image, video,
 * media or resolved components, and some are wrapped in a DeferredReplyComponent when
 * props.deferredRendering is set. Text-like types become a PreviewMessageComponent with one row,
 * made by createTextRow, createIconTextRow or a hand-built column. The static builders take the
 * owning component as an argument and read its session, props and theme provider from it.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.attachments.ImageAttachmentData;
import com.facebook.messaging.model.attachment.Attachment;
import com.facebook.messaging.model.attachment.VideoData;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.MessageRepliedTo;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.threadview.scheme.interfaces.ThreadViewColorScheme;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.secure.secrettypes.SecretString;
import com.facebook.xapp.messaging.threadview.model.note.NoteMetadata;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

import org.json.JSONObject;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

/**
 * Its state is the four constructor fields plus three shared static defaults; render reads props
 * and the providers on every call and keeps nothing between calls.
 */
public final class MessageReplyComponent extends BaseComponent {
    /**
     * Shared, stateless-by-use defaults: the factory and delegate are passed to every
     * MediaReplyComponent from createMediaReply, and the resolver to every ResolvedReplyComponent
     * from case 1.
     */
    public static final ReplyFactory emptyFactory = new MessageReplyFactory();
    public static final ReplyDelegate defaultDelegate = new SimpleReplyDelegate(0);
    public static final ReplyContentResolver entryFactory = DefaultReplyContentResolver.INSTANCE;
    public final ReplyContextProvider contextProvider;
    public final FbUserSession session;
    public final ColorSchemeProvider themeProvider;
    public final MessageReplyProps replyProps;

    @Override
    public Component render(RenderScope scope) {
        // These three JSON objects are filled only in case 14, from the prompt segments of the
        // note metadata, and hold the offset and length of each slice of the quoted text.
        JSONObject responseRange = null;
        JSONObject secondRange = null;
        JSONObject firstRange = null;
        // The lazies are created before the type check but resolved only after it, so an
        // unsupported type returns without resolving any of them.
        LazyValue stylerLazy = Lazies.create(82762);
        LazyValue preloadLazy = Lazies.create(82259);
        LazyValue iconProviderLazy = IconProviders.lazy();
        LazyValue extraPreloadLazy = Lazies.create(82536);
        FbUserSession session = this.session;
        LazyValue textFormatterLazy = SessionLazies.lazy(session, 196741);
        // Resolved eagerly because the type decision below needs it before any branch is chosen;
        // it is then passed on to the deferred, media and resolved components.
        ReplyContentEntry replyContentEntry = (ReplyContentEntry) SessionLazies.get(session, 82736);
        MessageReplyProps props = this.replyProps;
        Message message = props.message;
        Number contentType = replyContentEntry.getContentType(message, props.threadContext, props.renderOptions);
        // An unsupported type logs a warning and renders nothing, so callers must accept a null
        // component.
        if (contentType == IntConstants.UNSUPPORTED_TYPE) {
            Logger4.warn("M4MessageReplyComponent", "Unexpected type for reply content");
            return null;
        }
        ReplyTextFormatter textFormatter = (ReplyTextFormatter) LazyValue.get(textFormatterLazy);
        ImageReplyStyler imageStyler = (ImageReplyStyler) LazyValue.get(stylerLazy);
        // The result is discarded; the call only forces the lazy to resolve before the branches
        // run.
        LazyValue.get(preloadLazy);
        IconProvider iconProvider = SharedHelpers.getIconProvider(iconProviderLazy);
        LazyValue.get(extraPreloadLazy);
        ColorSchemeProvider colorSchemeProvider = this.themeProvider;
        // This single reply style is passed to every PreviewMessageComponent built below, so all
        // text-like previews share one look.
        ReplyStyle replyStyle = ReplyStyles.from(colorSchemeProvider.getReplyStyleSource());
        // A labeled break out of this block skips the switch and its shared tail and lands on the
        // plain-text fallback at the end. A plain break leaves only the switch and reaches the
        // tail, which needs column and baseStyle to be set; only cases 12 and 14 do that.
        textReply: {
            String errorMessage;
            EmptyStyleModifier baseStyle;
            ColumnComponent column;
            switch (contentType.intValue()) {
                case 0:
                    // Type 0 goes straight to the plain-text fallback.
                    break textReply;
                case 1:
                    {
                        ReplyContentResolver resolver = entryFactory;
                        EmptyStyleModifier emptyStyle = StyleModifier.EMPTY;
                        // The resolved reply gets a fixed 64dp by 64dp square, and taps on it go
                        // through click handler 116.
                        long size = Dimens.dp(64);
                        StyleModifier style = ReplyClickHandler.withClickHandler(
                                Modifiers.height(Modifiers.width(emptyStyle, size), size), this, 116);
                        return new ResolvedReplyComponent(session, style, colorSchemeProvider, resolver, null, null,
                                props, null, 153);
                    }
                case 2:
                    {
                        MessageRepliedTo repliedTo = message.repliedTo;
                        if (repliedTo == null) {
                            // A type-2 reply must quote a message; without one this throws instead
                            // of returning null.
                            throw CommonHelpers.nullValueException();
                        }
                        // Only the first image is shown even when several are present; an empty
                        // list renders nothing.
                        ImmutableList images = replyContentEntry.getImages(repliedTo);
                        if (!images.isEmpty()) {
                            ImageAttachmentData imageData = (ImageAttachmentData) images.get(0);
                            // With deferred rendering, the image data, entry and styler are
                            // packaged into a DeferredReplyContent for later; otherwise the image
                            // component is built now through createImageReply with no listener.
                            if (props.deferredRendering) {
                                DeferredReplyContent content = new DeferredReplyContent(scope, imageData, null, this,
                                        replyContentEntry, imageStyler);
                                EmptyStyleModifier emptyStyle = StyleModifier.EMPTY;
                                return new DeferredReplyComponent(session, emptyStyle, content, props);
                            }
                            return createImageReply(scope, imageData, this, null);
                        }
                        return null;
                    }
                case 3:
                    {
                        if (props.deferredRendering) {
                            // Unlike case 2, the deferred content for type 3 carries neither image
                            // nor video data, only the entry used to resolve the media.
                            DeferredReplyContent content = new DeferredReplyContent(scope, null, null, this,
                                    replyContentEntry, null);
                            EmptyStyleModifier emptyStyle = StyleModifier.EMPTY;
                            return new DeferredReplyComponent(session, emptyStyle, content, props);
                        }
                        return createMediaReply(this, replyContentEntry, null);
                    }
                case 4:
                    return createAttachmentReply(iconProvider, scope, replyStyle);
                case 5:
                    return createVideoReply(iconProvider, scope, replyStyle);
                case 6:
                    // Compact replies need no quoted text here; the component is given the props
                    // directly, together with two true flags.
                    return new CompactReplyComponent(session, colorSchemeProvider, props, true, true);
                case 9:
                    {
                        // A fresh lazy for the preview checker is created on each render of this
                        // case and is resolved only when a preview exists.
                        LazyValue checkerLazy = AppLazies.create(65669);
                        MessageRepliedTo repliedTo = message.repliedTo;
                        if (repliedTo == null) {
                            throw CommonHelpers.exception("Required value was null.");
                        }
                        // Both the quoted message and its preview source are required and throw
                        // when null, but a null preview from the source just renders nothing.
                        ReplyPreviewSource previewSource = repliedTo.previewSource;
                        if (previewSource == null) {
                            throw CommonHelpers.exception("Required value was null.");
                        }
                        ReplyPreview preview = previewSource.getPreview();
                        ThreadViewColorScheme threadViewColorScheme = colorSchemeProvider.getThreadViewColorScheme();
                        Message resolvedMessage = MessageResolver.resolve(message);
                        if (preview != null) {
                            // The feature check runs on the resolved form of the message, not on
                            // the raw props message; that same resolved message is also handed to
                            // the content component.
                            boolean enabled = ((MessagePreviewChecker) LazyValue.get(checkerLazy))
                                    .isEnabledFor(resolvedMessage);
                            NoOpPreviewCallback callback = NoOpPreviewCallback.INSTANCE;
                            EmptyStyleModifier emptyStyle = StyleModifier.EMPTY;
                            // The click handler goes on first and the padding dimension is applied
                            // on top, so the padded area is also tappable.
                            StyleModifier style = Modifiers.padding(
                                    ReplyClickHandler.withClickHandler(emptyStyle, this, 110),
                                    BuilderHelpers.dimension(scope, 2132410512));
                            PreviewContentComponent content = new PreviewContentComponent(session, style, preview,
                                    resolvedMessage, callback, threadViewColorScheme, enabled);
                            int contentWidth = colorSchemeProvider.getContentWidth();
                            BackgroundStyleBuilder backgroundBuilder = new BackgroundStyleBuilder(0);
                            backgroundBuilder.cornerRadius(LayoutHelpers.dimensionRes(scope, 2132410378));
                            BackgroundStyle background = new BackgroundStyle(backgroundBuilder);
                            // The container takes 60% of the available width and gets rounded
                            // corners from a dimension resource.
                            StyleModifier containerStyle = FractionModifiers.widthFraction(emptyStyle, 0.6F);
                            return new BackgroundContainerComponent(session, content, containerStyle, background, null,
                                    contentWidth, 0, 1, false);
                        }
                        return null;
                    }
                case 10:
                    {
                        MessageRepliedTo repliedTo = message.repliedTo;
                        if (repliedTo == null) {
                            throw CommonHelpers.exception("Required value was null.");
                        }
                        String text = repliedTo.text;
                        if (text == null) {
                            throw CommonHelpers.exception("Required value was null.");
                        }
                        // Appending " #" gives createIconTextRow a '#' to replace with the poll
                        // icon; for "Lunch?" the row text is "Lunch? #" with the '#' at index 7.
                        // If the quoted text already holds a '#', that earlier one receives the
                        // icon, because the first '#' is chosen.
                        String pollText = CoroutineUtils.concatStrings(text, " #");
                        BubbleConfig bubbleConfig = createBubbleConfig(props, false);
                        List rows = Collections.singletonList(
                                createIconTextRow(IconType.POLL, iconProvider, bubbleConfig, pollText));
                        StyleModifier style = ReplyClickHandler.withClickHandler(StyleModifier.EMPTY, this, 114);
                        return new PreviewMessageComponent(session, null, style, colorSchemeProvider, bubbleConfig,
                                null, replyStyle, rows, 0, false, true);
                    }
                case 11:
                    {
                        if (message.repliedTo == null) {
                            throw CommonHelpers.nullValueException();
                        }
                        // This is the only branch that asks for the alternate bubble style. Its
                        // row shows a fixed string resource, not the quoted text, though the
                        // quoted message must still exist.
                        BubbleConfig bubbleConfig = createBubbleConfig(props, true);
                        List rows = Collections.singletonList(createTextRow(textFormatter, bubbleConfig,
                                StringResolver.getString(scope, 2132019800)));
                        StyleModifier style = ReplyClickHandler.withClickHandler(StyleModifier.EMPTY, this, 109);
                        return new PreviewMessageComponent(session, null, style, colorSchemeProvider, bubbleConfig,
                                null, replyStyle, rows, 0, false, true);
                    }
                case 12:
                    {
                        MessageRepliedTo repliedTo = message.repliedTo;
                        TextComponent thirdLine = null;
                        String text;
                        if (repliedTo != null) {
                            text = repliedTo.text;
                        } else {
                            text = null;
                        }
                        if (repliedTo != null && text != null && text.length() != 0) {
                            // Splits the quoted text into lines; the layout expects the first
                            // line, then the second and an optional third.
                            List lines = SharedHelpers.split(text, "\\n", 0);
                            List trimmedLines;
                            // Drop trailing empty lines
                            trimmed: {
                                // Walks backwards from the end past empty strings. For ["Song",
                                // "Artist", "", ""], previous() returns "", "", then "Artist", so
                                // nextIndex() is 1 and the first 2 lines are kept. If every line
                                // is empty, hasPrevious() runs out and the empty list is used.
                                allEmpty: {
                                    if (!lines.isEmpty()) {
                                        ListIterator iterator = ListHelpers.reverseIterator(lines);
                                        do {
                                            if (!iterator.hasPrevious()) {
                                                break allEmpty;
                                            }
                                        } while (((String) iterator.previous()).length() == 0);
                                        trimmedLines = ListUtils.take(lines, iterator.nextIndex() + 1);
                                        break trimmed;
                                    }
                                }
                                trimmedLines = EmptyList.INSTANCE;
                            }
                            String[] parts = CommonHelpers.toArray(trimmedLines, 0);
                            int length = parts.length;
                            // Fewer than two remaining lines is a format error. It is logged and
                            // nothing is rendered, rather than falling back to plain text.
                            if (length < 2) {
                                errorMessage = "Music note format invalid";
                                Logger4.error("M4MessageReplyComponent", errorMessage);
                                return null;
                            }
                            // baseStyle must be assigned before the plain break, because the
                            // shared tail builds its click style from it.
                            baseStyle = StyleModifier.EMPTY;
                            StyleModifier style = PaddingHelpers.withPadding(baseStyle,
                                    ScaleHelpers.toDimension(scope.resolveSize(ResourceHelpers.defaultDimension(scope))),
                                    ScaleHelpers.toDimension(LayoutHelpers.dimensionRes(scope, 2132410452)),
                                    LayoutHelpers.dimensionRes(scope, 2132410512) | 0x7ff9000000000000L);
                            ChildrenBuilder children = ComponentBuilders.newChildren();
                            ComponentContext componentContext = scope.context;
                            TextBuilder firstBuilder = TextComponent.create(componentContext, 0);
                            // The first and third lines use the primary text color and the second
                            // line the secondary color, all at the same text size; lines after the
                            // third are ignored.
                            setTextWithColor(firstBuilder, colorSchemeProvider, parts[0]);
                            firstBuilder.textSizeRes(2132410613);
                            children.add(firstBuilder.build());
                            TextBuilder secondBuilder = TextComponent.create(componentContext, 0);
                            secondBuilder.text(parts[1]);
                            secondBuilder.textColor(colorSchemeProvider.getMigColorScheme().getSecondaryTextColor());
                            secondBuilder.textSizeRes(2132410613);
                            children.add(secondBuilder.build());
                            if (length >= 3) {
                                TextBuilder thirdBuilder = TextComponent.create(componentContext, 0);
                                setTextWithColor(thirdBuilder, colorSchemeProvider, parts[2]);
                                thirdBuilder.textSizeRes(2132410613);
                                thirdLine = thirdBuilder.build();
                            }
                            // thirdLine is still null when there are only two lines, and it is
                            // passed to buildChildren either way.
                            List childList = ComponentBuilders.buildChildren(thirdLine, children);
                            column = new ColumnComponent(style, null, null, null, null, null, null, null, childList,
                                    false);
                            // Leaves only the switch, so the column is wrapped by the shared
                            // one-row preview below.
                            break;
                        }
                        // Reached when there is no quoted message or its text is null or empty.
                        errorMessage = "Music note text is null or empty";
                        Logger4.error("M4MessageReplyComponent", errorMessage);
                        return null;
                    }
                case 13:
                    {
                        BubbleConfig bubbleConfig = createBubbleConfig(props, false);
                        MessageRepliedTo repliedTo = message.repliedTo;
                        // A sender with a non-empty display name and non-empty quoted text is
                        // required. If any is missing, the labeled break at the end of this case
                        // falls back to the plain-text preview.
                        if (repliedTo != null) {
                            ParticipantInfo sender = repliedTo.sender;
                            if (sender != null) {
                                String senderName = sender.displayName.value;
                                SecretString profilePicture = sender.profilePictureUrl;
                                String profilePictureUrl;
                                if (profilePicture != null) {
                                    profilePictureUrl = profilePicture.value;
                                } else {
                                    profilePictureUrl = null;
                                }
                                String text = repliedTo.text;
                                if (senderName != null && senderName.length() != 0 && text != null
                                        && text.length() != 0) {
                                    EmptyStyleModifier emptyStyle = StyleModifier.EMPTY;
                                    Spacing small = Spacing.SMALL;
                                    long firstPadding = PaddingHelpers.toPixels(small);
                                    long largePadding = PaddingHelpers.toPixels(Spacing.XXLARGE);
                                    long secondPadding = PaddingHelpers.toPixels(small);
                                    // The column is padded small, small and extra-extra-large, the
                                    // last going through the withPadding helper's third argument.
                                    StyleModifier columnStyle = PaddingHelpers.withPadding(emptyStyle,
                                            Dimension2.of(firstPadding), Dimension2.of(secondPadding), largePadding);
                                    ArrayList children = CommonHelpers.newArrayList();
                                    CrossAlignment center = CrossAlignment.CENTER;
                                    StyleModifier rowStyle = Modifiers.padding(emptyStyle,
                                            Dimensions.ofSpacing(Spacing.XSMALL));
                                    ArrayList rowChildren = CommonHelpers.newArrayList();
                                    ImageBuilder avatarBuilder = ComponentBuilders.newImage(scope);
                                    Uri profileUri = null;
                                    if (profilePictureUrl != null) {
                                        // A parse failure of either caught type leaves profileUri
                                        // null, so the avatar is still laid out at its size, just
                                        // without an image.
                                        try {
                                            profileUri = UriParser.parse(profilePictureUrl);
                                        } catch (SecurityException | UnsupportedOperationException e) {}
                                    }
                                    avatarBuilder.uri(profileUri);
                                    // The avatar is a 24dp circle with a small end margin that
                                    // separates it from the name.
                                    avatarBuilder.widthDip(24.0F);
                                    avatarBuilder.heightDip(24.0F);
                                    TagHelpers.setTestKey(avatarBuilder, "M4MessageReplyComponent");
                                    ImageOptions imageOptions = ImageOptionsFactory.create();
                                    imageOptions.shape = ImageShapes.CIRCLE;
                                    ImageBuilder.applyOptions(avatarBuilder, imageOptions);
                                    LayoutHelpers.setMargin(avatarBuilder, small, BorderPosition.END);
                                    BuilderHelpers.buildInto(avatarBuilder, rowChildren);
                                    TextStyle2 nameStyle = TextStyle2.BODY_2;
                                    TextColor secondary = TextColor.SECONDARY;
                                    MigColorScheme migColorScheme = colorSchemeProvider.getMigColorScheme();
                                    TextAlignment textStart = TextAlignment.TEXT_START;
                                    TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
                                    Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
                                    FontSettings fontSettings = Typography.DEFAULT;
                                    VerticalAlignment top = VerticalAlignment.TOP;
                                    // The sender name is drawn as one line of secondary-colored
                                    // BODY_2 text, truncated at the end, next to the avatar in a
                                    // vertically centered row.
                                    rowChildren.add(new StyledTextComponent(alignment, truncateAt, fontSettings, null,
                                            null, textStart, top, secondary, null, nameStyle, migColorScheme, null,
                                            null, senderName, null, null, 1.0F, 0.0F, Float.MAX_VALUE,
                                            Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
                                    children.add(new RowComponent(rowStyle, null, null, null, null, center, null, null,
                                            null, rowChildren, false));
                                    TextStyle2 bodyStyle = TextStyle2.BODY_1_EMPHASIZED;
                                    MigColorScheme bodyColorScheme = colorSchemeProvider.getMigColorScheme();
                                    // The quoted text uses the emphasized body style but keeps the
                                    // same secondary color and end truncation as the name.
                                    children.add(new StyledTextComponent(alignment, truncateAt, fontSettings, null,
                                            null, textStart, top, secondary, null, bodyStyle, bodyColorScheme, null,
                                            null, text, null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0,
                                            -1, true, false, true, false, false, false, false));
                                    // The avatar-and-name row sits above the quoted text in a
                                    // single column, which becomes the one row of the preview.
                                    List rows = Collections.singletonList(new ColumnComponent(columnStyle, null, null,
                                            null, null, null, null, null, children, false));
                                    StyleModifier style = ReplyClickHandler.withClickHandler(emptyStyle, this, 115);
                                    return new PreviewMessageComponent(session, null, style, colorSchemeProvider,
                                            bubbleConfig, null, replyStyle, rows, 0, false, true);
                                }
                            }
                        }
                        break textReply;
                    }
                case 14:
                    {
                        MessageRepliedTo repliedTo = message.repliedTo;
                        if (repliedTo != null) {
                            String text = repliedTo.text;
                            if (text != null && text.length() != 0) {
                                // The metadata is read from the replying message itself, not from
                                // the quoted message, while the text slices come from the quoted
                                // text.
                                NoteMetadata noteMetadata = message.noteMetadata;
                                if (noteMetadata == null) {
                                    errorMessage = "NoteMetadata is null";
                                    Logger4.error("M4MessageReplyComponent", errorMessage);
                                    return null;
                                }
                                ModelNode promptInfo = noteMetadata.model.getPromptInfo();
                                if (promptInfo != null) {
                                    // Each of the three segments is looked up by its class and a
                                    // string-table key; each flag records whether that segment was
                                    // found.
                                    ModelNode firstNode = promptInfo.getChild(PromptFirstSegment.class,
                                            StringTable.get(722));
                                    int hasFirst;
                                    if (firstNode != null) {
                                        firstRange = firstNode.json;
                                        hasFirst = 1;
                                    } else {
                                        hasFirst = 0;
                                    }
                                    ModelNode secondNode = promptInfo.getChild(PromptSecondSegment.class,
                                            StringTable.get(720));
                                    int hasSecond;
                                    if (secondNode != null) {
                                        secondRange = secondNode.json;
                                        hasSecond = 1;
                                    } else {
                                        hasSecond = 0;
                                    }
                                    ModelNode responseNode = promptInfo.getChild(PromptResponseSegment.class,
                                            StringTable.get(721));
                                    int hasResponse;
                                    if (responseNode != null) {
                                        responseRange = responseNode.json;
                                        hasResponse = 1;
                                    } else {
                                        hasResponse = 0;
                                    }
                                    // All three segments are required. If any one is missing,
                                    // control reaches the "PromptInfo is null" log below, the same
                                    // as when promptInfo itself is null.
                                    if (hasFirst != 0 && hasSecond != 0 && hasResponse != 0) {
                                        // optInt gives 0 for a missing key. For offsets 0, 6 and
                                        // 11 with lengths 5 and 4, the slices are [0,5), [6,10)
                                        // and 11 to the end, each trimmed. The response has no
                                        // length and runs to the end of the text, and offsets
                                        // beyond the text make substring throw.
                                        String firstText = CommonHelpers.trimToString(text.substring(
                                                firstRange.optInt("offset"),
                                                firstRange.optInt("offset") + firstRange.optInt("length")));
                                        String secondText = CommonHelpers.trimToString(text.substring(
                                                secondRange.optInt("offset"),
                                                secondRange.optInt("offset") + secondRange.optInt("length")));
                                        String responseText = CommonHelpers.trimToString(
                                                text.substring(responseRange.optInt("offset")));
                                        // A slice that trims to empty is treated as a malformed
                                        // attribution: it is logged and nothing is rendered.
                                        if (firstText != null && firstText.length() != 0 && secondText != null
                                                && secondText.length() != 0 && responseText != null
                                                && responseText.length() != 0) {
                                            baseStyle = StyleModifier.EMPTY;
                                            // Unlike case 12, all three padding values here are
                                            // converted the same way, and the last has no extra
                                            // bits combined in.
                                            StyleModifier style = Modifiers.paddings(baseStyle,
                                                    ScaleHelpers.toDimension(
                                                            scope.resolveSize(ResourceHelpers.defaultDimension(scope))),
                                                    ScaleHelpers.toDimension(
                                                            LayoutHelpers.dimensionRes(scope, 2132410452)),
                                                    ScaleHelpers.toDimension(
                                                            LayoutHelpers.dimensionRes(scope, 2132410512)));
                                            ChildrenBuilder children = ComponentBuilders.newChildren();
                                            ComponentContext componentContext = scope.context;
                                            TextBuilder firstBuilder = TextComponent.create(componentContext, 0);
                                            setTextWithColor(firstBuilder, colorSchemeProvider, firstText);
                                            firstBuilder.textSizeRes(2132410613);
                                            children.add(firstBuilder.build());
                                            TextBuilder secondBuilder = TextComponent.create(componentContext, 0);
                                            setTextWithColor(secondBuilder, colorSchemeProvider, secondText);
                                            secondBuilder.textSizeRes(2132410613);
                                            children.add(secondBuilder.build());
                                            TextBuilder responseBuilder = TextComponent.create(componentContext, 0);
                                            setTextWithColor(responseBuilder, colorSchemeProvider, responseText);
                                            responseBuilder.textSizeRes(2132410613);
                                            // The response line is passed separately to
                                            // buildChildren, after the two prompt lines in the
                                            // builder, so it renders last.
                                            List childList = ComponentBuilders.buildChildren(responseBuilder.build(),
                                                    children);
                                            column = new ColumnComponent(style, null, null, null, null, null, null,
                                                    null, childList, false);
                                            break;
                                        }
                                        // Reached when the segments exist but at least one trimmed
                                        // slice is empty.
                                        errorMessage = "Note prompt response reply attribution format is invalid";
                                        Logger4.error("M4MessageReplyComponent", errorMessage);
                                        return null;
                                    }
                                }
                                errorMessage = "PromptInfo is null";
                                Logger4.error("M4MessageReplyComponent", errorMessage);
                                return null;
                            }
                        }
                        // Reached when there is no quoted message or its text is null or empty; a
                        // missing note metadata is reported separately above.
                        errorMessage = "Note prompt response reply attribution text is null or empty";
                        Logger4.error("M4MessageReplyComponent", errorMessage);
                        return null;
                    }
                default:
                    // Type numbers with no case, such as 7 and 8, render nothing and log nothing.
                    return null;
            }
            // Shared tail for cases 12 and 14: the built column becomes the single row of a
            // non-alternate preview, tapped through handler 112.
            BubbleConfig bubbleConfig = createBubbleConfig(props, false);
            List rows = Collections.singletonList(column);
            StyleModifier style = ReplyClickHandler.withClickHandler(baseStyle, this, 112);
            return new PreviewMessageComponent(session, null, style, colorSchemeProvider, bubbleConfig, null,
                    replyStyle, rows, 0, false, true);
        }
        // Plain-text fallback for type 0, for the labeled breaks and for case 13 when its fields
        // are missing; it returns null when there is no non-empty quoted text.
        MessageRepliedTo repliedTo = message.repliedTo;
        PreviewMessageComponent textComponent = null;
        if (repliedTo != null) {
            String text = repliedTo.text;
            if (text != null && text.length() != 0) {
                BubbleConfig bubbleConfig = createBubbleConfig(props, false);
                // The quoted text goes through the session's text formatter with its default
                // options before being shown.
                List rows = Collections.singletonList(createTextRow(textFormatter, bubbleConfig, text));
                StyleModifier style = ReplyClickHandler.withClickHandler(StyleModifier.EMPTY, this, 117);
                textComponent = new PreviewMessageComponent(session, null, style, colorSchemeProvider, bubbleConfig,
                        null, replyStyle, rows, 0, false, true);
            }
        }
        return textComponent;
    }

    /**
     * Stores the collaborators only; all rendering work happens in render and the builders.
     */
    public MessageReplyComponent(FbUserSession fbUserSession, ColorSchemeProvider colorSchemeProvider, ReplyContextProvider replyContextProvider, MessageReplyProps messageReplyProps) {
        this.session = fbUserSession;
        this.replyProps = messageReplyProps;
        this.themeProvider = colorSchemeProvider;
        this.contextProvider = replyContextProvider;
    }

    /**
     * Needs a quoted message with attachments whose first entry carries video data, and throws
     * otherwise; an empty attachment list fails at get(0). Video data without a URI is shown as
     * the generic attachment preview instead.
     */
    private final BaseComponent createVideoReply(IconProvider iconProvider, ComponentScope scope, ReplyStyle replyStyle) {
        MessageReplyProps props = replyProps;
        Message message = props.message;
        MessageRepliedTo repliedTo = message.repliedTo;
        if (repliedTo == null) {
            throw CommonHelpers.exception("Required value was null.");
        }
        List attachments = repliedTo.attachments;
        if (attachments == null) {
            throw CommonHelpers.exception("Required value was null.");
        }
        VideoData videoData = ((Attachment) attachments.get(0)).videoData;
        if (videoData == null) {
            throw CommonHelpers.exception("Required value was null.");
        }
        if (videoData.videoUri == null) {
            return createAttachmentReply(iconProvider, scope, replyStyle);
        }
        if (props.deferredRendering) {
            // The deferred content here carries only the video data and this component, with no
            // image data, entry or styler.
            DeferredReplyContent content = new DeferredReplyContent(scope, null, videoData, this, null, null);
            FbUserSession session = this.session;
            EmptyStyleModifier emptyStyle = StyleModifier.EMPTY;
            return new DeferredReplyComponent(session, emptyStyle, content, props);
        }
        FbUserSession session = this.session;
        ColorSchemeProvider colorSchemeProvider = themeProvider;
        boolean showsOverlay = message.showsOverlay;
        // Limited to a maximum size of 154 and tapped through handler 118; the component itself
        // takes 60% of the width.
        StyleModifier style = ReplyClickHandler.withClickHandler(LayoutHelpers.withMaxSize(StyleModifier.EMPTY, 154),
                this, 118);
        // Fields are set directly on the new instance rather than through a builder, so every
        // field the video component reads must be assigned here before it is returned.
        VideoReplyComponent videoComponent = new VideoReplyComponent();
        videoComponent.session = session;
        videoComponent.props = props;
        videoComponent.videoData = videoData;
        videoComponent.colorSchemeProvider = colorSchemeProvider;
        videoComponent.widthFraction = 0.6F;
        videoComponent.showOverlay = showsOverlay;
        videoComponent.style = style;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return videoComponent;
    }

    /**
     * Static so it can be called with any owning component. It reads that component's props,
     * session and theme provider, and requires the message to have a thread key.
     */
    public static final ImageReplyComponent createImageReply(ComponentScope scope, ImageAttachmentData imageData, MessageReplyComponent replyComponent, ImageReplyListener listener) {
        MessageReplyProps props = replyComponent.replyProps;
        Message message = props.message;
        ThreadKey threadKey = message.threadKey;
        if (threadKey == null) {
            throw CommonHelpers.nullValueException();
        }
        ImageOverlay overlay;
        // An overlay is created only for messages that show one, after the injection check for it
        // passes; otherwise the field stays null.
        if (message.showsOverlay) {
            InjectionChecks.ensure(231603);
            FbUserSession session = replyComponent.session;
            overlay = new ImageOverlay(session);
        } else {
            overlay = null;
        }
        // Full-width media sets both sides to the image's height, giving a square box, and turns
        // off compact mode below.
        boolean fullWidth = CommonHelpers.isNotNull(message.fullWidthMedia);
        int widthDip = 154;
        int heightDip;
        if (fullWidth) {
            try {
                // The instance is fetched only for its side effect; any failure is rethrown
                // unchanged.
                ServiceLocator.getInstance(82500);
            } catch (Throwable e) {
                throw e;
            }
            heightDip = imageData.height;
            widthDip = heightDip;
        } else if (message.mediaDimensions != null) {
            int width = imageData.width;
            if (width > 0) {
                heightDip = (int) Math.max(97.0, 154.0F * ((float) imageData.height / width));
            } else {
                heightDip = 97;
            }
        } else {
            heightDip = 97;
        }
        ComponentContext componentContext = scope.getComponentContext();
        Context context = componentContext.androidContext;
        ImageReplyComponentBuilder builder = ImageReplyComponent.create(componentContext);
        builder.session(replyComponent.session);
        builder.props(props);
        // Full-width images span the whole width, and others take 60%.
        builder.widthFraction(fullWidth ? 1.0F : 0.6F);
        ImageReplyComponent component = builder.component;
        component.threadKey = threadKey;
        builder.imageData(imageData);
        builder.colorSchemeProvider(replyComponent.themeProvider);
        // A tap goes through the Android context with handler 103, and a long press through reply
        // handler 113.
        ContextClickHandler clickHandler = new ContextClickHandler(context, replyComponent, 103);
        builder.clickHandler(new EventHandler(null, null, clickHandler));
        ReplyClickHandler longClickHandler = ReplyClickHandler.create(replyComponent, 113);
        builder.longClickHandler(new EventHandler(null, null, longClickHandler));
        component.background = ImageReplyStyler.createBackground(context, props, true);
        builder.contentDescription(2132028411);
        component.compact = !fullWidth;
        builder.heightDip(heightDip);
        builder.widthDip(widthDip);
        component.overlay = overlay;
        // A null listener leaves the component's own default in place instead of clearing it.
        if (listener != null) {
            component.listener = listener;
        }
        return builder.build();
    }

    /**
     * Static like createImageReply, reading the quoted message from the owning component's props
     * and throwing when it is null.
     */
    public static final MediaReplyComponent createMediaReply(MessageReplyComponent replyComponent, ReplyContentEntry replyContentEntry, ImageReplyListener listener) {
        MessageReplyProps props = replyComponent.replyProps;
        MessageRepliedTo repliedTo = props.message.repliedTo;
        if (repliedTo == null) {
            throw CommonHelpers.nullValueException();
        }
        FbUserSession session = replyComponent.session;
        ColorSchemeProvider colorSchemeProvider = replyComponent.themeProvider;
        ReplyDelegate delegate = defaultDelegate;
        ReplyFactory factory = emptyFactory;
        MediaReplySource source = new MediaReplySource(repliedTo, replyContentEntry);
        // Style layers, from the inside out: a 60% width fraction, click handler 111, a fixed 97dp
        // width, then a maximum size of 154.
        StyleModifier style = LayoutHelpers.withMaxSize(Modifiers.width(ReplyClickHandler.withClickHandler(
                FractionModifiers.widthFraction(StyleModifier.EMPTY, 0.6F), replyComponent, 111), Dimens.dp(97)), 154);
        return new MediaReplyComponent(session, style, colorSchemeProvider, delegate, factory, null, listener, source,
                props, null, null, false, false, false, false, true, false);
    }

    /**
     * The generic attachment preview is a paperclip row with a string resource as its text. The
     * icon appears only if that string holds a '#'.
     */
    private final PreviewMessageComponent createAttachmentReply(IconProvider iconProvider, ComponentScope scope, ReplyStyle replyStyle) {
        BubbleConfig bubbleConfig = createBubbleConfig(replyProps, false);
        String text = StringResolver.getString(scope, 2132028406);
        FbUserSession session = this.session;
        List rows = Collections.singletonList(createIconTextRow(IconType.PAPERCLIP, iconProvider, bubbleConfig, text));
        ColorSchemeProvider colorSchemeProvider = themeProvider;
        StyleModifier style = ReplyClickHandler.withClickHandler(StyleModifier.EMPTY, this, 107);
        return new PreviewMessageComponent(session, null, style, colorSchemeProvider, bubbleConfig, null, replyStyle,
                rows, 0, false, true);
    }

    /**
     * Every reply bubble uses the fixed bubble mode and the viewer flag from props; alternateStyle
     * is the only flag that varies between callers. A message without a thread key throws.
     */
    public static final BubbleConfig createBubbleConfig(MessageReplyProps props, boolean alternateStyle) {
        ThreadKey threadKey = props.message.threadKey;
        if (threadKey == null) {
            throw CommonHelpers.nullValueException();
        }
        Integer mode = IntConstants.BUBBLE_MODE;
        boolean fromViewer = props.isFromViewer;
        return new BubbleConfig(threadKey, mode, 0, false, fromViewer, false, false, false, false, true, false, false,
                false, false, false, alternateStyle, false, false, false, false);
    }

    private final TextRowComponent createIconTextRow(IconType iconName, IconProvider iconProvider, BubbleConfig bubbleConfig, String text) {
        ColorSchemeProvider colorSchemeProvider = themeProvider;
        // The icon is tinted with the secondary text color and its bounds are shrunk to 55% of its
        // intrinsic size, so it sits inside the text line.
        Drawable drawable = iconProvider.getDrawable(iconName,
                colorSchemeProvider.getMigColorScheme().getSecondaryTextColor());
        drawable.setBounds(0, 0, ScaleHelpers.scale(drawable.getIntrinsicWidth(), 0.55F),
                ScaleHelpers.scale(drawable.getIntrinsicHeight(), 0.55F));
        FbUserSession session = this.session;
        SpannableStringBuilder builder = ComponentBuilders.newSpannableBuilder(
                Spannable.Factory.getInstance().newSpannable(text));
        // The first '#' is drawn as the icon
        int iconIndex = StringUtils.indexOf(text, "#", 0, false);
        if (iconIndex >= 0) {
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the icon span covers exactly the one
            // '#' character and does not grow with edits.
            builder.setSpan(new IconSpan(drawable, 2), iconIndex, iconIndex + 1, 33);
        }
        // StyleSpan(2) is Typeface.ITALIC, applied across the whole text, icon included.
        builder.setSpan(new StyleSpan(2), 0, text.length(), 33);
        EmptyStyleModifier emptyStyle = StyleModifier.EMPTY;
        // Built with the same trailing arguments as createTextRow, so icon rows and plain text
        // rows line up the same way.
        return new TextRowComponent(session, emptyStyle, colorSchemeProvider, bubbleConfig, null, null, builder, null,
                null, 0, 3, 2132410512, false, true);
    }

    private final TextRowComponent createTextRow(ReplyTextFormatter textFormatter, BubbleConfig bubbleConfig, String text) {
        FbUserSession session = this.session;
        ColorSchemeProvider colorSchemeProvider = themeProvider;
        // Unlike icon rows, no italic span is added; the formatter alone decides the styling.
        SpannableStringBuilder builder = textFormatter.format(text, ReplyTextFormatter.defaultOptions(textFormatter));
        EmptyStyleModifier emptyStyle = StyleModifier.EMPTY;
        return new TextRowComponent(session, emptyStyle, colorSchemeProvider, bubbleConfig, null, null, builder, null,
                null, 0, 3, 2132410512, false, true);
    }

    /**
     * Always uses the primary text color; the second line of a music note sets its color
     * separately instead of calling this.
     */
    public static void setTextWithColor(TextBuilder builder, ColorSchemeProvider colorSchemeProvider, CharSequence text) {
        builder.text(text);
        builder.textColor(colorSchemeProvider.getMigColorScheme().getPrimaryTextColor());
    }
}
