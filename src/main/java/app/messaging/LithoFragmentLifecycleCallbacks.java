/*
 * Maps fragment lifecycle callbacks onto a SectionsHelper. Pause and resume map directly,
 * activation starts the helper and deactivation stops it. When the view is created and the helper
 * is ready, visible and has a logging configuration with a non-empty A03, a sections event is
 * logged with the view's context. User-visible-hint changes push a visibility mode to the helper
 * only when its component tree and that tree's A0r are both present.
 */
package app.messaging;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.litho.ComponentTree;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

public final class LithoFragmentLifecycleCallbacks extends FragmentCallbacks {
    public final SectionsHelper sectionsHelper;

    public LithoFragmentLifecycleCallbacks(final SectionsHelper sectionsHelper) {
        this.sectionsHelper = sectionsHelper;
    }

    @Override
    public void onFragmentViewCreated(final Bundle savedInstanceState, final View view, final Fragment fragment) {
        final SectionsHelper sectionsHelper = this.sectionsHelper;
        final Context context = view.getContext();
        final LoggingConfiguration loggingConfiguration = sectionsHelper.loggingConfiguration;
        // All three conditions are needed; a missing configuration, or a helper that is not ready
        // or not visible, logs nothing.
        if ((sectionsHelper.isReady && sectionsHelper.isVisible) && loggingConfiguration != null) {
            if (TextUtils.isEmpty(loggingConfiguration.A03)) {
                return;
            }
            SectionsHelper.logSectionsEvent(context, loggingConfiguration, sectionsHelper, true);
        }
    }

    @Override
    public void onFragmentPaused(final Fragment fragment) {
        this.sectionsHelper.pause();
    }

    @Override
    public void onFragmentResumed(final Fragment fragment) {
        this.sectionsHelper.resume();
    }

    @Override
    public void onFragmentActivated(final Fragment fragment) {
        this.sectionsHelper.start();
    }

    @Override
    public void onFragmentDeactivated(final Fragment fragment) {
        this.sectionsHelper.stop();
    }

    @Override
    public void onFragmentSetUserVisibleHint(final Fragment fragment, final boolean isVisible, final boolean isVisibleToUser) {
        final SectionsHelper sectionsHelper = this.sectionsHelper;
        final ComponentTree tree;
        // Without a built tree whose A0r is set, hints are dropped rather than queued.
        if ((tree = sectionsHelper.treeHolder.tree) != null && tree.A0r != null) {
            // The cases are: visible and visible-to-user does nothing; visible only sets VISIBLE;
            // visible-to-user only sets HIDDEN; neither does nothing.
            if (isVisible) {
                if (isVisibleToUser) {
                    return;
                }
                SectionsHelper.updateVisibility(sectionsHelper, LazyMode.VISIBLE);
            }
            else if (isVisibleToUser) {
                SectionsHelper.updateVisibility(sectionsHelper, LazyMode.HIDDEN);
            }
        }
    }
}
