/*
 * Value holder for a ContentType category, a label and optional min and max bounds, with equality
 * and hashing over all four.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CarouselItem extends DataClassSuper {
	public ContentType category;

	public String label;

	public Integer max;

	public Integer min;

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof CarouselItem) {
				CarouselItem that = (CarouselItem)other;
				if (!Preconditions2.areEqual(this.label, that.label) || !Preconditions2.areEqual(this.max, that.max) || !Preconditions2.areEqual(this.min, that.min) || this.category != that.category) {
					return false;
				}
			} else {
				return false;
			}
		}

		return true;
	}

	/**
	 * Read from the inside out, label is hashed first and max is added, then the sum is scaled by
	 * 31. min is added and the total scaled again, and category's hash is added with no final
	 * multiply.
	 */
	@Override
	public int hashCode() {
		return ProviderFactory.hashOf(this.category) + (StringFormatter3.nullableHashOf(this.min) + (StringFormatter3.nullableHashOf(this.max) + CoroutineUtils.nullableStringHash(this.label)) * 31) * 31;
	}

	public CarouselItem() {
		super(0);
	}
}
