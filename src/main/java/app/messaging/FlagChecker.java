package app.messaging;

import java.util.List;

public abstract class FlagChecker {
    public static final boolean anyItemHasFlag(List list) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // Every element must be a ChildInsetsInfo. An empty list returns false.
            if ((((ChildInsetsInfo) list.get(i)).insets.flags() & 8) != 0) {
                return true;
            }
        }
        return false;
    }
}
