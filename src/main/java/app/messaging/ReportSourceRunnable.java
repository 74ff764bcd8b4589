/*
 * Reports a quicklog event once its report source is known. run fetches the reference string from
 * reportSourceRefProvider, adds it to the event builder as report_source_ref, and then reports the
 * event.
 */
package app.messaging;

import com.facebook.quicklog.EventBuilder;

public final class ReportSourceRunnable implements Runnable {
    public final ReportSourceEvent event;

    public ReportSourceRunnable(ReportSourceEvent reportSourceEvent) {
        this.event = reportSourceEvent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ReportSourceEvent reportSourceEvent = this.event;
        ReportSourceRefProvider provider = reportSourceEvent.reportSourceRefProvider;
        // The event is annotated before report is called, so the reported event always carries the
        // reference.
        if (provider != null) {
            EventBuilder eventBuilder = reportSourceEvent.eventBuilder;
            eventBuilder.annotate("report_source_ref", (String) provider.get());
            eventBuilder.report();
            return;
        }
        // With no provider set, nothing is annotated or reported, and run throws instead.
        throw CommonUtil.newIllegalStateException("mReportSourceRefProvider is null");
    }
}
