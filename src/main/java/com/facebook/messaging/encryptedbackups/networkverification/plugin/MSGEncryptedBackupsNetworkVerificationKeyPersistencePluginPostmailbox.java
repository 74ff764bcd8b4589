/*
 * Implements four network verification key persistence callbacks on top of the SharedPreferences
 * held by a lazily resolved EncryptedPrefsHolder. Each entry maps a sender number's toString form
 * to a key string. Persist and delete edit single entries, delete-all clears the whole preferences
 * file, and the has-key query reads it back. Edits use apply, which updates the in-memory map at
 * once and writes to disk in the background, so a query right after a write already sees it; every
 * method reports through its callback synchronously.
 */
package com.facebook.messaging.encryptedbackups.networkverification.plugin;

import app.messaging.DelegatedProperty;
import app.messaging.EncryptedPrefsHolder;
import app.messaging.Preconditions2;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.SharedUtils;

import com.facebook.messenger.mcp.sessionedcontext.MessengerSessionedMCPContext;
import com.facebook.msys.mci.AccountSession;

public final class MSGEncryptedBackupsNetworkVerificationKeyPersistencePluginPostmailbox extends Postmailbox {
    /**
     * Property metadata naming the delegated key manager property and its getter signature, as
     * Kotlin property delegation expects.
     */
    public static final DelegatedProperty[] $$delegatedProperties = SharedUtils.createProviderArray(MSGEncryptedBackupsNetworkVerificationKeyPersistencePluginPostmailbox.class, "networkVerificationKeyManager", "getNetworkVerificationKeyManager()Lcom/facebook/messaging/encryptedbackups/networkverification/keypersistence/NetworkVerificationKeyPersistenceManager;");
    public final MessengerSessionedMCPContext appContext;
    /**
     * Locator for the key manager, resolved through the private getter whenever a method needs the
     * preferences.
     */
    public final ServiceLocator7 networkVerificationKeyManager$delegate = ServiceLocator8.getById(196934);

    public MSGEncryptedBackupsNetworkVerificationKeyPersistencePluginPostmailbox(AccountSession accountSession, MessengerSessionedMCPContext messengerSessionedMCPContext) {
        Preconditions2.checkNotNull(accountSession);
        Preconditions2.checkNotNullArg(messengerSessionedMCPContext);
        super(accountSession, messengerSessionedMCPContext);
        this.appContext = messengerSessionedMCPContext;
    }

    /**
     * Resolves the locator on every call and casts the result; a bound object of another type
     * throws ClassCastException.
     */
    private final EncryptedPrefsHolder getNetworkVerificationKeyManager() {
        return (EncryptedPrefsHolder) ServiceLocator7.resolve(this.networkVerificationKeyManager$delegate);
    }

    @Override
    public void MSGEncryptedBackupsNetworkVerificationKeyPersistencePlugin_MEBNetworkVerificationDeleteAllCodes(MSGEncryptedBackupsNetworkVerificationKeyPersistencePluginCallbacks$MEBNetworkVerificationPersistKeyCallback callback) {
        Preconditions2.checkNotNull(callback);
        // Removes every entry in these preferences, whoever wrote it, and always reports true.
        getNetworkVerificationKeyManager().prefs.edit().clear().apply();
        callback.run(true);
    }

    @Override
    public void MSGEncryptedBackupsNetworkVerificationKeyPersistencePlugin_MEBNetworkVerificationDeleteKey(Number number, MSGEncryptedBackupsNetworkVerificationKeyPersistencePluginCallbacks$MEBNetworkVerificationPersistKeyCallback callback) {
        // The reported value is the result of this argument check, not whether a key was present;
        // removing an absent key changes nothing.
        boolean checkValid = RuntimeHelpers.checkValid(number, callback);
        // The key is number.toString(), so the Number subtype matters: Long 42 gives "42" but
        // Double 42.0 gives "42.0", a different entry.
        getNetworkVerificationKeyManager().prefs.edit().remove(number.toString()).apply();
        callback.run(checkValid);
    }

    @Override
    public void MSGEncryptedBackupsNetworkVerificationKeyPersistencePlugin_MEBNetworkVerificationHasKeyFromSender(Number number, MSGEncryptedBackupsNetworkVerificationKeyPersistencePluginCallbacks$MEBNetworkVerificationPersistKeyCallback callback) {
        Preconditions2.checkNotNull(number);
        Preconditions2.checkNotNullArg(callback);
        // With a null default this is true only when a string is stored under the number's key;
        // because of apply, a just-persisted key already counts.
        callback.run(getNetworkVerificationKeyManager().prefs.getString(number.toString(), null) != null);
    }

    @Override
    public void MSGEncryptedBackupsNetworkVerificationKeyPersistencePlugin_MEBNetworkVerificationPersistKey(String str, Number number, MSGEncryptedBackupsNetworkVerificationKeyPersistencePluginCallbacks$MEBNetworkVerificationPersistKeyCallback callback) {
        boolean checkValid = RuntimeHelpers.checkValid(str, number);
        Preconditions2.checkNotNullValue(callback);
        // Overwrites any key already stored for the same sender, so each number keeps at most one
        // key.
        getNetworkVerificationKeyManager().prefs.edit().putString(number.toString(), str).apply();
        callback.run(checkValid);
    }
}
