/*
 * Immutable pair of a thread key and the thread settings holder, which is stored in the field
 * named viewModel.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadKeyHolder6 {
    public final ThreadSettingsHolder viewModel;
    public final ThreadKey threadKey;

    public ThreadKeyHolder6(ThreadKey threadKey, ThreadSettingsHolder settingsHolder) {
        this.viewModel = settingsHolder;
        this.threadKey = threadKey;
    }
}
