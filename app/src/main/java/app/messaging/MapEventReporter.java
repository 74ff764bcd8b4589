/*
 * Turns an event name, an integer and a parameter map into one report from the event logger
 * service, copying every map entry in as a parameter before sending it.
 */
package app.messaging;

import java.util.Iterator;
import java.util.Map;

public final class MapEventReporter implements EventSender {
    /**
     * A shared instance is enough because the class keeps no state.
     */
    public static final MapEventReporter instance = new MapEventReporter(0);

    public MapEventReporter() {
    }

    @Override
    public void sendEvent(int i, String str, Map map) {
        ErrorReporter2 report = ((EventLoggerProvider) ServiceLocator5.getService(98315)).createReport(str, i);
        Iterator iterator = CollectionFactory.entryIterator(map);
        while (iterator.hasNext()) {
            Map.Entry nextEntry = CollectionFactory.nextEntry(iterator);
            report.putParam(CollectionFactory.getKey(nextEntry), CollectionFactory.getValue(nextEntry));
        }
        // The report is sent once, after all entries are copied; an empty map yields a report with
        // no parameters.
        report.report();
    }

    public MapEventReporter(int i) {
    }
}
