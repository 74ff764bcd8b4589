/*
 * Chooses by kind among three deferred actions that take an owner and two strings. One logs an ad
 * event with the first string as its value and the second as an optional numeric ad id. Another
 * switches the quick emoji picker to a category when the key still matches, and the fallback
 * passes both strings to a camera session's event listener.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.messaging.emoji.quickemojipicker.controller.QuickEmojiPickerController;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PollSubmitAction extends LambdaBase implements Function0 {
	public final int kind;
	public final Object owner;
	public final String eventValue;
	public final String adId;

	public PollSubmitAction(String str, String str2, int i, Object obj) {
		this.kind = i;
		this.owner = obj;
		this.eventValue = str;
		this.adId = str2;
		super(0);
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				AdEventLogger adEventLogger = ((PollSubmitHost) this.owner).logger;
				String str = this.eventValue;
				String str2 = this.adId;
				Preconditions2.checkNotNull(str);
				Preconditions2.checkNotNullParam(str2);
				// Session setup runs before the event is created and checked for sampling.
				AdEventLogger.ensureSession(adEventLogger);
				AnalyticsEvent2 event = adEventLogger.loggerFactory.createEvent(EventNames.get(317));
				// An unsampled event skips payload building and nothing is logged.
				if (event.isSampled()) {
					LogParams2 payload = new EventPayload(0);
					Long adIdValue = LongParser.toLongOrNull(str2);
					// An ad id that doesn't parse as a long is left out of the payload instead of
					// failing.
					if (adIdValue != null) {
						payload.putLong("ad_id", adIdValue);
					}
					payload.putString(StringTable10.get(205), str);
					event.addString("session_id", adEventLogger.sessionId);
					PollQuestionHelper.attachProduct(ProductType2.DEFAULT, event);
					event.addPayload(payload, "event_payload");
					event.log();
				}
				return Unit.INSTANCE;
			case 1:
				QuickEmojiPickerController quickEmojiPickerController = (QuickEmojiPickerController) this.owner;
				List list = QuickEmojiPickerController.DEFAULT_ITEMS;
				// The update runs only while the picker is showing and not closing and the stored
				// key equals the second string; any other case returns false with no change.
				if (!quickEmojiPickerController.closing && QuickEmojiPickerController.isShowing(quickEmojiPickerController) && Preconditions2.areEqual(this.adId, quickEmojiPickerController.activeKey)) {
					// Scroll back to the top only when the shown category changes.
					if (quickEmojiPickerController.mode != LazyMode.COMPLETED || !Preconditions2.areEqual(this.eventValue, quickEmojiPickerController.activeCategory)) {
						VisibilityAnimator visibilityAnimator = quickEmojiPickerController.pickerView;
						if (visibilityAnimator != null) {
							RecyclerView recyclerView = visibilityAnimator.recyclerView;
							if (recyclerView != null) {
								recyclerView.scrollToPosition(0);
							}
						}
					}
					// Mode and category are stored only after the scroll check, which compares
					// against the previous values.
					quickEmojiPickerController.mode = LazyMode.COMPLETED;
					quickEmojiPickerController.activeCategory = this.eventValue;
					VisibilityAnimator visibilityAnimator2 = quickEmojiPickerController.pickerView;
					if (visibilityAnimator2 != null) {
						AdapterHelpers.notifyChanged(visibilityAnimator2.contentView);
					}
					QuickEmojiPickerController.updateContent(quickEmojiPickerController);
					return CollectionFactory.booleanTrue();
				}
				return false;
			default:
				((CameraSessionCallbacks) this.owner).eventListener.onEvent(this.eventValue, this.adId);
				return Unit.INSTANCE;
		}
	}
}
