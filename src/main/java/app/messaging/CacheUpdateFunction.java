/*
 * Applies the result of a permission check to a ReelsToggleController when invoked. It stores the
 * allowed flag on the controller and in the shared PermissionsStore cache under tId, and ends the
 * loading state. It clears the store after a failed check, and refreshes the toggle only while the
 * controller is added.
 */
package app.messaging;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CacheUpdateFunction extends LambdaBase implements Function0 {
	public final boolean success;
	public final boolean enabled;
	public final ReelsToggleController controller;
	public final String tId;

	public CacheUpdateFunction(final ReelsToggleController controller, final String tId, final boolean success, final boolean enabled) {
		super(0);
		this.success = success;
		this.enabled = enabled;
		this.controller = controller;
		this.tId = tId;
	}

	@Override
	public Object invoke() {
		boolean b = this.success;
		boolean flag = this.enabled;
		// On failure the enabled value goes through CollectionFactory.isTrue instead of being used
		// directly.
		if (!b) {
			flag = CollectionFactory.isTrue(flag ? 1 : 0);
		}
		this.controller.isAllowed = flag;
		String s = this.tId;
		final ConcurrentHashMap cache = PermissionsStore.cache;
		Preconditions2.checkNotNullParameter(s, 0);
		ProviderFactory.put(s, cache, flag);
		this.controller.isLoading = false;
		// The clear runs after the put, so a failed check still updates the controller and ends
		// loading before the store is emptied.
		if (!this.success) {
			PermissionsStore.clear();
		}
		final ReelsToggleController toggleController = this.controller;
		// A controller that is not added gets no toggle refresh.
		if (toggleController.isAdded()) {
			ReelsToggleController.refreshToggle(toggleController);
		}
		return Unit.INSTANCE;
	}
}
