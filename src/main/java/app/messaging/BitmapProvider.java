/*
 * Creates bitmaps and checks whether there is native memory for them, behind the BitmapAllocator
 * interface. Allocation goes to a BitmapCreator that the constructor builds from a Handler, a pool
 * configuration and an ExecutorService taken from the registries. hasMemoryFor does not depend on
 * createBitmap, so a caller has to check first if it wants to.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.os.Debug;
import android.os.Handler;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

import java.util.concurrent.ExecutorService;

public final class BitmapProvider implements BitmapAllocator, CallerContextable {
   public static final String __redex_internal_original_name = "FbBitmapUtil";
   public final Handler mainHandler = (Handler)ServiceRegistry.get(16407);
   public final BitmapPoolConfig frameConfig = (BitmapPoolConfig)ScopedServiceRegistry.getInstance(180288);
   public final MemoryInfoProvider memoryMonitor = (MemoryInfoProvider)ScopedServiceRegistry.getInstance(65650);
   public final BitmapCreator bitmapRenderer;

   public BitmapProvider() {
      CallerContext callerContext = BitmapCreator.CALLER_CONTEXT;
      this.bitmapRenderer = new BitmapCreator(
         this.mainHandler, this.frameConfig, (ExecutorService)ScopedServiceRegistry.getInstance(16431)
      );
   }

   @Override
   public final Bitmap createBitmap(int width, int height) {
      return this.bitmapRenderer.createBitmap(width, height);
   }

   @Override
   public final boolean hasMemoryFor(GridPosition2 size) {
      // Headroom is the memory monitor's native heap limit minus the bytes already allocated
      // natively. A size of 1000 columns by 500 rows needs 4 * 1000 * 500 = 2,000,000 bytes, so
      // this returns true only when at least that much is left.
      boolean hasMemory;
      // Assumes 4 bytes per pixel.
      if (this.memoryMonitor.getMemoryInfo().nativeHeapLimit
            - Debug.getNativeHeapAllocatedSize()
            >= 1.0F * 4.0F * size.column * size.row) {
         hasMemory = true;
      } else {
         hasMemory = false;
      }

      return hasMemory;
   }
}
