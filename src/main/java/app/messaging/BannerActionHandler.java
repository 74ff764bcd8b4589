package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.messaging.extensions.common.ExtensionParams;
import com.facebook.messaging.model.threadkey.ThreadKey;

/**
 * What a thread view's banners and plugins act through: the host that opens the composer, an
 * extension or another thread, and refreshes the banner after an action.
 */
public interface BannerActionHandler {

    Fragment getFragment();

    void openComposer(ExtensionParams params);

    void openExtension(ExtensionParams params);

    void openThreadView(ThreadKey threadKey, ThreadViewMode mode);

    void onPrimaryAction();

    void onSecondaryAction();

    void refresh();
}
