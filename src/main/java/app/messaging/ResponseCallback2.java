/*
 * Declares three callbacks: a Throwable on failure, an AnimationHandle, and a TransitionSceneBase.
 */
package app.messaging;

public interface ResponseCallback2 {
	void onFailure(Throwable throwable);

	void onResponse(AnimationHandle animationHandle);

	void onCompleted(TransitionSceneBase transitionSceneBase);
}
