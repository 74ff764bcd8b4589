/*
 * Void callback receiving a MissedCallHandler, two raw ImmutableLists, two ints and a boolean.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface LayoutListener2 {
    void onLayoutChanged(MissedCallHandler missedCallHandler, ImmutableList immutableList, ImmutableList immutableList2, int i, int i2, boolean z);
}
