/*
 * The time-domain risk (v2) settings of the adaptive bitrate player: the readiness, buffer, segment
 * and congestion policies that the playback policy is built from. SourceCountHolder only holds it
 * beside a count.
 */
package app.messaging;

public final class TimeDomainRiskConfig implements java.io.Serializable {
    /** The settings every AbrSetting starts with, one instance shared by all of them. */
    public static final TimeDomainRiskConfig DEFAULT = new TimeDomainRiskConfig();
}
