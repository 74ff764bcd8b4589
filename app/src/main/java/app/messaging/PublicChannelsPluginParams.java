/*
 * Groups the fragment, params map, session, mailbox source key, source name and thread key into
 * one object. The gate imposes no condition of its own, because isEnabled always returns true.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;

public final class PublicChannelsPluginParams implements EnabledProvider {
    public Fragment fragment;
    public HeterogeneousMap params;
    public FbUserSession userSession;
    public MailboxThreadSourceKey mailboxSourceKey;
    public String sourceName;
    public ThreadKey threadKey;

    @Override
    public boolean isEnabled() {
        return true;
    }
}
