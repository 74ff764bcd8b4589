/*
 * Runnable that shows the swipe nux hint when the session allows it. It sets the label text, makes
 * the label visible, adds the nux draw listener and announces the text for accessibility. It then
 * plays a fade-in, hold and fade-out sequence, stored in nuxAnimator. The raised nuxShowCount is
 * handed to the end listener.
 */
package app.messaging;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public final class ShowNuxTask implements Runnable {
    public static final String __redex_internal_original_name = "MsgrQuicksnapSwipeFilterController$showNux$1";
    public final SwipeSession session;

    public ShowNuxTask(SwipeSession swipeSession) {
        this.session = swipeSession;
    }

    @Override
    public final void run() {
        SwipeSession swipeSession = this.session;
        TextView textView = swipeSession.labelView;
        // Skips if the label is already visible (0 is View.VISIBLE), the nux was dismissed, or a
        // nux animator already exists, so repeated posts never stack animations.
        if (textView.getVisibility() != 0 && !swipeSession.nuxDismissed && swipeSession.nuxAnimator == null) {
            View view = swipeSession.containerView;
            // A width of 0 means the container is not laid out yet; the host must also be enabled,
            // and both canShowNux and nuxGate must allow it.
            if (view.getWidth() > 0 && swipeSession.host.isEnabled() && SwipeSession.canShowNux(swipeSession) && RuntimeHelpers.isTrue(swipeSession.nuxGate)) {
                // The count rises before anything is shown, so it counts started showings, not
                // finished ones.
                int i = swipeSession.nuxShowCount + 1;
                swipeSession.nuxShowCount = i;
                String string = view.getContext().getString(2132035163);
                ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 0.2f);
                ofFloat.setDuration(600);
                AnimatorUpdateDispatcher3.addUpdateListener(ofFloat, swipeSession, 15);
                // The hold length comes from nuxHoldDuration and is floored at 0, because
                // ValueAnimator.setDuration throws on a negative value.
                long max = Math.max(0, MessagingUtils2.invokeAsLong(swipeSession.nuxHoldDuration));
                Animator[] animatorArr = new Animator[3];
                animatorArr[0] = ofFloat;
                // Animating from 0.2 to 0.2 holds the value steady; the total is 600 ms in, the
                // hold, then 600 ms out.
                ValueAnimator ofFloat2 = ValueAnimator.ofFloat(0.2f, 0.2f);
                animatorArr[1] = ofFloat2;
                ofFloat2.setDuration(max);
                AnimatorUpdateDispatcher3.addUpdateListener(ofFloat2, swipeSession, 15);
                ValueAnimator createFloatAnimator = AudienceStoreAccessor.createFloatAnimator(0.2f, 0.0f);
                animatorArr[2] = createFloatAnimator;
                createFloatAnimator.setDuration(600L);
                AnimatorUpdateDispatcher3.addUpdateListener(createFloatAnimator, swipeSession, 15);
                // Any pending hide of the label is cancelled first, so it cannot hide the nux text
                // mid-animation.
                textView.removeCallbacks(swipeSession.hideLabelRunnable);
                textView.setText(string);
                textView.setVisibility(0);
                ViewTreeObserver viewTreeObserver = textView.getViewTreeObserver();
                viewTreeObserver.addOnDrawListener(swipeSession.nuxDrawListener);
                // Kept so ClearNuxDrawListenerTask removes the listener from this same observer.
                swipeSession.nuxViewTreeObserver = viewTreeObserver;
                view.announceForAccessibility(string);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playSequentially(animatorArr);
                // The end listener gets the session and this showing's count i.
                animatorSet.addListener(new AnimationEndListener(swipeSession, i, 3));
                swipeSession.nuxAnimator = animatorSet;
                AnimatorStarter.start(animatorSet);
            }
        }
    }
}
