/*
 * Groups three AnimationHandle2 references, a flyout controller and spring settings in public
 * fields that start null.
 */
package app.messaging;

public final class HelperTripleHolder {

    public AnimationHandle2 animationA;
    public AnimationHandle2 animationB;
    public AnimationHandle2 animationC;
    public FlyoutController flyoutController;
    public SpringSettings springSettings;
}
