/*
 * Fragment lifecycle callbacks doing one of two jobs by type: type 1 records the class of each
 * created fragment in the registry tracker. Type 0 schedules a delayed leak check for each
 * fragment whose view is created, but only while the memory leak fixer is enabled.
 */
package app.messaging;

import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.facebook.fixie.fixes.memory.leak.MemoryLeakFixer;

import redex.$StoreFenceHelper;
import androidx.fragment.app.FragmentManager;

public final class FragmentLeakCallbacks extends FragmentCallbacks {
    public final int type;
    public final Object target;

    public FragmentLeakCallbacks(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onFragmentCreated(Bundle bundle, Fragment fragment) {
        if (this.type == 1) {
            FragmentRegistry.tracker.track(fragment.getClass());
        }
    }

    @Override
    public final void onFragmentViewCreated(Fragment fragment, FragmentManager fragmentManager) {
        if (this.type != 0) {
            return;
        }
        // The handler, aggressive flag and reporter are copied into a new LeakCheckRunnable for
        // each fragment, which is posted after delayMs.
        MemoryLeakFixer memoryLeakFixer = (MemoryLeakFixer) this.target;
        if (memoryLeakFixer.enabled) {
            Handler handler = memoryLeakFixer.handler;
            boolean z = memoryLeakFixer.aggressive;
            LeakReporter reporter = memoryLeakFixer.reporter;
            LeakCheckRunnable check = new LeakCheckRunnable();
            check.fragmentReference = CoroutineUtils.weakReferenceOf(fragment);
            check.reporter = reporter;
            check.aggressive = z;
            // The volatile write comes after the runnable's fields are filled and before the post,
            // acting as a store barrier for those fields.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            handler.postDelayed(check, memoryLeakFixer.delayMs);
        }
    }
}
