/*
 * Maps a story type code to a hash of its label, seeded by the code itself.
 */
package app.messaging;

public abstract class AttachmentTypeMapper {
    public static int getStoryTypeCode(Integer num) {
        int intValue = num.intValue();
        String str;
        // Only 1 and 2 have named labels; every other value, including 0 and negatives, falls back
        // to OUTER_POST.
        switch (intValue) {
            case 1:
                str = "ATTACHED_STORY";
                break;
            case 2:
                str = "LIFE_EVENT";
                break;
            default:
                str = "OUTER_POST";
                break;
        }
        return ViewUtils2.hashWithSeed(str, intValue);
    }
}
