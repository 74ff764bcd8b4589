/*
 * Picks a tint and a drawable resource from the style and the size mode. It then remembers a
 * drawable keyed by both and wraps it with the selected state and a content description. Styles 0
 * and 2 get a tint, styles 1 and 3 do not, and style 1 branches further on a feature check and on
 * size. When no drawable results, the component renders nothing and returns null.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class IconComponent extends BaseComponent {
    public Integer style;
    public Integer sizeMode;
    public boolean isSelected;

    @Override
    public Component render(ComponentContext4 componentContext) {
        FeatureCheck featureCheck = SessionResolver.resolve(componentContext);

        Integer tint = null;
        // Any style outside 0 to 3 throws, both here and in the resource branch below.
        switch (this.style.intValue()) {
            case 0:
                tint = TimeQuery.resolveColor(ColorToken.ICON_PRIMARY, featureCheck);
                break;
            case 1:
                // no tint
                break;
            case 2:
                tint = TimeQuery.resolveColor(ColorToken.ICON_SECONDARY, featureCheck);
                break;
            case 3:
                // no tint
                break;
            default:
                throw CoroutineErrors.noWhenBranchMatched();
        }

        int res = 0;
        int styleValue = this.style.intValue();
        // Breaking out of this labeled block keeps res at its current value. The size 2 breaks in
        // style 1 and the size 0 or 1 breaks in style 3 therefore leave res at 0.
        resolveIcon:
        {
            Number variant;
            if (styleValue == 0) {
                variant = IntConstants.ZERO;
            } else if (styleValue == 1) {
                boolean enabled = featureCheck.isEnabled();
                int size = this.sizeMode.intValue();
                Number sizeVariant;
                if (enabled) {
                    if (size == 0) {
                        sizeVariant = IntConstants.TWO;
                    } else if (size == 1) {
                        sizeVariant = IntConstants.FOUR;
                    } else if (size == 2) {
                        break resolveIcon;
                    } else {
                        throw CoroutineErrors.noWhenBranchMatched();
                    }
                    // Example: when enabled, size 0 gives variant 2, and 2 minus 2 is zero, so the
                    // second resource is picked; size 1 gives 4, which is nonzero, so the first
                    // resource is picked.
                    res = 2 - sizeVariant.intValue() != 0 ? 2132476044 : 2132476042;
                    break resolveIcon;
                }
                if (size == 0) {
                    sizeVariant = IntConstants.ONE;
                } else if (size == 1) {
                    sizeVariant = IntConstants.THREE;
                } else if (size == 2) {
                    break resolveIcon;
                } else {
                    throw CoroutineErrors.noWhenBranchMatched();
                }
                // When disabled the same rule applies with 1: size 0 gives 1 and picks the second
                // resource, while size 1 gives 3 and picks the first.
                res = 1 - sizeVariant.intValue() != 0 ? 2132476045 : 2132476043;
                break resolveIcon;
            } else if (styleValue == 2) {
                variant = IntConstants.FIVE;
            } else if (styleValue == 3) {
                int size = this.sizeMode.intValue();
                if (size == 0 || size == 1) {
                    break resolveIcon;
                }
                if (size != 2) {
                    throw CoroutineErrors.noWhenBranchMatched();
                }
                variant = IntConstants.SIX;
            } else {
                throw CoroutineErrors.noWhenBranchMatched();
            }
            // Variant 0 comes from style 0 and variant 5 from style 2. The default branch is
            // reached only by variant 6, from style 3 with size 2.
            switch (variant.intValue()) {
                case 0:
                    res = 2132541668;
                    break;
                case 5:
                    res = 2132476046;
                    break;
                default:
                    res = 2132476049;
                    break;
            }
        }

        componentContext.startGroup(-1963607132, 0);
        Drawable drawable;
        try {
            // The drawable is keyed by both the tint and the resource, so changing either one
            // changes the key.
            Object[] keys = {tint, res};
            drawable = TracedDrawables.remember(componentContext, new TaggedTaskThunk(res, 18, componentContext, tint), keys);
        } finally {
            // The group is always ended here, whether remember returns or throws.
            componentContext.endGroup();
        }
        if (drawable != null) {
            // The modifier sets the selected flag from isSelected and adds a localized content
            // description.
            Modifier modifier = BoundsWrapper.withContentDescription(BoundsWrapper.withSelected(Modifier.Companion, this.isSelected), StringResources2.getString(componentContext, 2132019874));
            return new DrawableComponent(drawable, ImageView.ScaleType.FIT_CENTER, modifier);
        }
        return null;
    }
}
