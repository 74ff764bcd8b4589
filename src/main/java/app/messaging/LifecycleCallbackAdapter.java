/*
 * Routes fragment lifecycle callbacks to one of several hosts, chosen by the kind number given at
 * construction; the target is cast to the type that kind expects. Each kind acts only in the
 * callbacks that name it. Kinds 0 and 1 finish an activity when its back stack empties after a
 * detach, and kind 6 finishes on any detach. Kind 3 cancels or schedules a delayed window
 * callback, kind 7 tracks the attached game fragment in bridge state, and kinds 2, 4 and 5 pass
 * attach or view creation on to the target.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.bloks.messenger.activity.MSGBloksActivity;
import com.facebook.messaging.wellbeing.spectra.activity.SpectraCreationActivity;
import com.facebook.orca.sheul.R;
import com.facebook.quicksilver.v2.InstantGamePlayerActivity;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

public final class LifecycleCallbackAdapter extends FragmentCallbacks {

    /**
     * Must match the type that the kind expects, or the cast fails when the callback runs.
     */
    public final Object target;
    /**
     * A value outside 0 to 7 makes every callback do nothing.
     */
    public final int kind;

    @NeverInline
    public LifecycleCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFragmentAttached(Context context, Fragment fragment, FragmentManager fm) {
        switch (this.kind) {
            case 2:
                BooleanUtils2.requireAllNonNull(fm, fragment, context);
                FragmentAction a = (FragmentAction) this.target;
                a.attachFragment(fragment);
                break;
            case 3:
                BooleanUtils2.requireAllNonNull(fm, fragment, context);
                SpectraCreationActivity t = (SpectraCreationActivity) this.target;
                // Attaching any fragment removes the callback posted by an earlier detach and
                // clears the field, so that callback does not run once a fragment is back.
                Runnable cb = t.pendingUiCallback;
                if (cb != null) {
                    Window window = t.getWindow();
                    if (window != null) {
                        View root = window.getDecorView();
                        if (root != null) {
                            root.removeCallbacks(cb);
                        }
                    }

                    t.pendingUiCallback = null;
                    break;
                }
                break;
            case 7:
                Preconditions2.requireNonNullArg(fragment, 1);
                // Only a GamePlayerController becomes the game fragment; the provider is then
                // marked active, a timeline event is logged and the change listener is called.
                if (fragment instanceof GamePlayerController) {
                    InstantGamePlayerActivity activity = (InstantGamePlayerActivity) this.target;
                    activity.gameFragment = fragment;
                    BridgeState state = activity.bridgeState;
                    // With no bridge state yet, the fragment is still recorded but no one is
                    // notified.
                    if (state != null) {
                        state.providerState.active = true;
                        state.addTimelineEvent("Fragment attached", null);
                        Function0 changeCb = state.changeListener;
                        if (changeCb != null) {
                            changeCb.invoke();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onFragmentDetached(Fragment fragment, FragmentManager fm) {
        int i = this.kind;
        if (i == 0) {
            Preconditions2.requireNonNull(fm);
            Preconditions2.requireNonNullParam(fragment);
            MSGBloksActivity activity = (MSGBloksActivity) this.target;
            // Example: a detach that leaves one entry on the back stack keeps the activity open;
            // with 0 left it finishes, unless it is already finishing.
            boolean empty = activity.getFragmentHost().getBackStackCount() == 0;
            if(empty) {
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        } else {
            if (i == 1) {
                Preconditions2.requireNonNull(fm);
                Preconditions2.requireNonNullParam(fragment);
                MSGBloksActivity activity = (MSGBloksActivity) this.target;
                boolean empty = activity.getFragmentHost().getBackStackCount() == 0;
                if(empty) {
                    if (!activity.isFinishing()) {
                        activity.finish();
                    }
                }
            } else if (i == 3) {
                Preconditions2.requireNonNull(fm);
                Preconditions2.requireNonNullParam(fragment);
                // Only a FeedbackItem2 detach reschedules: any earlier callback is removed, then a
                // new DelayedRemoveTask is posted on the decor view 300 ms out and stored so a
                // later attach or detach can cancel it.
                if (fragment instanceof FeedbackItem2) {
                    SpectraCreationActivity t = (SpectraCreationActivity) this.target;
                    Runnable cb = t.pendingUiCallback;
                    if (cb != null) {
                        Window window = t.getWindow();
                        if (window != null) {
                            View root = window.getDecorView();
                            if (root != null) {
                                root.removeCallbacks(cb);
                            }
                        }
                    }

                    Runnable newCb = new DelayedRemoveTask(t);
                    Window window2 = t.getWindow();
                    if (window2 != null) {
                        View root2 = window2.getDecorView();
                        if (root2 != null) {
                            root2.postDelayed(newCb, 300L);
                        }
                    }

                    t.pendingUiCallback = newCb;
                }
            } else if (i == 6) {
                // Any fragment detaching finishes this activity, with no null or back-stack
                // checks.
                FbFragmentActivity ctx = (FbFragmentActivity) this.target;
                ctx.finish();
            } else if (i == 7) {
                Preconditions2.requireNonNullParam(fragment);
                InstantGamePlayerActivity activity = (InstantGamePlayerActivity) this.target;
                // Only the fragment recorded on attach clears the state; detaching any other
                // fragment leaves the game fragment and the active flag as they are.
                boolean same = fragment == activity.gameFragment;
                if (same) {
                    activity.gameFragment = null;
                    BridgeState state = activity.bridgeState;
                    if (state != null) {
                        state.providerState.active = false;
                        state.addTimelineEvent("Fragment detached", null);

                        Function0 cb = state.changeListener;
                        if (cb != null) {
                            cb.invoke();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onFragmentViewCreated(View view, Fragment fragment, FragmentManager fm) {
        int i = this.kind;
        // Hands the created view and the fragment to the binder's static bind method.
        if (i == 4) {
            BooleanUtils2.requireAllNonNull(fm, fragment, view);
            FragmentBinder fb = (FragmentBinder) this.target;
            FragmentBinder.bindFragment(view, fragment, fb);
            return;
        } else if (i != 5) {
            return;
        }

        // Sets fixed images on two image views and, if the container exists, has the fragment's
        // state live data observed under the fragment's view lifecycle owner. A view lookup that
        // returns null skips its step.
        BooleanUtils2.requireAllNonNull(fm, fragment, view);
        ViewFragment frag = (ViewFragment) this.target;
        ImageView ivBarcode = (ImageView) view.findViewById(R.id.id_0x7f0b148f);
        if (ivBarcode != null) {
            ivBarcode.setImageResource(2132477921);
        }

        ImageView ivGraphics = (ImageView) view.findViewById(R.id.id_0x7f0b148e);
        if (ivGraphics != null) {
            ivGraphics.setImageResource(2132542419);
        }

        View container = view.findViewById(R.id.id_0x7f0b0bdc);
        if (container != null) {
            LiveData ld = ViewFragmentStates.getStateFlow(frag).liveData;
            androidx.lifecycle.LifecycleOwner owner = frag.getViewLifecycleOwner();
            LiveDataObserver.observeWith(owner, ld, container, frag, 11);
        }
    }
}
