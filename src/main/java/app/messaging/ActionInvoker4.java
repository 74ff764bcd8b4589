/*
 * Bundles five deferred actions and a fallback behind one no-argument function, picking by the
 * kind given at construction and casting the stored target to the type that branch expects. The
 * branches build a service state object, create a session tracer, report an emoji picker as shown,
 * stop and dismiss recording controls, request audio recording through the composer bus, or read a
 * value source. A kind and target that don't match fail with a ClassCastException when invoked.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.facebook.messaging.emoji.quickemojipicker.controller.QuickEmojiPickerController;
import com.facebook.xapp.messaging.composer.audio.event.RequestStartRecording;
import com.facebook.xapp.messaging.composer.audio.recordcontrols.fragments.XappRecordingControlsDialogFragment;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ActionInvoker4 extends LambdaBase implements Function0 {
	public final int kind;
	public final Object target;

	@NeverInline
	public ActionInvoker4(Object obj, int i) {
		this.kind = i;
		this.target = obj;
		super(0);
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				// The update callback and change dispatcher are made from the same services
				// object; a null scheduler stops at the check before the state object is created.
				MessageScheduler scheduler = ((MessageServices) this.target).scheduler;
				MessageServices messageServices = (MessageServices) this.target;
				ServiceCallback serviceCallback = new ServiceCallback(messageServices, 0);
				ContinuationDispatcher2 create = ContinuationDispatcher2.create(messageServices, 43);
				Preconditions2.checkNotNull(scheduler);
				ServiceState serviceState = new ServiceState();
				serviceState.owner = scheduler;
				serviceState.onUpdate = serviceCallback;
				serviceState.onChange = create;
				serviceState.set = CoroutineErrors.newSet();
				$StoreFenceHelper.DUMMY_VOLATILE = 0;
				return serviceState;
			case 1:
				TraceServiceHolder receiver = (TraceServiceHolder) this.target;
				// The trace factory is looked up by the holder's key each time this runs, not at
				// construction.
				return new SessionTracer((TraceFactory) ServiceLocator7.get(receiver.traceFactoryKey), receiver.userSession);
			case 2:
				QuickEmojiPickerController quickEmojiPickerController = (QuickEmojiPickerController) this.target;
				List list = QuickEmojiPickerController.DEFAULT_ITEMS;
				View view = quickEmojiPickerController.pickerView;
				// The picker counts as shown when there is no view, or when the view is shown and
				// has a visible area on screen; the visible bounds are written into the
				// controller's reusable rect.
				if (view == null || (view.isShown() && view.getGlobalVisibleRect(quickEmojiPickerController.visibleRect))) {
					EmojiPickerPerfLogger emojiPickerPerfLogger = quickEmojiPickerController.perfLogger;
					if (emojiPickerPerfLogger != null) {
						EmojiPickerPerfLogger.end(emojiPickerPerfLogger, null, (short) 2);
					}
					// The flag is set before the callback runs, so onShown fires only while
					// shownNotified was false.
					if (!quickEmojiPickerController.shownNotified) {
						quickEmojiPickerController.shownNotified = true;
						Function0 function0 = quickEmojiPickerController.onShown;
						if (function0 != null) {
							function0.invoke();
						}
					}
					return Unit.INSTANCE;
				}
				// Otherwise a new action of the same kind is queued to run once the picker is
				// shown, so the perf log and callback wait for visibility.
				QuickEmojiPickerController.runWhenShown(quickEmojiPickerController, new ActionInvoker4(quickEmojiPickerController, 2));
				return Unit.INSTANCE;
			case 3:
				XappRecordingControlsDialogFragment xappRecordingControlsDialogFragment = (XappRecordingControlsDialogFragment) this.target;
				RecordingSession recordingSession = xappRecordingControlsDialogFragment.getControls().recordingSession;
				if (recordingSession != null) {
					// An active session gets a recording event before the controls close; with no
					// session only the dismissal happens.
					recordingSession.events.dispatch(new RecordingEvent(true, 4));
				}
				xappRecordingControlsDialogFragment.dismissControls();
				return Unit.INSTANCE;
			case 4:
				ComposerContext2 composerContext2 = (ComposerContext2) this.target;
				// Do not start recording when the hosting activity is already going away.
				for (Context context = composerContext2.context; context != null; context = ViewUtils2.getBaseContext(context)) {
					if (context instanceof Activity) {
						Activity activity = (Activity) context;
						if (activity.isFinishing() || activity.isDestroyed()) {
							return Unit.INSTANCE;
						}
						break;
					}
					// A context that is not a wrapper can't be unwrapped further, so the search
					// ends and the request is posted.
					if (!(context instanceof ContextWrapper)) {
						break;
					}
				}
				ComposerEventBus.post(composerContext2, RequestStartRecording.INSTANCE);
				return Unit.INSTANCE;
			default:
				// A read that returns the NullMarker sentinel comes back as a plain null.
				Object value = ((ValueSource) this.target).read();
				return value instanceof NullMarker ? null : value;
		}
	}
}
