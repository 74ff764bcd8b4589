/*
 * Maps a fulfillment name to its LazyMode constant by exact, case-sensitive match, and throws
 * IllegalArgumentException carrying the input for anything else.
 */
package app.messaging;

@kotlin.Deprecated(message = "To be replaced with FulfillmentType")
public abstract class FulfillmentTypeMapper {
    public static Integer toFulfillmentType(String str) {
        if (str.equals("SHIPPING")) {
            return LazyMode.FIRST;
        }
        if (str.equals("DELIVERY")) {
            return LazyMode.SECOND;
        }
        if (str.equals("PICKUP")) {
            return LazyMode.THIRTEENTH;
        }
        throw CollectionFactory.illegalArgument(str);
    }
}
