/*
 * Composable helper that turns a Drawable into a remembered Painter. A null drawable gives
 * EmptyPainter, and a ColorDrawable becomes a ColorPainter with its color at full alpha. Any other
 * drawable is mutated and wrapped in a DrawablePainter. The painter is rebuilt only when the
 * drawable argument changes or nothing is remembered yet. drawablePainterState is a value created
 * lazily in synchronized mode.
 */
package app.messaging;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public abstract class DrawablePainterFactory {
    public static final LazyValue4 drawablePainterState = LazyFactory2.lazy(LazyMode.SYNCHRONIZED, new TaskThunk(37));

    public static final Painter rememberDrawablePainter(Drawable drawable, Composer composer) {
        composer.startReplaceableGroup(1756822313);
        // The drawable is checked for change with key 289266787; the two endGroupState calls at
        // the end must balance the groups opened here and on the line above.
        boolean hasValueAfterInt = ComposeHelpers.hasValueAfterInt(composer, drawable, 289266787);
        Composer composerImpl = (Composer) composer;
        Object rememberedValue = composerImpl.rememberedValue();
        if (hasValueAfterInt || rememberedValue == ComposerEmpty.EMPTY) {
            if (drawable == null) {
                rememberedValue = EmptyPainter.INSTANCE;
            } else {
                Painter painter;
                if (drawable instanceof ColorDrawable) {
                    // The ARGB int from ColorDrawable is converted by shiftLeft32 into the long
                    // color form that ColorPainter stores.
                    long color = LayoutHelpers.shiftLeft32(((ColorDrawable) drawable).getColor());
                    ColorPainter colorPainter = new ColorPainter();
                    painter = colorPainter;
                    colorPainter.color = color;
                    colorPainter.alpha = 1.0F;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    // mutate() gives this drawable its own state, so changes made through the
                    // painter do not spread to other drawables that share the same constant state.
                    Drawable mutated = drawable.mutate();
                    Preconditions2.checkNotNullResult(mutated);
                    painter = new DrawablePainter(mutated);
                }
                rememberedValue = painter;
            }
            composerImpl.updateRememberedValue(rememberedValue);
        }
        // The remembered value is always a Painter here, because it is either freshly built or
        // stored by an earlier pass through this branch.
        Painter drawablePainter3 = (Painter) rememberedValue;
        UiComposerImpl.endGroup(composerImpl, false);
        UiComposerImpl.endGroup(composerImpl, false);
        return drawablePainter3;
    }
}
