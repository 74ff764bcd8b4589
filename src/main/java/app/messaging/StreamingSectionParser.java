/*
 * Turns a streamed response into a list of rendered sections, in two phases inside create. First,
 * an optional streaming action runs. It either parses each insertion's template with the static
 * parse methods and stores the result in responseCache under its response and section ids, or it
 * drops every section of one response. Then the response's own sections are built. A unified
 * response becomes the single section. Otherwise each section template is either parsed the same
 * way or, when it is a reference, looked up in the cache that earlier calls filled. The static
 * helpers share the call-to-action-to-binding step and the button normalizing step, and resolveUrl
 * turns media URL fields into strings for Uri parsing.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.enums.EnumHelper;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.lang.reflect.InvocationTargetException;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

// Parser that assembles streaming response sections into rich blocks
// and caches them by (responseId, sectionId) so later section references can reuse them.
public final class StreamingSectionParser implements ResultFactory {
    /**
     * Passed unchanged to parseLatexText, parseItems, parseStructuredItems and the table parser.
     * It is read again on every create call rather than captured once.
     */
    public FbUserSession session;
    /**
     * Shared across create calls. sectionsByResponse maps a response id to its section-id map, and
     * responseOrder lists response ids in first-insertion order so the oldest can be evicted.
     * Insertions, deletions and references all go through it.
     */
    public ResponseCache responseCache;

    // Takes the next button and lower-cases the action type of its call to action.
    public static ActionButton normalizeNextEntry(Iterator iterator) {
        // Calls next exactly once, so the caller must check hasNext first. A button whose action
        // is not a TemplateBinding comes back as the same object. Otherwise a new binding keeps
        // the URIs, click target, position and target id, passes null for the fifth constructor
        // argument, and lower-cases the action type, so "OPEN_URL" becomes "open_url". Title,
        // style, enabled flag and metadata are then carried into a new ActionButton.
        ActionButton button = (ActionButton) iterator.next();
        ButtonAction action = button.action;
        if (action instanceof TemplateBinding) {
            TemplateBinding binding = (TemplateBinding) action;
            String actionType = binding.actionType;
            Locale locale = Locale.ROOT;
            // Locale.ROOT makes the lower-casing independent of the device language.
            String lowerType = actionType.toLowerCase(locale);
            Integer position = binding.position;
            Long targetId = binding.targetId;
            ClickTarget clickTarget = binding.clickTarget;
            Uri actionUri = binding.actionUri;
            Uri nativeUri = binding.nativeUri;
            TemplateBinding normalized = new TemplateBinding(actionUri, nativeUri, clickTarget, position, null, targetId, lowerType);
            String title = button.title;
            ButtonStyle style = button.style;
            boolean enabled = button.enabled;
            ButtonMetadata metadata = button.metadata;
            return new ActionButton(style, normalized, metadata, title, enabled);
        }
        return button;
    }

    // Joins the token contents into the block text and maps each token's type to its kind.
    public static final CodeBlockResult parseCodeBlock(CodeBlockNode codeBlockNode) {
        // A first pass over the tokens concatenates each token's content in order, so the tokens
        // "int", " ", "x" give the block text "int x". A second pass over a fresh getNodes result
        // builds the typed token list.
        StringBuilder content = CollectionFactory.newStringBuilder();
        String tokensKey = StringTable2.getString(136);
        Iterator iterator = codeBlockNode.getNodes(tokensKey, CodeTokenNode.class).iterator();
        while (iterator.hasNext()) {
            content.append(JsonFields.getString("content", GraphQlNode.nextJson(iterator)));
        }
        String text = content.toString();
        String language = codeBlockNode.getString("language");
        AbstractCollection tokenNodes = codeBlockNode.getNodes(tokensKey, CodeTokenNode.class);
        ArrayList tokens = ListCopier2.copyToList(tokenNodes);
        Iterator tokenIterator = tokenNodes.iterator();
        while (tokenIterator.hasNext()) {
            JSONObject tokenJson = GraphQlNode.nextJson(tokenIterator);
            String tokenText = JsonFields.getString("content", tokenJson);
            CodeTokenType fallback = CodeTokenType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
            Integer kind;
            // A missing or unknown type string falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
            // Only ordinals 1, 3, 4, 5 and 6 get a specific kind; every other ordinal, 2 included,
            // is rendered as PLAIN.
            switch (((CodeTokenType) EnumHelper.A00(tokenJson.optString("type"), fallback)).ordinal()) {
                case 1:
                    kind = CodeTokenKinds.KEYWORD;
                    break;
                case 3:
                    kind = CodeTokenKinds.STRING;
                    break;
                case 4:
                    kind = CodeTokenKinds.NUMBER;
                    break;
                case 5:
                    kind = CodeTokenKinds.COMMENT;
                    break;
                case 6:
                    kind = CodeTokenKinds.FUNCTION;
                    break;
                default:
                    kind = CodeTokenKinds.PLAIN;
                    break;
            }
            CodeToken token = new CodeToken();
            token.text = tokenText;
            token.kind = kind;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            tokens.add(token);
        }
        CodeBlock codeBlock = new CodeBlock();
        codeBlock.content = text;
        codeBlock.language = language;
        codeBlock.tokens = tokens;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The block is wrapped in a CodeBlockResult so that create can cache it or return it in
        // the same way as the other parse results.
        CodeBlockResult result = new CodeBlockResult();
        result.codeBlock = codeBlock;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    // Converts list items into entries; items whose data is neither an article nor a card are skipped.
    public static final ListItemsResult parseItems(FbUserSession session, ListNode listNode) {
        // Each input item yields at most one ListEntry, so the result can be shorter than the
        // input. An empty input gives a result with an empty list, never null.
        AbstractCollection itemNodes = listNode.getNodes("items", ListNodeItem.class);
        ArrayList items = CollectionFactory.newArrayList();
        Iterator iterator = itemNodes.iterator();
        while (iterator.hasNext()) {
            JSONObject itemJson = GraphQlNode.nextJson(iterator);
            GraphQlNode child = new ListItemNode(itemJson);
            GraphQlNode data = (ListItemDataNode) child.getNode(ListItemDataNode.class, "data");
            Long targetId = null;
            TemplateBinding binding = null;
            // The default call to action becomes a TemplateBinding only when its type is present.
            // A missing default_cta or a missing type leaves the binding null, and the entry is
            // still added without one.
            GraphQlNode ctaNode = child.getNode(DefaultCtaNode.class, "default_cta");
            if (ctaNode != null) {
                JSONObject ctaJson = ctaNode.json;
                CallToActionNode callToAction = new CallToActionNode(ctaJson);
                CallToActionType callToActionType = callToAction.getCallToAction();
                if (callToActionType != null) {
                    String targetIdString = callToAction.optString("target_id");
                    ClickTarget clickTarget = CtaTargetFactory.create(callToAction);
                    String actionUrlString = callToAction.optString("action_url");
                    String nativeUrlString = callToAction.optString("native_url");
                    String name = callToActionType.toString();
                    Locale locale = Locale.ROOT;
                    String lowerName = name.toLowerCase(locale);
                    if (targetIdString != null) {
                        // A present target_id string goes through ProviderFactory.parseLong; an
                        // absent one leaves targetId null.
                        targetId = ProviderFactory.parseLong(targetIdString);
                    }
                    Uri actionUrl = null;
                    // An empty URL string is treated like an absent one. A parse that throws
                    // SecurityException or UnsupportedOperationException also leaves the URI null,
                    // so one bad link does not fail the whole list.
                    if (actionUrlString != null && actionUrlString.length() != 0) {
                        try {
                            actionUrl = UriParser.parse(actionUrlString);
                        } catch (SecurityException | UnsupportedOperationException unused) {
                            actionUrl = null;
                        }
                    }
                    Uri nativeUrl = null;
                    if (nativeUrlString != null && nativeUrlString.length() != 0) {
                        try {
                            nativeUrl = UriParser.parse(nativeUrlString);
                        } catch (SecurityException | UnsupportedOperationException unused2) {
                            nativeUrl = null;
                        }
                    }
                    binding = new TemplateBinding(actionUrl, nativeUrl, clickTarget, null, null, targetId, lowerName);
                }
            }
            // Items without a data node are dropped even when they carry a call to action.
            if (data != null) {
                RichBlock item;
                // The data is dispatched on its type code. One code is read as an article and
                // built with RichBuilder, and another is read as a card and handed to
                // NodeParserRegistry.parser. Any other code skips the item and discards the
                // binding already built for it.
                if (GraphQlNode.typeCodeOf(data) != -1409607813) {
                    if (GraphQlNode.typeCodeOf(data) != -204032965) {
                        continue;
                    }
                    JSONObject cardJson = data.json;
                    CardNode cardNode = new CardNode(cardJson);
                    item = NodeParserRegistry.parser.parse(cardNode);
                } else {
                    JSONObject articleJson = data.json;
                    ArticleNode articleNode = new ArticleNode(articleJson);
                    // A fresh builder is created for each item and given the session before build
                    // is called. A null RichContent drops the item.
                    RichBuilder builder = new RichBuilder();
                    builder.session = session;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    RichContent richContent = builder.build(articleNode);
                    if (richContent == null) {
                        continue;
                    }
                    List buttons = richContent.buttons;
                    // Every button of the article goes through normalizeNextEntry so that action
                    // types reach the entry in lower case. withItems then puts the new list into a
                    // copy of the content.
                    ArrayList normalizedButtons = ListCopier2.copyToList(buttons);
                    Iterator buttonIterator = buttons.iterator();
                    while (buttonIterator.hasNext()) {
                        normalizedButtons.add(normalizeNextEntry(buttonIterator));
                    }
                    item = withItems(richContent, normalizedButtons);
                }
                items.add(new ListEntry(binding, item));
            }
        }
        ListItemsResult result = new ListItemsResult();
        result.items = items;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    // Converts an image-set item into an ImageResult when the block exposes photo URIs/fields.
    public static final ImageResult parseImageItems(ImageGalleryNode richBlock) {
        // Only items with the expected type code, and with a preview whose resolved URL parses to
        // a non-null Uri, become attachments. Every other field of an item is optional and stays
        // null when it is missing or cannot be parsed.
        AbstractCollection itemNodes = richBlock.getNodes("items", ImageGalleryItemNode.class);
        ArrayList attachments = CollectionFactory.newArrayList();
        Iterator iterator = itemNodes.iterator();
        while (iterator.hasNext()) {
            String sourceSubtitle = null;
            GraphQlNode node = (GraphQlNode) iterator.next();
            if (GraphQlNode.typeCodeOf(node) != 1938864212) {
                continue;
            }
            JSONObject itemJson = node.json;
            GraphQlNode imageItem = new ImageItemNode(itemJson);
            // The same preview key is reused below to read width and height, so the dimensions
            // describe the preview image, not the full image.
            String previewKey = StringTable2.getString(88);
            GraphQlNode preview = imageItem.getNode(ImagePreviewNode.class, previewKey);
            if (preview == null) {
                continue;
            }
            String resolvedUrl = resolveUrl(new MediaInfo(preview.json));
            if (resolvedUrl == null) {
                continue;
            }
            Uri imageUri;
            try {
                imageUri = UriParser.parse(resolvedUrl);
                if (imageUri == null) {
                    continue;
                }
            } catch (SecurityException | UnsupportedOperationException unused) {
                continue;
            }
            GraphQlNode fullImageNode = imageItem.getNode(FullImageNode.class, "full_image");
            // The full image is optional. A missing node, an unresolved URL or a failed parse all
            // leave fullImageUri null without skipping the attachment.
            MediaInfo fullImageInfo = fullImageNode != null ? new MediaInfo(fullImageNode.json) : null;
            Uri fullImageUri = null;
            if (fullImageInfo != null) {
                String resolvedFull = resolveUrl(fullImageInfo);
                if (resolvedFull != null) {
                    try {
                        fullImageUri = UriParser.parse(resolvedFull);
                    } catch (SecurityException | UnsupportedOperationException unused) {
                    }
                }
            }
            GraphQlNode sourceInfo = imageItem.getNode(ImageSourceNode.class, "source");
            Uri sourceUri = null;
            if (sourceInfo != null) {
                JSONObject linkInfo = sourceInfo.json;
                String urlKey = StringTable11.getString(389);
                // The source URL is read only when the field is present and not JSON null, so a
                // JSON null is never handed to the Uri parser.
                if (!linkInfo.isNull(urlKey)) {
                    String rawUrl = linkInfo.optString(urlKey);
                    if (rawUrl != null) {
                        try {
                            sourceUri = UriParser.parse(rawUrl);
                        } catch (SecurityException | UnsupportedOperationException unused) {
                        }
                    }
                }
            }
            GraphQlNode sourceForFavicon = imageItem.getNode(ImageSourceNode.class, "source");
            ImageUriNode faviconNode = null;
            if (sourceForFavicon != null) {
                JSONObject sourceJson = sourceForFavicon.json;
                JSONObject faviconJson = sourceJson.optJSONObject("favicon");
                if (faviconJson != null) {
                    try {
                        // The favicon object is wrapped through reflection. If the constructor
                        // cannot be found or invoked, the exception is stored in
                        // GraphQlNode.lastReflectionError and the attachment is built without a favicon.
                        GraphQlNode favicon = (GraphQlNode) FaviconNode.class.getConstructor(JSONObject.class).newInstance(faviconJson);
                        if (favicon != null) {
                            faviconNode = new ImageUriNode(favicon.json);
                        }
                    } catch (IllegalAccessException | NoSuchMethodException | InstantiationException | InvocationTargetException e) {
                        GraphQlNode.lastReflectionError = e;
                    }
                }
            }
            Uri faviconUri = null;
            if (faviconNode != null) {
                String resolvedFavicon = resolveUrl(faviconNode);
                if (resolvedFavicon != null) {
                    try {
                        faviconUri = UriParser.parse(resolvedFavicon);
                    } catch (SecurityException | UnsupportedOperationException unused) {
                    }
                }
            }
            GraphQlNode widthSource = imageItem.getNode(ImagePreviewNode.class, previewKey);
            Integer width = widthSource != null ? GraphQlNode.optInteger(new MediaInfo(widthSource.json), "width") : null;
            GraphQlNode heightSource = imageItem.getNode(ImagePreviewNode.class, previewKey);
            Integer height = heightSource != null ? GraphQlNode.optInteger(new MediaInfo(heightSource.json), "height") : null;
            GraphQlNode name = imageItem.getNode(ImageSourceNode.class, "source");
            // The display name and the subtitle each come from a separate lookup of the same
            // source node; either one stays null when the source is absent.
            String sourceName = name != null ? StateUtils.optJsonString("source_display_name", name.json) : null;
            GraphQlNode subtitle = imageItem.getNode(ImageSourceNode.class, "source");
            if (subtitle != null) {
                sourceSubtitle = StateUtils.optJsonString("source_subtitle", subtitle.json);
            }
            Long attachmentFbid = GraphQlNode.optLongOf(imageItem, "attachment_fbid");
            ImageAttachment attachment = new ImageAttachment();
            attachment.imageUri = imageUri;
            attachment.width = width;
            attachment.height = height;
            attachment.fullImageUri = fullImageUri;
            attachment.sourceDisplayName = sourceName;
            attachment.sourceSubtitle = sourceSubtitle;
            attachment.sourceUri = sourceUri;
            attachment.faviconUri = faviconUri;
            attachment.attachmentFbid = attachmentFbid;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            attachments.add(attachment);
        }
        // A gallery with no usable item yields null instead of an empty ImageResult. create then
        // caches nothing for an insertion, or leaves the section out.
        if (attachments.isEmpty()) {
            return null;
        }
        ImageResult result = new ImageResult();
        result.attachments = attachments;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    // Builds rich text whose inline LaTeX pieces are rendered as images.
    public static final LatexResult parseLatexText(FbUserSession session, LatexTextNode latexTextNode) {
        // When inline_latex is absent, the components come from EmptyLists.EMPTY and only the
        // plain text is carried into the RichText.
        AbstractCollection inlineNodes = latexTextNode.getNodesOrNull("inline_latex", InlineLatexItem.class);
        List components;
        if (inlineNodes != null) {
            ArrayList componentList = CollectionFactory.newArrayList();
            components = componentList;
            Iterator iterator = inlineNodes.iterator();
            while (iterator.hasNext()) {
                JSONObject inlineJson = GraphQlNode.nextJson(iterator);
                GraphQlNode inlineLatex = new InlineLatexNode(inlineJson);
                // The LaTeX source is read under a key taken from StringTable2. The image URI,
                // height and width all come from the same latex_image node, which is looked up
                // separately for each value.
                String latex = inlineLatex.getString(StringTable2.getString(82));
                GraphQlNode imageNode = inlineLatex.getNode(LatexImageNode.class, "latex_image");
                MediaInfo imageInfo = imageNode != null ? new MediaInfo(imageNode.json) : null;
                Uri imageUri = null;
                if (imageInfo != null) {
                    String resolvedUrl = resolveUrl(imageInfo);
                    if (resolvedUrl != null) {
                        try {
                            imageUri = UriParser.parse(resolvedUrl);
                        } catch (SecurityException | UnsupportedOperationException unused) {
                        }
                    }
                }
                GraphQlNode heightNode = inlineLatex.getNode(LatexImageNode.class, "latex_image");
                MediaInfo heightInfo = heightNode != null ? new MediaInfo(heightNode.json) : null;
                Integer height = heightInfo != null ? GraphQlNode.optInteger(heightInfo, "height") : null;
                GraphQlNode widthNode = inlineLatex.getNode(LatexImageNode.class, "latex_image");
                Integer width = widthNode != null ? GraphQlNode.optInteger(new MediaInfo(widthNode.json), "width") : null;
                Long attachmentFbid = GraphQlNode.optLongOf(inlineLatex, "attachment_fbid");
                // font_height and padding are read as doubles and narrowed to float before being
                // boxed.
                Float fontHeight = (float) inlineLatex.optDouble("font_height");
                Float padding = (float) inlineLatex.optDouble("padding");
                TextComponent component = new TextComponent(imageUri, fontHeight, padding, null, height, width, attachmentFbid,
                        "MsgrRichResponseRichTextComponent", latex, null, null);
                componentList.add(new TextComponentEntry(component, ""));
            }
        } else {
            components = EmptyLists.EMPTY;
        }
        String text = latexTextNode.getString("text");
        RichText richText = new RichText(text, components);
        LatexResult result = new LatexResult();
        result.richText = richText;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    // Converts a rich template into structured items, handling article and card payloads here.
    public static final ItemsResult parseStructuredItems(FbUserSession session, StructuredListNode richBlock) {
        // Unlike parseItems, this method decodes the data before the call to action, and an
        // unrecognized data type gives a null item rather than an early continue. Only items with
        // a non-null item are kept, so the binding built for a skipped item is discarded.
        AbstractCollection itemNodes = richBlock.getNodes("items", StructuredListItem.class);
        ArrayList items = CollectionFactory.newArrayList();
        Iterator iterator = itemNodes.iterator();
        while (iterator.hasNext()) {
            JSONObject itemJson = GraphQlNode.nextJson(iterator);
            GraphQlNode child = new ListItemNode(itemJson);
            GraphQlNode data = (ListItemDataNode) child.getNode(ListItemDataNode.class, "data");
            RichBlock item = null;
            if (data != null) {
                ArticleNode articleNode;
                if (GraphQlNode.typeCodeOf(data) != -1409607813) {
                    articleNode = null;
                } else {
                    articleNode = new ArticleNode(data.json);
                }
                CardNode cardNode;
                if (GraphQlNode.typeCodeOf(data) != -204032965) {
                    cardNode = null;
                } else {
                    cardNode = new CardNode(data.json);
                }
                if (articleNode != null) {
                    RichBuilder builder = new RichBuilder();
                    builder.session = session;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    RichContent richContent = builder.build(articleNode);
                    if (richContent != null) {
                        List buttons = richContent.buttons;
                        ArrayList normalizedButtons = ListCopier2.copyToList(buttons);
                        Iterator buttonIterator = buttons.iterator();
                        while (buttonIterator.hasNext()) {
                            normalizedButtons.add(normalizeNextEntry(buttonIterator));
                        }
                        item = withItems(richContent, normalizedButtons);
                    }
                } else if (cardNode != null) {
                    // Cards are delegated to NodeParserRegistry.parser exactly as in parseItems.
                    item = NodeParserRegistry.parser.parse(cardNode);
                }
            }
            Long targetId = null;
            TemplateBinding binding = null;
            GraphQlNode ctaNode = child.getNode(DefaultCtaNode.class, "default_cta");
            if (ctaNode != null) {
                JSONObject ctaJson = ctaNode.json;
                CallToActionNode callToAction = new CallToActionNode(ctaJson);
                CallToActionType callToActionType = callToAction.getCallToAction();
                if (callToActionType != null) {
                    String targetIdString = callToAction.optString("target_id");
                    ClickTarget clickTarget = CtaTargetFactory.create(callToAction);
                    String actionUrlString = callToAction.optString("action_url");
                    String nativeUrlString = callToAction.optString("native_url");
                    String name = callToActionType.toString();
                    Locale locale = Locale.ROOT;
                    String lowerName = name.toLowerCase(locale);
                    if (targetIdString != null) {
                        targetId = ProviderFactory.parseLong(targetIdString);
                    }
                    Uri actionUrl = null;
                    if (actionUrlString != null && actionUrlString.length() != 0) {
                        try {
                            actionUrl = UriParser.parse(actionUrlString);
                        } catch (SecurityException | UnsupportedOperationException unused) {
                            actionUrl = null;
                        }
                    }
                    Uri nativeUrl = null;
                    if (nativeUrlString != null && nativeUrlString.length() != 0) {
                        try {
                            nativeUrl = UriParser.parse(nativeUrlString);
                        } catch (SecurityException | UnsupportedOperationException unused2) {
                            nativeUrl = null;
                        }
                    }
                    binding = new TemplateBinding(actionUrl, nativeUrl, clickTarget, null, null, targetId, lowerName);
                }
            }
            if (item != null) {
                ListEntry entry = new ListEntry(binding, item);
                items.add(entry);
            }
        }
        ItemsResult result = new ItemsResult();
        result.items = items;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    // Copies the rich content with the given list of buttons.
    public static RichContent withItems(RichContent richContent, List list) {
        // Every field except the button list is copied over unchanged into a new RichContent. The
        // original object is left as it was, and the result differs only in its buttons.
        RichContentOwner owner = richContent.owner;
        FloatProvider floatProvider = richContent.floatProvider;
        String title = richContent.title;
        ContentFormat format = richContent.format;
        int type = richContent.type;
        String subtitle = richContent.subtitle;
        int variant = richContent.variant;
        DisplayState displayState = richContent.displayState;
        Uri imageUri = richContent.imageUri;
        boolean showTitle = richContent.showTitle;
        boolean showSubtitle = richContent.showSubtitle;
        boolean showImage = richContent.showImage;
        return new RichContent(imageUri, format, owner, displayState, floatProvider, title, subtitle, list, type, variant,
                showTitle, showSubtitle, showImage);
    }

    // Resolves a URL pair into the best URI candidate, taking the expiration timestamp into account.
    public static String resolveUrl(GraphQlNode node) {
        // The resolver is looked up on every call. url and url_fallback are passed as the two
        // candidates together with expiration_timestamp_ms, and every caller treats a null result
        // as having no usable URL.
        MediaUrlResolver2 mediaUrlResolver = (MediaUrlResolver2) ServiceLocator6.get(19);
        String primaryUrl = node.optString("url");
        String secondaryUrl = node.optString("url_fallback");
        return MediaUrlResolver2.buildUrl(mediaUrlResolver, node.optLong("expiration_timestamp_ms"), primaryUrl, secondaryUrl, false);
    }

    @Override
    public RichBlock create(PairHolder pair) {
        // A missing first element of the pair returns null before any cache change.
        UnifiedResponseHolder response = pair.getFirst();
        if (response == null) {
            return null;
        }
        // The streaming action is applied before the sections are read. As a result, an insertion
        // carried by this response is already cached when a reference in the same response looks
        // it up.
        GraphQlNode action = (StreamingActionNode) response.getNode(StreamingActionNode.class, "streaming_action");
        if (action != null) {
            if (GraphQlNode.typeCodeOf(action) == -151368484) {
                JSONObject actionJson = action.json;
                new InsertActionNode(actionJson);
                if (GraphQlNode.typeCodeOf(action) == -151368484) {
                    // Each insertion carries template_data along with response_id and section_id.
                    // The template's type code picks the parser, and a template of any other type
                    // is skipped without touching the cache.
                    Iterator it = new InsertActionNode(actionJson).getNodes("insertions", InsertionItem.class).iterator();
                    while (it.hasNext()) {
                        JSONObject insertionJson = GraphQlNode.nextJson(it);
                        GraphQlNode insertion = new InsertionNode(insertionJson);
                        GraphQlNode template = insertion.findNode(TemplateDataNode.class, "template_data");
                        DataClassSuper parsed;
                        if (GraphQlNode.typeCode(template) == 549834224) {
                            LatexTextNode json = new LatexTextNode(template.json);
                            parsed = parseLatexText(this.session, json);
                        } else if (GraphQlNode.typeCode(template) == -991897443) {
                            TableNode json2 = new TableNode(template.json);
                            parsed = TableParser.INSTANCE.parseTable(this.session, json2);
                        } else if (GraphQlNode.typeCode(template) == -623294970) {
                            parsed = parseCodeBlock(new CodeBlockNode(template.json));
                        } else if (GraphQlNode.typeCode(template) == 1575959083) {
                            parsed = parseImageItems(new ImageGalleryNode(template.json));
                        } else if (GraphQlNode.typeCode(template) == 11223231) {
                            ListNode json3 = new ListNode(template.json);
                            parsed = parseItems(this.session, json3);
                        } else if (GraphQlNode.typeCode(template) == -1868496628) {
                            GenericTemplateNode json4 = new GenericTemplateNode(template.json);
                            parsed = ItemRegistry2.instance.parse(json4);
                        } else if (GraphQlNode.typeCode(template) == 1556997072) {
                            StructuredListNode json5 = new StructuredListNode(template.json);
                            parsed = parseStructuredItems(this.session, json5);
                        } else {
                            continue;
                        }
                        // Null parse results, such as an image gallery with no usable item, are
                        // not cached, so a later reference to that section finds nothing.
                        if (parsed != null) {
                            ResponseCache responseCache = this.responseCache;
                            String responseId = insertion.getString("response_id");
                            String sectionId = insertion.getString("section_id");
                            // The limit counts responses, not sections, and it is read from a
                            // settings flag on every insertion. For example, with a limit of 2 and
                            // responseOrder [a, b], inserting into c first evicts a with all its
                            // sections and then adds c, leaving [b, c]. The check runs before the
                            // id is looked up, so a full cache also evicts its oldest response
                            // when the insertion targets a response already present.
                            int cacheSize = CoroutineUtils.getIntFlag(ServiceLocator7.getService(responseCache.settings), 36601247440115386L);
                            List responseKeys = responseCache.responseOrder;
                            // Evict the oldest response once the configured limit is reached (0 means no limit).
                            if (responseKeys.size() >= cacheSize && cacheSize != 0) {
                                Object oldestResponseId = responseKeys.get(0);
                                responseCache.sectionsByResponse.remove(oldestResponseId);
                                responseKeys.remove(oldestResponseId);
                            }
                            AbstractMap responseSections = responseCache.sectionsByResponse;
                            // A new response id gets an empty section map and is appended to
                            // responseOrder. A repeated section id within the same response
                            // replaces the earlier value.
                            if (!responseSections.containsKey(responseId)) {
                                responseSections.put(responseId, CoroutineUtils.newMap());
                                responseKeys.add(responseId);
                            }
                            Map sections = (Map) responseSections.get(responseId);
                            if (sections != null) {
                                sections.put(sectionId, parsed);
                            }
                        }
                    }
                }
            } else if (GraphQlNode.typeCode(action) == -1643519823) {
                // A delete action removes the response from both the map and the order list, so
                // later references to any of its sections resolve to nothing.
                JSONObject actionJson = action.json;
                new DeleteActionNode(actionJson);
                if (GraphQlNode.typeCode(action) == -1643519823) {
                    String responseId2 = new DeleteActionNode(actionJson).getString("response_id");
                    ResponseCache responseCache2 = this.responseCache;
                    responseCache2.sectionsByResponse.remove(responseId2);
                    responseCache2.responseOrder.remove(responseId2);
                }
            }
        }
        // A unified response takes precedence. It becomes the only section, the sections list is
        // not read, and the result is never null on this path.
        UnifiedResponse unifiedResponse = response.getUnifiedResponse();
        List sections2;
        if (unifiedResponse != null) {
            sections2 = Collections.singletonList(new RichResponseXmaUnifiedResponse(unifiedResponse));
        } else {
            AbstractCollection sectionNodes = response.getNodes("sections", SectionNode.class);
            ArrayList sections3 = CollectionFactory.newArrayList();
            sections2 = sections3;
            Iterator it2 = sectionNodes.iterator();
            while (it2.hasNext()) {
                JSONObject sectionJson = GraphQlNode.nextJson(it2);
                // Each section is either a reference to a cached section or an inline template
                // parsed with the same helpers used for insertions. Inline LaTeX is recognized
                // through getLatexText before any type code is compared.
                SectionTemplateNode sectionTemplate = (SectionTemplateNode) new SectionWrapperNode(sectionJson).findNode(SectionTemplateNode.class, "template_data");
                Object value;
                if (GraphQlNode.typeCode(sectionTemplate) != -1731473031) {
                    LatexTextNode latexText = sectionTemplate.getLatexText();
                    if (latexText != null) {
                        value = parseLatexText(this.session, latexText);
                    } else if (GraphQlNode.typeCode(sectionTemplate) == -991897443) {
                        TableNode json6 = new TableNode(sectionTemplate.json);
                        value = TableParser.INSTANCE.parseTable(this.session, json6);
                    } else if (GraphQlNode.typeCode(sectionTemplate) == 1575959083) {
                        value = parseImageItems(new ImageGalleryNode(sectionTemplate.json));
                    } else if (GraphQlNode.typeCode(sectionTemplate) == -623294970) {
                        value = parseCodeBlock(new CodeBlockNode(sectionTemplate.json));
                    } else if (GraphQlNode.typeCode(sectionTemplate) == 11223231) {
                        ListNode json7 = new ListNode(sectionTemplate.json);
                        value = parseItems(this.session, json7);
                    } else if (GraphQlNode.typeCode(sectionTemplate) == -1868496628) {
                        GenericTemplateNode json8 = new GenericTemplateNode(sectionTemplate.json);
                        value = ItemRegistry2.instance.parse(json8);
                    } else if (GraphQlNode.typeCode(sectionTemplate) == 1556997072) {
                        StructuredListNode json9 = new StructuredListNode(sectionTemplate.json);
                        value = parseStructuredItems(this.session, json9);
                    } else {
                        continue;
                    }
                } else {
                    // Reference to a section that an earlier insertion stored in the cache.
                    GraphQlNode ref = new SectionReferenceNode(sectionTemplate.json);
                    ResponseCache responseCache3 = this.responseCache;
                    String responseId3 = ref.getString("response_id");
                    String sectionId2 = ref.getString("section_id");
                    Map cachedSections = (Map) responseCache3.sectionsByResponse.get(responseId3);
                    if (cachedSections == null) {
                        // A reference to an unknown response contributes nothing. A section id
                        // that the cached response lacks gives null from get and is dropped below.
                        continue;
                    }
                    value = cachedSections.get(sectionId2);
                }
                if (value != null) {
                    sections3.add(value);
                }
            }
            // When every section was skipped or parsed to null, the method returns null instead of
            // an empty SectionsResult.
            if (sections3.isEmpty()) {
                return null;
            }
        }
        return new SectionsResult(sections2);
    }

    @Override
    public RichBlock create(PairHolder pair, ParseContext context) {
        // The parse context is ignored, so both overloads behave the same.
        return create(pair);
    }
}
