/*
 * Creates icon drawables, either plain or with a size and style, and adds a default filled-icon
 * helper.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.common.callercontext.CallerContextable;

public interface IconFactory extends CallerContextable {
    public static final String __redex_internal_original_name = "FBIcon";

    Drawable createIcon(Context context, RenderTarget renderTarget, ColorSpec colorSpec, ButtonVariant2 buttonVariant);

    Drawable createIconWithSize(Context context, OrdinalEnum ordinalEnum, IconSize iconSize, IconStyle iconStyle);

    /**
     * Passes ColorSpec.SIZE_24 and ButtonVariant2.FILLED as the size and style arguments. Those
     * constants must therefore be assignable to IconSize and IconStyle.
     */
    static Drawable createFilledIcon(Context context, IconFactory iconFactory, OrdinalEnum ordinalEnum) {
        return iconFactory.createIconWithSize(context, ordinalEnum, ColorSpec.SIZE_24, ButtonVariant2.FILLED);
    }
}
