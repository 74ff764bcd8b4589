/*
 * Runnable that detaches the countdown data source's observer from its LiveData, stopping further
 * updates to that observer; running it again just repeats the removal.
 */
package app.messaging;

public final class CountdownStopRunnable implements Runnable {
	public static final String __redex_internal_original_name = "GCUCountdownDataSource$stop$1";
	public final GCUCountdownDataSource dataSource;

	public CountdownStopRunnable(GCUCountdownDataSource gCUCountdownDataSource) {
		this.dataSource = gCUCountdownDataSource;
	}

	@Override
	public final void run() {
		GCUCountdownDataSource gCUCountdownDataSource = dataSource;
		ColorKey colorKey = GCUCountdownDataSource.KEY;
		gCUCountdownDataSource.liveData.removeObserver(gCUCountdownDataSource.observer);
	}
}
