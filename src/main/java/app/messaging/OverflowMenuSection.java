/*
 * Builds a vertical three-dots icon button on a transparent background, with secondary alignment
 * and a content description from a resource. Clicks are bound through AnimationFinisher to action
 * 149 on this component, dispatched with this context.
 */
package app.messaging;

import android.view.View;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class OverflowMenuSection extends BaseComponent {
    public MigColorScheme colorScheme;
    public View.OnClickListener clickListener;

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkNotNull(context);
        IconProvider2 iconProvider2 = InternalHelpers.getIconProvider();
        IconButtonBuilder iconButtonBuilder = IconButtonSpec.create(context.componentContext);

        iconButtonBuilder.setColorScheme(colorScheme);
        // The icon is requested at SIZE_32 and the button size is also set to 32, so the icon and
        // the button match.
        iconButtonBuilder.setIcon(iconProvider2.getButtonIcon(IconType.DOTS_3_VERTICAL, IconSize.SIZE_32));
        iconButtonBuilder.setSize(32.0f);

        AlignmentDefaults alignmentSecondary = AlignmentDefaults.SECONDARY;
        IconButtonSpec spec = iconButtonBuilder.spec;
        spec.alignment = alignmentSecondary;
        spec.background = ColorDefaults.TRANSPARENT;

        iconButtonBuilder.setContentDescription(2132018093);

        AnimationFinisher.bindClick(iconButtonBuilder, SwitchLambda.wrapArguments(context, this, 149));

        return iconButtonBuilder.build();
    }
}
