/*
 * Declares a pair of callbacks, each handed a MontageBucketsResult on attach or detach.
 */
package app.messaging;

public interface AttachListener {
	void onDetached(MontageBucketsResult montageBucketsResult);

	void onAttached(MontageBucketsResult montageBucketsResult);
}
