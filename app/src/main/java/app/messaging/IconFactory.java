/*
 * Creates icon drawables, either plain or with a size and style, and adds a default filled-icon
 * helper.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContextable;

public interface IconFactory extends CallerContextable {
    public static final String __redex_internal_original_name = "FBIcon";

    Drawable createIcon(Context context, MenuIcon renderTarget, IconSize colorSpec, ButtonVariant2 buttonVariant);

    Drawable createIconWithSize(Context context, OrdinalEnum ordinalEnum, IconSize iconSize, ButtonVariant2 iconStyle);

    /**
     * Passes IconSize.SIZE_24 and ButtonVariant2.FILLED as the size and style arguments.
     */
    static Drawable createFilledIcon(Context context, IconFactory iconFactory, OrdinalEnum ordinalEnum) {
        return iconFactory.createIconWithSize(context, ordinalEnum, IconSize.SIZE_24, ButtonVariant2.FILLED);
    }

    /**
     * The 24dp drawable of an icon, as toolbar buttons show it: ResourceIdMapper gives its
     * resource, which throws for an icon that has none at that size.
     */
    static Drawable create(Context context, FbUserSession session, IconType iconType) {
        return context.getDrawable(new ResourceIdMapper().getResourceId(iconType, IconSize.SIZE_24));
    }
}
