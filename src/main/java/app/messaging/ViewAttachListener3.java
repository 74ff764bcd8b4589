package app.messaging;

import kotlinx.coroutines.Job;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.orca.sheul.R;

import java.util.Iterator;

/**
 * kind selects both the type of target and the behaviour. The target must be of the type its kind
 * expects.
 */
public final class ViewAttachListener3 implements View.OnAttachStateChangeListener {
    public final Object target;
    public final int kind;

    public ViewAttachListener3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        switch (kind) {
            // A missing session throws instead of binding.
            case 4: {
                ThreadViewAudioAttachmentView audioView = (ThreadViewAudioAttachmentView) this.target;
                FbUserSession session = audioView.fbUserSession;
                if (session == null) {
                    CoroutineUtils.throwMissingSession();
                    throw ExceptionFactory.createAndThrow();
                }
                audioView.bindSession(session);
                return;
            }
            case 5: {
                Preconditions2.checkParameterNotNull(view);
                // The layout listener is registered on this view's observer. Detach for kind 5
                // removes it from the same view.
                ViewTreeObserver observer = view.getViewTreeObserver();
                ViewTreeObserver.OnGlobalLayoutListener target = (ViewTreeObserver.OnGlobalLayoutListener) this.target;
                observer.addOnGlobalLayoutListener(target);
                return;
            }
            case 6: {
                Preconditions2.checkParameterNotNull(view);
                ContentLayoutTracker tracker = (ContentLayoutTracker) this.target;
                // The content view is looked up from the root, so it works from any view in the
                // window.
                View root = view.getRootView();
                tracker.contentView = root.findViewById(android.R.id.content);
                ViewTreeObserver observer = view.getViewTreeObserver();
                ViewTreeObserver.OnGlobalLayoutListener target = tracker.layoutListener;
                observer.addOnGlobalLayoutListener(target);
                // Updates once right away rather than waiting for the first layout pass.
                ContentLayoutTracker.update(tracker);
                return;
            }
            case 7: {
                WindowFocusTracker focus = (WindowFocusTracker) this.target;
                View focusedView = focus.anchorView;
                // Listeners go on the anchor view's observer, not on the attached view's.
                ViewTreeObserver observer = focusedView.getViewTreeObserver();
                observer.addOnWindowFocusChangeListener(focus.focusChangeListener);
                observer.addOnPreDrawListener(focus.preDrawListener);
                // The observer is stored so removal can use the same instance.
                focus.viewTreeObserver = observer;
                boolean hasFocus = focusedView.hasWindowFocus();
                focus.hasWindowFocus = hasFocus;
                // Redraws so the stored focus state shows immediately.
                focusedView.invalidate();
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        switch (kind) {
            // Only kinds 0 and 1 break out of the switch. They then unregister this listener.
            case 0: {
                GlobalLayoutTrackingView rtcView = (GlobalLayoutTrackingView) this.target;
                ViewTreeObserver currentObserver = rtcView.observer;
                if (currentObserver != null) {
                    // A dead ViewTreeObserver throws on removal, so the view's current one is used
                    // instead.
                    if (!currentObserver.isAlive()) {
                        rtcView.observer = view.getViewTreeObserver();
                    }
                    currentObserver = rtcView.observer;
                    ViewTreeObserver.OnGlobalLayoutListener listener = rtcView.layoutListener;
                    currentObserver.removeGlobalOnLayoutListener(listener);
                }
                break;
            }
            case 1: {
                GlobalLayoutTrackingPanel rtcView = (GlobalLayoutTrackingPanel) this.target;
                ViewTreeObserver currentObserver = rtcView.observer;
                if (currentObserver != null) {
                    if (!currentObserver.isAlive()) {
                        rtcView.observer = view.getViewTreeObserver();
                    }
                    currentObserver = rtcView.observer;
                    ViewTreeObserver.OnGlobalLayoutListener listener = rtcView.layoutListener;
                    currentObserver.removeGlobalOnLayoutListener(listener);
                }
                break;
            }
            case 2: {
                // Detach handling is skipped if any ancestor has that tag set to Boolean true.
                NestedScrollHost host = (NestedScrollHost) this.target;
                // Skip when any ancestor is tagged as keeping its children alive
                for (Iterator iterator = StringIterableFactory.generateSequence(host.getParent(), ParentAccessor.INSTANCE).iterator(); iterator.hasNext();) {
                    ViewParent parent = (ViewParent) iterator.next();
                    if (parent instanceof View) {
                        View parentView = (View) parent;
                        Preconditions2.checkParameterNotNull(parentView);
                        Object tagValue = parentView.getTag(R.id.id_0x7f0b09d0);
                        if (tagValue instanceof Boolean) {
                            Boolean bool = (Boolean) tagValue;
                            if (bool != null && bool) {
                                return;
                            }
                        }
                    }
                }
                host.onDetachedFromParents();
                return;
            }
            // One-shot: unregisters itself, then cancels the job.
            case 3:
                view.removeOnAttachStateChangeListener(this);
                Job job = (Job) this.target;
                job.cancel(null);
                return;

            // -1 clears the saved playback position.
            case 4:
                ((ThreadViewAudioAttachmentView) this.target).savedPosition = -1;
                return;

            case 5: {
                Preconditions2.checkParameterNotNull(view);
                ViewTreeObserver observer = view.getViewTreeObserver();
                ViewTreeObserver.OnGlobalLayoutListener target = (ViewTreeObserver.OnGlobalLayoutListener) this.target;
                observer.removeOnGlobalLayoutListener(target);
                return;
            }
            case 6: {
                Preconditions2.checkParameterNotNull(view);
                ContentLayoutTracker tracker = (ContentLayoutTracker) this.target;
                ViewTreeObserver observer = view.getViewTreeObserver();
                ViewTreeObserver.OnGlobalLayoutListener listener = tracker.layoutListener;
                observer.removeOnGlobalLayoutListener(listener);
                tracker.contentView = null;
                return;
            }
            // Any kind not handled above, kind 7 included, is treated as a WindowFocusTracker.
            default: {
                WindowFocusTracker focus = (WindowFocusTracker) this.target;
                WindowFocusTracker.removeObservers(focus);
                focus.attached = false;
                WindowFocusTracker.refresh(focus);
                return;
            }
        }
        view.removeOnAttachStateChangeListener(this);
    }

}
