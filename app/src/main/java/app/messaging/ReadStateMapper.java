/*
 * Maps a code back to the first matching value from LazyMode.values(3) and throws
 * NoSuchElementException when none matches.
 */
package app.messaging;

import java.util.NoSuchElementException;

public abstract class ReadStateMapper {
    public static final Integer findValueByCode(int i) {
        for (Integer num : LazyMode.values(3)) {
            int i2 = 0;
            // Values 1 and 2 map to codes 1 and 2, and every other value maps to 0, so code 0
            // returns the first such value.
            switch (num.intValue()) {
                case 1:
                    i2 = 1;
                    break;
                case 2:
                    i2 = 2;
                    break;
            }
            if (i2 == i) {
                return num;
            }
        }
        String stringByIndex = StringTable13.getStringByIndex(0);
        throw new NoSuchElementException(stringByIndex);
    }
}
