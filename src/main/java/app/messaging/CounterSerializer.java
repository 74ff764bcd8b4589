/*
 * Turns a list of counter entries into one comma-separated string of name:count pairs;
 * construction also binds a settings store to the current session id.
 */
package app.messaging;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class CounterSerializer {
    public final FbSharedPreferences prefs = BooleanUtils2.getPrefs();
    public final SettingsStore settingsStore;

    public CounterSerializer() {
        SettingsStore settingsStore = new SettingsStore(0);
        settingsStore.bindSession(((SessionEnv) ServiceLocator3.getInstance(131260)).sessionId);
        this.settingsStore = settingsStore;
    }

    /**
     * For entries with key names a and b and counts 3 and 0 the result is a:3,b:0; an empty list
     * yields an empty string.
     */
    public static final String serializeCounts(ImmutableList immutableList) {
        ImmutableList.Builder builder = ImmutableList.builder();
        Iterator it = immutableList.iterator();
        while (it.hasNext()) {
            CounterEntry counterEntry = (CounterEntry) it.next();
            builder.add((Object) StringFormatUtil.formatStrLocaleSafe("%s:%d", BooleanUtils2.keyName(counterEntry.key), Integer.valueOf(counterEntry.count)));
        }
        String join = Joiner.on(',').join(builder.build());
        Preconditions2.checkNotNullValue(join);
        return join;
    }
}
