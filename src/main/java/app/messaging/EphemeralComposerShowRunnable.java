/*
 * Shows the owner's composer fragment after applying the theme from its provider, then refreshes
 * the media viewer controls if a delegate holder is set.
 */
package app.messaging;

public final class EphemeralComposerShowRunnable implements Runnable {
    public static final String __redex_internal_original_name = "EphemeralMediaViewerComposerController$showComposerFragment$1";
    public final ControlsHolder owner;

    public EphemeralComposerShowRunnable(ControlsHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ComposeFragment composer = owner.composerFragment;
        // A missing composer fragment is a state error, so the helper's exception is thrown rather
        // than skipping the show.
        if (composer == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        composer.setTheme((ThemeDefaults) ServiceLocator7.getValue(owner.themeProvider));
        // The field is read again after setTheme and checked non-null before show is called on it.
        ComposeFragment shownComposer = owner.composerFragment;
        Preconditions2.requireNonNull(shownComposer);
        shownComposer.show();
        DelegateHolder holder = owner.holder;
        if (holder != null) {
            MediaViewerDelegate.refreshControls(holder.delegate);
        }
    }
}
