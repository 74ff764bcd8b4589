/*
 * Opens the Quicksnap archive card viewer. It logs the entry point through a service looked up
 * from the session, then packs the entry point, start index, archive id, fetch flag and optional
 * viewer session id into fragment arguments. Next it copies the list and any explicit id onto the
 * fragment's fields, dismisses a viewer already registered under the shared tag and commits the
 * new fragment. The launcher's fragmentManager must be set before the call, or reading it throws
 * NullPointerException.
 */
package app.messaging;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.quicksnap.consumption.archive.cardviewer.MsgrQuicksnapArchiveCardLazyListFragment;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;

import java.util.List;

/**
 * Static launcher for the Quicksnap archive viewer.
 */
public final class QuicksnapArchiveLauncher {
  public FragmentManager fragmentManager;

  public static final void openArchiveViewer(
      EntryPointType eventConstant,
      FbUserSession session,
      QuicksnapArchiveLauncher launcher,
      String archiveId,
      String viewerSessionId,
      List archives,
      int initialIndex,
      boolean fetchFromServer) {
    Annotator logger = (Annotator) ServiceLocator.getService(session, 163882);
    logger.logEvent(eventConstant.mValue);

    MsgrQuicksnapArchiveCardLazyListFragment fragment = new MsgrQuicksnapArchiveCardLazyListFragment();
    Bundle args = CollectionFactory.newBundle();
    ViewHelpers4.putEnumName(args, eventConstant, "arg_entrypoint");
    args.putInt("arg_initial_archive_index", initialIndex);
    // Without an explicit id, fall back to the archive at the initial index.
    String selectedArchiveId = archiveId;
    // If archives is null, or the lookup yields no archive, arg_archive_id is still written,
    // holding null.
    if (archiveId == null) {
      selectedArchiveId = null;
      if (archives != null) {
        MsgrQuicksnapArchive archive =
            (MsgrQuicksnapArchive) ClassLoaderFactory5.getNullTermHandle(archives, initialIndex);
        if (archive != null) {
          selectedArchiveId = archive.clientMutationId;
        }
      }
    }
    args.putString("arg_archive_id", selectedArchiveId);
    args.putBoolean("arg_fetch_from_server", fetchFromServer);
    // The viewer_session_id key is added only when an id is given, unlike arg_archive_id, which is
    // always written.
    if (viewerSessionId != null) {
      args.putString("viewer_session_id", viewerSessionId);
    }
    fragment.setArguments(args);

    if (archives != null) {
      fragment.archives = archives;
    }

    // Only an explicit id reaches this field; a fallback id derived from the list goes into the
    // arguments alone.
    if (archiveId != null) {
      fragment.archiveId = archiveId;
    }

    fragment.initialIndex = initialIndex;
    fragment.fetchFromServer = fetchFromServer;

    FragmentManager fm = launcher.fragmentManager;
    String tag = StringTable3.lookupString(108);
    Fragment existing = fm.findFragmentByTag(tag);
    // A fragment already under the tag is cast to BaseFragment3 and dismissed before the commit; a
    // fragment of another type there makes the cast throw ClassCastException.
    if (existing != null) {
      BaseFragment3 dismissable = (BaseFragment3) existing;
      dismissable.dismissFragment();
    }

    AudienceStoreAccessor.commitFragment(fragment, fm, tag);
  }
}
