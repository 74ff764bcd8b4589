/*
 * A snapshot of the status settings: the config and state entries by name, and whether the status
 * is enabled. A status update writes each of them out.
 */
package app.messaging;

import java.util.Map;

public final class StatusSnapshot {
	public Map configs;
	public Map states;
	public boolean enabled;

	public StatusSnapshot() {
	}
}
