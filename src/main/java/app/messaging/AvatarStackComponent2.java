/*
 * Sizes and builds a row of overlapping avatars, counting at most five of them and making each one
 * 40 density-independent pixels tall.
 */
package app.messaging;

import android.content.Context;

import java.util.List;

public final class AvatarStackComponent2 extends BaseComponent2 {
    public ComponentBox containerStyle;
    public List avatars;

    @Override
    public ComponentOutput createComponent(Dispatcher4 dispatcher4) {
        RenderContext renderContext = ComponentHelpers.getComponentContext(dispatcher4);
        Context context = renderContext.androidContext;
        int size = avatars.size();
        int i = 0;
        Preconditions2.checkParam(context, 0);
        // Only the first five avatars affect the width; an empty list leaves the width at 0 while
        // the height stays 40dp.
        int min = Math.min(size, 5);
        if (min != 0) {
            // At density 2.0, 40dp rounds to 80px; three avatars then give 80 + 76 * 2 = 232px,
            // because 80 * 95 / 100 truncates to 76 in integer math.
            int i2 = (int) ((40.0f * ScreenUtils.getDensity(context)) + 0.5f);
            // avatars overlap, each further one adds 95% of its width
            i = i2 + i2 * 95 / 100 * (min - 1);
        }
        FixedSize fixedSize = new FixedSize(i, (int) ((40.0f * ScreenUtils.getDensity(context)) + 0.5f));
        ChildSpec buildComponent = ExecutorHolder4.buildComponent(dispatcher4, ModelSpecs.createModel(AvatarStackModel.INSTANCE, false), ContentCases.forCase(this, 91));
        return ViewUtils2.createRowState(this.containerStyle, fixedSize, buildComponent);
    }
}
