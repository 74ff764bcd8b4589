/*
 * Listed entry with a label, an items list, an extras list and a tag set; all four fields take
 * part in equals and hashCode.
 */
package app.messaging;

import java.util.List;

public final class ListedLabel extends BaseListed {
	public List items;
	public String label;
	public List extras;
	public java.util.Set tags;

	@Override
	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof ListedLabel) {
				ListedLabel labelObj = (ListedLabel) obj;
				return Preconditions2.areEqual(this.label, labelObj.label) && Preconditions2.areEqual(this.items, labelObj.items) && Preconditions2.areEqual(this.extras, labelObj.extras) && Preconditions2.areEqual(this.tags, labelObj.tags);
			}

			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// The label and items hashes are summed and scaled by 31 first, and that value seeds
		// combineWithSeed for extras, after which the tag hash is added unscaled.
		int hash = (CoroutineUtils.nullSafeHash(this.label) + StringFormatter3.hashOfValue(this.items)) * 31;
		return StringFormatter3.combineWithSeed(this.extras, hash) + ProviderFactory.nullableHash(this.tags);
	}
}
