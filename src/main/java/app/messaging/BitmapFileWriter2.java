/*
 * Writes one bitmap to a newly created file as JPEG and reports what it produced. writeJpegToFile
 * creates the file, records it in outputFile, then compresses the lazily supplied bitmap at the
 * configured quality unless the request was cancelled. getSnapshot recycles the source bitmap
 * under lock, then returns an empty list once the JPEG was written, or otherwise outputFile when
 * one was created.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.util.List;
import kotlin.collections.EmptyList;

/**
 * [SnapshotWriter] that writes a bitmap to a JPEG file. [getSnapshot]
 * recycles the source bitmap.
 */
public final class BitmapFileWriter2 implements SnapshotWriter {
  public final BitmapHost context;
  public final Bitmap bitmap;
  public final WriteOptions options;
  public final ServiceLocator7 logger;
  public final Object lock;

  /** Lazily supplies the bitmap that gets compressed. */
  public final LazyValue4 jpegBytes;

  public FileRef outputFile;

  public boolean wroteFile;

  public boolean recycled;

  public boolean written;

  public BitmapFileWriter2(
      final Bitmap bitmap,
      final BitmapHost context,
      final WriteOptions options,
      final boolean recycle) {
    this.context = context;
    this.bitmap = bitmap;
    this.options = options;
    this.logger = ServiceLocator4.lazyLoad(context.injector, 132511);
    this.lock = CollectionFactory.newObject();
    this.recycled = recycle;
    this.jpegBytes = LambdaFactory.lazyOf(this, /* kind= */ 36);
  }

  @Override
  public List getSnapshot() {
    synchronized (lock) {
      // Checking isRecycled first lets getSnapshot run more than once without recycling twice.
      if (!bitmap.isRecycled()) {
        bitmap.recycle();
      }
    }
    if (wroteFile) {
      return EmptyList.INSTANCE;
    } else {
      return IterationGuard.listOfNotNull(outputFile);
    }
  }

  @Override
  public Object writeJpegToFile(final WriteRequest request, final SuspendContinuation continuation) {
    // Cancellation is checked before the file is created and again after the bitmap is fetched; a
    // cancel in between leaves a created but unwritten file in outputFile with wroteFile false.
    if (request.cancelled) {
      return null;
    }
    final File file = (File) context.createFile(LambdaFactory.functionOf(this, /* kind= */ 37));
    final Uri fromFile = Uri.fromFile(file);
    Preconditions2.checkExpressionValueIsNotNull(fromFile);
    final FileRef fileRef = new FileRef(fromFile, new ErrorMessageHelper(file, 76));
    outputFile = fileRef;
    final LazyValue4 write = this.jpegBytes;
    final Bitmap bitmap = (Bitmap) write.getValue();
    if (!request.cancelled) {
      JpegWriter.compress(Bitmap.CompressFormat.JPEG, bitmap, file, options.jpegQuality);
      // Setting the flag only after compress returns means a failed compress leaves wroteFile
      // false.
      wroteFile = true;
      return fileRef;
    }
    return null;
  }
}
