/*
 * Supplies data for thread settings rows. As shown, it exposes no usable keys and answers every
 * lookup with rows from helpers that receive only the tracer.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ThreadSettingsMenuDataProvider implements ThreadDataSource {
    public int count;
    public Context context;
    public ThreadSettingsHost threadSettingsParams;
    public FbUserSession userSession;
    public GatekeeperStore2 killSwitchProvider;
    public SessionListener sessionListener;
    public ThreadKey threadKey;
    public ThreadSummary threadSummary;
    public ThreadSettingsState settingsState;
    public ModuleGate moduleGate;
    public TraceSession tracer;
    public RowListener rowListener;
    public ReportBugListener reportBugCallbacks;
    public MenuItemListener menuItemListener;
    public SettingsActionListener settingsActionListener;
    public MigColorScheme colorScheme;
    public User user;
    public Capabilities capabilities;
    public CapabilityParams capabilityParams;
    public ExtensionRegistry extensionRegistry;
    public ImmutableList menuItemsList;
    public List menuItemsListCache;
    public List menuItemsExtraCache;
    public List menuItemsOtherCache;
    public String[] menuItemIdsCache;

    @Override
    public String[] getKeys() {
        String[] keys = this.menuItemIdsCache;
        if (keys == null) {
            int i = this.count;
            if (i == -1) {
                i = 0;
                this.count = 0;
            }
            keys = new String[i];
            this.menuItemIdsCache = keys;
        }
        return keys;
    }

    @Override
    public ThreadSettingsRow findItem(String str) {
        CoroutineUtils.checkState();
        return MessagingUiHelpers.getRowSpec(this.tracer);
    }

    @Override
    public ImmutableList findItems(String str) {
        CoroutineUtils.checkState();
        return MessagingUiHelpers.getRowsSpec(this.tracer);
    }

    @Override
    public RowItem fetchInfo(String str) {
        CoroutineUtils.checkState();
        return MessagingHelpers.registerRowSpec(this.tracer);
    }
}
