/*
 * Draws a colour palette swatch. Each input colour gets a new alpha from opacityPercent, the
 * resulting list goes through StatusColorPalette, and a remembered PaletteState supplies the
 * drawable shown with rounded corners and a shader background. Two effects run against that state:
 * one is keyed on the processed colour list so it re-runs when the colours change, and the other
 * is keyed on the constant Unit.INSTANCE, so its key never changes. Every startCache here is
 * closed by endCache on both the success path and the throw path.
 */
package app.messaging;

import android.graphics.Color;
import android.graphics.Shader;
import android.os.Build;

import com.facebook.presence.status.common.bubble.color.StatusColorPalette;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class ColorPaletteSection extends BaseComponent {
  public long cornerRadius;
  public boolean isGradient;
  public List colors;
  public int opacityPercent;

  @Override
  public Component2 render(ComponentContext3 ca) {
    Preconditions2.checkIndex(ca, 0);
    List colors0 = this.colors;
    // An empty colour list returns an empty component before any state or effect is set up.
    if(colors0.isEmpty()) {
        return DrawableFactory.createEmpty();
    }

    ArrayList list2 = ListCopier2.copy(colors0);
    Iterator iterator = colors0.iterator();
    while(iterator.hasNext()) {
        int i = RuntimeHelpers.nextInt(iterator);
        int opacity = this.opacityPercent;
        int red = Color.red(i);
        int green = Color.green(i);
        int blue = Color.blue(i);
        // Alpha is opacityPercent scaled toward 0–255 with integer division: 40 gives 40*255/100 =
        // 102, and 50 gives 127. The red, green and blue channels are kept unchanged.
        CollectionFactory.addItem(list2, Color.argb(HatchMessageHelpers.clampToByte(opacity * 255 / 100), red, green, blue));
    }

    List list3 = StatusColorPalette.A02(list2);
    float density = UiHelpers.getDisplayMetrics3(ca).density;
    ca.startCache(-399327527, 0);
    PaletteState state;
    try {
        state = (PaletteState)StateFactory.create(ca, new Object[0], 97);
    }
    catch(Throwable arg0) {
        ca.endCache();
        throw arg0;
    }

    ca.endCache();
    ca.startCache(-399327526, 0);
    try {
        Object[] keys = new Object[]{list3};
        ComponentRunner.run(ca, new AnimatorLambda(state, list3, this, density, 2), keys);
    }
    catch(Throwable arg0) {
        ca.endCache();
        throw arg0;
    }

    ca.endCache();
    ca.startCache(-399327525, 0);
    try {
        Object[] keys = new Object[]{Unit.INSTANCE};
        ComponentRunner.run(ca, ViewerActionLambda.newInstance(state, 47), keys);
    }
    catch(Throwable arg0) {
        ca.endCache();
        throw arg0;
    }

    ca.endCache();
    // The shader radius is 15% of the resolved corner radius, so a 20px corner gives 3px, and it
    // is used for both axes.
    float desiredRadiusPx = DrawableFactory.resolveFloat(ca, this.cornerRadius) * 0.15F;
    int sdk = Build.VERSION.SDK_INT;
    ComponentBoxCompanion box = ComponentBox.EMPTY;
    // Shader.TileMode.DECAL is only available from API 31
    ComponentBox component = BackgroundBuilder.shaderBackground(sdk >= 31 ? Shader.TileMode.DECAL : Shader.TileMode.CLAMP, box, desiredRadiusPx, desiredRadiusPx);
    // The corner radius is applied to the box before the shader background is merged into it.
    return CaptionComponent2.create(state.drawable, UiFactory.applyLongPair(box, this.cornerRadius).merge(component));
  }
}
