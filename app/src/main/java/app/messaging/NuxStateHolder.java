/*
 * Stores per-user preference values (an account type, a launch count, a string and a flag). Each
 * value sits under a key built from a shared base key plus the current user id. Every accessor
 * first asks getScopedKey for that key. When there is no key, a getter returns null and a setter
 * does nothing. Every write commits immediately. The userScopedKey field ties incrementLaunchCount
 * and resetLaunchCount together: the first sets it so the count moves at most once per instance,
 * and the second clears it.
 */
package app.messaging;

import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.graphql.enums.EnumHelper;
import com.facebook.prefs.shared.FbSharedPreferences;

import dalvik.annotation.optimization.NeverInline;

public final class NuxStateHolder {
    public final ServiceLocator7 prefs;
    public final ServiceLocator7 sessionPrefs;
    /**
     * Set once incrementLaunchCount has run and cleared by resetLaunchCount. While it is set,
     * further increments return null without touching storage.
     */
    public boolean userScopedKey;

    @NeverInline
    public NuxStateHolder() {
        this.prefs = ProviderFactory.getProvider();
        this.sessionPrefs = ProviderFactory2.create(131226);
    }

    // Keys are scoped to the current user; the "0" user id gets no key.
    public static final PrefKey2 getScopedKey(NuxStateHolder holder, PrefKey2 baseKey) {
        String userId = ((FbUserSessionImpl) ((UserSessionProvider2) ServiceLocator6.getService(82373)).getCurrentSession()).userId;
        holder.sessionPrefs.provider.get();
        if (userId.equals("0")) {
            return null;
        }
        return PrefKey2.forUser(baseKey, userId);
    }

    @NeverInline
    public final AccountType getAccountType() {
        PrefKey2 key = getScopedKey(this, PinResetParams.ACCOUNT_TYPE_KEY);
        if (key == null) return null;

        String stored = ((FbSharedPreferences) ServiceLocator7.resolve(this.prefs)).getString(key);
        if (stored != null) {
            // A stored string that matches no constant resolves to
            // UNSET_OR_UNRECOGNIZED_ENUM_VALUE instead of failing, so any stored string still
            // yields an AccountType.
            Enum resolved = EnumHelper.fromString(stored, AccountType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            Preconditions2.checkResolved(resolved);
            return (AccountType) resolved;
        }
        return null;
    }

    public final Integer incrementLaunchCount() {
        if (this.userScopedKey) return null;

        PrefKey2 baseKey = getScopedKey(this, PinResetParams.LAUNCH_COUNT_KEY);
        // With no scoped key the count starts from 0, so the call returns 1 and stores nothing.
        // Example: a stored 3 gives 4, which is written back and returned.
        int current = baseKey == null ? 0 : ((FbSharedPreferences) ServiceLocator7.resolve(this.prefs)).getInt(baseKey, 0);
        int newCount = current + 1;

        PrefKey2 key2 = getScopedKey(this, PinResetParams.LAUNCH_COUNT_KEY);
        if (key2 != null) {
            PrefsEditor2 editor = ServiceLocator7.edit(this.prefs);
            editor.putInt(key2, newCount);
            editor.commitImmediately();
        }
        // The flag is set even when nothing was written, so a user without a key still counts at
        // most once per instance.
        this.userScopedKey = true;
        return newCount;
    }

    public final String getStringValue() {
        PrefKey2 key = getScopedKey(this, PinResetParams.STRING_VALUE_KEY);
        if (key == null) return null;
        return ((FbSharedPreferences) ServiceLocator7.resolve(this.prefs)).getString(key);
    }

    public final void resetLaunchCount() {
        PrefKey2 baseKey = getScopedKey(this, PinResetParams.LAUNCH_COUNT_KEY);
        if (baseKey != null) {
            PrefsEditor2 editor = ServiceLocator7.edit(this.prefs);
            editor.remove(baseKey);
            editor.commitImmediately();
            this.userScopedKey = false;
        }
    }

    public final void setAccountType(AccountType value) {
        PrefKey2 key = getScopedKey(this, PinResetParams.ACCOUNT_TYPE_KEY);
        if (key != null) {
            PrefsEditor2 editor = ServiceLocator7.edit(this.prefs);
            editor.putString(key, value.toString());
            editor.commitImmediately();
        }
    }

    public final void setStringValue(String value) {
        PrefKey2 key = getScopedKey(this, PinResetParams.STRING_VALUE_KEY);
        if (key != null) {
            PrefsEditor2 editor = ServiceLocator7.edit(this.prefs);
            editor.putString(key, value);
            editor.commitImmediately();
        }
    }

    public final void setFlag(boolean value) {
        PrefKey2 key = getScopedKey(this, PinResetParams.FLAG_KEY);
        if (key != null) {
            PrefsEditor2 editor = ServiceLocator7.edit(this.prefs);
            editor.putBoolean(key, value);
            editor.commitImmediately();
        }
    }
}
