/*
 * Keeps one MetaAiThreadSummaryBottomSheet in the final field sheet; MetaAiThreadSummaryAltHolder
 * has the same shape but is a distinct type.
 */
package app.messaging;

import com.facebook.messaging.threadview.summary.bottomsheet.MetaAiThreadSummaryBottomSheet;

public final class MetaAiThreadSummaryHolder {

    public final MetaAiThreadSummaryBottomSheet sheet;

    public MetaAiThreadSummaryHolder(MetaAiThreadSummaryBottomSheet metaAiThreadSummaryBottomSheet) {
        this.sheet = metaAiThreadSummaryBottomSheet;
    }
}
