/*
 * State value made of an owner record and an active flag; equals needs both to match.
 */
package app.messaging;

public final class ActiveOwnerState extends BaseState {
	public StringRecord owner;
	public boolean active;

	@Override
	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof ActiveOwnerState) {
				ActiveOwnerState stateObj = (ActiveOwnerState) obj;
				return Preconditions2.areEqual(this.owner, stateObj.owner) && this.active == stateObj.active;
			}

			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int hash = CoroutineUtils.hashOf(this.owner);
		// The owner hash seeds mixBoolean, so the flag's effect depends on which owner it is
		// combined with.
		return BooleanHashHelper.mixBoolean(this.active, hash);
	}
}
