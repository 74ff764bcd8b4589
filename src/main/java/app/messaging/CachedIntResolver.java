/*
 * Memoises the base resolver's int for each record key in PrefsStore.
 */
package app.messaging;

public final class CachedIntResolver extends BaseIntResolver {
    public PrefsStore prefs;

    /**
     * -1 marks a missing entry. On a miss the superclass value is computed and written back with
     * apply(); a computed -1 is stored but still reads as missing on the next call.
     */
    @Override
    public int getCachedInt(BaseRecord record, String defaultValue) {
        int childCount = this.prefs.getInt(PrefKeyUtil.toPrefKey(record.recordKey), -1);
        if (childCount == -1) {
            childCount = super.getCachedInt(record, defaultValue);

            PrefsEditor editor = this.prefs.edit();
            editor.putInt(PrefKeyUtil.toPrefKey(record.recordKey), childCount);
            editor.apply();
        }
        return childCount;
    }
}
