/*
 * Runs the given function as a ReceiverCoroutine on the compute dispatcher, passing it a provider
 * fetched from ServiceLocator4 under the login key.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function1;

public abstract class CoroutineLauncher {
	public static final void launch(final Function1 function1){
		final LazyProvider4 lazyProvider4 = ServiceLocator4.getService(ServiceKeys.loginKey(), 115336);
		CoroutineDispatcher computeDispatcher = DispatcherProvider.getCompute();
		CoroutineLauncher2.launch(new ReceiverCoroutine(function1, lazyProvider4, null, 62), computeDispatcher);
	}
}
