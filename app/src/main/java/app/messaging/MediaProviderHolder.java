/*
 * Casts ServiceLocator6's service to ReactionChecker; a mismatched type throws ClassCastException
 * at construction.
 */
package app.messaging;

public final class MediaProviderHolder {
    public final ReactionChecker provider = (ReactionChecker) ServiceLocator6.getService(114938);
}
