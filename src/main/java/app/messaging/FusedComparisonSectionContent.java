/*
 * Decides whether a comparison table shows any renderable image, and gives value equality over its
 * columns, rows, label column index and pin flag. hasRenderableContent turns each column's
 * imageUrl into a MediaAttachment5 with mime type image/jpeg and no description. It then returns
 * true on the first one MediaAttachment5 reports renderable; rows are not examined. Layout flags
 * are all false.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FusedComparisonSectionContent implements LegacyResponseSection {
    public List columns;
    public int labelColumnIndex;
    public boolean pinLabelColumn;
    public List rows;

    @Override
    public String getContentType() {
        return "fused_comparison_table";
    }

    @Override
    public final boolean hasRenderableContent() {
        List<ImageItem3> list = this.columns;
        ArrayList attachments = CollectionFactory.newArrayList();
        for (ImageItem3 imageItem3 : list) {
            String str = imageItem3.imageUrl;
            // Columns without an imageUrl are skipped; for example, three columns where only the
            // second has a URL yield a one-element list, and the result depends on that attachment
            // alone.
            if (str != null) {
                attachments.add(MediaAttachment5.create(UriParser.parse(str), LazyMode.FIRST, LazyMode.SECOND, "image/jpeg", null));
            }
        }
        // No columns, or none with a URL, leaves the list empty and the answer false.
        if (attachments.isEmpty()) {
            return false;
        }
        Iterator it = attachments.iterator();
        while (it.hasNext()) {
            if (MediaAttachment5.nextIsRenderable(it)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isExpandable() {
        return false;
    }

    @Override
    public final boolean isDismissible() {
        return false;
    }

    @Override
    public final boolean isPinned() {
        return false;
    }

    @Override
    public final boolean isCollapsible() {
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FusedComparisonSectionContent) {
                FusedComparisonSectionContent fusedComparisonSectionContent = (FusedComparisonSectionContent) obj;
                if (Preconditions2.areEqual(this.columns, fusedComparisonSectionContent.columns) && Preconditions2.areEqual(this.rows, fusedComparisonSectionContent.rows) && this.labelColumnIndex == fusedComparisonSectionContent.labelColumnIndex && this.pinLabelColumn == fusedComparisonSectionContent.pinLabelColumn) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // columns and rows are mixed first, then labelColumnIndex is added and the sum multiplied
        // by 31, and pinLabelColumn is folded in last, so all four fields that equals compares
        // feed the hash.
        return BooleanHashHelper.addBooleanHash(this.pinLabelColumn, (StringConcat.mixHash(this.rows, CoroutineUtils.objectHash(this.columns)) + this.labelColumnIndex) * 31);
    }

    @Override
    public final String toString() {
        List list = this.columns;
        List list2 = this.rows;
        int i = this.labelColumnIndex;
        boolean z = this.pinLabelColumn;
        StringBuilder builder = CollectionFactory.newBuilderFor(list, "FusedComparisonSectionContent(columns=");
        builder.append(", rows=");
        builder.append(list2);
        builder.append(", labelColumnIndex=");
        builder.append(i);
        return StringBuilderUtils.appendBooleanPair(", pinLabelColumn=", builder, z);
    }
}
