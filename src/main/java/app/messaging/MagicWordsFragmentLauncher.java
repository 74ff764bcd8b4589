/*
 * Opens the magic-words screen. It packs the thread key, the entry point, an empty prefilled word
 * and a visible title bar into the arguments, then hands a new fragment to the content view
 * manager under a fixed tag.
 */
package app.messaging;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.messaging.model.threadkey.ThreadKey;

public abstract class MagicWordsFragmentLauncher {
    public static final void openMagicWordsFragment(ContentViewManager2 contentViewManager2, ThreadKey threadKey, String str) {
        NullChecks.checkNotNullArgument(threadKey);
        Bundle bundleThreadKey = MessagingHelpers.bundleThreadKey(threadKey);
        bundleThreadKey.putString("entry_point_key", str);
        bundleThreadKey.putParcelable("prefilled_magic_word_key", null);
        bundleThreadKey.putBoolean("hide_title_bar", false);
        Fragment fragment = new MagicWordsFragment();
        fragment.setArguments(bundleThreadKey);
        contentViewManager2.showFragment(fragment, LazyMode.TYPE_SHOPPING_LIST, "magic_words_fragment_tag");
    }
}
