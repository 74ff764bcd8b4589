/*
 * Holds an unmodifiable list of batch sizes in ascending order: 5, 10, 16 and 25.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.List;

public abstract class BatchSizesHolder {
    public static final List batchSizes = ImmutableList.of((java.lang.Object) 5, (java.lang.Object) 10, (java.lang.Object) 16, (java.lang.Object) 25);
}
