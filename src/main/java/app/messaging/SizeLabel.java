/*
 * Builds three strings once in the constructor from a size source and a context: a reason text, a
 * size label scaled into one of three units, and a summary. Zero or negative values fall back to
 * fixed resource strings.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.common.stringformat.StringFormatUtil;

/**
 * Provides the formatted size label and summary text for an item.
 */
public final class SizeLabel {
    public final ResourcesHolderX formatter;
    public final String sizeText;
    public final String sizeLabel;
    public final String summaryText;

    public SizeLabel(Context context, SizeSource sizeSource) {
        TraceUtils.checkNotNullPair(sizeSource, context);
        ResourcesHolderX resourcesWrapper = new ResourcesHolderX();
        resourcesWrapper.resources = context.getResources();
        this.formatter = resourcesWrapper;
        // The source must be a VersionedEvent; any other SizeSource throws ClassCastException
        // here.
        VersionedEvent versionedEvent = (VersionedEvent) sizeSource;
        String string;
        // With no attempts the text falls back to a fixed resource string instead of reason.
        if (versionedEvent.attemptCount > 0) {
            string = versionedEvent.reason;
            Preconditions2.checkNotEmpty(string);
        } else {
            string = context.getString(2132034654);
        }
        this.sizeText = string;
        long j = versionedEvent.timestamp;
        String formattedString;
        // Values of zero or less skip unit scaling and use the same fallback string.
        if (j > 0) {
            // The long is narrowed to int, so values past the int range wrap before scaling.
            int i2 = (int) j;
            Resources resources;
            int resId;
            // Scale down by 1024 while the value is 2048 or more, picking the matching unit string
            if (i2 < 2048) {
                resources = this.formatter.resources;
                resId = 2132018963;
            } else {
                // Example: 5,000,000 gives 4882 after one division, still 2048 or more, so a
                // second division gives 4 with the third unit string; 3,000 gives 2 with the
                // second.
                i2 /= 1024;
                if (i2 < 2048) {
                    resources = this.formatter.resources;
                    resId = 2132018964;
                } else {
                    i2 /= 1024;
                    resources = this.formatter.resources;
                    resId = 2132018965;
                }
            }
            formattedString = MessagingHelpers2.getFormattedString(resources, i2, resId);
            Preconditions2.checkNotEmpty(formattedString);
        } else {
            formattedString = context.getString(2132034654);
        }
        this.sizeLabel = formattedString;
        context.getString(2132018966, this.sizeLabel, this.sizeText);
        String summary;
        // The summary repeats the j > 0 test, so a positive value embeds sizeLabel and a
        // non-positive one uses its own fixed string.
        if (j > 0) {
            summary = StringFormatUtil.formatStrLocaleSafe(context.getString(2132029830), this.sizeLabel);
            Preconditions2.checkNotEmpty(summary);
        } else {
            summary = context.getString(2132029832);
        }
        this.summaryText = summary;
    }
}
