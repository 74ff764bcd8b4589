/*
 * A Function0 with two branches chosen by kind. A nonzero kind logs the Throwable held in context.
 * Unless a load is pending, it clears the loader's items at index to an empty list, then asks the
 * loader to refresh that index with the forced and enabled flags. Kind 0 returns true only when
 * the feature is enabled, not forced, and a preview bitmap loads for the share URL at index. The
 * loaded bitmap is closed at once, so only its availability is tested.
 */
package app.messaging;

import android.content.res.Resources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;

/**
 * Either reports a failed preview refresh and retries it, or checks whether a preview bitmap can be loaded.
 */
public final class ContextRefreshTask
        extends LambdaBase
        implements Function0 {

    public final int kind;
    public final boolean isEnabled;
    public final boolean isForced;
    public final Object context;
    public final Object target;
    public final int index;

    public ContextRefreshTask(Object obj, Object obj2, int i, int i2, boolean z, boolean z2) {
        super(0);
        this.kind = i2;
        this.isEnabled = z;
        this.isForced = z2;
        this.context = obj;
        this.target = obj2;
        this.index = i;
    }

    @Override
    public Object invoke() {
        if (this.kind != 0) {
            Logger4.logError(StringTable4.getString(335), "Failed to refresh Facebook shared-content previews", (Throwable) this.context);
            ReadOpenItemsLoader readOpenItemsLoader = (ReadOpenItemsLoader) this.target;
            boolean z;
            // pending is read while holding the loader's monitor; the lock is released before
            // applyItems and refresh run.
            synchronized (readOpenItemsLoader) {
                z = readOpenItemsLoader.pending;
            }
            if (!z) {
                ReadOpenItemsLoader.applyItems(readOpenItemsLoader, EmptyList.INSTANCE, this.index);
            }
            ReadOpenItemsLoader.refresh(readOpenItemsLoader, this.index, this.isForced, this.isEnabled);
            return Unit.INSTANCE;
        }
        boolean z2;
        if (!this.isEnabled || this.isForced) {
            z2 = false;
        } else {
            Resources resources = DrawableFactory.resourcesOf((ComponentContext3) this.context);
            String url = ((ShareState) this.target).config.params.url;
            // A null URL fails here, before any bitmap load.
            Preconditions2.checkNotNull(url);
            BitmapReference bitmapRef2 = PreviewBitmaps.loadPreview(resources, url, this.index);
            if (bitmapRef2 != null) {
                bitmapRef2.close();
                z2 = true;
            } else {
                z2 = false;
            }
        }
        return Boolean.valueOf(z2);
    }
}
