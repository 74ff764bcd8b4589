/*
 * An edge to an audience site, with the candidate it leads to.
 */
package app.messaging;

public interface AudienceSiteEdge {
    AudienceCandidate getCandidate();
}
