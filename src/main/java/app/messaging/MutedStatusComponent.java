/*
 * Renders one of two things depending on the muted flag. When muted, it returns a menu item
 * carrying the muted status with fixed active and user-initiated modes. Otherwise it builds a 16
 * by 16 dp icon from the drawable, centered without scaling.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;

public final class MutedStatusComponent extends BaseComponent {

    public boolean muted;
    public FbUserSession userSession;
    public Drawable drawable;
    public int iconSize;

    @Override
    public Component2 render(final ComponentContext3 componentContext3) {
        Preconditions2.checkContext(componentContext3);
        // The muted branch returns before the icon builder is created, so the drawable and
        // iconSize are not read in that case.
        if (this.muted) {
            final CellState statusMuted = CellState.STATUS_MUTED;
            final Integer active = LazyMode.ACTIVE;
            final Integer userInitiated = LazyMode.USER_INITIATED;
            return new MenuItem2(null, statusMuted, active, userInitiated);
        }

        final IconComponentBuilder builder = DrawableFactory.newIconBuilder(componentContext3);
        builder.setDrawable(this.drawable);
        builder.setColor(this.iconSize);
        builder.widthDip(16.0f);
        builder.heightDip(16.0f);
        builder.setScaleType(ImageView.ScaleType.CENTER);
        // Validation runs before the built component is read and checked.
        builder.validate();
        final IconComponent5 result = builder.component;
        Preconditions2.checkResult(result);
        return result;
    }
}
