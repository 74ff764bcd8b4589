package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * getMaxCount is a primitive int, separate from getLimit's EligibilityLimit. The key is exposed
 * both as a String and as a TagHolder2.
 */
public interface EligibilityHolder extends GraphQlNodeMarker {
    default EligibilityLimit getLimit() {
        return null;
    }

    default MetricsHolder getMetrics() {
        return null;
    }

    default int getMaxCount() {
        return 0;
    }

    default String getDescriptionText() {
        return null;
    }

    String getEligibilityHash();

    default String getHelpText() {
        return null;
    }

    default String getHint() {
        return null;
    }

    default ImmutableList getChoices() {
        return null;
    }

    default ImmutableList getOptions() {
        return null;
    }

    default String getPrompt() {
        return null;
    }

    default String getSubtitleText() {
        return null;
    }

    default String getSuffix() {
        return null;
    }

    default String getTitleText() {
        return null;
    }

    default String getKey() {
        return null;
    }

    default ImmutableList getValues() {
        return null;
    }

    default TagHolder2 getKeyHolder() {
        return null;
    }
    default ImmutableList getAliases() { return null; }
    default ImmutableList getBadges() { return null; }
    default int getCount() { return 0; }
    default MetricsHolder getDetail() { return null; }
    default TagHolder2 getDetailHolder() { return null; }
    default String getFooter() { return null; }
    default String getHeading() { return null; }
    default ImmutableList getItems() { return null; }
    default String getMessage() { return null; }
    default String getSubheading() { return null; }
    default String getSummary() { return null; }
    default String getZeroTokenStatus() { return null; }
    default String getDisplayName() { return null; }
    default String getLabel() { return null; }
}
