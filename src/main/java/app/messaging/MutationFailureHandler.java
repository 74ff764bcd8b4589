/*
 * Failure listener whose kind decides both what flag and target hold and how the failure is
 * handled. Kind 0 clears the photo view model's fetching flag, publishes a failed state through a
 * compare-and-set loop and resumes the continuation with Unit. Kinds 1 and 2 turn the throwable
 * into a MutationError for a callback. Every other kind resumes a continuation with the error at
 * most once.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.collections.immutable.ImmutableList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

// Failure handlers selected by kind: photo fetch state reset, mutation error reporting, or continuation resume.
public final class MutationFailureHandler implements ErrorListener3 {
    /**
     * For kind 0 this is the view model; for the default kind it is an AtomicBoolean guarding
     * single resumption; kinds 1 and 2 ignore it.
     */
    public final Object flag;

    /**
     * A continuation for kind 0 and the default kind, or a Function1 callback for kinds 1 and 2.
     */
    public final Object target;

    public final int kind;

    public MutationFailureHandler(Object flag, Object target, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        switch (kind) {
            case 0: {
                Preconditions.checkNotNullAt(throwable, 0);
                Logger4.logError("AIGeneratedPhotosVM", "Failed to fetch AI-generated photos", throwable);
                GeneratedPhotosViewModel viewModel = (GeneratedPhotosViewModel) flag;
                // Cleared outside the retry loop, so it is set once no matter how many
                // compare-and-set attempts follow.
                viewModel.fetching = false;
                MutableStateFlow stateFlow = viewModel.state;
                // Each pass copies the latest items into a fresh state that is failed, finished
                // and not loading. The swap succeeds only if the state read is still current, so a
                // concurrent update is never overwritten.
                while (true) {
                    Object value = stateFlow.getValue();
                    PhotosUiState stateSnapshot = (PhotosUiState) value;
                    ImmutableList currentState = stateSnapshot.items;
                    Preconditions.checkNotNullAt(currentState, 0);
                    PhotosUiState newState = new PhotosUiState(0);
                    newState.items = currentState;
                    newState.loading = false;
                    newState.failed = true;
                    newState.finished = true;
                    // Store-store fence before publication of the copied state.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    if (stateFlow.compareAndSet(value, newState)) {
                        break;
                    }
                }
                CancellableContinuation continuation = (CancellableContinuation) target;
                // Resumes only while active, which skips continuations that were already cancelled
                // or resumed.
                if (continuation.isActive()) {
                    continuation.resumeWith(Unit.INSTANCE);
                }
                return;
            }
            case 1: {
                Preconditions.checkNotNullAt(throwable, 0);
                String tag = "UpdateSendChatLevelInviteWithOneToOneMessage";
                Function1 callback = (Function1) target;
                Logger4.logError(tag, "execute: mutation failed", throwable);
                // A throwable with no message falls back to a string from the table for the
                // MutationError.
                String existingMessage = throwable.getMessage();
                String message = existingMessage;
                if (existingMessage == null) {
                    message = StringTable10.get(18);
                }
                callback.invoke(new MutationError(null, message, throwable, false));
                return;
            }
            case 2: {
                Preconditions.checkNotNullAt(throwable, 0);
                // Handled the same way as kind 1, differing only in the log tag.
                String tag = "UpdateSendStaticLocation";
                Function1 callback = (Function1) target;
                Logger4.logError(tag, "execute: mutation failed", throwable);
                String existingMessage = throwable.getMessage();
                String message = existingMessage;
                if (existingMessage == null) {
                    message = StringTable10.get(18);
                }
                callback.invoke(new MutationError(null, message, throwable, false));
                return;
            }
            default: {
                Preconditions.checkNotNullAt(throwable, 0);
                CancellableContinuation continuation = (CancellableContinuation) target;
                // isActive is checked first, so an inactive continuation leaves the flag unset.
                // After that, the compare-and-set lets only the first failure resume; any later
                // call finds the flag true and does nothing.
                if (continuation.isActive() && ((AtomicBoolean) flag).compareAndSet(false, true)) {
                    Object wrapped = MessagingHelpers2.wrapError(throwable);
                    continuation.resumeWith(wrapped);
                }
                return;
            }
        }
    }
}
