/*
 * Loads the last-modified times of SOUL.md and MEMORY.md from the file repository, one after the
 * other, and writes them as US-style short dates into the shared UI state. refreshFileDates is a
 * suspending state machine. Label 0 starts the SOUL.md lookup, label 1 resumes with that result
 * and starts the MEMORY.md lookup, and label 2 resumes with both. The SOUL.md time is kept in the
 * continuation between suspensions because locals are lost when the method returns. The state
 * update retries compare-and-set, so concurrent changes to status, count and name are kept.
 */
package com.meta.hatch.ui.settings.identity;

import app.messaging.AnimationUtils2;
import app.messaging.HatchChatUtils;
import app.messaging.FileEntry;
import app.messaging.IdentityUiState;
import app.messaging.HatchResumeContinuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Result;
import app.messaging.ResultUnwrapper2;
import app.messaging.CoroutineUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import androidx.lifecycle.ViewModel;

import com.meta.hatch.ui.fileviewer.data.HatchFileRepository;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * State for the "Identity" settings screen.
 *
 * Shows SOUL.md and MEMORY.md file dates.
 */
public final class HatchIdentityViewModel extends ViewModel {

  public Function0 dispatcher;
  public boolean initialized;
  public MutableStateFlow uiState;
  public MutableStateFlow actions;
  public HatchFileRepository fileRepository;

  /**
   * Reads the modification times of SOUL.md and MEMORY.md and stores them, formatted, in the UI state.
   */
  public static final Object refreshFileDates(final HatchIdentityViewModel model,
      final Continuation completion) {
    HatchResumeContinuation continuation;
    int label;
    // Reuse the continuation when this function is being resumed.
    if (completion instanceof HatchResumeContinuation
        && (continuation = (HatchResumeContinuation) completion).kind == 81
        && ((label = continuation.label) & 0x80000000) != 0) {
      // Clearing the high bit restores the plain label, so a resumed call sees 1 or 2 below.
      continuation.label = label - Integer.MIN_VALUE;
    } else {
      continuation = HatchResumeContinuation.create(model, completion, 81);
    }
    Object result = continuation.result;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int state = continuation.label;
    Number memoryModified = null;
    Number soulModified;
    Object memoryResult;
    fetched:
    {
      Object soulResult;
      if (state != 0) {
        if (state != 1) {
          if (state != 2) {
            // Any label other than 0, 1 or 2 means the continuation was resumed in a state this
            // method never sets.
            throw CoroutineUtils.illegalResume();
          }
          soulModified = (Number) continuation.saved;
          memoryResult = AnimationUtils2.getResult(result);
          break fetched;
        }
        soulResult = AnimationUtils2.getResult(result);
      } else {
        ResultUnwrapper2.throwOnFailure(result);
        HatchFileRepository repository = model.fileRepository;
        continuation.label = 1;
        soulResult = repository.listFiles("SOUL.md", continuation);
        if (soulResult == suspended) {
          return suspended;
        }
      }

      // A failed lookup or a null entry leaves soulModified null, and the method still goes on to
      // MEMORY.md.
      final FileEntry soulEntry = (FileEntry) (soulResult instanceof Result.Failure ? null : soulResult);
      if (soulEntry != null) {
        soulModified = soulEntry.lastModified;
      } else {
        soulModified = null;
      }

      HatchFileRepository repository = model.fileRepository;
      // saved must be set before the second call, because a resume at label 2 reads the SOUL.md
      // time only from there.
      continuation.saved = soulModified;
      continuation.label = 2;
      memoryResult = repository.listFiles("MEMORY.md", continuation);
      if (memoryResult == suspended) {
        return suspended;
      }
    }

    final FileEntry memoryEntry = (FileEntry) (memoryResult instanceof Result.Failure ? null : memoryResult);
    if (memoryEntry != null) {
      memoryModified = memoryEntry.lastModified;
    }

    final MutableStateFlow stateFlow = model.uiState;
    Object current;
    IdentityUiState uiState;
    String format;
    String format2;
    Integer count;
    String name;
    do {
      Object value;
      current = value = stateFlow.getValue();
      uiState = (IdentityUiState) value;
      if (soulModified != null) {
        format = HatchChatUtils.formatDate(new SimpleDateFormat("M/d/yy", Locale.US), soulModified.longValue());
      } else {
        format = null;
      }

      if (memoryModified != null) {
        format2 = HatchChatUtils.formatDate(new SimpleDateFormat("M/d/yy", Locale.US), memoryModified.longValue());
      } else {
        format2 = null;
      }
      count = uiState.count;
      name = uiState.name;
    } while (!stateFlow.compareAndSet(current, IdentityUiState.create(uiState.status, count, name, format, format2)));

    return Unit.INSTANCE;
  }

}
