/*
 * Groups a SurfaceView, a Renderer and a boxed mode, equal when all three match, with a hash over
 * all of them.
 */
package app.messaging;

import android.view.SurfaceView;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SurfaceState3 extends DataClassSuper {
    public SurfaceView surfaceView;
    public Renderer renderer;
    public Integer mode;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SurfaceState3) && ObjectEquality.areEqual(this.surfaceView, ((SurfaceState3) obj).surfaceView) && ObjectEquality.areEqual(this.renderer, ((SurfaceState3) obj).renderer) && ObjectEquality.areEqual(this.mode, ((SurfaceState3) obj).mode);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The surfaceView's hash seeds the renderer step, and mode's hash is added last with no
        // multiplier, so a change in mode moves the result by exactly its hash difference.
        return SeededHashes.objectHashWithSeed(this.renderer, ObjectHashes.objectHash(this.surfaceView)) + SeededHashes.hashOfObject(this.mode);
    }

    public SurfaceState3() {
        super(0);
    }
}
