package app.messaging;

/**
 * A GraphQL node with: counts root, flag, media, page.
 */
public interface RootProvider extends GraphQlNodeMarker {
    SettingProvider2 getCountsRoot();

    EnabledProvider3 getFlag();

    ScoreProvider getMedia();

    ItemCollaborators getPage();
}
