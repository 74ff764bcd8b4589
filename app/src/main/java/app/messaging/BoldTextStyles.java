/*
 * Built once at class load: both typefaces use the same family and style 0 (normal), so they look
 * alike, beside one fixed AvatarSpec.
 */
package app.messaging;

import android.graphics.Typeface;

/**
 * Medium sans-serif typefaces and a text size spec.
 */
public abstract class BoldTextStyles {

    public static final Typeface primaryTypeface = Typeface.create("sans-serif-medium", 0);
    public static final Typeface secondaryTypeface = Typeface.create("sans-serif-medium", 0);
    public static final AvatarSpec textSpec =
            new AvatarSpec(2.0f, 2.0f, 5.0f, 24.0f, 2.0f, 6, 32, 11, 15, 22);
}
