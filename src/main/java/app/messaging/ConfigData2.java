/*
 * The interface that FragmentGarvoriaHost implements under this name, with the methods it
 * overrides.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.view.Window;
import com.facebook.dsp.core.ColorData;

/**
 * Host-side operations: window access, status bar and background styling, dialogs, posted tasks,
 * insets callbacks, and flag or readiness checks keyed by a request id.
 */
public interface ConfigData2 {
    LayoutState getLayoutState();
    PlatformHost getPlatformHost(PlatformType platformType);
    Window getWindow();
    boolean containsEntry(String name);
    boolean hasFlag(MessageDeltaWithKeyAndFlag requestId, String flag, boolean debugging);
    boolean isReady(MessageDeltaWithKeyAndFlag requestId);
    /**
     * Both insets methods take a FolderListener2 token, pairing an add with its remove.
     */
    void addWindowInsetsCallback(FolderListener2 token);
    void postTask(MessageDeltaWithKeyOnly task, Runnable r);
    void removeWindowInsetsCallback(FolderListener2 token);
    void resetState();
    void setBackground(Drawable background);
    void setFinishCallback(Evaluator callback);
    void setStatusBarColor(ColorData color, float transparency);
    void setTransitionsEnabled(boolean enabled);
    void showDialog(DialogRequest request);
}
