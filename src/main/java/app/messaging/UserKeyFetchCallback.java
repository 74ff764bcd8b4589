/*
 * Handles the result of fetching a user's storage key from a server. On success it decodes the
 * encoded key and wraps it using a fresh random IV. It then stores the wrapped key and IV for the
 * user and the key chain's A01 version, sets A0B and logs a SUCCESS event. If wrapping fails, it
 * logs the failure and deletes that user's stored preference entries for the version. A fetch
 * failure or an empty response is only logged.
 */
package app.messaging;

import com.facebook.crypto.keychain.UserStorageKeyChainV2;

import dalvik.annotation.optimization.NeverInline;

public final class UserKeyFetchCallback implements FutureCallback2 {
    public final UserStorageKeyChainV2 keyChain;
    public final String userId;

    @NeverInline
    public UserKeyFetchCallback(final UserStorageKeyChainV2 userStorageKeyChainV2, final String str) {
        this.userId = str;
        this.keyChain = userStorageKeyChainV2;
    }

    @Override
    public void onFailure(Throwable th) {
        boolean z = UserStorageKeyChainV2.A0B;
        UserStorageKeyChainV2 userStorageKeyChainV2 = this.keyChain;
        Integer mode = LazyMode.FETCH_FAILURE;
        int i = userStorageKeyChainV2.A00;
        int i2 = userStorageKeyChainV2.A01;
        Class<?> cls = th.getClass();
        // Records FETCH_FAILURE with the throwable's description and canonical class name, using
        // the key chain's A00 and A01 values as they stand when the failure arrives.
        UserStorageKeyChainV2.A01(userStorageKeyChainV2, mode, ThrowableUtils.describe(th), cls.getCanonicalName(), StringTable5.lookupString(33), i, i2);
        // Clearing A0B is the counterpart of onSuccess setting it to true after a stored key.
        UserStorageKeyChainV2.A0B = false;
    }

    @Override
    public void onSuccess(Object obj) {
        FetchResult fetchResult = (FetchResult) obj;
        if (fetchResult != null) {
            AiBotTextContainer aiBotTextContainer = (AiBotTextContainer) fetchResult.getData();
            // A null at any step (data, text holder or encoded key) falls through to the empty-key
            // log message at the end.
            if (!(aiBotTextContainer == null || aiBotTextContainer.getTextHolder() == null || aiBotTextContainer.getTextHolder().getEncodedKey() == null)) {
                try {
                    byte[] serverKey = CodecRegistry.INSTANCE.codec().decode(aiBotTextContainer.getTextHolder().getEncodedKey());
                    UserStorageKeyChainV2 userStorageKeyChainV2 = this.keyChain;
                    // The IV length comes from the config in A0D, and the IV bytes come from the
                    // key chain's random source in A09.
                    byte[] bArr = new byte[CryptoConfigs.ivLength(UserStorageKeyChainV2.A0D)];
                    userStorageKeyChainV2.A09.nextBytes(bArr);
                    byte[] wrappedKey = UserStorageKeyChainV2.A03(userStorageKeyChainV2, serverKey, bArr);
                    UserKeyStore keyStore = userStorageKeyChainV2.A07;
                    String str = this.userId;
                    // The IV is stored together with the wrapped key, under the user id and key
                    // version A01.
                    keyStore.storeKey(new EncryptedKey(wrappedKey, bArr), str, userStorageKeyChainV2.A01);
                    UserStorageKeyChainV2.A0B = true;
                    UserStorageKeyChainV2.A01(userStorageKeyChainV2, LazyMode.SUCCESS, null, null, null, userStorageKeyChainV2.A00, userStorageKeyChainV2.A01);
                    return;
                } catch (KeyWrapException e) {
                    UserStorageKeyChainV2 userStorageKeyChainV23 = this.keyChain;
                    boolean z = UserStorageKeyChainV2.A0B;
                    Integer mode = LazyMode.DEK_GENERATION_FAILURE;
                    int i3 = userStorageKeyChainV23.A00;
                    int i4 = userStorageKeyChainV23.A01;
                    Class<?> cls = e.getClass();
                    // The failure is recorded as DEK_GENERATION_FAILURE, with the exception's
                    // description and class name.
                    UserStorageKeyChainV2.A01(userStorageKeyChainV23, mode, ThrowableUtils.describe(e), cls.getCanonicalName(), null, i3, i4);
                    Logger4.logException("com.facebook.crypto.keychain.UserStorageKeyChainV2", "Error generating new DEK.", e);
                    UserKeyStore keyStore2 = userStorageKeyChainV23.A07;
                    String str2 = this.userId;
                    int i5 = userStorageKeyChainV23.A01;
                    // The two preference entries are removed only if a key exists for this user
                    // and version. Each entry is checked before removal, and both removals are
                    // committed in a single edit.
                    if (keyStore2.hasKey(str2, i5)) {
                        String firstKey = Strings2.concatStrings(UserKeyStore.versionedKey(StringTable11.getString(875), i5), str2);
                        String secondKey = Strings2.concatStrings(UserKeyStore.versionedKey(StringTable11.getString(876), i5), str2);
                        PrefsStore prefsStore = keyStore2.prefs;
                        PrefsEditor editor = prefsStore.edit();
                        if (prefsStore.contains(firstKey)) {
                            editor.remove(firstKey);
                        }
                        if (prefsStore.contains(secondKey)) {
                            editor.remove(secondKey);
                        }
                        editor.commit();
                    }
                    // Returning here means the empty-key message below is logged only when the
                    // response carried no usable key.
                    return;
                }
            }
        }
        Logger4.logMessage("com.facebook.crypto.keychain.UserStorageKeyChainV2", "server return empty user key");
    }
}
