/*
 * The screen that previews an effect opened through a deep link on video, as
 * EffectPreviewFragmentHolder keeps it.
 */
package com.facebook.expression.deeplinking;

import androidx.fragment.app.Fragment;

public class EffectDeepLinkingVideoPreviewFragment extends Fragment {
}
