/*
 * Lists thirteen feature flags in a fixed order as one immutable list, and each entry pairs a
 * hatch_ key with two integer values.
 */
package app.messaging;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

public abstract class HatchFeatureFlags {

    public static final ImmutableList features;


    static {
        // The list cannot change after creation, so adding a flag means adding an entry here.
        // Callers that iterate it see hatch_accounts_activation first and hatch_other last.
        features = ExtensionsKt.toImmutableList(new FeatureFlagEntry[]{new FeatureFlagEntry("hatch_accounts_activation", 2132019289, 2132542026), new FeatureFlagEntry("hatch_bot_status_activity", 2132019291, 2132542025), new FeatureFlagEntry("hatch_artifacts", 2132019290, 2132542027), new FeatureFlagEntry("hatch_media", 2132019297, 2132542028), new FeatureFlagEntry("hatch_connectors_channels", 2132019292, 2132542032), new FeatureFlagEntry("hatch_main_chat", 2132019296, 2132542036), new FeatureFlagEntry("hatch_side_chats", 2132019300, 2132542037), new FeatureFlagEntry("hatch_goals", 2132019293, 2132542031), new FeatureFlagEntry("hatch_ideas", 2132019295, 2132542029), new FeatureFlagEntry("hatch_settings", 2132019299, 2132542035), new FeatureFlagEntry("hatch_voice", 2132019302, 2132542020), new FeatureFlagEntry("hatch_home_link", 2132019294, 2132542033), new FeatureFlagEntry("hatch_other", 2132019298, 2132541738)});
    }

}
