/*
 * Delayed task that moves a connection-status data source from banner state SIXTH back to FIRST
 * and then reports the status as CONNECTED. It holds the source weakly, so a collected source
 * turns the run into a no-op, and it acts only if the token and sequence number it captured still
 * match.
 */
package app.messaging;

import java.lang.ref.WeakReference;

public final class ConnectionStatusHideBannerRunnable implements Runnable {
	public static final String __redex_internal_original_name = "ConnectionStatusDataSource$HideConnectedBannerRunnable";
	public long sequenceNumber;
	public long token;
	public String status;
	public WeakReference dataSourceRef;

	@Override
	public void run() {
		ConnectionStatusDataSource connectionStatusDataSource = (ConnectionStatusDataSource) dataSourceRef.get();
		if (connectionStatusDataSource != null) {
			String str = status;
			long j = token;
			long j2 = sequenceNumber;
			ColorKey colorKey = ConnectionStatusDataSource.KEY;
			boolean bannerHidden = false;
			synchronized (connectionStatusDataSource) {
				// All three checks run under the source's lock, so no other update can slip in
				// between them.
				if (connectionStatusDataSource.active && connectionStatusDataSource.currentToken == j) {
					long j3 = connectionStatusDataSource.sequenceNumber;
					if (j3 == j2) {
						if (connectionStatusDataSource.bannerState == LazyMode.SIXTH) {
							connectionStatusDataSource.bannerState = LazyMode.FIRST;
							// Bumping the sequence makes any other task that captured the old
							// number do nothing; for example, a task that captured 4 is ignored
							// once the source holds 5.
							connectionStatusDataSource.sequenceNumber = j3 + 1;
							bannerHidden = true;
						}
					}
				}
			}
			// The status update runs after the lock is released
			if (bannerHidden) {
				ConnectionStatusDataSource.updateStatus(connectionStatusDataSource, str, "CONNECTED");
			}
		}
	}
}
