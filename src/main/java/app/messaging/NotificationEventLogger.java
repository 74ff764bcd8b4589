/*
 * Event logger that lazily creates the shared growth log sink, then writes one sampled event with
 * a field for each key/value pair of the event data.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableMap;

import java.util.Iterator;
import java.util.Map;

// Logs each entry of the event data to the "growth" module.
public final class NotificationEventLogger implements EventLogger {
    public final Provider4 loader = ComponentLocator.provider(131260);

    @Override
    public void logEvent(FbUserSession fbUserSession, ImmutableMap eventData) {
        AppContextHolder context = (AppContextHolder) this.loader.get();
        // The unsynchronized check skips the lock once the sink exists; the recheck under the
        // class lock keeps two first callers from both constructing one.
        if (GrowthLogSink.instance == null) {
            synchronized (GrowthLogSink.class) {
                if (GrowthLogSink.instance == null) {
                    GrowthLogSink.instance = new GrowthLogSink(context);
                }
            }
        }
        LogSink logSink = GrowthLogSink.instance;
        QuickEvent event = logSink.logger.createEvent(StringTable11.getString(1783));
        // Unsampled events are dropped before the event data is read.
        if (event.isSampled()) {
            event.putString("pigeon_reserved_keyword_module", "growth");
            Iterator iterator = eventData.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = CollectionFactory.nextEntry(iterator);
                // Keys and values are cast to String, so any other type in the map throws
                // ClassCastException.
                event.putString((String) entry.getKey(), (String) entry.getValue());
            }
            event.flush();
        }
    }
}
