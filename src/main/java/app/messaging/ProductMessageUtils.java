/*
 * Turns an agent message built from text and product segments into a product message. The label
 * replaces each product with a slot marker carrying its index, and the payload is a frozen map
 * from that index to the product. toProductMessage accepts the result only when several checks
 * pass: tokenizing the original text and the label gives lists of the same shape, tag values
 * match, chunks holding slots pass the caller's isValidChunk, and the slot count equals the
 * product count. Any failed check returns null. isProductMessageText checks a finished label on
 * its own by parsing it as markup and counting slot nodes.
 */
package app.messaging;

import kotlin.ResultKt;
import com.meta.hatch.model.HatchTextEntitySegment;
import com.meta.hatch.shopping.model.ShoppingResultProduct;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class ProductMessageUtils {
    // Marks where a product is placed inside the message text
    private static final char SLOT = '\ufffc';

    public static final _ProductInitialization toProductMessage(ConversationItem item, Function1 isValidChunk, boolean isUserInput) {
        // Only agent messages that are not user input, with non-blank text and at least one
        // segment, are considered; anything else returns null.
        if (!isUserInput && item.role == MessageRole.AGENT) {
            String text = MessageBubble.textOf(item);
            if (!StringHelpers.isBlank(text)) {
                List segments = item.segments;
                if (segments != null && !segments.isEmpty()) {
                    boolean isCollection = segments instanceof Collection;
                    // The labeled blocks apply two checks in order: every segment has text or a
                    // product, and no segment has both.
                    requireNonEmpty: {
                        skipNonEmptyCheck: {
                            checkMixed: {
                                checkEmptySegments: {
                                    if (!isCollection || !segments.isEmpty()) {
                                        // a segment with neither text nor product rejects the message
                                        Iterator iterator = segments.iterator();
                                        HatchTextEntitySegment segment;
                                        do {
                                            if (!iterator.hasNext()) {
                                                if (isCollection) {
                                                    break checkEmptySegments;
                                                }
                                                break checkMixed;
                                            }
                                            segment = (HatchTextEntitySegment) iterator.next();
                                        } while (segment.text != null || segment.product != null);
                                        return null;
                                    }
                                }
                                if (segments.isEmpty()) {
                                    break skipNonEmptyCheck;
                                }
                            }
                            // a segment with both text and product rejects the message
                            for (HatchTextEntitySegment segment : (List<HatchTextEntitySegment>) segments) {
                                if (segment.text != null && segment.product != null) {
                                    return null;
                                }
                            }
                            if (!isCollection) {
                                break requireNonEmpty;
                            }
                        }
                        if (segments.isEmpty()) {
                            return null;
                        }
                    }
                    // At least one product segment is required, so a message made only of text
                    // segments returns null here.
                    Iterator iterator = segments.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            return null;
                        }
                    } while (((HatchTextEntitySegment) iterator.next()).product == null);
                    StringBuilder builder = CollectionUtils2.newStringBuilder();
                    AbstractMap productMap = MapFactories.newMap();
                    // Example: segments "See ", product A, " and ", product B give a label of "See
                    // ", the slot for index 0, " and ", then the slot for index 1, plus the map
                    // {"0": A, "1": B}.
                    for (HatchTextEntitySegment segment : (List<HatchTextEntitySegment>) segments) {
                        ShoppingResultProduct product = segment.product;
                        String part;
                        if (product == null) {
                            part = segment.text;
                            if (part == null) {
                                return null;
                            }
                            // Text that already contains the slot character is rejected, because
                            // it would add slots that the product map does not have.
                            if (StringHelpers.indexOf(part, SLOT, 0) >= 0) {
                                return null;
                            }
                        } else {
                            int index = productMap.size();
                            productMap.put(String.valueOf(index), product);
                            part = StringConcat.wrapInt("\ufffc", "\ufffc", index);
                        }
                        builder.append(part);
                    }
                    String productText = builder.toString();
                    // The frozen map becomes the payload, and payload.size() later gives the
                    // expected slot count.
                    FrozenMap products = FrozenMaps.copyOf(productMap);
                    NullChecks.checkNotNullValue(products);
                    _ProductInitialization productMessage = new _ProductInitialization();
                    productMessage.label = productText;
                    productMessage.payload = products;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    TextSegmenter segmenter = TextSegmenter.INSTANCE;
                    int index = 0;
                    // Both texts are segmented the same way so that the label can be compared
                    // token by token with the original; a different token count returns null.
                    List originalTokens = segmenter.segment(text, false);
                    List productTokens = segmenter.segment(productMessage.label, false);
                    if (originalTokens.size() == productTokens.size()) {
                        int size = originalTokens.size();
                        int slotCount = 0;
                        for (; index < size; index++) {
                            TextToken original = (TextToken) originalTokens.get(index);
                            TextToken candidate = (TextToken) productTokens.get(index);
                            // Paired text chunks add the slot pieces found in the label chunk, and
                            // a chunk with slots must pass isValidChunk. Tag chunks must sit at
                            // the same index with equal values, and any other pairing returns
                            // null.
                            if (original instanceof TextChunk && candidate instanceof TextChunk) {
                                TextChunk chunk = (TextChunk) candidate;
                                String chunkText = chunk.text;
                                NullChecks.checkNotNull(chunkText, 0);
                                int chunkSlots;
                                if (StringHelpers.indexOf(chunkText, SLOT, 0) < 0) {
                                    chunkSlots = 0;
                                } else {
                                    chunkSlots = SequenceCounts.count(Splitter.split(chunkText, ProductSlots.DELIMITERS));
                                    if (chunkSlots > 0 && !Predicates.test(chunk.text, isValidChunk)) {
                                        return null;
                                    }
                                }
                                slotCount += chunkSlots;
                            } else {
                                if (!(original instanceof TagChunk) || !(candidate instanceof TagChunk)) {
                                    return null;
                                }
                                if (!NullChecks.areEqual(((TagChunk) original).value, ((TagChunk) candidate).value)) {
                                    return null;
                                }
                            }
                        }
                        // Example: two products and a slot count of 2 return the message; a count
                        // of 1 falls through to null.
                        if (slotCount == productMessage.payload.size()) {
                            return productMessage;
                        }
                    }
                }
            }
        }
        return null;
    }

    public static final boolean isProductMessageText(String text) {
        boolean valid = false;
        // Text without the slot character, or whose split gives zero pieces, is never valid.
        if (StringHelpers.indexOf(text, SLOT, 0) >= 0) {
            int slotCount = SequenceCounts.count(Splitter.split(text, ProductSlots.DELIMITERS));
            if (slotCount != 0) {
                Object parsed;
                try {
                    parsed = MarkupParser.parse(text);
                } catch (Throwable e) {
                    parsed = ResultKt.createFailure(e);
                }
                Document document = (Document) (parsed instanceof ResultFailure ? null : parsed);
                if (document != null) {
                    NodeCanVisitor validator = new NodeCanVisitor(0);
                    Iterator iterator = document.nodes.iterator();
                    while (iterator.hasNext()) {
                        validator.visit((MarkupNode) iterator.next());
                    }
                    // The text is valid only when the visitor found no unclosed and no nested
                    // nodes and counted as many as the split did.
                    if (!validator.hasUnclosed && !validator.hasNested && validator.count == slotCount) {
                        valid = true;
                    }
                }
            }
        }
        return valid;
    }
}
