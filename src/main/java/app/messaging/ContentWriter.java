/*
 * Renders a list of inline markdown nodes into an annotated string. render detects the text
 * direction from the joined text of all nodes, then fills a RenderState with the callbacks, a
 * compact flag and two empty entity lists. appendNodes walks the nodes recursively and appends
 * each one's text. Styled nodes push a style or annotation, recurse into their children and pop it
 * again, so pushes and pops stay balanced. Inline math and product pills are recorded as entities
 * whose ids come from the list size at insertion, so traversal order decides ids; render snapshots
 * both lists once the walk has finished.
 */
package app.messaging;

import androidx.compose.ui.text.font.FontWeight;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.ui.unit.TextUnit;

import java.util.AbstractCollection;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class ContentWriter {
    /**
     * Indexed by a decimal digit's value, so index 3 holds the superscript three; citation numbers
     * are built from these glyphs.
     */
    public static final char[] SUPERSCRIPT_DIGITS = {
        '⁰', '¹', '²', '³', '⁴', '⁵', '⁶', '⁷', '⁸', '⁹'
    };

    /**
     * onSelectProduct and itemState are checked up front. onRemoveProduct is invoked for every
     * product pill with a product id, while onProductClick may be null, in which case pills are
     * styled but not clickable.
     */
    public static final RenderResult render(MarkdownStyle markdownStyle, Function1 onSelectProduct, Function1 onRemoveProduct, Function1 onProductClick, ImmutableList itemState) {
        Preconditions2.checkArgumentNotNull(itemState);
        Preconditions2.checkNotNull(onSelectProduct);
        // Direction is detected once over the concatenation of every node's text, returned in the
        // result, and decides compact mode.
        int direction = TextDirectionKt.detectTextDirection(ListUtils.joinToString("", "", "", itemState, TypedConverter.cb(139)));
        // Compact mode needs both the style's smartSpacing flag and a detected direction of 2;
        // otherwise every hard break stays a newline.
        boolean isCompact = markdownStyle.smartSpacing && direction == 2;

        // One state object is shared by all recursive appendNodes calls, so both entity lists grow
        // in document order across nesting levels.
        RenderState state = new RenderState();
        state.onSelectProduct = onSelectProduct;
        state.onRemoveProduct = onRemoveProduct;
        state.onProductClick = onProductClick;
        state.isCompact = isCompact;
        state.mathEntities = CollectionFactory.newArrayList();
        state.productEntities = CollectionFactory.newArrayList();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        AnnotatedStringBuilder builder = AnnotatedStringBuilder.create();
        appendNodes(builder, markdownStyle, state, itemState);
        // Built only after the full walk, when every pushed style and annotation has been popped.
        SelectionAnchor selectionAnchor = builder.build();
        // Taken after appendNodes returns, so both lists hold every math and product entity found
        // at any depth.
        ImmutableList mathEntities = ExtensionsKt.toImmutableList(state.mathEntities);
        ImmutableList productEntities = ExtensionsKt.toImmutableList(state.productEntities);
        Preconditions2.checkValueNotNull(mathEntities);
        Preconditions2.checkNotNull(productEntities);
        RenderResult renderResult = new RenderResult();
        renderResult.anchor = selectionAnchor;
        renderResult.mathEntities = mathEntities;
        renderResult.productEntities = productEntities;
        renderResult.direction = direction;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return renderResult;
    }

    /**
     * Walks one level of nodes with a running index, used by hard breaks to look at their
     * neighbours. Each container node (emphasis, strong, strikethrough, file link) recurses on its
     * own children with the same builder and state. Pops sit in finally blocks so an exception
     * thrown mid-child still leaves the builder's style stack balanced.
     */
    public static final void appendNodes(AnnotatedStringBuilder builder, MarkdownStyle style, RenderState state, List list) {
        int i = 0;
        for (Object obj : list) {
            int next = i + 1;
            // The index only goes negative after int overflow, which the guard turns into an
            // exception.
            if (i < 0) {
                IterationGuard.throwIndexOverflow();
                throw ExceptionFactory.createAndThrow();
            }
            InlineNode node = (InlineNode) obj;
            if (node instanceof HardBreak) {
                // Neighbours are fetched by position; a missing neighbour at either end of the
                // list comes back as null and is handled below.
                Object previous = ListUtils.getOrNull(list, i - 1);
                Object following = ListUtils.getOrNull(list, next);
                String followingText;
                if (following != null) {
                    followingText = ListUtils.joinToString("", "", "", Collections.singletonList(following), TypedConverter.cb(139));
                } else {
                    followingText = null;
                }
                if (state.isCompact) {
                    // When the following node's text matches the style's bullet prefix, the break
                    // stays a real newline so the list item still starts on its own line in
                    // compact mode.
                    if (followingText != null && BulletPrefixChecker.matchesPrefixOrBulletAt(0, followingText.length(), followingText, style.bulletPrefix)) {
                        builder.text.append('\n');
                    } else {
                        // In compact mode the break becomes a space unless a separator already sits on either side.
                        boolean previousEndsWithSeparator;
                        if (previous != null) {
                            Character last = CharSequenceHelpers.lastCharOrNull(ListUtils.joinToString("", "", "", Collections.singletonList(previous), TypedConverter.cb(139)));
                            previousEndsWithSeparator = last != null && EmojiHelpers.isSeparatorChar(last);
                        } else {
                            // With no previous node there is nothing to separate, so no space is
                            // added at the start of a list.
                            previousEndsWithSeparator = true;
                        }
                        boolean followingStartsWithSeparator;
                        if (followingText != null) {
                            Character first = CharSequenceHelpers.firstCharOrNull(followingText);
                            followingStartsWithSeparator = first != null && EmojiHelpers.isSeparatorChar(first);
                        } else {
                            followingStartsWithSeparator = true;
                        }
                        // For example, neighbours "a" and "b" whose edge characters are not
                        // separators give "a b"; if either edge is already a separator, the break
                        // adds nothing.
                        if (!previousEndsWithSeparator && !followingStartsWithSeparator) {
                            builder.text.append(' ');
                        }
                    }
                } else {
                    // Outside compact mode a hard break always becomes a newline, whatever its
                    // neighbours.
                    builder.text.append('\n');
                }
            } else if (node instanceof TextRun2) {
                builder.append(((TextRun2) node).text);
            } else if (node instanceof Emphasis) {
                // pushStyle returns an index that pop uses to close exactly this style, even if
                // the recursive call throws.
                int pushStyle = builder.pushStyle(style.emphasisStyle);
                try {
                    appendNodes(builder, style, state, ((Emphasis) node).children);
                } finally {
                    builder.pop(pushStyle);
                }
            } else if (node instanceof Strong) {
                int pushStyle2 = builder.pushStyle(style.strongStyle);
                try {
                    appendNodes(builder, style, state, ((Strong) node).children);
                } finally {
                    builder.pop(pushStyle2);
                }
            } else if (node instanceof Strikethrough) {
                int pushStyle3 = builder.pushStyle(style.strikethroughStyle);
                try {
                    appendNodes(builder, style, state, ((Strikethrough) node).children);
                } finally {
                    builder.pop(pushStyle3);
                }
            } else if (node instanceof RawHtml) {
                // Raw HTML is shown with a span built from rawHtmlStyle's own properties plus
                // rawHtmlColor as its background.
                TextSpanStyle rawStyle = style.rawHtmlStyle;
                long background = style.rawHtmlColor;
                ColorFactory foreground = rawStyle.foreground;
                long color = foreground.getColor();
                long fontSize = rawStyle.fontSize;
                FontWeight fontWeight = rawStyle.fontWeight;
                IntSlot intSlot = rawStyle.intSlot;
                FlagSlot flagSlot = rawStyle.flagSlot;
                ColorSpaceRegistry colorSpaceRegistry = rawStyle.colorSpaceRegistry;
                String featureSettings = rawStyle.featureSettings;
                long letterSpacing = rawStyle.letterSpacing;
                FloatStorage baselineShift = rawStyle.baselineShift;
                TransformSlot transform = rawStyle.transform;
                LocaleSet locales = rawStyle.locales;
                IntStorage decoration = rawStyle.decoration;
                ShadowValue shadowValue = rawStyle.shadowValue;
                ShadowRef shadowRef = rawStyle.shadowRef;
                long currentColor = foreground.getColor();
                long unset = ColorValue.UNSET;
                if (color != currentColor) {
                    foreground = ColorFactory.createColor(color);
                }
                // Only the background departs from rawHtmlStyle; the other properties are passed
                // through as read above.
                int rawIndex = builder.pushStyle(new TextSpanStyle(shadowValue, shadowRef, colorSpaceRegistry, intSlot, flagSlot,
                        fontWeight, locales, baselineShift, decoration, foreground, transform, featureSettings, fontSize,
                        letterSpacing, background));
                try {
                    builder.append(((RawHtml) node).html);
                } finally {
                    builder.pop(rawIndex);
                }
            } else if (node instanceof FileLink) {
                FileLink fileLink = (FileLink) node;
                String label = fileLink.label;
                // A blank label means no link target, so the children are rendered inline with no
                // annotation.
                boolean blank = StringUtils.isBlank(label);
                ImmutableList children = fileLink.children;
                if (blank) {
                    appendNodes(builder, style, state, children);
                } else {
                    String text = ListUtils.joinToString("", "", "", children, TypedConverter.cb(139));
                    // Only links with letters or digits in their text get the decoration.
                    IntStorage decoration = IntStorage.NONE;
                    for (int k = 0; k < text.length(); k++) {
                        if (Character.isLetterOrDigit(text.charAt(k))) {
                            decoration = IntStorage.ALPHANUMERIC;
                            break;
                        }
                    }
                    long color = style.linkColor;
                    FontWeight fontWeight = style.linkFontWeight;
                    // The link span takes its colour and weight from the style, and the label is
                    // passed as the annotation's string, so the rendered children carry it across
                    // their whole range.
                    TextSpanStyle spanStyle = new TextSpanStyle(null, null, null, fontWeight, decoration, 61434, color, 0L, 0L);
                    GridConstraints linkStyles = new GridConstraints(spanStyle, null, null, null);
                    int linkIndex = builder.pushAnnotation(new TextAnnotation(null, linkStyles, label));
                    try {
                        appendNodes(builder, style, state, children);
                    } finally {
                        builder.pop(linkIndex);
                    }
                }
            } else if (node instanceof InlineCode) {
                String code = ((InlineCode) node).code;
                // Blank code is appended as is, with no annotation.
                if (StringUtils.isBlank(code)) {
                    builder.append(code);
                } else {
                    long color = style.linkColor;
                    FontWeight fontWeight = style.linkFontWeight;
                    IntStorage decoration = IntStorage.ALPHANUMERIC;
                    // Unlike file links, inline code always gets the ALPHANUMERIC decoration, and
                    // its own text is passed as the annotation's string.
                    TextSpanStyle spanStyle = new TextSpanStyle(null, null, null, fontWeight, decoration, 61434, color, 0L, 0L);
                    GridConstraints linkStyles = new GridConstraints(spanStyle, null, null, null);
                    int codeIndex = builder.pushAnnotation(new TextAnnotation(null, linkStyles, code));
                    try {
                        builder.append(code);
                    } finally {
                        builder.pop(codeIndex);
                    }
                }
            } else if (node instanceof Image) {
                // The image URL is handed to onSelectProduct, and the string it returns is
                // appended in emphasis style in place of the image.
                int imageIndex = builder.pushStyle(style.emphasisStyle);
                try {
                    builder.append((String) state.onSelectProduct.invoke(((Image) node).url));
                } finally {
                    builder.pop(imageIndex);
                }
            } else if (Preconditions2.areEqual(node, LineBreak.INSTANCE)) {
                // Line breaks always produce a newline, even in compact mode.
                builder.text.append('\n');
            } else if (Preconditions2.areEqual(node, HardBreak.INSTANCE)) {
                builder.text.append(state.isCompact ? ' ' : '\n');
            } else if (node instanceof Comment) {
                Comment comment = (Comment) node;
                // Dispatches on the comment's type string; unknown types, and known types whose
                // payload has the wrong class, append nothing.
                switch (comment.type) {
                    case "hatch.citation": {
                        Object payload = comment.payload;
                        if (payload instanceof CitationData) {
                            CitationData citation = (CitationData) payload;
                            Number number = citation.number;
                            String text = null;
                            float shift;
                            if (number != null) {
                                // The number must be non-negative, because each character minus 48
                                // (the char code of '0') indexes the table. For example, 12 gives
                                // "12", then '¹' and '²', joined to "¹²".
                                String digits = String.valueOf(number.intValue());
                                int length = digits.length();
                                AbstractCollection superscript = CollectionFactory.newArrayListOfSize(length);
                                for (int k = 0; k < length; k++) {
                                    char digit = digits.charAt(k);
                                    superscript.add(SUPERSCRIPT_DIGITS[digit - 48]);
                                }
                                text = ListUtils.join("", "", "", superscript);
                                // Superscript glyphs are drawn unshifted; without a number the
                                // fallback text gets a baseline shift of 0.5 instead.
                                shift = 0.0F;
                                if (text == null) {
                                    shift = 0.5F;
                                }
                            } else {
                                shift = 0.5F;
                            }
                            long unspecified = TextUnitKt.pack(0L, Float.NaN);
                            long linkColor = style.linkColor;
                            IntStorage decoration = IntStorage.NONE;
                            FloatStorage baselineShift = new FloatStorage();
                            baselineShift.value = shift;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            long background = ColorValue.CLEAR;
                            ColorFactory foreground = ColorFactory.createColor(linkColor);
                            // Citations use the link colour on a clear background, with no
                            // decoration and the shift chosen above.
                            TextSpanStyle citationStyle = new TextSpanStyle(null, null, null, null, null, null, null,
                                    baselineShift, decoration, foreground, null, null, unspecified, unspecified, background);
                            if (text == null) {
                                // Used only when there is no citation number.
                                text = citation.fallbackText;
                            }
                            String url = citation.url;
                            int citationIndex;
                            // A non-empty URL turns the citation into an annotation carrying the
                            // URL; a null or empty one gives styled text only.
                            if (url != null && url.length() != 0) {
                                GridConstraints linkStyles = new GridConstraints(citationStyle, null, null, null);
                                citationIndex = builder.pushAnnotation(new TextAnnotation(null, linkStyles, url));
                            } else {
                                citationIndex = builder.pushStyle(citationStyle);
                            }
                            try {
                                builder.append(text);
                            } finally {
                                builder.pop(citationIndex);
                            }
                        }
                        break;
                    }
                    case "hatch.math.inline": {
                        Object payload = comment.payload;
                        if (payload instanceof MathInlineData) {
                            // A null expression appends nothing and records no entity.
                            String expression = ((MathInlineData) payload).expression;
                            if (expression != null) {
                                List entities = state.mathEntities;
                                // The id is the prefix plus the list size before adding, so the
                                // first expression is "hatch.math.inline.0", the next ".1", and so
                                // on. The same id is passed to appendSpan, which ties the span to
                                // its entity.
                                String entityId = StringHelpers.concat("hatch.math.inline.", entities.size());
                                InlineMathEntity entity = new InlineMathEntity();
                                entity.id = entityId;
                                entity.expression = expression;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                entities.add(entity);
                                SpanHelper.appendSpan(builder, entityId, expression);
                            }
                        }
                        break;
                    }
                    case "hatch.file_link": {
                        Object payload = comment.payload;
                        if (payload instanceof FileLinkAttributes) {
                            FileLinkAttributes attributes = (FileLinkAttributes) payload;
                            String path = attributes.path;
                            long color = style.linkColor;
                            FontWeight fontWeight = style.linkFontWeight;
                            IntStorage decoration = IntStorage.ALPHANUMERIC;
                            TextSpanStyle spanStyle = new TextSpanStyle(null, null, null, fontWeight, decoration, 61434, color, 0L, 0L);
                            GridConstraints linkStyles = new GridConstraints(spanStyle, null, null, null);
                            int fileIndex = builder.pushAnnotation(new TextAnnotation(null, linkStyles, path));
                            try {
                                builder.append(attributes.displayText);
                            } finally {
                                builder.pop(fileIndex);
                            }
                        }
                        break;
                    }
                    case "hatch.product_pill": {
                        Object payload = comment.payload;
                        if (payload instanceof ProductPillData) {
                            String productId = ((ProductPillData) payload).productId;
                            if (productId != null) {
                                // The callback maps the product id to a display label; a null or
                                // blank label leaves a single space and records no entity.
                                String label = (String) state.onRemoveProduct.invoke(productId);
                                if (label == null || StringUtils.isBlank(label)) {
                                    builder.append(" ");
                                    break;
                                }
                                List entities = state.productEntities;
                                // Numbered like math ids: the first pill is
                                // "hatch.product_pill.0".
                                String entityId = StringHelpers.concat("hatch.product_pill.", entities.size());
                                InlineProductPillEntity entity = new InlineProductPillEntity();
                                entity.id = entityId;
                                entity.productId = productId;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                entities.add(entity);
                                StringBuilder sb = builder.text;
                                // start is taken before the U+2060 marker is appended, so the
                                // product_action range covers the marker and the label, while
                                // labelStart, taken after it, starts the underline at the label
                                // alone.
                                int start = sb.length();
                                SpanHelper.appendSpan(builder, entityId, "\u2060");
                                int labelStart = sb.length();
                                Function1 onClick = state.onProductClick;
                                TextSpanStyle pillStyle = style.productPillStyle;
                                int pillIndex;
                                // Without a click callback the pill is only styled; with one, a
                                // clickable annotation carries the product id and calls
                                // onProductClick with it.
                                if (onClick == null) {
                                    pillIndex = builder.pushStyle(pillStyle);
                                } else {
                                    GridConstraints linkStyles = new GridConstraints(pillStyle, null, null, null);
                                    ClickHandler5 clickHandler = new ClickHandler5(productId, onClick, 1);
                                    pillIndex = builder.pushAnnotation(new ClickableAnnotation(clickHandler, linkStyles, productId));
                                }
                                try {
                                    builder.append(label);
                                } finally {
                                    builder.pop(pillIndex);
                                }
                                // Taken after the pop, so end covers the whole label text.
                                int end = sb.length();
                                List ranges = builder.styledRanges;
                                StringHolder action = new StringHolder();
                                action.value = productId;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                ranges.add(new StyledRange(action, "product_action", start, end));
                                int underlineEnd = sb.length();
                                StringHolder underline = new StringHolder();
                                underline.value = "";
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                // For example, with 10 characters already present and a
                                // 5-character label, product_action spans 10 to 16 and
                                // DOTTED_UNDERLINE spans 11 to 16.
                                ranges.add(new StyledRange(underline, "DOTTED_UNDERLINE", labelStart, underlineEnd));
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
            } else {
                // Any other node class is an error, so new node types must get a branch here.
                throw Errors.unhandledBranch();
            }
            i = next;
        }
    }
}
