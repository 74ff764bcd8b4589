/*
 * Reports each recorded case of a component being injected before its dedicated AppInit.
 * reportTooEarlyInjections walks the MetricsReporter's entries. For each failure whose index
 * passes shouldReport, it picks a marker id and a component name by that index, logs a warning
 * with the captured cause, and reports the cause and marker to the reporter's registry as
 * "tooEarly". The list is then set to null, so a second call reports nothing.
 */
package com.facebook.mobileconfig.init.injectionreporter.fb;

import app.messaging.ContinuationHelper;
import app.messaging.IndexedFailure;
import app.messaging.Logger4;
import app.messaging.MetricsReporter;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator6;
import app.messaging.ServiceLocator7;
import app.messaging.StringTable10;

import java.util.concurrent.CopyOnWriteArrayList;

public final class FbEarlyInjectionReporterRegistrar {
    public final ServiceLocator7 reporterHolder;

    public FbEarlyInjectionReporterRegistrar() {
        super();
        reporterHolder = ProviderFactory2.create(229487);
    }

    public final void reportTooEarlyInjections() {
        // The value resolved here is discarded; only the MetricsReporter looked up next is used.
        this.reporterHolder.ref.get();
        final MetricsReporter service = (MetricsReporter)ServiceLocator6.getService(229488);
        CopyOnWriteArrayList entries = service.entries;
        // A null list means there is nothing to report; entries is still set to null after this
        // block either way.
        if (entries != null) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so entries added while this loop
            // runs are not visited in it.
            for (IndexedFailure next : (CopyOnWriteArrayList<IndexedFailure>)entries) {
                Integer index = next.index;
                if (MetricsReporter.shouldReport(service, index)) {
                    int intValue = index.intValue();
                    // Marker id for each injected component
                    int markerId;
                    // Indexes 0 to 5 each have their own marker; any other index falls to the
                    // default marker and the name "SharedPreferences". For example, index 2 gives
                    // 817899926 and "SessionlessMobileConfig".
                    switch (intValue) {
                        case 0:
                            markerId = 817903983;
                            break;
                        case 1:
                            markerId = 817897897;
                            break;
                        case 2:
                            markerId = 817899926;
                            break;
                        case 3:
                            markerId = 817903434;
                            break;
                        case 4:
                            markerId = 817902931;
                            break;
                        case 5:
                            markerId = 817895723;
                            break;
                        default:
                            markerId = 817890354;
                            break;
                    }
                    Throwable cause = next.cause;
                    String str;
                    switch (intValue) {
                        case 0:
                            str = "Qpl";
                            break;
                        case 1:
                            str = StringTable10.getString(323);
                            break;
                        case 2:
                            str = "SessionlessMobileConfig";
                            break;
                        case 3:
                            str = "LoggedInUserSessionManager";
                            break;
                        case 4:
                            str = "CombinedThreadPool";
                            break;
                        case 5:
                            str = "AnalyticsLogger";
                            break;
                        default:
                            str = "SharedPreferences";
                            break;
                    }
                    Logger4.warn("EarlyInjectionReporterImpl", cause, "%s was first injected outside of its dedicated AppInit. Is the calling code missing an AppInit dependency?", str);
                    ContinuationHelper.reportInjection(ServiceLocator7.resolveService(service.registry), "tooEarly", cause, markerId);
                }
            }
        }
        service.entries = null;
    }
}
