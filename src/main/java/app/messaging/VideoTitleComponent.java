/*
 * Renders a video's title as white text at size 13 on a rounded background. The text is computed
 * from the player params inside a cache section that takes the params as its input. The corner
 * radius is scaled by screen density.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;

import com.facebook.video.engine.api.VideoPlayerParams;

import java.util.ArrayList;

public final class VideoTitleComponent extends BaseComponent {
    public final VideoPlayerParams params;

    public VideoTitleComponent(VideoPlayerParams videoPlayerParams) {
        this.params = videoPlayerParams;
    }

    @Override // app.messaging.BaseComponent
    public Component2 render(ComponentContext3 componentContext3) {
        app.messaging.Preconditions2.checkParam(componentContext3, 0);
        // The finally block closes the cache section even if computing the text throws.
        componentContext3.startCache(1226584007, 0);
        String execute;
        try {
            Object[] array = {this.params};
            execute = (String) SpacingFactory.remember(componentContext3, new PlayerTask(this, 155), array);
        } finally {
            componentContext3.endCache();
        }
        Pair2[] pair2Arr = {new Pair2(new ClassKey2(ImageLoggingPlugin.class), new ImageLoggingPlugin(0))};
        ComponentContext componentContext = componentContext3.componentContext;
        // The corner radius is 16 dp converted to pixels: at density 2.0 it is 32.0.
        float f = componentContext.getResources().getDisplayMetrics().density * 16.0f;
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Shape 0 is GradientDrawable.RECTANGLE, which the corner radius then rounds.
        gradientDrawable.setShape(0);
        gradientDrawable.setColor(1711276032);
        gradientDrawable.setCornerRadius(f);
        Alignment3 alignment3 = Alignment3.CENTER;
        BaseStyle baseStyle = ComponentBox.DEFAULT_STYLE;
        // Two padding values (10 and 3) and two margin values (8 and 8) go into fixed argument
        // slots; every other slot is null.
        ComponentBox background = BackgroundBuilder.background(gradientDrawable, BoxUtils.applyMargins(BoxUtils.applyPadding(baseStyle, null, new Dimension2(DimensionUtils.rawDoubleBits(10.0f)), new Dimension2(DimensionUtils.rawDoubleBits(3.0f)), null, null, null, null, null, null), null, null, null, null, null, new Dimension2(DimensionUtils.rawDoubleBits(8.0f)), new Dimension2(DimensionUtils.rawDoubleBits(8.0f)), null, null));
        ArrayList arrayList = new ArrayList();
        AccessibilityBuilder createTextBuilder = ViewState4.createTextBuilder(componentContext, 0);
        createTextBuilder.text(execute);
        // -1 is the Android colour int for opaque white.
        createTextBuilder.textColor(-1);
        createTextBuilder.textSize(13.0f);
        arrayList.add(createTextBuilder.build());
        return new ComponentWrapper(new ComponentResult(background, null, null, null, alignment3, null, null, null, arrayList, false), null, pair2Arr);
    }
}
