/*
 * Reads a message's structured attachment to answer three questions: whether it carries a homebase
 * daily summary node, what plain text it renders to, and whether it holds item-list or primitive
 * content. Every method reaches the content the same way, through the marker of a ListEntry in the
 * message's AttachmentList. It then branches on whether that marker is a SectionsResult and
 * whether its sections wrap a RichResponseXmaUnifiedResponse. The methods share no state and can
 * be called in any order. buildPlainText tries the unified response nodes first and walks the
 * typed sections only when that yields nothing.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public abstract class XmaHelper {
    /**
     * Returns the summary only when every condition holds. The first section must be a unified
     * response, and its three list fields (the one keyed by lookupString(348), nested_responses
     * and embedded_screens) must all be null or empty. Its first node must have no header, and its
     * view_model must resolve to a typed node of type homebase_daily_summary with non-empty uuid
     * and data. Any other shape falls through to null.
     */
    public static final HomebaseSummary findHomebaseSummary(SectionsResult result) {
        Object first = ListUtils.firstOrNull(result.sections);
        if (first instanceof RichResponseXmaUnifiedResponse) {
            UserRef response = ((RichResponseXmaUnifiedResponse) first).response;
            if (response != null) {
                AbstractCollection items = response.getList(StringTable2.lookupString(348), ResponseItemNode.class);
                if (items == null || items.isEmpty()) {
                    AbstractCollection nested = response.getList("nested_responses", ItemsNode.class);
                    if (nested == null || nested.isEmpty()) {
                        AbstractCollection screens = response.getList("embedded_screens", EmbeddedScreenNode.class);
                        if (screens == null || screens.isEmpty()) {
                            GraphQlNode firstNode = (GraphQlNode) ListUtils.firstOrNull(ResultWrapper.unwrap(response));
                            if (firstNode != null) {
                                JSONObject json = firstNode.json;
                                GraphQlNode reader = new XmaNodeReader(json);
                                String header = reader.getString("header");
                                // A node with a non-empty header is never treated as a summary, so
                                // the view_model lookup happens only for headerless nodes.
                                if (header == null || header.length() == 0) {
                                    UnifiedNodeHolder holder = ((UnifiedEntityHolder) reader.getNode(
                                            UnifiedEntityHolder.class, "view_model")).asNodeContainer();
                                    if (holder != null) {
                                        HomebaseSummary summary = holder.getNodeContainer().asTypedNode();
                                        // All three checks must pass: a homebase_daily_summary
                                        // node with an empty uuid, for example, still returns
                                        // null.
                                        if (summary != null && "homebase_daily_summary".equals(summary.getString("type"))
                                                && !StringUtils.isEmpty(summary.getString("uuid"))
                                                && !StringUtils.isEmpty(summary.getString("data"))) {
                                            return summary;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Viewers' own messages read the attachment entry at index 1 and all others the entry at index
     * 0. When that entry is missing, content stays null and the section fallback below adds
     * nothing.
     */
    public static final String buildPlainText(FbUserSession fbUserSession, ArenaMarketItem message,
            boolean skipTypedNodes) {
        int index = SessionChecks.isViewerMessage(message, fbUserSession) ? 1 : 0;
        AttachmentList attachments = ResultWrapper.getAttachments(message);
        List entries;
        ListEntry entry;
        Marker49 content;
        if (attachments != null && (entries = attachments.entries) != null
                && (entry = (ListEntry) ListUtils.getOrNull(entries, index)) != null) {
            content = entry.marker;
        } else {
            content = null;
        }
        UserRef response = UnifiedResponses.extract(content);
        // First pass: collect one line of text per unified response node, then join the lines with
        // newlines.
        if (response != null) {
            AbstractCollection nodes = ResultWrapper.unwrap(response);
            AbstractCollection lines = CollectionFactory.newArrayList();
            Iterator iterator = nodes.iterator();
            nodeLoop:
            while (iterator.hasNext()) {
                UnifiedEntityHolder holder = XmaNodeReader.nextNode(iterator);
                UnifiedNodeHolder nodeHolder = holder.asNodeContainer();
                CharSequence text;
                if (nodeHolder != null) {
                    UnifiedNodeContainer container = nodeHolder.getNodeContainer();
                    // With skipTypedNodes set, nodes whose container resolves to a typed node are
                    // left out of the text entirely.
                    if (skipTypedNodes && container.asTypedNode() != null) {
                        continue;
                    }
                    // First extractor that yields text wins
                    Iterator extractors = ProviderFactory2.getAll(389).iterator();
                    do {
                        // If every registered extractor returns null, the labelled continue drops
                        // the node instead of adding a null line.
                        if (!extractors.hasNext()) {
                            continue nodeLoop;
                        }
                        text = ((NodeTextExtractor) extractors.next()).extractText(null, container);
                    } while (text == null);
                } else {
                    // Nodes without a node container are rendered from their primitives list; a
                    // node lacking a content node or formatted text is skipped.
                    GraphQlNode contentNode = holder.getContentNode();
                    if (contentNode == null) {
                        continue;
                    }
                    text = PrimitiveTextFormatter.format(contentNode.getNodes("primitives", PrimitiveNode.class));
                    if (text == null) {
                        continue;
                    }
                }
                lines.add(text);
            }
            String joined = MessagingHelpers2.join("\n", lines);
            // A null join falls through to the section walk below rather than returning.
            if (joined != null) {
                return joined;
            }
        }
        // Fallback pass: each text-like section contributes its text followed by a newline.
        // Sections of other types add nothing, and neither do null or empty texts.
        StringBuilder builder = CollectionFactory.newStringBuilder();
        if (content instanceof SectionsResult) {
            List sections = ((SectionsResult) content).sections;
            if (sections != null) {
                for (Section section : (List<Section>) sections) {
                    String text;
                    if (section instanceof TextSection) {
                        text = ((TextSection) section).content.text;
                    } else if (section instanceof NestedTextSection) {
                        text = ((NestedTextSection) section).content.item.text;
                    } else if (section instanceof PlainTextSection) {
                        text = ((PlainTextSection) section).content.text;
                    } else if (section instanceof TableSection) {
                        // Render the table as pipe-delimited rows, with a dashed line under header rows
                        Table table = ((TableSection) section).content;
                        List cells = table.cells;
                        // A table with no cells, no rows or no columns produces no text and is
                        // skipped.
                        if (cells.isEmpty() || table.rowCount == 0 || table.columnCount == 0) {
                            continue;
                        }
                        StringBuilder rows = CollectionFactory.newStringBuilderWith("|");
                        StringBuilder separator = CollectionFactory.newStringBuilderWith("|");
                        int row = 0;
                        boolean header = ((TableCell) cells.get(index)).isHeader;
                        // Cells are expected in row order. A cell on the current row extends it,
                        // while the first cell whose row differs closes the row and opens the
                        // next. Because row advances by exactly one per change, rows must be
                        // consecutive.
                        for (TableCell cell : (List<TableCell>) cells) {
                            if (cell.row == row) {
                                String cellText = cell.text;
                                BuilderUtils.appendPair(cellText, "|", rows);
                                if (header) {
                                    // For header rows the separator gains a run of dashes as long
                                    // as the cell text, so a header cell "abc" adds "---".
                                    BuilderUtils.appendPair(StringRepeater.repeat("-", cellText.length()), "|",
                                            separator);
                                }
                                continue;
                            }
                            // When leaving a header row, its dash line is handed to
                            // RowAppender.appendLine with the rows so far. Header status is then
                            // taken from the new row's first cell, and the separator is restarted
                            // with a pipe.
                            if (header) {
                                RowAppender.appendLine(separator, CollectionFactory.newStringBuilderWith("\n"), rows);
                                header = cell.isHeader;
                                separator.setLength(index);
                                separator.append("|");
                            }
                            // Starts the new row on its own line: a cell with text "ab" adds
                            // "\n|ab|".
                            rows.append(StringConcat.concat("\n|", cell.text, "|"));
                            row++;
                        }
                        text = rows.toString();
                    } else {
                        continue;
                    }
                    if (text == null) {
                        continue;
                    }
                    // Only non-empty texts are appended, each followed by a newline.
                    if (text.length() > 0) {
                        BuilderUtils.appendPair(text, "\n", builder);
                    }
                }
            }
        }
        String result = builder.toString();
        // An empty builder means no section produced text, reported as null; otherwise the text is
        // trimmed before returning.
        if (result.length() == 0) {
            return null;
        }
        return MessagingHelpers2.trim(result);
    }

    /**
     * True when the first attachment entry is a SectionsResult that contains an ItemListResult
     * section. It is also true when the first unified response section has a node of type code
     * 1027657437 with a non-empty primitives list. Every other shape returns false.
     */
    public static final boolean hasPrimitiveContent(ArenaMarketItem message) {
        AttachmentList attachments = ResultWrapper.getAttachments(message);
        if (attachments != null) {
            List entries = attachments.entries;
            if (entries != null) {
                ListEntry entry = (ListEntry) entries.get(0);
                if (entry != null) {
                    Marker49 content = entry.marker;
                    if (content instanceof SectionsResult) {
                        List sections = ((SectionsResult) content).sections;

                        // Check if any section is ItemListResult
                        if (!(sections instanceof Collection) || !sections.isEmpty()) {
                            for (Object section : sections) {
                                if (section instanceof ItemListResult) {
                                    return true;
                                }
                            }
                        }

                        // Find first RichResponseXmaUnifiedResponse
                        Iterator iterator = sections.iterator();
                        Object found = null;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (next instanceof RichResponseXmaUnifiedResponse) {
                                found = next;
                                break;
                            }
                        }

                        // No unified response section among the sections means there is no
                        // primitive content to find.
                        if (!(found instanceof RichResponseXmaUnifiedResponse)) {
                            return false;
                        }

                        UserRef response = ((RichResponseXmaUnifiedResponse) found).response;
                        if (response != null) {
                            AbstractCollection nodes = ResultWrapper.unwrap(response);

                            // Check if nodes is empty
                            if (nodes instanceof Collection && nodes.isEmpty()) {
                                return false;
                            }
                            Iterator nodeIterator = nodes.iterator();
                            while (nodeIterator.hasNext()) {
                                GraphQlNode node = XmaNodeReader.nextNode(nodeIterator);
                                // Nodes of other type codes are ignored, and a missing primitives
                                // list is treated as empty.
                                if (GraphQlNode.getTypeCode(node) == 1027657437) {
                                    AbstractCollection primitives = GraphQlNode.getStaticList(RichPrimitiveValue.class,
                                            "primitives", node.json);
                                    if (primitives == null) {
                                        primitives = ImmutableList.of();
                                    }
                                    if (!primitives.isEmpty()) {
                                        return true;
                                    }
                                }
                            }
                            return false;
                        }
                        return false;
                    }
                }
            }
        }
        return false;
    }

    /**
     * True only when the first attachment entry's marker is a SectionsResult. Unlike the other
     * methods, this one looks up the attachment list directly by AttachmentListKey.KEY rather than
     * through ResultWrapper.
     */
    public static final boolean isTemplateMessage(ArenaMarketItem message) {
        boolean result = false;
        Preconditions2.requireNonNull(message, 0);
        AttachmentList attachments = (AttachmentList) message.findByKey(AttachmentListKey.KEY);
        if (attachments != null) {
            List entries = attachments.entries;
            if (entries != null) {
                ListEntry entry = (ListEntry) entries.get(0);
                if (entry != null) {
                    Marker49 content = entry.marker;
                    if (content != null) {
                        result = content instanceof SectionsResult;
                    }
                }
            }
        }
        return result;
    }
}
