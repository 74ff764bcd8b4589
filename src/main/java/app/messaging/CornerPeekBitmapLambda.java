/*
 * Handles two callbacks, chosen by caseIndex. A non-zero caseIndex turns its argument into a
 * string and passes it, with the thread key, holder, thread id and size, to
 * ContextHolder9.handleText. Zero takes a loaded bitmap and center-crops it to a square. It draws
 * that square into a new sizePx-by-sizePx ARGB_8888 bitmap, which it caches under cacheKey, and
 * also under threadId when that id is non-empty. It then clears the key's ref count and runs the
 * detached callbacks. If no cropped bitmap comes out, it calls notifyReady instead. The bitmap
 * path runs inside a trace section that is closed on every exit, including a thrown exception.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CornerPeekBitmapLambda extends LambdaBase implements Function1 {
  public final int caseIndex;

  public final Object sourceSession;

  public final String threadId;

  public final String cacheKey;

  public final Object threadKey;

  public final int sizePx;

  public CornerPeekBitmapLambda(Object threadKey, Object sourceSession, String threadId, String cacheKey, int sizePx, int caseIndex) {
    super(1);
    this.caseIndex = caseIndex;
    this.sourceSession = sourceSession;
    this.threadId = threadId;
    this.cacheKey = cacheKey;
    this.threadKey = threadKey;
    this.sizePx = sizePx;
  }

  @Override
  public final Object invoke(Object obj) {
    if (this.caseIndex != 0) {
      String text = AlphaMath.asString(obj);
      ContextHolder9 contextHolder9 = (ContextHolder9) this.sourceSession;
      String str = this.threadId;
      ContextHolder9.handleText((ThreadKey) this.threadKey, contextHolder9, str, text, this.sizePx);
    } else {
      Bitmap bitmap = (Bitmap) obj;
      Preconditions2.checkParameterIsNotNull(bitmap, 0);
      ProfilePicLoader loader = (ProfilePicLoader) this.sourceSession;
      String str = this.cacheKey;
      String str2 = this.threadId;
      int i = this.sizePx;
      CloseableListHolder closeableListHolder = (CloseableListHolder) this.threadKey;
      Function0 function0 = ProfilePicLoader.EXECUTOR_SUPPLIER;
      // Each path below ends this section exactly once, either through the normal traceEnd with a
      // cookie chosen by outcome or through the catch that rethrows.
      SystraceWriter.traceBegin(32L, "CornerPeekProfilePic.onBitmap", -1871896701);
      int endCookie;
      try {
        Bitmap.Config config = null;
        Bitmap.Config hardware = null;
        boolean configRead = true;
        // If reading the config throws, configRead becomes false, no crop is attempted, and the
        // notifyReady path runs.
        try {
          config = bitmap.getConfig();
          hardware = Bitmap.Config.HARDWARE;
        } catch (RuntimeException e) {
          configRead = false;
        }
        Bitmap createBitmap = null;
        if (configRead) {
          boolean isHardware = CollectionUtils2.isEqual(config, hardware);
          try {
            // Hardware bitmaps are copied to ARGB_8888 before cropping
            Bitmap copy = isHardware ? bitmap.copy(Bitmap.Config.ARGB_8888, false) : bitmap;
            if (copy != null) {
              try {
                // The source rect is the side-by-side square centred in the image: for a 300×200
                // bitmap with side 200, left = 50 and top = 0.
                int side = CardUpdater.minDimension(copy);
                int left = (copy.getWidth() - side) / 2;
                int top = (copy.getHeight() - side) / 2;
                // The output is always sizePx square, whatever the source size, so the crop is
                // scaled to fit it.
                createBitmap = Bitmap.createBitmap(i, i, Bitmap.Config.ARGB_8888);
                ViewHelpers4.createCanvas(createBitmap).drawBitmap(copy, ViewUtils2.newRect(left, top, left + side, side + top), new Rect(0, 0, i, i), ViewUtils2.newPaint(2));
              } finally {
                // Only the temporary ARGB_8888 copy is recycled, and the caller's bitmap is left
                // untouched, even when drawing throws.
                if (copy != bitmap) {
                  copy.recycle();
                }
              }
            }
          } catch (RuntimeException e) {
            // Any runtime failure during copy or draw is treated like a failed crop.
            createBitmap = null;
          }
        }
        if (createBitmap != null) {
          BitmapCache cache = loader.policy;
          Preconditions2.checkParameterIsNotNull(str, 0);
          Preconditions2.checkNotNullValue(str2);
          cache.byKey.put(str, createBitmap);
          // An empty thread id is not used as an alternate cache key.
          if (str2.length() > 0) {
            cache.byAlternateKey.put(str2, createBitmap);
          }
          // refCounts is guarded by loader.lock, and only the removal is done under it.
          synchronized (loader.lock) {
            loader.refCounts.remove(str);
          }
          // The waiting callbacks are detached for this key and invoked after the lock is
          // released.
          for (SupplierHolder2 supplierHolder2 : (List<SupplierHolder2>) ProfilePicLoader.detachCallbacks(closeableListHolder, loader, str)) {
            supplierHolder2.supplier.invoke();
          }
          endCookie = -586150235;
        } else {
          // The bitmap could not be cropped
          ProfilePicLoader.notifyReady(closeableListHolder, loader, str);
          endCookie = -1723346794;
        }
      } catch (Throwable th) {
        // Closes the trace section before the exception propagates.
        SystraceWriter.traceEnd(32L, -931358167);
        throw th;
      }
      SystraceWriter.traceEnd(32L, endCookie);
    }
    return Unit.INSTANCE;
  }
}
