/*
 * Holds mutable image settings (bitmap, placeholder, load progress, a load callback, and the
 * cached and circular flags). It renders them as one child node whose draw lambda is bound to this
 * instance, so the lambda reaches these fields through it.
 */
package app.messaging;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function0;

public final class BitmapComponent extends Component4 {
    public static final ObjectResultCallback DEFAULT_CONFIG = ImageResultCallbacks.INSTANCE;
    public float progress;
    public Bitmap bitmap;
    public Bitmap placeholder;
    public ComponentBox key;
    public Function0 onLoad;
    public boolean cached;
    public boolean circular;

    @Override
    public RenderResult render(RenderScope scope) {
        NullChecks.checkParamNotNull(scope, 0);
        SizePair size = new SizePair(0, 0);
        ChildSpec child = ExecutorHolder4.buildComponent(scope, SpecFactory.of(CallSpecC.INSTANCE, false),
                DrawLambda.create(this, 51));
        return ViewUtils2.build(this.key, size, child);
    }
}
