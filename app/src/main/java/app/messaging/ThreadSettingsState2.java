/*
 * Groups the context, fragment manager, thread summary, action logger, navigator and four
 * ServiceLocator7 references that thread settings work with, as public fields. It declares no
 * methods, and nothing here sets the fields, so whoever creates it has to fill them.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import com.facebook.messaging.model.threads.ThreadSummary;

public final class ThreadSettingsState2 extends FragmentBase {
    public ServiceLocator7 notifyFlag;
    public ServiceLocator7 pinFlag;
    public FunctionHolder3 navigator;
    public Context context;
    public ServiceLocator7 sessionFlag;
    public FragmentManager lifecycleHost;
    public ServiceLocator7 muteFlag;
    public ThreadActionsLogger actionHandler;
    public ThreadSummary threadSummary;
}
