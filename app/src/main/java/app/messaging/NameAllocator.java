package app.messaging;

import java.util.Map;

public final class NameAllocator {
    public Map counts;
    public int maxCount;

    // Returns str suffixed with its use count, or null once maxCount names were handed out for it.
    public final synchronized String allocateName(String str) {
        Preconditions2.checkNotNull(str);
        Map map = this.counts;
        Number number = (Integer) map.get(str);
        // Counting starts at 1, so the first call for "x" gives "x_1". A maxCount of 0 always
        // gives null.
        int intValue = number != null ? number.intValue() : 0;
        if (intValue >= this.maxCount) {
            return null;
        }
        intValue++;
        // The count is stored before the name is returned, so a null result never uses up a slot.
        ProviderFactory.putCount(str, map, intValue);
        return Strings2.concatStringStringInt(str, "_", intValue);
    }
}
