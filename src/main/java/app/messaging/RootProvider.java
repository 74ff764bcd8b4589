/*
 * A view that RootNode3 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface RootProvider {
    ScoreProvider getMedia();

    ItemCollaborators getPage();

    EnabledProvider3 getFlag();

    SettingProvider2 getCountsRoot();
}
