/*
 * Builds a filled, size-20, secondary-coloured icon through IconBuilder2 and attaches the stored
 * label to the result when one is set.
 */
package app.messaging;

public final class LabeledIconBuilder extends IconBuilder2 implements LabelAware {
    public volatile CharSequence label;

    public LabeledIconBuilder(ComponentContext context) {
        super(context);
    }

    @Override
    public ComponentBuilder4 build(PhotoContext context) {
        Preconditions2.checkNotNull(context);
        return buildWith(IconSize.SIZE_20, context, BackgroundType.SECONDARY_ICON);
    }

    public ComponentBuilder4 buildWith(IconSize iconSize, PhotoContext context, BackgroundType iconColor) {
        // These calls overwrite any variant, size or colour set earlier on this builder, so
        // buildWith() is the only place they take effect.
        setVariantFilled();
        setIconSize(iconSize);
        setIconColor(iconColor);
        ComponentBuilder4 build = super.build(context);
        // A null result from the parent build, such as when no icon factory resolves, is returned
        // without a label.
        if (build == null) {
            return null;
        }
        CharSequence sequence = this.label;
        if (sequence != null) {
            build.setLabel(sequence);
        }
        return build;
    }

    @Override
    public void setLabel(CharSequence label) {
        this.label = label;
    }
}
