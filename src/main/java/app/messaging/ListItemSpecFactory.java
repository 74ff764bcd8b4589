/*
 * Builds a centered column whose box is sized from j on both axes, with an IconBackground made
 * from i and j, and holds either a tinted icon drawable or a title text. When integer is non-null,
 * it is loaded as a drawable resource, mutated, tinted with the scheme's color for pfxcolormapping
 * and sized by k; otherwise the title is formatted into a TITLE_2 text component truncated at the
 * end.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public abstract class ListItemSpecFactory {

    public static final ColumnComponent buildListItemSpec(ComponentScope composescope, MigColorMapping pfxcolormapping, MigColorScheme migcolorscheme, Integer integer, String title, int i, int j, int k) {
        // title must be non-null even when an icon is shown, because this check runs before the
        // branch.
        Preconditions2.checkParameterIsNotNull(title, 1);
        Preconditions2.checkArgument(migcolorscheme);
        Alignment3 alignment = Alignment3.CENTER;
        Alignment2 alignment_ = Alignment2.CENTER;
        BaseStyle baseStyle = ComponentBox.DEFAULT;
        ComponentBox bounds = BoundsReader.applyBounds(baseStyle, null, null, 0.0F, null);
        long l = DrawableFactory.dpSize(j);
        ComponentBox sized = SpacingFactory.combine(BoxUtils.height(BoxUtils.width(bounds, l), l), Clock4.create());
        ComponentBox box = ColorToken2.merge(IconBackground.create(composescope, i, DrawableFactory.dpValue(HatchChatUtils.toFloat(j))), sized);
        // Holds exactly one child, added by whichever branch runs.
        ArrayList list = CollectionFactory.newArrayList();
        if (integer != null) {
            // Mutating first keeps the tint on this copy instead of changing the drawable's state
            // shared with other users of the resource.
            Drawable drawable = StringResources2.getDrawable(composescope, integer.intValue()).mutate();
            drawable.setTint(migcolorscheme.Eps(pfxcolormapping));
            ViewHelpers.addDrawableItem(drawable, AnimationFinisher.withSize(baseStyle, k), list);
        } else {
            String text = TextFormatter.format(title);
            TextStyle2 textStyle2 = TextStyle2.TITLE_2;
            TextUtils.TruncateAt at = TextUtils.TruncateAt.END;
            Layout.Alignment textAlignment = Layout.Alignment.ALIGN_NORMAL;
            ClickableSpanProvider fontStyle = Typography.DEFAULT;
            VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
            list.add(new TextComponent5(textAlignment, at, fontStyle, null, null, null, verticalAlignment, pfxcolormapping, null, textStyle2, migcolorscheme, null, null, text, null,
                    null, 1.0F, 0.0F, Float.MAX_VALUE, 1, 0, -1, true, false, true, false, false, false, false));
        }
        return new ColumnComponent(box, null, null, null, null, alignment, alignment_, null, null, list, false);
    }
}
