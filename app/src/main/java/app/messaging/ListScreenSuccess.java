package app.messaging;

import java.util.List;

/**
 * Successful list state holding the list items and the first visible scroll index. Both fields
 * take part in equality, hash and the Success(...) string.
 */
public final class ListScreenSuccess extends ListStateBase {
    public int firstVScrollIndex;

    public List listItems;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof ListScreenSuccess && Preconditions2.areEqual(this.listItems, ((ListScreenSuccess) other).listItems) && this.firstVScrollIndex == ((ListScreenSuccess) other).firstVScrollIndex;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The index is added to the helper's list hash without multiplying. For example, a list
        // hash of 10 with index 3 gives 13.
        return CoroutineUtils.hashOrZero(this.listItems) + this.firstVScrollIndex;
    }

    @Override
    public String toString() {
        return BundleReader.appendIntField(", firstVScrollIndex=", CollectionFactory.newBuilderAfter(this.listItems, "Success(listItems="), this.firstVScrollIndex);
    }
}
