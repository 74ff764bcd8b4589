/*
 * Immutable table widget parameters: the data list plus row and column sizes, with data required
 * to be non-null at construction. Two instances are equal when their lists are equal and both
 * sizes match.
 */
package app.messaging;

import java.util.List;

public final class ActionSectionRef implements WidgetParams {

    public final int columnSize;
    public final List data;
    public final int rowSize;

    public ActionSectionRef(List data, int rowSize, int columnSize) {
        Preconditions2.checkNotNullValue(data);
        this.data = data;
        this.rowSize = rowSize;
        this.columnSize = columnSize;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ActionSectionRef)) {
                return false;
            }
            ActionSectionRef otherSection = (ActionSectionRef) other;
            boolean equals;
            if (this.data.equals(otherSection.data)
                    && this.rowSize == otherSection.rowSize
                    && this.columnSize == otherSection.columnSize) {
                equals = true;
            } else {
                equals = false;
            }
            return equals;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: if CoroutineUtils.getSize gives 5 for data, rowSize 2 and columnSize 3 hash to
        // (5 + 2) * 31 + 3 = 220.
        return (CoroutineUtils.getSize(this.data) + this.rowSize) * 31 + this.columnSize;
    }

    @Override
    public String toString() {
        List list = this.data;
        int i = this.rowSize;
        int i2 = this.columnSize;
        // The text is labelled TableWidgetParams.
        StringBuilder sb = CollectionFactory.startBuilderWithList(list, "TableWidgetParams(data=");
        sb.append(", rowSize=");
        sb.append(i);
        return BundleReader.appendIntField(", columnSize=", sb, i2);
    }
}
