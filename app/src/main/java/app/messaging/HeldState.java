/*
 * The state that StateHolderViewModel keeps across configuration changes. Callers only hold it.
 */
package app.messaging;

public final class HeldState {
}
