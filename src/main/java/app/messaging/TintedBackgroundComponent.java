/*
 * Builds a tinted background by blending baseColor into three shades, which the content runner
 * receives along with this component. Dark mode blends with white (-1) at ratios 0.05, 0.09 and
 * 0.12; light mode blends with the gray rgb(101, 104, 108) at 0.07, 0.1 and 0.17.
 */
package app.messaging;

import android.graphics.Color;

public final class TintedBackgroundComponent extends BaseComponent2 {
    public float alpha;
    public int baseColor;
    public boolean isDark;
    public ComponentBox style;

    @Override
    public ComponentOutput createComponent(Dispatcher4 dispatcher4) {
        float f;
        int blendTarget;
        Preconditions2.checkParam(dispatcher4, 0);
        int i = this.baseColor;
        int[] iArr = new int[3];
        if (this.isDark) {
            blendTarget = -1;
            iArr[0] = ColorHelper.blendColor(0.05f, i, -1);
            iArr[1] = ColorHelper.blendColor(0.09f, i, -1);
            f = 0.12f;
        } else {
            blendTarget = Color.rgb(101, 104, 108);
            iArr[0] = ColorHelper.blendColor(0.07f, i, blendTarget);
            iArr[1] = ColorHelper.blendColor(0.1f, i, blendTarget);
            f = 0.17f;
        }
        // The third shade uses whichever target and ratio the branch above picked.
        iArr[2] = ColorHelper.blendColor(f, i, blendTarget);
        SizePair sizePair = new SizePair(0, 0);
        TintedRenderer tintedRenderer = TintedRenderer.INSTANCE;
        DefaultStyle defaultStyle = DefaultStyle.INSTANCE;
        ChildSpec buildComponent = ExecutorHolder4.buildComponent(dispatcher4, new RenderSpecArgs(defaultStyle, tintedRenderer, null, 3, false), ComponentRunner2.create(this, iArr, 140));
        ComponentBox componentBox = this.style;
        // A null style falls back to ComponentBox.EMPTY before the 68.0 size is applied.
        return ViewUtils2.createRowState(ModifierFactory2.withSize(componentBox == null ? ComponentBox.EMPTY : componentBox, 68.0f), sizePair, buildComponent);
    }
}
