/*
 * Shows a square profile picture whose size is derived from profileId. It computes a cache key
 * from the URL, the owner and the pixel size. It looks up a bitmap under that key and, failing
 * that, under the URL. It then launches a ProfilePicSubscriber keyed on the cache key, the lookup
 * source and the load-state value. The chosen bitmap becomes a remembered drawable, drawn
 * center-cropped, or an empty component of the same size when there is no drawable.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;

public final class CornerPeekProfilePicComponent extends BaseComponent {
    public int profileId;
    public BitmapCache2 bitmapCache;
    public ProfilePicLoader profileFetcher;
    public String picUrl;
    public String ownerId;

    @Override
    public Component render(ComponentContext4 c) {
        // profileId is converted to a dimension and then to pixels. The pixel size feeds both the
        // cache-key computation and its key array.
        long size = DrawableFactory.toDimension(this.profileId);
        int sizePx = c.toPixels(size);
        c.beginSection(582996834, 0);
        String url;
        String cacheKey;
        try {
            url = this.picUrl;
            Object[] keys = {url, this.ownerId, sizePx};
            cacheKey = (String) ComponentRunner.run(c, ValueLambdas.create(this, sizePx, 25), keys);
        } catch (Throwable e) {
            c.endSection();
            throw e;
        }
        c.endSection();
        c.beginSection(582996835, 0);
        MutableStateHolder2 loadState;
        try {
            loadState = StateUtil.rememberState(c, KeyLambdas.create(85));
        } catch (Throwable e) {
            c.endSection();
            throw e;
        }
        // The load state, read as an int, is one of the subscriber's effect keys below.
        int intOrMinusOne = ComponentFactory2.intOrMinusOne(loadState);
        BitmapCache2 bitmapCache2 = this.bitmapCache;
        Bitmap ownerBitmap = bitmapCache2.getBitmap(cacheKey);
        Bitmap bitmap;
        // The URL lookup runs only when nothing is cached under the owner key and the URL is
        // non-empty. picUrl is only dereferenced on this path.
        if (ownerBitmap == null) {
            if (url.length() != 0) {
                Tracer.beginSection(32L, "CornerPeekProfilePic.cacheGet", 61887352);
                try {
                    bitmap = (Bitmap) bitmapCache2.bitmapsByUrl.get(url);
                } catch (Throwable e) {
                    Tracer.endSection(32L, 180922603);
                    throw e;
                }
                Tracer.endSection(32L, 140628666);
            } else {
                bitmap = null;
            }
        } else {
            bitmap = null;
        }
        // This trace section marks a render that found a bitmap by URL. It wraps no work of its
        // own.
        if (bitmap != null) {
            Tracer.beginSection(32L, "CornerPeekProfilePic.render.latestForOwner", 2015703585);
            Tracer.endSection(32L, -322423354);
        }
        // The bitmap cached under the owner's key takes precedence over the one cached by URL.
        boolean fromOwnerKey = false;
        if (ownerBitmap != null) {
            bitmap = ownerBitmap;
            fromOwnerKey = true;
        }
        // The subscriber gets the load state, this component, the cache key, the pixel size and
        // whether the owner-keyed bitmap was found.
        c.beginSection(582996836, 0);
        try {
            Object[] keys = {cacheKey, fromOwnerKey, intOrMinusOne};
            EventDispatcher2.launchEffect(c, new ProfilePicSubscriber(loadState, this, cacheKey, sizePx, fromOwnerKey),
                    keys);
        } catch (Throwable e) {
            c.endSection();
            throw e;
        }
        c.endSection();
        Resources resources = c.componentContext.androidContext.getResources();
        c.beginSection(582996837, 0);
        ProfilePicDrawable drawable;
        try {
            // The drawable is remembered with the chosen bitmap as its key, including when that
            // bitmap is null.
            drawable = (ProfilePicDrawable) EffectLambdas.remember(c, bitmap, resources, new Object[]{bitmap}, 143);
        } catch (Throwable e) {
            c.endSection();
            throw e;
        }
        Modifier modifier = LayoutFactory.withSize(DrawableFactory.baseModifier(c), size);
        // A null drawable, for example when neither cache holds a bitmap, still yields an empty
        // component with the same size modifier.
        if (drawable == null) {
            Tracer.beginSection(32L, "CornerPeekProfilePic.render.blank", 538383852);
            Tracer.endSection(32L, 1750025509);
            return UiHelpers3.emptyComponent(modifier);
        }
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
        return new CenterCropDrawable(drawable, scaleType, modifier, false);
    }
}
