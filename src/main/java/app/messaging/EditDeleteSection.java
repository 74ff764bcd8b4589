/*
 * Renders a row of two clickable items: edit, with a pencil icon and primary text, and delete,
 * with a trash icon and error-colored text. render calls buildTextItem once for each and passes
 * the matching callback field. onPencilClick, onTrashClick and colorScheme are therefore read at
 * render time.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class EditDeleteSection extends BaseComponent {
    public Function0 onPencilClick;
    public MigColorScheme colorScheme;
    public Function0 onTrashClick;

    /**
     * Builds one centered column whose whole box, sized by the large dimension and MEDIUM, is
     * wrapped as a click target for onClick. Inside are a 32-size icon and one body-style text
     * that is truncated at the end and top-aligned. tracker is used to look up textRes.
     */
    private final ColumnComponent buildTextItem(IconType icon, BubbleWrapper tracker, TextColor textColor, Function0 onClick, int textRes) {
        Alignment3 alignment = Alignment3.CENTER;
        BaseStyle wrapperBox = ComponentBox.EMPTY;
        Dimension2 width = ViewHelpers2Kt.getLargeDimension();
        SizeEnum medium = SizeEnum.MEDIUM;
        ComponentBox clickableBox = SwitchLambda3.wrapTarget(BoxUtils.createBox(wrapperBox, width, Dimension2.fromSize(medium)), onClick, 110);
        ArrayList rowChildren = CollectionFactory.newArrayList();
        MigColorScheme scheme = this.colorScheme;
        AnimationFinisher.addIcon(icon, IconSize.SIZE_32, null, scheme, rowChildren);
        String text = StringResolver.getString(tracker, textRes);
        TextStyle2 textStyle = TextStyle2.BODY_1;
        ComponentBox textBox = BoxUtils.createTextBox(wrapperBox, Dimension2.fromSize(medium));
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        Layout.Alignment textAlignment = Layout.Alignment.ALIGN_NORMAL;
        ClickableSpanProvider clickableSpanProvider = Typography.DEFAULT_SPAN;
        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
        rowChildren.add(new TextComponent5(textAlignment, truncateAt, clickableSpanProvider, null, textBox, null, verticalAlignment, textColor, null, textStyle, scheme, null, null, text, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        return new ColumnComponent(clickableBox, null, null, null, null, alignment, null, null, null, rowChildren, false);
    }

    @Override
    public Component2 render(ComponentContext3 tracker) {
        // The render tracker is passed to buildTextItem as its BubbleWrapper, and the outer box is
        // sized with the small dimension.
        ComponentBox wrapMode = BoxUtils.createBoxWithSize(DrawableFactory.resolveStyle(tracker, 0), ViewHelpers2Kt.getSmallDimension());
        ArrayList rowChildren = CollectionFactory.newArrayList();
        rowChildren.add(buildTextItem(IconType.PENCIL, tracker, TextColor.PRIMARY, onPencilClick, 2132025841));
        // The trash item uses TextColor.ERROR, unlike the pencil item's primary text, and the
        // order puts edit before delete.
        rowChildren.add(buildTextItem(IconType.TRASH, tracker, TextColor.ERROR, onTrashClick, 2132025840));
        return new ComponentResult(wrapMode, null, null, null, null, null, null, null, rowChildren, false);
    }
}
