/*
 * Shows an OptionLabel: its glyph, tinted with the label's glyph colour, centred on a disc of the
 * label's background colour, in a square of the given size in pixels. The label's text, when it
 * has one, is the view's content description.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;

public final class OptionLabelComponent extends Component2 {
    public final FbUserSession userSession;
    public final OptionLabel label;
    public final int sizePx;

    public OptionLabelComponent(FbUserSession userSession, ComponentBox style, OptionLabel label, int sizePx) {
        this.userSession = userSession;
        this.mCommonStyle = style;
        this.label = label;
        this.sizePx = sizePx;
    }

    @Override
    public View createView(ComponentContext c) {
        ImageView view = new ImageView(c.androidContext);
        view.setLayoutParams(new ViewGroup.LayoutParams(sizePx, sizePx));
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        GradientDrawable disc = new GradientDrawable();
        UiHelpers.setOvalShapeColor(disc, label.backgroundColor);
        view.setBackground(disc);
        if (label.iconRes != 0) {
            view.setImageResource(label.iconRes);
            view.setColorFilter(label.iconColor);
        }
        view.setContentDescription(label.text);
        return view;
    }
}
