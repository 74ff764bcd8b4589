/*
 * The listener that stands for all the auth operation listeners together; each step listener
 * (BeforeLogout..., AfterClearUserData..., ...) keeps it as the collective it belongs to.
 */
package app.messaging;

public final class CollectiveAuthOperationListenerImpl {
	public CollectiveAuthOperationListenerImpl() {
	}
}
