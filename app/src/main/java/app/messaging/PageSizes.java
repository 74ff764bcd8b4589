/*
 * toOrdinal keeps 0, 1 and 2 and maps any other value to 3; fromSizeName maps small, medium and
 * large to the SECOND, THIRD and FOURTH LazyMode constants and any other name to FIRST.
 */
package app.messaging;

public abstract class PageSizes {
    public static int toOrdinal(Integer num) {
        switch (num.intValue()) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                return 3;
        }
    }

    public static final Integer fromSizeName(String str) {
        return "small".equals(str) ? LazyMode.SECOND : "medium".equals(str) ? LazyMode.THIRD : "large".equals(str) ? LazyMode.FOURTH : LazyMode.FIRST;
    }
}
