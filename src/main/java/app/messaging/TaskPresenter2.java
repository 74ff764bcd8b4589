/*
 * Shows a BrowserTaskPresentation and checks whether one is presented, plus an active check and a
 * String-with-flag check.
 */
package app.messaging;

import com.meta.hatch.model.BrowserTaskPresentation;

public interface TaskPresenter2 {
    boolean checkTaskActive();

    boolean checkTaskFlag(String str, boolean z);

    boolean checkTaskPresented(BrowserTaskPresentation browserTaskPresentation);

    void showTask(BrowserTaskPresentation browserTaskPresentation);
}
