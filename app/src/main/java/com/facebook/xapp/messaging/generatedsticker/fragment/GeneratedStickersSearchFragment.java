/*
 * The screen that searches generated stickers; GeneratedStickersSearchHolder keeps one.
 */
package com.facebook.xapp.messaging.generatedsticker.fragment;

import androidx.fragment.app.Fragment;

public class GeneratedStickersSearchFragment extends Fragment {
}
