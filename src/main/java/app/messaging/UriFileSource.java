package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.net.Uri;

import java.io.File;
import java.util.List;

import kotlin.Unit;

/**
 * Holds the file behind a `file://` URI and lets callers wait until it has
 * been resolved or the fetch was cancelled.
 */
public final class UriFileSource implements CancellableFetch {
  public final Object lock = CollectionFactory.newObject();

  public boolean cancelled;

  public CancelToken downloadTask;

  /** Completed once the file is resolved or the fetch is cancelled. */
  public final CompletionSignal resumeSignal = new BooleanSettingAwaiter(null);

  public boolean started;

  public FileRef cachedFile;

  /**
   * Inspects `uri`, builds a cached `FileRef` if the scheme is `file` and
   * completes the resume signal so `awaitCompletion()` returns.
   */
  public final FileRef getOrCreateFileSource(final Uri uri) {
    FileRef result;
    synchronized (lock) {
      // Only a file-scheme URI with a path is resolved; once set, cachedFile is kept. Any other
      // URI, or null, still completes the signal below.
      if (cachedFile == null && "file".equals(uri != null ? uri.getScheme() : null)) {
        final String path = uri.getPath();
        if (path != null) {
          final File f = new File(path);
          cachedFile = new FileRef(uri, new ErrorMessageHelper(f, 72));
        }
      }
      // Completion happens under the same lock as cachedFile, so getSnapshot never sees the signal
      // complete without the file set.
      downloadTask = null;
      final CompletionSignal deferred = resumeSignal;
      Unit u = Unit.INSTANCE;
      ((BooleanSettingAwaiter) deferred).complete(u);
      result = cachedFile;
    }
    return result;
  }

  @Override
  public void cancel() {
    CancelToken dl;
    synchronized (lock) {
      cancelled = true;
      // Once started is true, cancel leaves completion to getOrCreateFileSource.
      if (!started) {
        final CompletionSignal deferred = resumeSignal;
        Unit u = Unit.INSTANCE;
        ((BooleanSettingAwaiter) deferred).complete(u);
      }
      dl = downloadTask;
    }

    // The download token is cancelled after the lock is released.
    if (dl != null) {
      dl.cancel();
    }
  }

  @Override
  public Object awaitCompletion(final SuspendContinuation continuation) {
    Object result = resumeSignal.await(continuation);
    // Any result other than suspension is reported as Unit.
    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
      result = Unit.INSTANCE;
    }
    return result;
  }

  @Override
  public List getSnapshot() {
    synchronized (lock) {
      // Calling before completion throws. Afterwards the list holds the file, or is empty when
      // none was resolved.
      if (!resumeSignal.isCompleted()) {
        throw CoroutineUtils.newIllegalStateException();
      }
      return IterationGuard.listOfNotNull(cachedFile);
    }
  }
}
