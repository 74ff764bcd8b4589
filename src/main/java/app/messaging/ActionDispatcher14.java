/*
 * The interface that ChangeTrackingComposerConfigStore implements under the name ActionDispatcher,
 * which the first commit also gives to a class (ActionDispatcher.java); it stands here under its
 * own name.
 */
package app.messaging;

public interface ActionDispatcher14 {
    ActionDispatcher getStore();
    ComposerSection findConfig(Class clazz);
    ComposerSection getConfig(Class clazz);
    ComposerSection setConfig(ComposerSection config);
    void setConfigs(ComposerSection... configs);
}
