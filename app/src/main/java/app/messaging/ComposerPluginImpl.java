/*
 * The composer plugin that ViewModelFactory creates for requests of ComposerPlugin; it keeps the interface's default behaviour.
 */
package app.messaging;

public class ComposerPluginImpl implements ComposerPlugin {
}
