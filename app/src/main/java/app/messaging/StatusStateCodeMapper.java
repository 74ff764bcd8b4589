/*
 * Turns an integer state code into a state name, then returns a hash of that name seeded with the
 * same code.
 */
package app.messaging;

public abstract class StatusStateCodeMapper {
    public static int getStatusStateCode(Integer num) {
        String str;
        // Unboxing throws NullPointerException when num is null.
        int intValue = num.intValue();
        switch (intValue) {
            case 1:
                str = "PUBLISHED";
                break;
            case 2:
                str = "OPTIMISTIC";
                break;
            case 3:
                str = "DELETING";
                break;
            // Any value other than 1, 2 or 3, including 0 and negatives, maps to FROM_SERVER.
            default:
                str = "FROM_SERVER";
                break;
        }
        return PaintFactory.hashWithSeed(str, intValue);
    }
}
