package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * getMaxCount is a primitive int, separate from getLimit's EligibilityLimit. The key is exposed
 * both as a String and as a TagHolder2.
 */
public interface EligibilityHolder extends GraphQlNodeMarker {
    EligibilityLimit getLimit();

    MetricsHolder getMetrics();

    int getMaxCount();

    String getDescriptionText();

    String getEligibilityHash();

    String getHelpText();

    String getHint();

    ImmutableList getChoices();

    ImmutableList getOptions();

    String getPrompt();

    String getSubtitleText();

    String getSuffix();

    String getTitleText();

    String getKey();

    ImmutableList getValues();

    TagHolder2 getKeyHolder();
}
