/*
 * The badge of a profile that has no picture to show: a round placeholder of the avatar's size in
 * the scheme's placeholder colour, laid out with the given style.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ProfileBadgeContent extends Component {
    public final ComponentBox layout;
    public final AvatarSpec avatar;
    public final MigColorScheme colorScheme;

    public ProfileBadgeContent(ComponentBox layout, AvatarSpec avatar, MigColorScheme colorScheme) {
        super(ProfileBadgeContent.class);
        this.layout = layout;
        this.avatar = avatar;
        this.colorScheme = colorScheme;
        this.mCommonStyle = layout;
    }

    @Override
    public View createView(ComponentContext c) {
        View view = new View(c.androidContext);
        // No avatar spec gives a badge of no size.
        int size = avatar != null
                ? Math.round(avatar.avatarSize * c.androidContext.getResources().getDisplayMetrics().density) : 0;
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(colorScheme.getPlaceholderColor());
        shape.setSize(size, size);
        view.setBackground(shape);
        view.setMinimumWidth(size);
        view.setMinimumHeight(size);
        return view;
    }
}
