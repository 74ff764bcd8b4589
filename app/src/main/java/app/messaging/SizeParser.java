/*
 * Maps the exact, case-sensitive names xsmall, small, medium, large and xlarge to the matching
 * ImageDefaults avatar specs.
 */
package app.messaging;

public abstract class SizeParser {

    public static final AvatarSpec parseSize(String s) {
        Preconditions2.requireNonNull(s);
        switch (s) {
            case "medium":
                return ImageDefaults.MEDIUM;
            case "xlarge":
                return ImageDefaults.XLARGE;
            case "xsmall":
                return ImageDefaults.XSMALL;
            case "large":
                return ImageDefaults.LARGE;
            case "small":
                return ImageDefaults.SMALL;
            default:
                break;
        }
        // Any other name, such as "Large" or "huge", reaches this throw, and the name is passed to
        // the exception builder.
        throw Strings2.newIllegalArgument("Unsupported size: ", s);
    }
}
