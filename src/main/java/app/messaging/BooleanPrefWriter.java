/*
 * Sets a boolean flag preference to true. The key comes from PrefKeys.MARKED_FLAG resolved through
 * the flag provider.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class BooleanPrefWriter {
    public final LazyProvider4 flagProvider = ServiceLocator8.create(82411);
    public final LazyProvider4 prefsProvider = ContextUtil.getPrefsProvider();

    @NeverInline
    public BooleanPrefWriter() {
    }

    public final void markFlagSet() {
        PrefsEditor2 editor = LazyProvider4.getEditor(this.prefsProvider);
        PrefKey2 prefKey2 = PrefKeys.MARKED_FLAG;
        // The key is resolved on every call, and commitImmediately is called right away instead of
        // leaving the edit pending.
        editor.putBoolean(BooleanStringHelper.keyFor(this.flagProvider, prefKey2), true).commitImmediately();
    }
}
