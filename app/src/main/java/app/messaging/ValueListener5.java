/*
 * Callback for work that reports starting, integer progress values and finishing.
 */
package app.messaging;

public interface ValueListener5 {
	
	public void onStarted();
	public void onProgress(int progress);
	public void onFinished();

}
