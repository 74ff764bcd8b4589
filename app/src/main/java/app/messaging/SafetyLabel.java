/*
 * The link-safety rules that a link is checked against: the web hosts, app URL schemes and app ids
 * of a service, the app-store hosts and schemes, and the Android package names. ShareDomainConfig
 * builds them from the configured lists; NONE holds no entries and matches no link.
 */
package app.messaging;

import java.util.Collections;
import java.util.Set;

public final class SafetyLabel {
    public static final SafetyLabel NONE = new SafetyLabel();

    public Set hostDomains = Collections.emptySet();
    public Set appSchemes = Collections.emptySet();
    public Set appIds = Collections.emptySet();
    public Set storeHosts = Collections.emptySet();
    public Set storeSchemes = Collections.emptySet();
    public Set packageNames = Collections.emptySet();
}
