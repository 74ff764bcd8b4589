/*
 * Rewrites a document tree so that links and embeds pointing at internal files become
 * hatch.file_link directives, and leaves everything else as it was. transform passes each
 * top-level block through rewriteInto, which calls rewriteBlock and appends every block it
 * returns, so one paragraph can come back as several blocks. rewriteBlock splits paragraphs around
 * converted nodes, gathering plain inline runs in a pending list that flushParagraph turns into
 * paragraphs. It also recurses into containers, lists and tables through rewriteInto.
 * appendPlainText flattens a link's children into the directive's text, and extensionOf supplies
 * the extension that picks the media mode.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import redex.$StoreFenceHelper;

/**
 * Walks a {@link Document} and rewrites references to local sandbox files into
 * {@code hatch.file_link} {@link Directive} nodes carrying {@link FileLinkAttributes}:
 *
 * 1. A {@link FileLink} whose target has an internal scheme ({@code sandbox://},
 *    {@code hatch-slides://}, {@code workspace/}) is replaced by a Directive. Other links
 *    stay inline.
 *
 * 2. An {@link Image} whose source is neither a {@code content://} URI nor an image file
 *    is replaced by a block-level Directive. Images that are {@code content://} URIs or
 *    image files are moved into a paragraph of their own.
 *
 * Recurses through {@link BlockContainer}, {@link OrderedList}, {@link BulletList} and
 * {@link Table} so links in blockquotes, list items and table cells are all caught.
 */
public final class FileLinkRewriter implements ModelTransformer {
    /**
     * Shared instance; the table-row branch of rewriteBlock rewrites cells through it rather than
     * through this.
     */
    public static final FileLinkRewriter INSTANCE = new FileLinkRewriter(0);
    /**
     * Lowercase entries compared against the lowercased result of extensionOf; an Image whose
     * target has one of these stays an image instead of becoming a directive.
     */
    public static final java.util.Set IMAGE_EXTENSIONS = SetFactory.setOf(new String[]{"jpg", "jpeg", "png", "gif",
            "webp", "bmp", "svg", "heic"});
    /**
     * Extensions that give a directive the VIDEO mode when no earlier rule has set a mode.
     */
    public static final java.util.Set VIDEO_EXTENSIONS = SetFactory.setOf(new String[]{"mp4", "mov", "webm", "m4v",
            "avi", "mkv"});
    /**
     * Extensions that give a directive the AUDIO mode when no earlier rule has set a mode and the
     * target is not a video.
     */
    public static final java.util.Set AUDIO_EXTENSIONS = SetFactory.setOf(new String[]{"mp3", "wav", "ogg", "m4a",
            "aac", "flac"});

    public FileLinkRewriter() {}

    /** Lowercased file extension of the last path segment of {@code uri}. */
    public static final String extensionOf(String uri) {
        String segment = StringExtensions.substringAfterLast(StringExtensions.cleanPath(uri), '/');
        // Lowercasing lets REPORT.PDF and report.pdf match the same lowercase entries in the
        // extension sets.
        return CaseConversion.lowercase(StringExtensions.substringAfterLastDot(segment, segment));
    }

    /**
     * Returns the blocks that replace block. A paragraph holding a FileLink or Image may split
     * into several blocks, and containers, lists and tables are rebuilt with rewritten children.
     * Anything else, including horizontal rules, comes back as a one-element list holding the
     * original.
     */
    private final List rewriteBlock(TextRenderable block) {
        if (block instanceof Paragraph) {
            ReadOnlyList items = ((Paragraph) block).items;
            // Scanning first lets paragraphs without links or images skip the rebuild; they fall
            // through to the single-element return at the end unchanged.
            boolean hasLinkOrImage = false;
            for (Object item : items) {
                if (item instanceof FileLink || item instanceof Image) {
                    hasLinkOrImage = true;
                    break;
                }
            }
            if (hasLinkOrImage) {
                // Blocks replacing this paragraph, kept in document order.
                ArrayList result = CollectionFactory.newArrayList();
                // Run of inline nodes that stay grouped in a paragraph.
                ArrayList pending = CollectionFactory.newArrayList();
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    InlineNode inline = InlineIterators.nextInline(iterator);
                    // These are reset for every inline; mode stays null until a scheme rule or an
                    // extension rule picks one.
                    boolean toDirective = false;
                    Integer mode = null;
                    String target = null;
                    String text = null;
                    if (inline instanceof FileLink) {
                        FileLink link = (FileLink) inline;
                        target = link.target;
                        // The directive's text is the link's children flattened to plain text, so
                        // formatting inside the link is lost.
                        StringBuilder builder = CollectionUtils2.newStringBuilder();
                        Iterator children = link.children.iterator();
                        while (children.hasNext()) {
                            appendPlainText(InlineIterators.nextInline(children), builder);
                        }
                        text = builder.toString();
                        if (StringPrefixes.startsWith("hatch-slides://", target, true)) {
                            mode = LazyMode.SLIDES;
                            toDirective = true;
                        } else if (StringPrefixes.startsWith("sandbox://", target, true)
                                || StringPrefixes.startsWith("workspace/", target, true)) {
                            toDirective = true;
                        }
                    } else if (inline instanceof Image) {
                        Image image = (Image) inline;
                        target = image.source;
                        text = image.altText;
                        if (!StringPrefixes.startsWith("content://", target, true)
                                && !IMAGE_EXTENSIONS.contains(extensionOf(target))) {
                            toDirective = true;
                            // Empty alt text falls back to the last path segment of the target, so
                            // the directive still gets a label.
                            if (text.length() == 0) {
                                text = StringExtensions.lastPathSegment(target);
                            }
                            String normalized = StringExtensions.removePrefix("http://sandbox://",
                                    StringExtensions.removePrefix("sandbox://", target));
                            // workspace/slides without a dotted file name opens the slides viewer.
                            if (StringExtensions.contains(normalized, "workspace/slides", false)
                                    && !StringExtensions.contains(StringExtensions.lastPathSegment(normalized), ".", false)) {
                                mode = LazyMode.SLIDES;
                            } else {
                                // Only html and htm are decided here; any other extension leaves
                                // mode null for the shared fallback below.
                                String extension = extensionOf(target);
                                if ("html".equals(extension) || "htm".equals(extension)) {
                                    mode = LazyMode.HTML;
                                }
                            }
                        }
                    }
                    if (toDirective) {
                        // Fallback for sandbox and workspace links and for non-slides images:
                        // video, then audio, then OTHER for anything that is not html or htm,
                        // otherwise HTML. For example workspace/notes.txt gives OTHER.
                        if (mode == null) {
                            String extension = extensionOf(target);
                            if (VIDEO_EXTENSIONS.contains(extension)) {
                                mode = LazyMode.VIDEO;
                            } else if (AUDIO_EXTENSIONS.contains(extension)) {
                                mode = LazyMode.AUDIO;
                            } else if (!"html".equals(extension) && !"htm".equals(extension)) {
                                mode = LazyMode.OTHER;
                            } else {
                                mode = LazyMode.HTML;
                            }
                        }
                        FileLinkAttributes attributes = new FileLinkAttributes();
                        attributes.mode = mode;
                        attributes.target = target;
                        attributes.text = text;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // The current run is closed first so inline text that preceded the
                        // directive stays ahead of it in result.
                        flushParagraph(pending, result);
                        result.add(new Directive("hatch.file_link", attributes));
                    } else if (inline instanceof Image) {
                        // content:// URIs and image files get a paragraph of their own.
                        flushParagraph(pending, result);
                        // The image is wrapped alone so it forms its own block instead of sitting
                        // in the middle of text.
                        result.add(new Paragraph(ReadOnlyLists.copyOf(Collections.singletonList(inline))));
                    } else {
                        // Plain inlines and links with external targets accumulate here until the
                        // next directive, image or end of paragraph.
                        pending.add(inline);
                    }
                }
                // Flushes the inlines that follow the last directive or image.
                flushParagraph(pending, result);
                // result can be empty when every pending run held only line breaks; the original
                // paragraph is then returned by the final line.
                if (!result.isEmpty()) {
                    return result;
                }
            }
        } else if (!(block instanceof HorizontalRule)) {
            // These types are always rebuilt, even when nothing inside them changes, so the caller
            // gets a new block object for them.
            if (block instanceof BlockContainer) {
                List children = ((BlockContainer) block).children;
                ArrayList rewritten = CollectionFactory.newArrayList();
                Iterator iterator = children.iterator();
                while (iterator.hasNext()) {
                    rewriteInto(this, rewritten, iterator);
                }
                // The children can outnumber the originals, since one paragraph may have expanded
                // into several blocks.
                block = BlockContainer.create(ReadOnlyLists.copyOf(rewritten));
            } else if (block instanceof OrderedList) {
                OrderedList orderedList = (OrderedList) block;
                List items = orderedList.items;
                // Sized from the original because each item maps to exactly one rewritten item;
                // only the blocks inside an item can grow or shrink.
                AbstractCollection rewrittenItems = PresizedLists.forSizeOf(items);
                for (TextPartFormatter item : (List<TextPartFormatter>) items) {
                    List children = item.children;
                    ArrayList rewritten = CollectionFactory.newArrayList();
                    Iterator iterator = children.iterator();
                    while (iterator.hasNext()) {
                        rewriteInto(this, rewritten, iterator);
                    }
                    ReadOnlyList rewrittenChildren = ReadOnlyLists.copyOf(rewritten);
                    rewrittenItems.add(new TextPartFormatter(rewrittenChildren));
                }
                // The original list is passed in together with the new items to build the result.
                block = OrderedList.withItems(orderedList, rewrittenItems);
            } else if (block instanceof BulletList) {
                BulletList bulletList = (BulletList) block;
                List items = bulletList.items;
                AbstractCollection rewrittenItems = PresizedLists.forSizeOf(items);
                for (TextPartFormatter item : (List<TextPartFormatter>) items) {
                    List children = item.children;
                    ArrayList rewritten = CollectionFactory.newArrayList();
                    Iterator iterator = children.iterator();
                    while (iterator.hasNext()) {
                        rewriteInto(this, rewritten, iterator);
                    }
                    ReadOnlyList rewrittenChildren = ReadOnlyLists.copyOf(rewritten);
                    rewrittenItems.add(new TextPartFormatter(rewrittenChildren));
                }
                // Built the same way as the ordered list above, from the original list and the
                // rewritten items.
                block = BulletList.withItems(bulletList, rewrittenItems);
            } else if (block instanceof Table) {
                Table table = (Table) block;
                List headers = table.headers;
                // Header cells are rewritten one for one, so the column count is unchanged.
                AbstractCollection rewrittenHeaders = PresizedLists.forSizeOf(headers);
                for (TextPartItem cell : (List<TextPartItem>) headers) {
                    List children = cell.children;
                    ArrayList rewritten = CollectionFactory.newArrayList();
                    Iterator iterator = children.iterator();
                    while (iterator.hasNext()) {
                        rewriteInto(this, rewritten, iterator);
                    }
                    rewrittenHeaders.add(TextPartItem.createCell(rewritten));
                }
                ReadOnlyList headerList = ReadOnlyLists.copyOf(rewrittenHeaders);
                List rows = table.rows;
                AbstractCollection rewrittenRows = PresizedLists.forSizeOf(rows);
                Iterator rowIterator = rows.iterator();
                while (rowIterator.hasNext()) {
                    // Each row is a list of cells, and every cell's blocks are rewritten the same
                    // way as the header cells.
                    List row = ListIterators.nextList(rowIterator);
                    FileLinkRewriter rewriter = INSTANCE;
                    AbstractCollection rewrittenRow = PresizedLists.forSizeOf(row);
                    for (TextPartItem cell : (List<TextPartItem>) row) {
                        List children = cell.children;
                        ArrayList rewritten = CollectionFactory.newArrayList();
                        Iterator iterator = children.iterator();
                        while (iterator.hasNext()) {
                            rewriteInto(rewriter, rewritten, iterator);
                        }
                        rewrittenRow.add(TextPartItem.createCell(rewritten));
                    }
                    rewrittenRows.add(ReadOnlyLists.copyOf(rewrittenRow));
                }
                // Alignments are carried over unchanged; this holds because no cell is added or
                // removed.
                block = Table.create(headerList, ReadOnlyLists.copyOf(rewrittenRows), table.alignments);
            }
        }
        return Collections.singletonList(block);
    }

    /** Appends the plain text of an inline node to {@code builder}. */
    public static final void appendPlainText(InlineNode inline, StringBuilder builder) {
        String text;
        if (inline instanceof TextRun) {
            text = ((TextRun) inline).text;
        } else {
            // Formatting wrappers and nested links contribute only their children's text; for
            // example emphasis around "a" followed by strong "b" gives ab.
            if (inline instanceof Emphasis) {
                Iterator iterator = ((Emphasis) inline).children.iterator();
                while (iterator.hasNext()) {
                    appendPlainText(InlineIterators.nextInline(iterator), builder);
                }
                return;
            }
            if (inline instanceof Strong) {
                Iterator iterator = ((Strong) inline).children.iterator();
                while (iterator.hasNext()) {
                    appendPlainText(InlineIterators.nextInline(iterator), builder);
                }
                return;
            }
            if (inline instanceof Strikethrough) {
                Iterator iterator = ((Strikethrough) inline).children.iterator();
                while (iterator.hasNext()) {
                    appendPlainText(InlineIterators.nextInline(iterator), builder);
                }
                return;
            }
            if (inline instanceof FileLink) {
                Iterator iterator = ((FileLink) inline).children.iterator();
                while (iterator.hasNext()) {
                    appendPlainText(InlineIterators.nextInline(iterator), builder);
                }
                return;
            }
            // Code spans and raw HTML contribute their literal source text.
            if (inline instanceof InlineCode) {
                text = ((InlineCode) inline).code;
            } else if (inline instanceof RawHtml) {
                text = ((RawHtml) inline).html;
            } else {
                if (!(inline instanceof Image)) {
                    // Soft and hard breaks become one space and comments add nothing; any other
                    // node type throws, which aborts the whole transform.
                    if (!Objects.equals(inline, SoftBreak.INSTANCE) && !Objects.equals(inline, HardBreak.INSTANCE)) {
                        if (!(inline instanceof Comment)) {
                            throw CoroutineUtils.unsupportedNode();
                        }
                        return;
                    }
                    builder.append(' ');
                    return;
                }
                // Images contribute their alt text, which may be empty.
                text = ((Image) inline).altText;
            }
        }
        builder.append(text);
    }

    /**
     * Consumes exactly one element from iterator per call, so callers loop on hasNext. addAll
     * keeps every block that a paragraph split produced, in order.
     */
    public static void rewriteInto(FileLinkRewriter rewriter, Collection out, Iterator iterator) {
        Appender.addAll(rewriter.rewriteBlock((TextRenderable) iterator.next()), out);
    }

    /**
     * Moves the pending inline nodes into a new paragraph appended to {@code out}, unless
     * they are only line breaks, and clears {@code pending}.
     */
    public static final void flushParagraph(List pending, List out) {
        // An empty pending list skips straight to the final clear.
        if (!pending.isEmpty()) {
            Iterator iterator = pending.iterator();
            Object item;
            // Searches for any node that is not a break; if none is found the run is dropped, so a
            // break left between two directives never becomes an empty paragraph.
            do {
                if (!iterator.hasNext()) {
                    pending.clear();
                    return;
                }
                item = iterator.next();
            } while (item instanceof HardBreak || item instanceof SoftBreak);
            // Copied before pending is cleared below, because the same list is reused for the next
            // run.
            ReadOnlyList items = ReadOnlyLists.copyOf(pending);
            out.add(new Paragraph(items));
        }
        pending.clear();
    }

    @Override
    public Document transform(Document input) {
        // Only top-level blocks are iterated here; nested blocks are reached through
        // rewriteBlock's own calls to rewriteInto.
        List children = input.children;
        ArrayList rewritten = CollectionFactory.newArrayList();
        Iterator iterator = children.iterator();
        while (iterator.hasNext()) {
            rewriteInto(this, rewritten, iterator);
        }
        // A new Document is built from the rewritten blocks rather than changing the input's
        // children.
        return Document.create(ReadOnlyLists.copyOf(rewritten));
    }

    public FileLinkRewriter(int i) {}
}
