/*
 * Renders the base of a circular avatar into a pooled bitmap and packages it with the session,
 * context and drawable in an AvatarResult. The size is a 32dp avatar with a 2dp margin on every
 * side, so the bitmap is the avatar plus twice the margin. The same enabled flag drives the
 * drawable's shadow, the bitmap's alpha channel and anti-aliasing of the background circle.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public final class AvatarBitmapFactory {

    public final ServiceLocator7 bitmapPoolProvider =
            ProviderFactory2.create(180422);

    public final AvatarResult buildAvatarResult(Context ctx, FbUserSession session, AvatarSource source) {
        boolean enabled = RuntimeHelpers.isEnabled(session, ctx);

        AvatarDrawable drawable = (AvatarDrawable)
                ServiceLocator5.get(147688);
        int sizeValue = DimenUtils.dpToPx(ctx, 32.0f);
        BitmapPool bitmapPool = (BitmapPool) ServiceLocator7.get(bitmapPoolProvider);
        int offsetValue = DimenUtils.dpToPx(ctx, 2.0f);

        Preconditions2.checkValueNotNull(drawable);
        Preconditions2.checkNotNullPool(bitmapPool);

        AvatarResult result = new AvatarResult();
        result.session = session;
        result.context = ctx;
        result.drawable = drawable;

        CircleConfig config = new CircleConfig();
        float[] positions = config.positions;
        positions[0] = 0.5f;
        positions[enabled ? 1 : 0] = 0.5f;

        // If 32dp converts to 64px and 2dp to 4px, targetSize is 72, radiusPx is 36 and the main
        // drawable is inset to 4..68 on both axes.
        int targetSize = sizeValue + 2 * offsetValue;
        int radiusPx = targetSize / 2;
        drawable.prepare(ctx);
        drawable.setShadowEnabled(enabled);
        drawable.mainDrawable.setBounds(offsetValue, offsetValue, targetSize - offsetValue, targetSize - offsetValue);
        Drawable background = drawable.background;

        if (background != null) {
            background.setBounds(0, 0, targetSize, targetSize);
        }

        // The pooled reference is stored on the result together with the bitmap it yields.
        Bitmap bitmap = (Bitmap) (result.pooledRef = bitmapPool.acquire(targetSize, targetSize)).get();
        result.bitmap = bitmap;
        bitmap.setHasAlpha(enabled);
        result.canvas = new Canvas(bitmap);

        Paint circlePaint = new Paint();
        circlePaint.setColor(ColorResolver6.DEFAULT.resolve(ctx));
        circlePaint.setAntiAlias(enabled);
        result.canvas.drawCircle((float) radiusPx, (float) radiusPx, (float) radiusPx, circlePaint);

        result.resultDrawable = source.toDrawable(config);
        // The volatile write orders the field stores above before the result is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    public AvatarBitmapFactory() {
    }
}
