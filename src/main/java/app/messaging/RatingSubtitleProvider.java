/*
 * Builds a one- or two-entry subtitle from a timestamp and an optional star rating. The first
 * entry is always the date text, empty when there is no timestamp. The second entry is added only
 * when showStars is set and text is available, and it is either a rating-with-count line or the
 * formatted label.
 */
package app.messaging;

import android.content.res.Resources;

import com.facebook.orca.sheul.R;
import com.google.common.collect.ImmutableList;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class RatingSubtitleProvider implements SubtitleProvider {
    public ServiceLocator7 dateFormatterProvider;
    public ServiceLocator7 localeProvider;
    public String label;
    public float rating;
    public boolean showStars;
    public int starCount;
    public long timestampMs;

    @Override
    public final CharSequence getStatusText() {
        return null;
    }

    @Override
    public final ImmutableList getSubtitles() {
        String dateText;
        // Zero or negative timestamps produce an empty first entry instead of a date.
        if (this.timestampMs <= 0) {
            dateText = "";
        } else {
            Date date = BrowserHelpers.epochSecondsToDate(this.timestampMs);
            // Calendar field 1 is YEAR, so the current year is compared as a string with the
            // timestamp's "yyyy" year, both in the provider's locale.
            String valueOf = String.valueOf(Calendar.getInstance(AnimationFinisher.getLocale(this.localeProvider)).get(1));
            String format = new SimpleDateFormat("yyyy", AnimationFinisher.getLocale(this.localeProvider)).format(date);
            // Dates in the current year use the full date format, older ones show only the year
            if (valueOf.equals(format)) {
                format = ((DateFormatProvider) ServiceLocator7.resolve(this.dateFormatterProvider)).getDateFormat().format(date);
            }
            Resources resources = AppContextProvider.get().getResources();
            // Whichever date form was chosen is then wrapped in a resource string.
            dateText = resources.getString(2132021542, new Object[]{format});
            NullChecks.checkNotNull(dateText);
        }
        if (this.showStars) {
            int i = this.starCount;
            Resources resources2 = AppContextProvider.get().getResources();
            String pluralString;
            // With at least one star, the rating value, the separator and the plural star count
            // are joined by appendPair; with zero stars the label is formatted instead.
            if (i > 0) {
                String starsText = BooleanStringHelper.getPluralString(resources2, i, R.plurals.plurals_0x7f12004f);
                NullChecks.checkResultNotNull(starsText);
                pluralString = MessagingUtils2.appendPair(" ★  · ", starsText, CollectionFactory.newStringBuilder().append(this.rating));
            } else {
                pluralString = MessagingHelpers.getCheckedString(resources2, this.label, 2132021543);
            }
            // A null second line leaves the date as the only entry.
            if (pluralString != null) {
                return ImmutableList.of(dateText, pluralString);
            }
        }
        return ImmutableList.of(dateText);
    }
}
