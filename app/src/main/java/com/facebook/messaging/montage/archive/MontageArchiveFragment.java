/*
 * The screen of a user's montage archive: whether the archive is on for the user, whether more
 * of it is loading, and the tag its soft errors go under.
 */
package com.facebook.messaging.montage.archive;

import androidx.fragment.app.Fragment;

public class MontageArchiveFragment extends Fragment {
    public final String logTag = "MontageArchiveFragment";
    public boolean isArchiveEnabled;
    public boolean isLoadingMore;
}
