/*
 * Defers a call to the AppInitLock's onInitialized, so it can be handed to an executor or a
 * listener list as a plain Runnable.
 */
package app.messaging;

public final class AppInitLockInitializationRunnable implements Runnable {
	public static final String __redex_internal_original_name = "AppInitLock$addInitializationListener$2";
	public final AppInitLock appInitLock;

	public AppInitLockInitializationRunnable(AppInitLock appInitLock2) {
		this.appInitLock = appInitLock2;
	}

	@Override
	public final void run() {
		appInitLock.onInitialized();
	}
}
