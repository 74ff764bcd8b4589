/*
 * Keeps an int array sorted ascending whose smallest element must be positive.
 */
package app.messaging;

import java.util.Arrays;

public final class IntArrayHolder164 {

    public final int[] value;

    public IntArrayHolder164(int... intArray) {
        Arrays.sort(intArray);
        // Index 0 is the minimum after sorting, so (3,1,2) is stored as [1,2,3] while (0,5)
        // throws.
        if (intArray[0] <= 0) {
            throw CollectionFactory.createIllegalArgumentException();
        } else {
            this.value = intArray;
        }
    }
}
