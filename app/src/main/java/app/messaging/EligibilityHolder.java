/*
 * Describes eligibility data through a limit, metrics, a maximum count, a hash and a set of
 * display texts and lists. The members through getKeyHolder are abstract. All later ones have
 * defaults, so an implementer overrides only what it has.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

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
    default ImmutableList getAliases() { return null; }
    default ImmutableList getBadges() { return null; }
    /**
     * Primitive int default of 0, so an absent count cannot be told apart from a real zero; the
     * other defaults return null.
     */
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
