package app.messaging;

import androidx.core.view.WindowInsetsAnimationCompat;

import java.util.List;

public abstract class FlagChecker {
    public static final boolean anyItemHasFlag(List list) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // Every element must be a WindowInsetsAnimationCompat. An empty list returns false.
            if ((((WindowInsetsAnimationCompat) list.get(i)).getTypeMask() & 8) != 0) {
                return true;
            }
        }
        return false;
    }
}
