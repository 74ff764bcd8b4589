/*
 * Renders an icon described by the iconSpec field, tinted with the scheme's secondary text color,
 * with gravity set to end. Settings are applied in order to the builder and to its tracker.
 * Optional extras from spec.extra are applied before the final tint, gravity and content
 * description, and then the icon is built.
 */
package app.messaging;

import android.content.res.ColorStateList;
import android.view.Gravity;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class TrailingIconSpec extends BaseComponent {

    public IconSpec iconSpec;

    @Override
    public Component render(ComponentContext componentContext) {
        RenderContext renderContext = DrawableFactory.toRenderContext(componentContext);
        IconBuilder icon = MentionTracker.create(renderContext, 0);
        IconSpec spec = iconSpec;
        icon.setIcon(spec.icon);
        MigColorScheme scheme = spec.colorScheme;
        // The secondary text color is set here as the tracker's tint list and again later through
        // setTint, so both carry the same color.
        ColorStateList tintList = ColorStateList.valueOf(scheme.getSecondaryTextColor());
        MentionTracker tracker = icon.tracker;
        tracker.tintList = tintList;
        icon.setPadding(spec.padding);
        tracker.flags = 4096;
        icon.setMode(0);
        BundleReader.applyOptional(renderContext, icon, spec.extra);
        icon.setTint(ColorStateList.valueOf(scheme.getSecondaryTextColor()));
        icon.tracker.gravity = Gravity.END;
        icon.setContentDescription(spec.contentDescription);
        MentionTracker build = icon.build();
        // The built icon goes through a non-null check before it is returned.
        Preconditions.checkNonNullResult(build);
        return build;
    }
}
