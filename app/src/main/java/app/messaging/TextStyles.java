/*
 * Holds profile display constants: a profile type, a title style, and a size spec with size 62,
 * stroke width 4 and margin 12.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public abstract class TextStyles {
    public static final ProfileType PROFILE_TYPE = ProfileType.IMMERSIVE_PROFILE_POG;
    public static final ProfileSizeSpec PROFILE_SIZE_SPEC;
    public static final TextStyle2 TITLE_STYLE;

    static {
        // The spec is filled completely in a local variable before it is assigned to
        // PROFILE_SIZE_SPEC.
        ProfileSizeSpec sizeSpec = new ProfileSizeSpec();
        sizeSpec.size = 62.0f;
        sizeSpec.strokeWidth = 4.0f;
        sizeSpec.margin = 12.0f;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        PROFILE_SIZE_SPEC = sizeSpec;
        TITLE_STYLE = TextStyle2.TITLE_1;
    }
}
