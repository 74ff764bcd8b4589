/*
 * Stats entry that exposes a raw value list, a label, and count and total integers. The
 * has-methods share their keys with getStatCount and getStatTotal, so callers can tell set values
 * from absent ones.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class StatsDetails extends BaseModel2 implements CountNodeType {

	@Override
	public ImmutableList getStats() {
		// Returns the list straight from ModelRuntime, without wrapping elements in model types as
		// the node-list getters elsewhere do.
		return ModelRuntime.getValueList(-1051812368);
	}

	@Override
	public int getStatCount() {
		return ModelRuntime.getInt(3076183);
	}

	@Override
	public String getStatLabel() {
		return ModelRuntime.getString(-642996180);
	}

	@Override
	public int getStatTotal() {
		return ModelRuntime.getInt(-982754077);
	}

	@Override
	public boolean hasStatCount() {
		return ModelRuntime.hasFieldValue(3076183);
	}

	@Override
	public boolean hasStatTotal() {
		return ModelRuntime.hasFieldValue(-982754077);
	}

	public StatsDetails(ElementNode msgelement) {
		super(msgelement);
	}
}
