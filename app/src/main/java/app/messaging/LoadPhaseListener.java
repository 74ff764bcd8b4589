/*
 * Declares pre-load, post-load and cancel callbacks, none of which carries data.
 */
package app.messaging;

public interface LoadPhaseListener {
	void onLoadCancelled();

	void onPostLoad();

	void onPreLoad();
}
