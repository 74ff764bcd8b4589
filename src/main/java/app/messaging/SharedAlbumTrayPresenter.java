/*
 * Shows the shared album media tray dialog at most once per fragment manager and can log that it
 * was shown. The dialog's arguments carry the album args, a string-table key set to null and the
 * from_empty_album_list flag.
 */
package app.messaging;

import com.facebook.messaging.media.mediatraydialogfragment.SharedAlbumMediaTrayDialogFragment;
import com.facebook.messaging.sharedalbum.model.SharedAlbumArgs;

public abstract class SharedAlbumTrayPresenter {
    public static final void showMediaTray(FragmentHostManager fragmentManager, SharedAlbumArgs sharedAlbumArgs, boolean z, boolean z2) {
        Preconditions2.checkArg(fragmentManager, 2);
        // The provider is fetched up front, but the logger itself is requested from it only when
        // logging happens.
        ColorSchemeProvider2 provider = ColorSchemeProvider2.get(115257);
        BaseDialogFragment sharedAlbumMediaTrayDialogFragment = new SharedAlbumMediaTrayDialogFragment(0);
        ViewHelpers.setFragmentArguments(sharedAlbumMediaTrayDialogFragment, new Pair2[]{Pair2.of("shared_album_args", sharedAlbumArgs), Pair2.of(StringTable13.getStringByIndex(277), null), ArgChecker.pairOf("from_empty_album_list", z2)});
        // The tag lookup stops a second tray from stacking on one already showing; in that case
        // the new fragment is dropped and nothing is logged.
        if (fragmentManager.findFragmentByTag("SharedAlbumMediaTrayDialogFragment") == null) {
            sharedAlbumMediaTrayDialogFragment.show(fragmentManager, "SharedAlbumMediaTrayDialogFragment");
            // When z is true the dialog is shown but no shown event is logged for the album id.
            if (z) {
                return;
            }
            ((SharedAlbumLogger) provider.get()).logShown(fragmentManager, sharedAlbumArgs.albumId);
        }
    }
}
