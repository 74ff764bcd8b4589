/*
 * Calls MontageEventHandler.update on the handler only when its threadKey is an encrypted
 * one-to-one key according to ThreadKey.isEncryptedOneToOneKey; any other key leaves the run
 * without effect. The key is read when the task runs.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class MontageViewCreatedRunnable implements Runnable {
	public static final String __redex_internal_original_name = "MontageEventHandler$onViewCreated$1";
	public final MontageEventHandler handler;

	public MontageViewCreatedRunnable(MontageEventHandler montageEventHandler) {
		this.handler = montageEventHandler;
	}

	@Override
	public final void run() {
		MontageEventHandler montageEventHandler = handler;
		if (ThreadKey.isEncryptedOneToOneKey(montageEventHandler.threadKey)) {
			MontageEventHandler.update(montageEventHandler);
		}
	}
}
