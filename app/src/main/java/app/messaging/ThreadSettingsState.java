/*
 * The state a thread settings screen is built from; ThreadSettingsStateHolder keeps one for the
 * screen it serves. The payments eligibility check builds one per thread: each flag is null while
 * its inputs are unknown, which the check reads like false.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadSettingsState {
    public ThreadKey key;
    public Boolean isGroupChat;
    public Boolean isSelfThread;
    public Boolean isMessageRequest;
    public Boolean isRestrictedFolder;
    public Boolean isUserRestricted;
    public Boolean isUserBlocked;
    public Boolean isCommerceChat;
    public Boolean contactTypeIneligible;
    public Boolean msplitIneligible;
    public Boolean isKidsAccount;
    public Boolean soapIneligible;
}
