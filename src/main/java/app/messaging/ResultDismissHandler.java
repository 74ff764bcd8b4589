/*
 * Reacts to a fragment result by closing its host, with the kind of host and the closing rule
 * picked by `mode`. Modes 0 and 1 close the host only when the reporting fragment is a
 * `FeedbackItem2` and the fragment manager no longer holds one. Modes 2, 3 and any other value
 * close it unconditionally.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.messaging.fxcal.cds.settings.FxCdsSettingsBaseActivity;

import java.util.Collection;
import java.util.List;

public final class ResultDismissHandler extends FragmentCallbacks {

    public final int mode;
    public final Object host;

    public ResultDismissHandler(Object host, int mode) {
        super();
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void onFragmentResult(Fragment fragment, FragmentHostManager fm) {
        // The host is cast differently per mode, so a host of the wrong type for its mode fails
        // with a `ClassCastException`.
        switch (mode) {
            case 0: {
                List children;
                Preconditions2.checkFragmentManager(fm);
                Preconditions2.checkFragment(fragment);
                children = RuntimeHelpers.getFragments(fm);
                int count = 0;
                // A `List` is always a `Collection`, so this test reduces to non-empty.
                if (!(children instanceof Collection) || !children.isEmpty()) {
                    for (Object obj : children) {
                        Preconditions2.checkChildFragment(obj);
                        if (obj instanceof FeedbackItem2) {
                            count++;
                            // The counter can only go negative by wrapping past
                            // `Integer.MAX_VALUE`, and the code throws instead of continuing.
                            if (count < 0) {
                                IterationGuard.throwIndexOverflow();
                                throw ExceptionFactory.createAndThrow();
                            }
                        }
                    }
                    if (fragment instanceof FeedbackItem2 && count == 0) {
                        AlphaMath.dismissHost(host);
                    } else {
                        return;
                    }
                } else {
                    // With no children, `count` stays 0, so the outcome matches the non-empty
                    // branch.
                    if (!(fragment instanceof FeedbackItem2) || count != 0) return;
                    AlphaMath.dismissHost(host);
                }
                return;
            }
            case 1: {
                List children;
                Preconditions2.checkFragmentManager(fm);
                Preconditions2.checkFragment(fragment);
                if (!(fragment instanceof FeedbackItem2)) {
                    return;
                }
                children = RuntimeHelpers.getFragments(fm);
                // With no children left, or none that is a `FeedbackItem2`, the activity finishes.
                if (children instanceof Collection && children.isEmpty()) {
                    ((FxCdsSettingsBaseActivity) host).finish();
                    return;
                } else {
                    for (Object obj : children) {
                        if (obj instanceof FeedbackItem2) {
                            return;
                        }
                    }
                    ((FxCdsSettingsBaseActivity) host).finish();
                    return;
                }
            }
            case 2:
            case 3:
                ((FbFragmentActivity) host).finish();
                return;
            // Registers this handler with the fragment host before finishing.
            default:
                ((FbFragmentActivity) host).getFragmentHost().registerFragmentCallbacks(this);
                ((FbFragmentActivity) host).finish();
                return;
        }
    }
}
