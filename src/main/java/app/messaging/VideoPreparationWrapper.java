/*
 * Wraps a MsgrQuicksnapVideoPreparation: writes and snapshots go straight to it, getResult returns
 * the stored result, and claimFile hands out file only once. The fields are public and not set
 * here, so they must be assigned before any method runs.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.usecase.creation.media.MsgrQuicksnapVideoPreparation;

import java.io.File;
import java.util.List;

/**
 * Delegates writing to a [MsgrQuicksnapVideoPreparation] and hands out its
 * file at most once.
 */
public final class VideoPreparationWrapper
    implements SnapshotWriter, FileProvider2 {
  public RecipeProvider result;
  public FileRef fileHolder;
  public File file;
  public MsgrQuicksnapVideoPreparation preparation;

  @Override
  public File claimFile() {
    final File result = this.file;
    final FileRef holder = this.fileHolder;
    final boolean won;
    // Locking the holder makes the check-and-set atomic: of two racing callers, exactly one moves
    // AVAILABLE to CLAIMED and gets the file, and the other gets null.
    synchronized (holder) {
      if (holder.state == LazyMode.AVAILABLE) {
        holder.state = LazyMode.CLAIMED;
        won = true;
      } else {
        won = false;
      }
    }
    return won ? result : null;
  }

  @Override
  public Object writeJpegToFile(final WriteRequest request, final SuspendContinuation continuation) {
    return preparation.writeJpegToFile(request, continuation);
  }

  @Override
  public List getSnapshot() {
    return preparation.getSnapshot();
  }

  @Override
  public RecipeProvider getResult() {
    return result;
  }
}
