/*
 * Routes one gesture detector's callbacks by kind. For kind 0, target is a UriResolver and owner
 * an AiFileViewerActivity, and a tap on a resolved link opens it in the browser. For other kinds,
 * target is a SwipeState2 and owner a ChatHeadWindowManager: onDown captures the grab offset and
 * stops the head's springs, onScroll drags the head and drives the close spring, and onFling sends
 * the head into the close target or back to its stack slot. Only kind 1 gets the scroll and fling
 * handling; other non-zero kinds fall back to the default listener for those.
 */
package app.messaging;

import com.google.common.util.concurrent.SettableFuture;
import android.graphics.PointF;
import android.net.Uri;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.chatheads.view.ChatHeadCloseTargetView;
import com.facebook.messaging.aiagent.fileviewer.AiFileViewerActivity;
import com.facebook.messaging.browser.util.MessengerBrowserLauncher;
import com.facebook.messaging.chatheads.view.stacks.ChatHeadsFullView;

// Shared listener: kind 0 opens links in the AI file viewer, any other kind drags chat heads.
public final class ChatHeadsGestureListener extends GestureDetector.SimpleOnGestureListener {
   public final int kind;
   /**
    * Both are Object-typed and cast per kind in each callback, so a target or owner that does not
    * match its kind fails with ClassCastException on first use.
    */
   public final Object target;
   public final Object owner;

   public ChatHeadsGestureListener(Object target, Object owner, int kind) {
      this.kind = kind;
      this.target = target;
      this.owner = owner;
   }

   @Override
   public boolean onDown(MotionEvent event) {
      if (this.kind != 0) {
         Preconditions2.checkNotNullParameter(event, 0);
         SwipeState2 swipe = (SwipeState2)this.target;
         swipe.touchX = event.getX();
         float touchY = swipe.touchY = event.getY();
         AbstractAnimator animator = ((AnimatableChatHeadView)swipe.headView).animator;
         float touchX = swipe.touchX;
         Event xSpring = animator.xSpring;
         // The offset between the finger and the head's spring position keeps the head from
         // jumping under the finger: touch x 120 with the spring at 100 gives offsetX 20, which
         // onScroll subtracts later.
         swipe.offsetX = touchX - (float)xSpring.current.value;
         Event ySpring = animator.ySpring;
         swipe.offsetY = touchY - (float)ySpring.current.value;
         // Resetting the close spring and stopping the animator and both springs hands the head
         // fully to the finger; isDragging is cleared so the next scroll starts a new drag.
         Event closeSpring = swipe.closeSpring;
         closeSpring.setValue(0.0);
         closeSpring.stop();
         AbstractAnimator.cancel(animator);
         xSpring.stop();
         ySpring.stop();
         swipe.isDragging = false;
      } else {
         Preconditions2.checkNotNullParameter(event, 0);
         // A press that resolves to no URI is reported as unhandled.
         if (UriResolver.resolveUri(event, (UriResolver)this.target) == null) {
            return false;
         }
      }

      return true;
   }

   @Override
   public boolean onFling(MotionEvent downEvent, MotionEvent moveEvent, float velocityX, float velocityY) {
      if (1 - this.kind != 0) {
         return super.onFling(downEvent, moveEvent, velocityX, velocityY);
      }

      Preconditions2.checkNotNullParameter(moveEvent, 1);
      SwipeState2 swipe = (SwipeState2)this.target;
      // ALTERNATE marks a head already flung to the close target, so further flings are ignored.
      if (swipe.phase == LazyMode.ALTERNATE) {
         return false;
      }

      ChatHeadWindowManager manager = (ChatHeadWindowManager)this.owner;
      ChatHeadsFullView fullView = manager.fullView;
      if (fullView == null) {
         throw CollectionFactory.throwNullIllegalState();
      }

      ChatHeadCloseTargetView closeTarget = fullView.getCloseTargetView();
      // The manager decides from the release event and velocity whether this fling dismisses the
      // head.
      boolean dismissed = ChatHeadWindowManager.shouldDismissOnFling(moveEvent, manager, velocityX, velocityY);
      swipe.isDragging = false;
      if (dismissed) {
         FloatingHeadView headView = swipe.headView;
         // Detaching the touch and click listeners stops the dismissed head from reacting while it
         // flies to the target.
         headView.setOnTouchListener(null);
         headView.setOnClickListener(null);
         swipe.phase = LazyMode.ALTERNATE;
         ChatHeadWindowManager swipeManager = swipe.windowManager;
         ChatHeadsFullView swipeFullView = swipeManager.fullView;
         if (swipeFullView == null) {
            throw CollectionFactory.illegalState("Required value was null.");
         }

         ChatHeadCloseTargetView swipeCloseTarget = swipeFullView.getCloseTargetView();
         AbstractAnimator animator = ((AnimatableChatHeadView)headView).animator;
         // The fling target puts the head's center on the close target: x is the screen center
         // minus half the head width (screen 1080, head 160 gives 460), and y is the target's
         // center minus half the head height.
         float targetX = ChatHeadWindowManager.getScreenWidth(swipeManager) / 2.0F - swipeManager.headWidth / 2.0F;
         if (swipeCloseTarget == null) {
            throw CollectionFactory.illegalState("Required value was null.");
         }

         SettableFuture animation = animator.flingTo(targetX, ChatHeadUtils.getCenterY(swipeCloseTarget) - swipeManager.headHeight / 2.0F, velocityX, velocityY);
         animator.xSpring.snapping = true;
         animator.ySpring.snapping = true;
         animation.addListener(new AnimatorListener(swipeCloseTarget, swipe, swipeManager), DirectExecutor.INSTANCE);
         // The close target is shown if hidden and moved to its centered position so it is in
         // place when the head arrives.
         if (closeTarget != null) {
            if (!closeTarget.showing) {
               ChatHeadCloseTargetView.show(closeTarget);
            }

            ChatHeadCloseTargetView.animateTo(closeTarget, closeTarget.getWidth() / 2, ChatHeadUtils.getCenterY(closeTarget));
         }

         return true;
      }

      // A non-dismissing fling relaxes the close spring and hides the target before returning the
      // head to the stack.
      swipe.closeSpring.setEndValue(0.0);
      if (closeTarget != null) {
         closeTarget.hide();
      }

      ChatHeadType headType = swipe.headType;
      ChatHeadWindowManager swipeManager = swipe.windowManager;
      ChatHeadItems items = swipeManager.chatHeadItems;
      // The head's slot is the number of stack entries, list items plus each non-null extra head,
      // and one further slot for a montage head when the manager has one: 3 items and a primary
      // extra give slot 4, or 5 for the montage head.
      int size;
      if (items != null) {
         size = items.getItems().size();
      } else {
         size = 0;
      }

      if (swipeManager.primaryExtraHead != null) {
         size++;
      }

      if (swipeManager.secondaryExtraHead != null) {
         size++;
      }

      if (swipeManager.tertiaryExtraHead != null) {
         size++;
      }

      int index = headType == ChatHeadType.MONTAGE && swipeManager.montageHead != null ? size + 1 : size;
      PointF position = ChatHeadWindowManager.getStackLayout(manager).getHeadPosition(index);
      ((AnimatableChatHeadView)swipe.headView).animator.flingTo(position.x, position.y, velocityX, velocityY);
      ChatHeadWindowManager.onHeadReleased(manager);
      return true;
   }

   @Override
   public boolean onScroll(MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY) {
      if (1 - this.kind != 0) {
         return super.onScroll(downEvent, moveEvent, distanceX, distanceY);
      } else {
         Preconditions2.checkNotNullParameter(moveEvent, 1);
         SwipeState2 swipe = (SwipeState2)this.target;
         swipe.touchX = moveEvent.getX();
         swipe.touchY = moveEvent.getY();
         ChatHeadWindowManager manager = (ChatHeadWindowManager)this.owner;
         ChatHeadsFullView fullView = manager.fullView;
         if (fullView == null) {
            throw CollectionFactory.throwNullIllegalState();
         } else {
            ChatHeadCloseTargetView closeTarget = fullView.getCloseTargetView();
            // The first scroll of a gesture starts the drag: it sets hasDragged, notifies the
            // manager and registers a CloseListener for this swipe on the close target.
            if (!swipe.isDragging) {
               swipe.isDragging = true;
               swipe.hasDragged = true;
               ChatHeadWindowManager.onHeadDragStarted(manager);
               if (closeTarget != null) {
                  CloseListener listener = new CloseListener(swipe);
                  closeTarget.closeListener = listener;
               }
            }

            // The head center follows the finger minus the grab offset plus half the head size:
            // touch x 200, offset 20 and head width 160 give 260.
            float centerX = swipe.touchX - swipe.offsetX + manager.headWidth / 2.0F;
            float centerY = swipe.touchY - swipe.offsetY + manager.headHeight / 2.0F;
            if (closeTarget != null) {
               Event closeSpring;
               double endValue;
               closeTarget.trackPosition(centerX, centerY);
               // Inside the close target the close spring switches to the snap config and runs
               // toward 1; outside it, or with no target, it uses the drag config and returns to
               // 0.
               if (closeTarget.isWithinTarget(centerX, centerY)) {
                  closeSpring = swipe.closeSpring;
                  closeSpring.setConfig(ChatHeadWindowManager.SNAP_SPRING_CONFIG);
                  endValue = 1.0;
               } else {
                  closeSpring = swipe.closeSpring;
                  closeSpring.setConfig(ChatHeadWindowManager.DRAG_SPRING_CONFIG);
                  endValue = 0.0;
               }

               closeSpring.setEndValue(endValue);
            } else {
               Event closeSpring = swipe.closeSpring;
               closeSpring.setConfig(ChatHeadWindowManager.DRAG_SPRING_CONFIG);
               closeSpring.setEndValue(0.0);
            }

            SwipeState2.updatePosition(swipe);
            return true;
         }
      }
   }

   @Override
   public boolean onSingleTapUp(MotionEvent event) {
      if (this.kind != 0) {
         // For a chat head a tap is never reported as handled here; it only hides the close
         // target.
         ChatHeadWindowManager manager = (ChatHeadWindowManager)this.owner;
         ChatHeadsFullView fullView = manager.fullView;
         if (fullView == null) {
            throw CollectionFactory.throwNullIllegalState();
         } else {
            ChatHeadCloseTargetView closeTarget = fullView.getCloseTargetView();
            if (closeTarget != null) {
               closeTarget.hide();
            }

            return false;
         }
      } else {
         Preconditions2.checkNotNullParameter(event, 0);
         UriResolver resolver = (UriResolver)this.target;
         // The URI is resolved again at the tap position rather than reused from onDown.
         Uri uri = UriResolver.resolveUri(event, resolver);
         boolean handled;
         if (uri != null) {
            AiFileViewerActivity activity = (AiFileViewerActivity)this.owner;
            MessengerBrowserLauncher launcher = UiHelpers.getBrowserLauncher();
            FbUserSession session = activity.userSession;
            // A missing session on the activity throws instead of opening the browser.
            if (session == null) {
               CoroutineUtils.reportUninitializedProperty();
               throw ExceptionFactory.createAndThrow();
            }

            launcher.openBrowserSimple(activity, uri, session, EntryPoint7.MESSENGER_META_AI_RESPONSE, LaunchOptions.DEFAULT);
            handled = true;
         } else {
            handled = false;
         }

         return handled;
      }
   }
}
