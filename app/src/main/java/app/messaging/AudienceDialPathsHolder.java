/*
 * A list of three fixed snapshot path strings that share the same audience-dial prefix, built once
 * at load.
 */
package app.messaging;

import java.util.List;

public abstract class AudienceDialPathsHolder {
    public static final List paths = ProviderFactory.listOf("quicksnap_audience_dial/snapshot/people", "quicksnap_audience_dial/snapshot/previews", "quicksnap_audience_dial/snapshot/first_members");
}
