/*
 * Configures the given AnimationEventBuilder with the stored scale and with the offset converted
 * to pixels. It returns that same builder, so further calls can be chained on it.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

/** Function1 that applies the scale and the pixel offset to an AnimationEventBuilder. */
public final class ViewSpacingFunction extends LambdaBase implements Function1 {

    public final int kind;
    public final float scale;
    public final float offset;

    public ViewSpacingFunction(float scale, float offset, int kind) {
        super(1);
        this.kind = kind;
        this.scale = scale;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        AnimationEventBuilder builder = (AnimationEventBuilder) obj;
        // A null builder fails here, before either setter runs.
        Preconditions2.requireNonNull(builder);

        AudienceStoreAccessor.setScale(builder, scale);
        builder.setOffset(FlowResultMapper.toPx(offset), 4);

        return builder;
    }
}
