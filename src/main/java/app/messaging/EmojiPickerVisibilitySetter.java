package app.messaging;

import android.view.View;
import android.view.ViewParent;

import com.facebook.messaging.emoji.quickemojipicker.controller.QuickEmojiPickerController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * $t 0 shows or hides the picker anchor, $t 1 returns the captured flag, and any other value
 * returns null.
 */
public final class EmojiPickerVisibilitySetter extends LambdaBase implements Function1 {
  public final int $t;
  public final boolean visible;

  public EmojiPickerVisibilitySetter(boolean visible, int t) {
    super(1);
    $t = t;
    this.visible = visible;
  }

  @Override
  public Object invoke(Object p1) {
    switch (this.$t) {
      case 0: {
        QuickEmojiPickerController controller = (QuickEmojiPickerController) p1;
        MessagingHelpers2.requireNonNull(controller);
        int shown = visible ? 1 : 0;
        VisibilityAnimator animator = controller.visibilityAnimator;
        // With no animator or no anchor view, nothing changes.
        if (animator != null) {
          View anchorView = animator.anchorView;
          if (anchorView != null) {
            ViewParent parent = anchorView.getParent();
            View parentView;
            if (parent instanceof View) {
              parentView = (View) parent;
            } else {
              parentView = null;
            }
            int visibleState = 0;
            if (parentView != null) {
              parentView.setVisibility(ExecutorHolder4.toVisibility(shown));
            }
            // 8 is View.GONE when hidden and 0 is View.VISIBLE when shown. The layout is refreshed
            // only after showing.
            anchorView.setVisibility(shown == 0 ? 8 : visibleState);
            if (shown != 0) {
              QuickEmojiPickerController.refreshLayout(controller);
            }
          }
        }
        return Unit.INSTANCE;
      }
      case 1:
        return visible;
      default:
        return null;
    }
  }
}
