/*
 * Produces a RingImage for a profile picture's shadow ring, or null when the ring is disabled.
 * Sizes are worked out in dp units, scaled by density, and packed into a RingSpec that serves as
 * the key to a shared bitmap cache. A ring bitmap is drawn only when the cache has none for that
 * key, and this happens under the cache's lock. Every call still returns a new RingImage with its
 * own paint and with bounds matching the bitmap.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class RingProfileImageFunction0 extends LambdaBase implements Function0 {
    public final boolean isRingEnabled;
    public final float density;
    public final float profileImageSizeFloat;

    public RingProfileImageFunction0(float density, float profileImageSizeFloat, boolean isRingEnabled) {
        super(0);
        this.isRingEnabled = isRingEnabled;
        this.density = density;
        this.profileImageSizeFloat = profileImageSizeFloat;
    }

    @Override
    public Object invoke() {
        if (!isRingEnabled) {
            return null;
        }
        float d = density;
        float profileImageSizeFloat = this.profileImageSizeFloat;
        float ringGapPxBase = 8.0f;
        // The ring size adds the 8-unit gap and 32 more units to the image size before scaling.
        // Size 40 at density 2 gives (40 + 8 + 32) · 2 = 160, rounded as roundedProduct does.
        int ringSizePx = LayoutHelpers.roundedProduct(profileImageSizeFloat + ringGapPxBase + 32.0f, d);
        // The inner radius is half of image size plus gap, so the same example gives (40 + 8) / 2
        // · 2 = 48 px. The shadow radius is 8 · 2 = 16 px.
        float innerRadiusPx = (profileImageSizeFloat + ringGapPxBase) / 2.0f * d;
        float shadowRadiusPx = ringGapPxBase * d;
        int backgroundIntColor = 0x1A000000;

        RingSpec key = new RingSpec();
        key.size = ringSizePx;
        key.radius = innerRadiusPx;
        key.shadowRadius = shadowRadiusPx;
        key.shadowColor = backgroundIntColor;

        // A lookup can only hit if RingSpec compares by the values of its fields. Otherwise each
        // call misses and allocates a new bitmap.
        Map<RingSpec, Bitmap> ringCache = ProfileRingRenderer.RING_CACHE;
        Bitmap bitmap;
        // The whole check-and-create step holds the map's monitor, so two threads asking for the
        // same spec create its bitmap only once.
        synchronized (ringCache) {
            Bitmap cached = ringCache.get(key);
            if (cached == null) {
                cached = Bitmap.createBitmap(key.size, key.size, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(cached);
                float centerXY = key.size / 2.0f;
                // draw a shadowed circle, then clear its inside so only the shadow ring stays
                Paint erasePaint = ViewUtils2.newPaintWithFlags(Paint.ANTI_ALIAS_FLAG);
                erasePaint.setColor(Color.BLACK);
                erasePaint.setShadowLayer(key.shadowRadius, 0.0f, 0.0f, key.shadowColor);
                canvas.drawCircle(centerXY, centerXY, key.radius, erasePaint);
                Paint clearPaint = ViewUtils2.newPaintWithFlags(Paint.ANTI_ALIAS_FLAG);
                // CLEAR mode sets every pixel under the second circle to fully transparent, alpha
                // included, so the black fill inside key.radius disappears while the blurred halo
                // outside it stays.
                AtomicFlags.setPorterDuffMode(clearPaint, PorterDuff.Mode.CLEAR);
                canvas.drawCircle(centerXY, centerXY, key.radius, clearPaint);
                // prepareToDraw lets the framework prepare the bitmap for drawing before it is
                // first drawn.
                cached.prepareToDraw();
                ringCache.put(key, cached);
            }
            bitmap = cached;
        }
        RingImage ring = new RingImage();
        ring.bitmap = bitmap;
        ring.spec = key;
        Paint scalePaint = ViewHelpers4.createAntiAliasPaint();
        ring.paint = scalePaint;
        Rect bounds = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        ring.bounds = bounds;
        return ring;
    }
}
