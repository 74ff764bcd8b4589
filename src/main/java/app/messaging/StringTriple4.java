package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringTriple4 extends DataClassSuper {
	public String first;

	public String second;

	public String third;

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof StringTriple4) {
				StringTriple4 that = (StringTriple4)other;
				if (!Preconditions2.areEqual(this.first, that.first) || !Preconditions2.areEqual(this.second, that.second) || !Preconditions2.areEqual(this.third, that.third)) {
					return false;
				}
			} else {
				return false;
			}
		}

		return true;
	}

	@Override
	public int hashCode() {
		return MessagingHelpers2.hashWithSeed(this.third, StringFormatter3.combineStringHash(this.second, CoroutineUtils.nullableStringHash(this.first)));
	}

	public StringTriple4() {
		super(0);
	}
}
