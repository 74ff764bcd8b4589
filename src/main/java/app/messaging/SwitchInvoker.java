/*
 * A single Function1 that runs one of three bodies chosen by kind, applying the captured state,
 * value and enabled fields to the invoke argument. Kind 0 starts an animation sized from the
 * argument, and kind 1 looks up an OptimisticMessageListModel keyed by value and enabled. Any
 * other kind draws a straight line through a LayerScope and returns Unit.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchInvoker implements DatabaseOperation, Function1 {
    public final boolean enabled;
    public final Object state;
    public final long value;
    public final int kind;

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0: {
                Object state = this.state;
                long color = this.value;
                boolean flag = this.enabled;
                AnimationConfig config = (AnimationConfig) input;
                long size = SizeSource.getSize(config);
                // Takes half of the float held in the high 32 bits of the packed size; for
                // example, a high half of 200.0 gives 100.0.
                float derived = BrowserHelpers.floatFromHighBits(size) / 2.0F;
                IndexProvider provider = IndexProviderFactory.createIndexProvider(config, derived);
                ListDescriptor descriptor = ListDescriptor.fromValue(color);
                AnimationFrame frame = new AnimationFrame(2, state, provider, descriptor, flag);
                return AnimationRunner.start(config, frame);
            }
            case 1: {
                StateSource source = (StateSource) input;
                // A null input, or no model selected for the key, yields null instead of throwing.
                if (source == null) {
                    return null;
                }
                long key = this.value;
                boolean flag = this.enabled;
                ConfigKey configKey = new ConfigKey(key, flag);
                OptimisticMessageListModel model = (OptimisticMessageListModel) source.select(configKey);
                if (model == null) {
                    return null;
                }
                ResultSetRef resultSet = model.resultSet;
                // Returns a fresh model around the same resultSet, so it compares equal to the
                // selected one.
                return new OptimisticMessageListModel(resultSet);
            }
            default: {
                LayoutState state = (LayoutState) this.state;
                long color = this.value;
                boolean flag = this.enabled;
                LayerScope scope = (LayerScope) input;
                Preconditions2.checkArgumentNotNull(scope);
                int mode = state.mode;
                // Mode 0 draws only when enabled; other modes draw unless enabled is set together
                // with mode 1.
                if (mode == 0) {
                    if (flag) {
                        float stroke = scope.toPx(2.0F);
                        long size = scope.getSize();
                        float width = (float)ComposeHelpers.floatFromLongMask(size, 4294967295L);
                        // Both ends share this low-half coordinate, inset by half the stroke so
                        // the line stays inside the bounds: a 100.0 low half with a 4 px stroke
                        // gives 98.0.
                        float offsetX = width - stroke / 2.0F;
                        float offsetY = 0.0F;
                        long pivotOffset = LayoutHelpers.floatRawBitsAsLong(offsetY) << 32;
                        long mappedOffset = 0xffffffffL & LayoutHelpers.floatRawBitsAsLong(offsetX);
                        // The start point packs 0 into the high 32 bits and the inset coordinate
                        // into the low 32; the end point below puts the size's high half in place
                        // of the 0, so the line runs along the high axis.
                        long offset = mappedOffset | pivotOffset;
                        float offsetW = ComposeHelpers.longHighBitsToFloat(size);
                        long offsetW2 = LayoutHelpers.floatRawBitsAsLong(offsetW) << 32;
                        long bottom = mappedOffset | offsetW2;
                        scope.drawLayer(null, stroke, 1.0F, 0, color, offset, bottom);
                    }
                } else {
                    if (!flag || mode != 1) {
                        float zero = 0.0F;
                        long mappedZero = LayoutHelpers.floatRawBitsAsLong(zero);
                        long line = 0xffffffffL & mappedZero;
                        // With both halves zero, the line starts at the origin and runs to the
                        // size's high half, keeping the low half at zero.
                        long point = mappedZero << 32 | line;
                        long size = scope.getSize();
                        long mappedWidth = LayoutHelpers.floatRawBitsAsLong(ComposeHelpers.longHighBitsToFloat(size)) << 32;
                        long line2Point = line | mappedWidth;
                        // Mode 1 reaches here only when enabled is false, and it draws a 2-unit
                        // stroke; other modes draw 1 unit, both converted by toPx.
                        float stroke = (float)(mode == 1 ? 2 : 1);
                        float px = scope.toPx(stroke);
                        scope.drawLayer(null, px, 1.0F, 0, color, point, line2Point);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    public SwitchInvoker(Object state, int kind, long value, boolean enabled) {
        this.kind = kind;
        this.state = state;
        this.value = value;
        this.enabled = enabled;
    }
}
