package app.messaging;

import com.facebook.messaging.emoji.quickemojipicker.controller.QuickEmojiPickerController;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.maisa.nullstate.MaisaNullStateCreator;
import com.facebook.messaging.msys.thread.maisa.threading.emptythread.EmptyMaisaThreadProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * $t picks which controller field receives the captured value. Cases 0 to 11 return Unit, and case
 * 12 returns a thread key or null. The value is cast per case, so a value of the wrong type throws
 * ClassCastException.
 */
public final class EmojiPickerFieldSetter extends LambdaBase implements Function1 {
  public final int $t;
  public final Object value;

  public EmojiPickerFieldSetter(Object value, int t) {
    super(1);
    $t = t;
    this.value = value;
  }

  @Override
  public Object invoke(Object p1) {
    switch (this.$t) {
      case 0: {
        QuickEmojiPickerController controller = (QuickEmojiPickerController) p1;
        MessagingHelpers2.requireNonNull(controller);
        controller.onEmojiSelected = (Function1) value;
        break;
      }
      case 1: {
        QuickEmojiPickerController controller = (QuickEmojiPickerController) p1;
        MessagingHelpers2.requireNonNull(controller);
        controller.onMediaSelected = (SuspendFunction2) value;
        break;
      }
      case 2: {
        QuickEmojiPickerController controller = (QuickEmojiPickerController) p1;
        MessagingHelpers2.requireNonNull(controller);
        controller.keyboardHelper = (EmojiPickerCallback) value;
        break;
      }
      case 3: {
        QuickEmojiPickerController controller = (QuickEmojiPickerController) p1;
        MessagingHelpers2.requireNonNull(controller);
        controller.onOpen = (Function0) value;
        break;
      }
      case 4: {
        QuickEmojiPickerController controller = (QuickEmojiPickerController) p1;
        MessagingHelpers2.requireNonNull(controller);
        controller.onClose = (Function0) value;
        break;
      }
      case 5: {
        QuickEmojiPickerController controller = (QuickEmojiPickerController) p1;
        MessagingHelpers2.requireNonNull(controller);
        controller.onShow = (Function0) value;
        break;
      }
      case 6: {
        QuickEmojiPickerController controller = (QuickEmojiPickerController) p1;
        MessagingHelpers2.requireNonNull(controller);
        controller.onHide = (Function0) value;
        break;
      }
      case 7: {
        QuickEmojiPickerController controller = (QuickEmojiPickerController) p1;
        MessagingHelpers2.requireNonNull(controller);
        controller.onSearch = (Function1) value;
        break;
      }
      case 8: {
        QuickEmojiPickerController controller = (QuickEmojiPickerController) p1;
        MessagingHelpers2.requireNonNull(controller);
        controller.onTabChanged = (Function1) value;
        break;
      }
      case 9: {
        QuickEmojiPickerController controller = (QuickEmojiPickerController) p1;
        MessagingHelpers2.requireNonNull(controller);
        controller.onDismissed = (Function0) value;
        break;
      }
      case 10: {
        QuickEmojiPickerController controller = (QuickEmojiPickerController) p1;
        MessagingHelpers2.requireNonNull(controller);
        controller.onPreview = (Function1) value;
        break;
      }
      case 11: {
        QuickEmojiPickerController controller = (QuickEmojiPickerController) p1;
        MessagingHelpers2.requireNonNull(controller);
        // The ready callback is also set as the anchor view's click callback when an animator and
        // view exist. Otherwise only the controller field changes.
        Function0 function = controller.onReady = (Function0) value;
        VisibilityAnimator animator = controller.visibilityAnimator;
        if (animator != null) {
          EmojiPickerView pickerView = animator.anchorView;
          if (pickerView != null) {
            pickerView.onClickCallback = function;
          }
        }
        break;
      }
      // Case 12 treats the captured value as the creator and the argument as the request, then
      // looks up the matching empty thread key.
      case 12: {
        Request request = (Request) p1;
        MessagingHelpers2.requireNonNull(request);
        MaisaNullStateCreator creator = (MaisaNullStateCreator) value;
        java.util.Set helpTypes = MaisaNullStateCreator.assistantTypesWithHelp;
        EmptyMaisaThreadProvider provider = (EmptyMaisaThreadProvider) ServiceLocator.get(creator.userSession, 164327);
        ThreadKey key;
        // When this gate is on, the request is normalized first. A failed lookup is then reported
        // as a user engagement with no key before null is returned.
        if (ConfigGate.isEnabled(ConfigProviders.getConfig(creator.userSession), 72343840729872403L)) {
          // Unsupported or valueless requests fall back to the default request.
          if (!NullStateRequests.SUPPORTED.contains(request) || request.mValue == null) {
            request = Request.DEFAULT;
          }
          key = EmptyMaisaThreadProvider.findThreadKey(request, provider);
          if (key == null) {
            ((EngagementReporter) LoggingProviders.get(provider.engagementReporter)).report(request, null, EngagementType.USER_ENGAGED, 0L);
            return null;
          }
        } else {
          // When the gate is off, the request is used as given and a failed lookup returns null
          // without reporting.
          key = EmptyMaisaThreadProvider.findThreadKey(request, provider);
          if (key == null) {
            return null;
          }
        }
        return key;
      }
      default:
        return null;
    }
    return Unit.INSTANCE;
  }
}
