/*
 * Builds a centered banner column in three cached steps, always in the same order: a state holder
 * with defaults, an animator controller, then a gradient drawable made from the color scheme and
 * the current finish fraction. Rendering yields nothing until the state reports ready. After that,
 * the column gets a gradient background, paddings and modifiers decorated with the state and the
 * controller. It holds a secondary-colored 32-size icon followed by one emphasized line of text.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class BannerComponent extends BaseComponent {
    public Function3 iconBinder;
    public MigColorScheme colorScheme;
    public Function0 labelProvider;

    @Override
    public Component2 render(ComponentContext3 c) {
        Preconditions2.validate(c, 0);

        // Each cached step pops its frame only when the call inside it throws, and then rethrows
        // the error.
        c.pushCache(677859116, 0);
        MutableStateHolder2 scheduleWithDefaults;
        try {
            scheduleWithDefaults = ValueProvider.scheduleWithDefaults(c, 47);
        } catch (Throwable e) {
            c.popCache();
            throw e;
        }

        c.pushCache(677859117, 0);
        AnimatorController controller;
        try {
            controller = ValueProvider.schedule(c, 46);
        } catch (Throwable e) {
            c.popCache();
            throw e;
        }

        // The fraction is captured by the drawable lambda together with this component, while only
        // the color scheme is passed in the input array.
        float finishFraction = AnimationFinisher.getFinishFraction(c);

        c.pushCache(677859118, 0);
        GradientDrawable createGradientDrawable;
        try {
            createGradientDrawable = ComponentFactory2.createGradientDrawable(c, new BannerScaleLambda(this, finishFraction, 10), new Object[]{this.colorScheme});
        } catch (Throwable e) {
            c.popCache();
            throw e;
        }

        // The readiness check comes after all three cached calls, so a not-ready render still
        // makes the same cache calls as a ready one.
        if (!StateUtils.isReady(scheduleWithDefaults)) {
            return null;
        }

        Alignment3 alignment3 = Alignment3.CENTER;
        BaseStyle emptyBox = ComponentBox.EMPTY;
        // The background is the gradient. Medium, large and extra-large spacings go to the
        // paddings in the order the helper's name gives. The same string resource id used for the
        // text below is also passed to the indexed modifier.
        ComponentBox paddingBox = ColumnFactory.createPadding(SwitchLambda.decorate(ViewHelpers.applyIndexedModifier(DrawableFactory.wrapModifier(BoxUtils.paddingVerticalStartEnd(BackgroundBuilder.withDrawable(createGradientDrawable, emptyBox), SpacingFactory.getMediumSpacing(), SpacingFactory.getLargeSpacing(), SpacingFactory.getExtraLargeSpacing())), c, 2132018061), scheduleWithDefaults, this, 11), SwitchLambda.wrapArguments(controller, this, 12), 0f, 0f);
        ArrayList newArrayList = CollectionFactory.newList();

        IconType iconType = IconType.ACTIVE;
        ColorRole eb = ColorRole.SECONDARY;
        // The icon box carries icon spacing so the image is offset from the text that follows.
        ComponentBox iconBox = UiFactory.applyLongPair(emptyBox, Clock4.getIconSpacing());
        newArrayList.add(UiHelpers.createCenterInsideImage(iconType, IconSize.SIZE_32, iconBox, eb, this.colorScheme));

        String string =
            StringResolver.getString(c, 2132018061);
        TextStyle2 textStyle2 = TextStyle2.BODY_2_EMPHASIZED;
        TextColor textColor = TextColor.PRIMARY;
        ComponentBox textBox = UiHelpers.applyStartLong(emptyBox, Clock4.getStartSpacing());
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        ClickableSpanProvider clickableSpanProvider = Typography.DEFAULT;
        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
        // Across these files, the TextComponent5 calls differ only in alignment, box, color,
        // style, scheme and text, plus one boolean that is true only for headlines. The trailing
        // literals stay the same.
        newArrayList.add(new TextComponent5(alignment, truncateAt, clickableSpanProvider, null, textBox, null, verticalAlignment, textColor, null, textStyle2, this.colorScheme, null, null, string, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));

        // Children keep list order, icon first, then text.
        return new ColumnComponent(paddingBox, null, null, null, null, alignment3, null, null, null, newArrayList, false);
    }
}
