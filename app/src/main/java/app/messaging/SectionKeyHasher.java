/*
 * Hashes a section number as the hash of its name plus the number itself: 1 is TOP, 2 is
 * PINNED_TOP and anything else is CENTER.
 */
package app.messaging;

public abstract class SectionKeyHasher {
    public static int hashSection(Integer num) {
        int intValue = num.intValue();
        String name;
        switch (intValue) {
            case 1:
                name = "TOP";
                break;
            case 2:
                name = "PINNED_TOP";
                break;
            default:
                name = "CENTER";
                break;
        }
        // Adding intValue keeps 3 and 4 apart even though both use CENTER.
        return name.hashCode() + intValue;
    }
}
