/*
 * Pairs a theme string with a boxed Integer count, and both feed equals, hashCode and the printed
 * form.
 */
package app.messaging;

import X._6sa;

public final class ReviewSentimentData {
    public String theme;
    public Integer count;

    @Override public String toString() {
        StringBuilder builder = CollectionFactory.builderWithString("ReviewSentimentData(theme=", theme);
        // The label before count comes from a lookup call rather than a literal, unlike the theme
        // label.
        return ToStringHelper.appendLast(count, _6sa.A00(317), builder);
    }
    @Override public int hashCode() {
        // theme is scaled by 31 before the hash of count is added.
        return MiscUtils.hashCodeOrZero(theme) * 31 + CoroutineUtils.hashOf(count);
    }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReviewSentimentData)) return false;
        ReviewSentimentData that = (ReviewSentimentData) o;
        if (!Preconditions2.areEqual(this.theme, that.theme)) return false;
        if (!Preconditions2.areEqual(this.count, that.count)) return false;
        return true;
    }
}
