package com.facebook.messaging.media.viewer.fragment.mediaview;

import androidx.fragment.app.Fragment;

/**
 * The full-screen media viewer: shows a thread's photos and videos one page at a time.
 */
public class MediaViewFragment extends Fragment {
}
