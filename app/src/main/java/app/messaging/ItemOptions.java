/*
 * Node interface returning four nested nodes: score, collaborators, enabled provider and setting
 * provider.
 */
package app.messaging;

public interface ItemOptions extends GraphQlNodeMarker {
    ScoreProvider getScoreProvider();
    CollaboratorList getCollaborators();
    EnabledProvider3 getEnabledProvider();
    SettingProvider2 getSettingProvider();
}
