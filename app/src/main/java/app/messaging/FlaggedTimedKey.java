/*
 * Key value with an owner, a label, two nullable Boolean flags, an active flag and a timestamp;
 * all six fields decide equality, and hashCode folds them in declaration order, each step seeded
 * by the one before.
 */
package app.messaging;

public final class FlaggedTimedKey extends BaseKey {
	public StringRecord owner;
	public String label;
	/**
	 * Boxed Boolean, so it can hold null as a third state besides true and false.
	 */
	public Boolean optionalFlag;
	public Boolean secondaryFlag;
	public boolean active;
	public long timestamp;

	@Override
	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof FlaggedTimedKey) {
				FlaggedTimedKey keyObj = (FlaggedTimedKey) obj;
				return Preconditions2.areEqual(this.owner, keyObj.owner) && Preconditions2.areEqual(this.label, keyObj.label) && Preconditions2.areEqual(this.optionalFlag, keyObj.optionalFlag) && Preconditions2.areEqual(this.secondaryFlag, keyObj.secondaryFlag) && this.active == keyObj.active && this.timestamp == keyObj.timestamp;
			}

			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int hash = CoroutineUtils.hashOf(this.owner);
		hash = StringFormatter3.seededHash(this.label, hash);
		// Each flag step adds the flag's hash to the running value, then multiplies by 31; for
		// example, running value 10 with flag hash 5 gives (10 + 5) * 31 = 465.
		hash = (hash + StringFormatter3.hashOfValue(this.optionalFlag)) * 31;
		hash = (hash + ProviderFactory.nullableHash(this.secondaryFlag)) * 31;
		hash = BooleanHashHelper.mixBooleanAndScale(this.active, hash);
		return HatchChatUtils.hashLongInto(this.timestamp, hash);
	}
}
