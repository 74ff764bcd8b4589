/*
 * The base of the trackers and caches that feed one metric: each keeps the metric that it reports
 * to. newKeySet makes the set of keys that a tracker allows or has seen.
 */
package app.messaging;

import java.util.HashSet;
import java.util.Set;

public abstract class MetricTracker {
	public final MetricRef metricRef;

	public MetricTracker(MetricRef metricRef) {
		this.metricRef = metricRef;
	}

	public static Set newKeySet() {
		return new HashSet();
	}
}
