/*
 * Groups ErrorCode4 constants by ordinal into IntConstants categories, so the grouping follows the
 * order in which the enum declares its constants.
 */
package app.messaging;

public abstract class EnumCategoryMapper {

    public static final Integer categoryForType(ErrorCode4 errorCode4) {
        // A null code yields null rather than a category.
        if (errorCode4 == null) {
            return null;
        }
        switch (errorCode4.ordinal()) {
            case 0:
            case 3:
                return IntConstants.CATEGORY_GENERAL;
            case 1:
            case 2:
            case 11:
            case 13:
            case 14:
            case 15:
            case 16:
            case 19:
                return IntConstants.CATEGORY_USER;
            case 4:
                return IntConstants.CATEGORY_NETWORK;
            case 5:
                return IntConstants.CATEGORY_SERVICE;
            case 6:
            case 17:
            case 18:
                return IntConstants.CATEGORY_SYSTEM;
            case 7:
            case 9:
            case 10:
                return IntConstants.CATEGORY_DEVELOPER;
            case 12:
                return IntConstants.CATEGORY_UNKNOWN;
            // Ordinal 8 and any ordinal of 20 or more fall through to null, the same result as a
            // null input; for example, the constant at position 8 gets no category.
            default:
                return null;
        }
    }
}
