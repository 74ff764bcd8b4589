package app.messaging;

/**
 * Sparse storage addressed by index. Shifts move entries one slot and clear the slots they leave.
 */
public final class IndexedListShifter {

    public final IndexedStorage items = new IndexedStorage();

    /**
     * Moves [startIndex, startIndex+count-1] down one. Start 3 with count 2 moves 3 to 2, then 4
     * to 3, and clears 4. Going upward reads each slot before it is overwritten.
     */
    public static void moveRangeBackward(final IndexedListShifter self,
                                         final int startIndex,
                                         final int count) {
        final int endIndex = startIndex + count - 1;

        final IndexedStorage itemsArray = self.items;
        final int size = itemsArray.size();

        // Early return checks
        if (size == 0) {
            return;
        }

        // Calculate first and last valid indices
        final int firstIndex = self.getFirstIndex();
        final int lastIndex = firstIndex + size - 1;

        // Range intersection checks
        if (lastIndex < startIndex - 1) {
            return;
        }
        if (endIndex < firstIndex) {
            return;
        }

        // Main shifting loop - move elements backward from startIndex to endIndex
        int currentIndex = startIndex;
        while (currentIndex <= endIndex) {
            final Object currentValue = IndexedAccess.valueAt(itemsArray, currentIndex);
            final int targetIndex = currentIndex - 1;

            // An empty source clears its target, so holes move down too.
            if (currentValue == null) {
                itemsArray.clearAt(targetIndex);
                currentIndex++;
                continue;
            }

            // Only non-negative targets receive the value
            if (targetIndex >= 0) {
                itemsArray.setAt(targetIndex, currentValue);
            }

            // Clear current position
            itemsArray.clearAt(currentIndex);
            currentIndex++;
        }

        // Clear positions from the range end up to the start
        int clearIndex = endIndex - 1;
        while (true) {
            clearIndex++;
            if (clearIndex >= startIndex) {
                return;
            }
            itemsArray.clearAt(clearIndex);
        }
    }

    /**
     * Moves the range up one, going from the top down so no entry is overwritten before it is
     * read. Start 3 with count 2 moves 4 to 5, then 3 to 4, and clears 3.
     */
    public static void moveRangeForward(final IndexedListShifter self,
                                        final int startIndex,
                                        final int count) {
        // Calculate end index
        final int endIndex = startIndex + count - 1;

        final IndexedStorage itemsArray = self.items;
        final int size = itemsArray.size();

        // Early return checks
        if (size == 0) {
            return;
        }

        // Calculate first and last valid indices
        final int firstIndex = self.getFirstIndex();
        final int lastIndex = firstIndex + size - 1;

        // Range intersection checks
        if (lastIndex < startIndex) {
            return;
        }
        // An entry at endIndex+1 still counts, because that slot is the first target and gets
        // overwritten or cleared.
        if (endIndex + 1 < firstIndex) {
            return;
        }

        // Main shifting loop - move elements forward from endIndex down to startIndex
        int currentIndex = endIndex;
        while (currentIndex >= startIndex) {
            final Object currentValue = IndexedAccess.valueAt(itemsArray, currentIndex);
            final int targetIndex = currentIndex + 1;

            if (currentValue == null) {
                itemsArray.clearAt(targetIndex);
                currentIndex--;
                continue;
            }

            // Get value again and set at target position
            final Object value = IndexedAccess.valueAt(itemsArray, currentIndex);
            itemsArray.setAt(targetIndex, value);

            // Clear current position
            itemsArray.clearAt(currentIndex);
            currentIndex--;
        }

        // Clear positions from the range start down to the end
        int clearIndex = startIndex + 1;
        while (true) {
            clearIndex--;
            if (clearIndex <= endIndex) {
                return;
            }
            itemsArray.clearAt(clearIndex);
        }
    }

    /**
     * The range checks treat stored indices as running from this value to this value + size - 1;
     * -1 when empty.
     */
    public int getFirstIndex() {
        final IndexedStorage itemsArray = this.items;
        final int size = itemsArray.size();

        if (size == 0) {
            return -1;
        }

        return itemsArray.indexAt(0);
    }
}
