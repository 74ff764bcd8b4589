/*
 * Renders an animated gradient by rebuilding a 64×64 bitmap from a nine-color grid whose cell
 * borders drift over time, then drawing that bitmap through a canvas composable. Per-instance
 * state lives in remembered slots: a random time offset, the bitmap, a filtering Paint, a pixel
 * buffer, a random speed and a derived time state. Six control points come from oscillate, and
 * smoothStep eases every interpolation fraction. The bitmap is rebuilt only when the derived time
 * value changes or no cached entry exists; otherwise the cached one is drawn again.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlinx.collections.immutable.ImmutableList;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public abstract class GradientBackgroundKt {
    /**
     * Returns 0.5 plus a sine wave of the given amplitude, clamped to [0.05, 0.95]. With amplitude
     * 0.45 the raw range 0.05..0.95 equals the clamp bounds; with 0.4 it stays in 0.1..0.9, so a
     * control point stays inside the unit square.
     */
    public static final float oscillate(double time, double frequency, double phase, float amplitude) {
        return MathUtils.clamp(0.5F + amplitude * (float) Math.sin(time * frequency + phase), 0.05F, 0.95F);
    }

    /**
     * Clamps the input to [0, 1] and applies 3t² − 2t³, which is 0 at 0, 1 at 1 and flat at both
     * ends; for example 0.25 gives 0.0625 × 2.5 = 0.15625 and 0.5 gives 0.5.
     */
    public static final float smoothStep(float value) {
        float t = MathUtils.clamp01(value);
        return t * t * (3.0F - t * 2.0F);
    }

    /**
     * itemState must hold at least nine color longs laid out as a 3×3 grid in row-major order,
     * because the highest lookup below is cell 4 + 4 = 8.
     */
    public static final void GradientBackground(Composer composer, Modifier modifier2, ImmutableList itemState, int changed, int defaults) {
        Modifier resolvedModifier = modifier2;
        Preconditions2.checkNotNullParam(itemState, 0);
        composer.startRestartGroup(-1628935146);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedSlot0(composer, itemState) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults marks the modifier as omitted; it is then flagged as unchanged (0x30)
        // and replaced by Modifier.Companion inside the composing branch.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedSlot1(composer, modifier2);
        }
        if (LayoutHelpers.shouldCompose(composer, dirty, UiHelpers2.isUnmatchedMaskThree(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            Composer composerImpl = (Composer) composer;
            // Remembered values are read in a fixed order on every composition and the slot table
            // matches them by position, so adding, removing or reordering these reads would hand
            // each one another slot's value. The seed is a random offset in [0, 100) added to the
            // animated time, so separate instances start at different phases.
            Object seed = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.INSTANCE;
            if (seed == empty) {
                seed = (float) Math.random() * 100.0F;
                composerImpl.updateRememberedValue(seed);
            }
            float timeOffset = CoroutineUtils.unboxFloat(seed);
            Decorator transition = InfiniteAnimations.rememberTransition(composer);
            AnimatedFloat animatedTime = InfiniteAnimations.animateFloat(Dimension2.infiniteSpec(EasingCurve.DEFAULT, 100000), transition, composer, 0.0F, 100.0F);
            Object rememberedBitmap = composerImpl.rememberedValue();
            if (rememberedBitmap == empty) {
                // The bitmap and the pixel buffer below are created once and overwritten in place
                // on each rebuild; 4096 equals 64 × 64, one int per pixel.
                rememberedBitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
                composerImpl.updateRememberedValue(rememberedBitmap);
            }
            Bitmap bitmap = (Bitmap) rememberedBitmap;
            Object drawnBitmap = bitmap;
            Object paint = composerImpl.rememberedValue();
            if (paint == empty) {
                Paint newPaint = new Paint();
                paint = newPaint;
                newPaint.setFilterBitmap(true);
                composerImpl.updateRememberedValue(newPaint);
            }
            Object rememberedPixels = composerImpl.rememberedValue();
            if (rememberedPixels == empty) {
                rememberedPixels = new int[4096];
                composerImpl.updateRememberedValue(rememberedPixels);
            }
            int[] pixels = (int[]) rememberedPixels;
            Object rememberedSpeed = composerImpl.rememberedValue();
            if (rememberedSpeed == empty) {
                // Per-instance speed in [0.85, 1.15) scales all six oscillation frequencies.
                rememberedSpeed = (float) Math.random() * 0.3F + 0.85F;
                composerImpl.updateRememberedValue(rememberedSpeed);
            }
            float speed = CoroutineUtils.unboxFloat(rememberedSpeed);
            Object rememberedState = composerImpl.rememberedValue();
            ConnectorStateHolder timeState = (ConnectorStateHolder) (rememberedState == empty ? ComposeHelpers.createCoroutineBlock(composerImpl, new DerivedStateLambda(animatedTime, 14)) : rememberedState);
            boolean timeChanged = composer.changed(ConnectorStateHolder.currentValue(timeState));
            Object cachedBitmap = composerImpl.rememberedValue();
            if (!timeChanged && cachedBitmap != empty) {
                drawnBitmap = cachedBitmap;
            } else {
                double time = MutableStates.A02(animatedTime.valueState) + timeOffset;
                double frequency = speed;
                // The control points use distinct frequency multipliers and phases 0 to 7.5 in
                // steps of 1.5, so they drift independently; centerX and bottom share frequency ×
                // 0.9 and differ only by phase.
                float top = oscillate(time, frequency * 1.2, 0.0, 0.45F);
                float left = oscillate(time, frequency * 1.0, 1.5, 0.4F);
                double sharedFrequency = frequency * 0.9;
                float centerX = oscillate(time, sharedFrequency, 3.0, 0.45F);
                float centerY = oscillate(time, frequency * 0.8, 4.5, 0.45F);
                float right = oscillate(time, frequency * 1.1, 6.0, 0.4F);
                float bottom = oscillate(time, sharedFrequency, 7.5, 0.45F);
                // Each pixel blends the four colors of the grid cell it falls into; the cell borders move over time.
                int row = 0;
                while (row < 64) {
                    // Dividing by 63 maps rows and columns 0..63 onto exactly 0..1, so the first
                    // and last pixels sit on the edges.
                    float y = row / 63.0F;
                    int column = 0;
                    while (column < 64) {
                        float x = column / 63.0F;
                        float splitX;
                        // The vertical grid line bends: above centerY it eases between top and
                        // centerX, below it between centerX and bottom, so splitX depends on y;
                        // splitY below does the same with left, centerY and right along x.
                        // Denominators are floored at 0.01 to avoid dividing by zero when a split
                        // sits at an edge.
                        if (y <= centerY) {
                            splitX = UiHelpers2.lerpFloat(centerX, top, smoothStep(y / (centerY < 0.01F ? 0.01F : centerY)));
                        } else {
                            float below = 1.0F - centerY;
                            splitX = UiHelpers2.lerpFloat(bottom, centerX, smoothStep((y - centerY) / (below < 0.01F ? 0.01F : below)));
                        }
                        float splitY;
                        if (x <= centerX) {
                            splitY = UiHelpers2.lerpFloat(centerY, left, smoothStep(x / (centerX < 0.01F ? 0.01F : centerX)));
                        } else {
                            float after = 1.0F - centerX;
                            splitY = UiHelpers2.lerpFloat(right, centerY, smoothStep((x - centerX) / (after < 0.01F ? 0.01F : after)));
                        }
                        // cellColumn starts at 1 and becomes 0 only when x lies left of splitX;
                        // rowFraction and columnFraction are the eased positions within the chosen
                        // half.
                        int cellColumn = 1;
                        float rowFraction;
                        int cellRow;
                        if (y <= splitY) {
                            rowFraction = smoothStep(y / (splitY < 0.01F ? 0.01F : splitY));
                            cellRow = 0;
                        } else {
                            float below = 1.0F - splitY;
                            rowFraction = smoothStep((y - splitY) / (below < 0.01F ? 0.01F : below));
                            cellRow = 1;
                        }
                        float columnFraction;
                        if (x <= splitX) {
                            columnFraction = smoothStep(x / (splitX < 0.01F ? 0.01F : splitX));
                            cellColumn = 0;
                        } else {
                            float after = 1.0F - splitX;
                            columnFraction = smoothStep((x - splitX) / (after < 0.01F ? 0.01F : after));
                        }
                        // For example, a pixel below splitY and right of splitX gives cell 1 × 3 +
                        // 1 = 4 and reads colors 4, 5, 7 and 8, the bottom-right 2×2 block of the
                        // grid.
                        int cell = cellRow * 3 + cellColumn;
                        long topLeft = HatchChatUtils.getLongValueAt(itemState, cell);
                        long topRight = HatchChatUtils.getLongValueAt(itemState, cell + 1);
                        long bottomLeft = HatchChatUtils.getLongValueAt(itemState, cell + 3);
                        long bottomRight = HatchChatUtils.getLongValueAt(itemState, cell + 4);
                        float topLeftRed = ColorUtil.red(topLeft);
                        // Each channel is blended along the column fraction on the top and bottom
                        // pairs, then between those two results along the row fraction.
                        float topRed = UiHelpers2.lerpFloat(ColorUtil.red(topRight), topLeftRed, columnFraction);
                        float bottomLeftRed = ColorUtil.red(bottomLeft);
                        float red = UiHelpers2.lerpFloat(UiHelpers2.lerpFloat(ColorUtil.red(bottomRight), bottomLeftRed, columnFraction), topRed, rowFraction);
                        float topLeftGreen = ColorUtil.green(topLeft);
                        float topGreen = UiHelpers2.lerpFloat(ColorUtil.green(topRight), topLeftGreen, columnFraction);
                        float bottomLeftGreen = ColorUtil.green(bottomLeft);
                        float green = UiHelpers2.lerpFloat(UiHelpers2.lerpFloat(ColorUtil.green(bottomRight), bottomLeftGreen, columnFraction), topGreen, rowFraction);
                        float topLeftBlue = ColorUtil.blue(topLeft);
                        float topBlue = UiHelpers2.lerpFloat(ColorUtil.blue(topRight), topLeftBlue, columnFraction);
                        float bottomLeftBlue = ColorUtil.blue(bottomLeft);
                        float blue = UiHelpers2.lerpFloat(UiHelpers2.lerpFloat(ColorUtil.blue(bottomRight), bottomLeftBlue, columnFraction), topBlue, rowFraction);
                        int index = row * 64 + column;
                        int redByte = HatchMessageHelpers.clampToByte((int) (red * 255.0F));
                        int greenByte = HatchMessageHelpers.clampToByte((int) (green * 255.0F));
                        // Blue is clamped to 0..255 inline like red and green; Color.rgb then
                        // yields an opaque pixel.
                        int blueByte = (int) (255.0F * blue);
                        if (blueByte < 0) {
                            blueByte = 0;
                        } else if (blueByte > 255) {
                            blueByte = 255;
                        }
                        pixels[index] = Color.rgb(redByte, greenByte, blueByte);
                        column++;
                    }
                    row++;
                }
                // Copies the whole buffer into the bitmap with stride 64, then stores the bitmap
                // in the cache slot checked above.
                bitmap.setPixels(pixels, 0, 64, 0, 0, 64, 64);
                composerImpl.updateRememberedValue(drawnBitmap);
            }
            boolean drawChanged = BrowserHelpers.changedInstancePair(composer, drawnBitmap, paint);
            Object drawLambda = composerImpl.rememberedValue();
            // The draw lambda is rebuilt when the bitmap or paint instance changes or none is
            // remembered. dirty >> 3 & 0xe moves the modifier's change bits (0x30) into the
            // callee's first-parameter position.
            CanvasComposable.draw(composer, resolvedModifier, (Function1) (drawChanged || drawLambda == empty ? DispatchLambda3.create(composerImpl, paint, timeState, drawnBitmap, 72) : drawLambda), dirty >> 3 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda re-invokes this composable with the same arguments when its scope
            // is invalidated.
            LayoutHelpers.updateScope(scopeUpdate, new RestartLambda(resolvedModifier, itemState, changed, defaults, 124));
        }
    }
}
