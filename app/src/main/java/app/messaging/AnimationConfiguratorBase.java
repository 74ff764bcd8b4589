/*
 * Base of the configurators that set up an animation through its handle before it runs.
 */
package app.messaging;

public abstract class AnimationConfiguratorBase {
    public abstract void configure(AnimationHandle handle);
}
