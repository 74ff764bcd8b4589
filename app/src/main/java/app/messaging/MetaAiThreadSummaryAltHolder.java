/*
 * Mirrors MetaAiThreadSummaryHolder with one final MetaAiThreadSummaryBottomSheet field, yet as a
 * separate class the two are not interchangeable.
 */
package app.messaging;

import com.facebook.messaging.threadview.summary.bottomsheet.MetaAiThreadSummaryBottomSheet;

public final class MetaAiThreadSummaryAltHolder {

    public final MetaAiThreadSummaryBottomSheet sheet;

    public MetaAiThreadSummaryAltHolder(MetaAiThreadSummaryBottomSheet metaAiThreadSummaryBottomSheet) {
        this.sheet = metaAiThreadSummaryBottomSheet;
    }
}
