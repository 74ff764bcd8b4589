/*
 * Classifies rendered Markdown blocks and turns block categories into vertical spacing.
 * classifyBlockType checks a block's runtime type and, for directives and paragraphs, a kind
 * string or the first inline child, and returns a LazyMode constant. blockSpacing maps a numeric
 * category and a MarkdownStyle to a BlockSpacingSpec with top and bottom spacing.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public abstract class MarkdownBlockUtils {
    /**
     * Categories 0, 2 and 3 get no top spacing and paragraph spacing below. Category 1 uses the
     * list spacings, category 7 uses headingSpacing on both sides, and any other value gets 16 on
     * both sides.
     */
    public static final BlockSpacingSpec blockSpacing(MarkdownStyle markdownStyle, Integer num) {
        float bottom;
        BlockSpacingSpec spacing;
        float top;
        // A null num throws a NullPointerException during unboxing.
        switch (num.intValue()) {
            case 0:
            case 2:
            case 3:
                top = 0.0F;
                bottom = markdownStyle.spacingAfterParagraph;
                break;
            case 1:
                top = markdownStyle.spacingBeforeList;
                bottom = markdownStyle.spacingAfterList;
                break;
            case 7:
                bottom = markdownStyle.headingSpacing;
                top = bottom;
                break;
            default:
                bottom = 16.0F;
                spacing = new BlockSpacingSpec();
                spacing.top = 16.0F;
                spacing.bottom = bottom;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return spacing;
        }
        spacing = new BlockSpacingSpec();
        spacing.top = top;
        spacing.bottom = bottom;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return spacing;
    }

    /**
     * The checks run in a fixed order. Paragraphs go last, both list types become LIST, the
     * ScanContext.INSTANCE marker becomes EMPTY, and any other unrecognized non-Directive block
     * throws.
     */
    public static final Integer classifyBlockType(TextRenderable block) {
        Checks.checkNotNull(block);
        if (!(block instanceof Paragraph)) {
            if (block instanceof Heading) {
                return LazyMode.HEADING;
            }
            if (block instanceof HorizontalRule) {
                return LazyMode.HORIZONTAL_RULE;
            }
            if (!(block instanceof OrderedList) && !(block instanceof BulletList)) {
                if (block instanceof BlockQuote) {
                    return LazyMode.QUOTE;
                }
                if (block instanceof Table) {
                    return LazyMode.TABLE;
                }
                if (block instanceof CodeBlock) {
                    return LazyMode.CODE;
                }
                if (block.equals(ScanContext.INSTANCE)) {
                    return LazyMode.EMPTY;
                }
                if (!(block instanceof Directive)) {
                    throw CoroutineUtils.unsupportedBlockError();
                }
                String kind = ((Directive) block).kind;
                String mediaKind;
                // The switch on hashCode only narrows the candidates; each case then confirms with
                // equals, so a different kind string with a colliding hash still yields OTHER.
                switch (kind.hashCode()) {
                    case -558931237:
                        if (kind.equals("hatch.mermaid")) {
                            return LazyMode.MERMAID;
                        }
                        return LazyMode.OTHER;
                    case 705367533:
                        mediaKind = "hatch.image_group";
                        break;
                    case 760336394:
                        if (kind.equals("hatch.sources")) {
                            return LazyMode.SOURCES;
                        }
                        return LazyMode.OTHER;
                    case 920709295:
                        mediaKind = "hatch.file_link";
                        break;
                    case 984474773:
                        if (kind.equals("hatch.math.block")) {
                            return LazyMode.MATH;
                        }
                        return LazyMode.OTHER;
                    default:
                        return LazyMode.OTHER;
                }
                // Both the image group and file link kinds share this check and map to MEDIA.
                if (kind.equals(mediaKind)) {
                    return LazyMode.MEDIA;
                }
                return LazyMode.OTHER;
            }
            return LazyMode.LIST;
        }
        // A paragraph whose first inline is an Image, or a Comment of kind "hatch.file_link", is
        // treated as media rather than text.
        InlineNode firstChild = (InlineNode) ListUtils.firstItem(((Paragraph) block).children);
        if (!(firstChild instanceof Image) && (!(firstChild instanceof Comment) || !"hatch.file_link".equals(((Comment) firstChild).kind))) {
            return LazyMode.PARAGRAPH;
        }
        return LazyMode.MEDIA;
    }
}
