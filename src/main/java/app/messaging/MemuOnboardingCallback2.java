/*
 * Handles the result of a member-list request for one of three targets. The target is chosen by
 * kind: 0 for a LikenessSettingsFragment, 1 for a MemuSettingFragment, and any other value for a
 * SettingsHolder4. onSuccess turns every member of the result into a TextEntry and passes them as
 * an immutable list to the target's MemuViewModel through applyState. It then looks up a
 * ProgressController2 and sets it loading. onError logs the failure under a tag for each kind and,
 * for kind 0, also clears the fragment's loading flag. kind and target are fixed at construction,
 * so the runtime type of target must match its kind or the casts throw.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import kotlinx.collections.immutable.ExtensionsKt;
import com.facebook.messaging.aibot.memu.fragment.MemuSettingFragment;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MemuOnboardingCallback2 implements ResultCallback2 {
    /**
     * Picks the branch in both onSuccess and onError, so target must have the type that branch
     * casts it to.
     */
    public final int kind;
    public final Object target;

    public MemuOnboardingCallback2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Consumes exactly one element from iterator, so callers must check hasNext first. The element
     * must be a MEmuExtendedCaptureImage or the cast throws. Its id and uri go into a new
     * TextEntry with false as the third argument.
     */
    public static void addEntry(AbstractCollection collection, Iterator iterator) {
        MEmuExtendedCaptureImage image = (MEmuExtendedCaptureImage) iterator.next();
        String id = image.id;
        String uri = image.uri;
        collection.add(new TextEntry2(id, uri, false));
    }

    @Override
    public void onError(Throwable e) {
        Object[] args;
        String tag;
        switch (kind) {
            case 0: {
                ((LikenessSettingsFragment) target).loading = false;
                String message;
                // A null throwable, or one with no message, is logged as the text "null", so the
                // format argument is never missing.
                if (e == null || (message = e.getMessage()) == null) {
                    message = "null";
                }
                args = new Object[]{message};
                tag = "LikenessSettingsFragment";
                break;
            }
            case 1: {
                String message;
                if (e == null || (message = e.getMessage()) == null) {
                    message = "null";
                }
                args = new Object[]{message};
                tag = "MemuSettingFragment";
                break;
            }
            // Any other kind returns here without logging anything.
            default: {
                if (e != null) {
                    e.getMessage();
                }
                return;
            }
        }
        // Reached only for kinds 0 and 1, which are the only branches that set tag and args.
        Logger4.logError(tag, "launchMEmuOnboarding failed with error %s", args);
    }

    @Override
    public void onSuccess(Object o) {
        int kind = this.kind;
        MemberListResult result = (MemberListResult) o;
        ProgressController2 progress;
        LazyValue4 lazyValue;
        switch (kind) {
            case 0: {
                // A null result fails here, before the fragment or its view model is touched.
                Preconditions2.requireNonNull(result, 0);
                LikenessSettingsFragment likenessFragment = (LikenessSettingsFragment) target;
                // Clearing loading here and in onError means the flag ends false whichever way the
                // request finishes.
                likenessFragment.loading = false;
                MemuViewModel viewModel = LikenessSettingsFragment.obtainViewModel(likenessFragment);
                List list = result.members;
                ArrayList entries = ListCopier.copyList(list);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    // Each member of result.members is appended to entries as one TextEntry, in
                    // list order.
                    addEntry(entries, iterator);
                }
                ImmutableList items = ExtensionsKt.toImmutableList(entries);
                // Both fragment branches pass true as the second applyState argument, while the
                // holder branch passes null. The last two flags are true in all three branches.
                MemuViewModel.applyState(viewModel, true, items, true, true);
                progress = (ProgressController2) ServiceLocator3.getService(82271);
                // Runs after the view model already holds the new entries.
                LikenessSettingsFragment.onDataLoaded(likenessFragment);
                break;
            }
            case 1: {
                Preconditions2.requireNonNull(result, 0);
                MemuSettingFragment fragment = (MemuSettingFragment) target;
                MemuViewModel viewModel = ArgChecker.viewModelOf(fragment);
                List list = result.members;
                ArrayList entries = ListCopier.copyList(list);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    addEntry(entries, iterator);
                }
                ImmutableList items = ExtensionsKt.toImmutableList(entries);
                MemuViewModel.applyState(viewModel, true, items, true, true);
                progress = (ProgressController2) ServiceLocator3.getService(82271);
                lazyValue = fragment.userSessionLazy;
                lazyValue.getValue();
                break;
            }
            default: {
                Preconditions2.requireNonNull(result, 0);
                SettingsHolder4 holder = (SettingsHolder4) target;
                MemuViewModel value = (MemuViewModel) holder.viewModelLazy.getValue();
                List list = result.members;
                ArrayList entries = ListCopier.copyList(list);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    addEntry(entries, iterator);
                }
                // The holder gets its view model from its own lazy value rather than from a static
                // helper.
                MemuViewModel.applyState(value, null, ExtensionsKt.toImmutableList(entries), true, true);
                progress = (ProgressController2) ServiceLocator3.getService(82271);
                lazyValue = holder.userSessionLazy;
                lazyValue.getValue();
                break;
            }
        }
        // Every success branch assigns progress before breaking, so this call runs exactly once
        // per result.
        progress.setLoading(true);
    }
}
