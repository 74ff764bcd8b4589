/*
 * Handles value selection for several pickers in one class, branching on kind. Kinds 0 to 2
 * forward the selected value to their target. Any other kind treats the value as a note duration
 * in hours, logs it and then updates the note creation state.
 */
package app.messaging;

import android.view.View;

public final class SwitchingClickListener implements UiListener {
    // Selects which of the merged behaviours this listener runs.
    public final int kind;
    /**
     * Cast per kind, so it must match the type the chosen branch expects, or a ClassCastException
     * follows.
     */
    public final Object target;

    public SwitchingClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onValueSelected(View view, Object obj) {
        switch (this.kind) {
            case 0:
                Preconditions2.checkArgument(obj);
                DrawableFactory.applySelection(this.target, obj);
                return;
            case 1:
                Preconditions2.checkArgument(obj);
                ResultWrapper.handleSelection(this.target, obj);
                return;
            case 2:
                Preconditions2.checkArgument(obj);
                ((OptionMenuComponent) this.target).optionSource.select((OptionItem) obj);
                return;
            default:
                Preconditions2.checkArgument(obj);
                DurationListener listener = ((DurationPickerHost) this.target).durationListener;
                int i2 = CollectionFactory.toInt(obj);
                NoteCreationState noteState = listener.state;
                // The hours are stored before the logger and session checks, so a later throw
                // still leaves the new value in place.
                noteState.durationHours = i2;
                // Only 3, 6, 12 and 24 log an event, as 19, 20, 21 and 22 respectively; any other
                // value skips this log.
                int eventCode = i2 == 3 ? 19 : i2 == 6 ? 20 : i2 == 12 ? 21 : i2 == 24 ? 22 : 0;
                if (eventCode != 0) {
                    LyricsState eventLogger = noteState.notesCreationLogger;
                    if (eventLogger == null) {
                        Preconditions2.throwUninitialized("notesCreationLogger");
                        throw ThrowHelper.createAndThrow();
                    }
                    eventLogger.logEvent(eventCode);
                }
                // 6 gives SIX_HOURS, and any value other than 3, 6 or 12 gives TWENTY_FOUR_HOURS;
                // for example, 48 gives TWENTY_FOUR_HOURS without an event.
                NoteDuration duration = i2 != 3 ? i2 != 6 ? i2 != 12 ? NoteDuration.TWENTY_FOUR_HOURS : NoteDuration.TWELVE_HOURS : NoteDuration.SIX_HOURS : NoteDuration.THREE_HOURS;
                LyricsState logger = noteState.notesCreationLogger;
                if (logger == null) {
                    Preconditions2.throwUninitialized("notesCreationLogger");
                    throw ThrowHelper.createAndThrow();
                }
                // A missing creation session throws before the action is logged.
                if (noteState.creationSession == null) {
                    ErrorHelpers.throwInvalidEntryPointException();
                    throw ThrowHelper.createAndThrow();
                }
                logger.logAction(null, ButtonKind.DURATION_OPTION_BUTTON, noteState.sourceButton, duration, noteState.entryPoint, noteState.targetId);
                // Runs last, after both logs.
                noteState.onDurationChanged();
                return;
        }
    }

}
