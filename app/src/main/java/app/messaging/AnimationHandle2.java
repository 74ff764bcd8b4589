/*
 * The handle of one running animation; HelperTripleHolder keeps three.
 */
package app.messaging;

public class AnimationHandle2 {
}
