/*
 * Configured entry pairing a label with an IabConfig; equality needs both to match, and the hash
 * is the plain sum of their hashes.
 */
package app.messaging;

public final class ConfiguredLabel extends BaseConfigured {
	public String label;
	public IabConfig config;

	@Override
	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof ConfiguredLabel) {
				ConfiguredLabel labelObj = (ConfiguredLabel) obj;
				return Preconditions2.areEqual(this.label, labelObj.label) && Preconditions2.areEqual(this.config, labelObj.config);
			}

			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		return CoroutineUtils.nullSafeHash(this.label) + StringFormatter3.hashOfValue(this.config);
	}
}
