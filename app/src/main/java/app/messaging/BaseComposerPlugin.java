/*
 * Abstract composer plugin base that adds no members to AbstractComposerPlugin.
 */
package app.messaging;

public abstract class BaseComposerPlugin extends AbstractComposerPlugin {
}
