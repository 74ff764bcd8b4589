/*
 * Declares a readiness check, a busy flag setter and a ResultChange callback.
 */
package app.messaging;

public interface ReadyListener2 {
	boolean isReady();
	void setBusy(boolean b);
	void onResultChanged(ResultChange resultChange);
}
