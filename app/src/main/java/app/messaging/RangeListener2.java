/*
 * Void callback taking a raw ImmutableList and two int values.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface RangeListener2 {
    void onRangeChanged(ImmutableList immutableList, int i, int i2);
}
