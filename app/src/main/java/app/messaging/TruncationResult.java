/*
 * Carries a piece of CharSequence text together with a wasTruncated flag, and both decide
 * equality, the hash and the printed form.
 */
package app.messaging;

public final class TruncationResult {
    public CharSequence text;
    public boolean wasTruncated;

    @Override public String toString() { return BooleanStringHelper.appendBooleanField(", wasTruncated=", CollectionFactory.builderWithObject(text, "TruncationResult(text="), wasTruncated); }
    @Override public int hashCode() {
        int i = HashHelper.leadingObjectHash(text);
        return BooleanHashHelper.addBooleanHash(wasTruncated, i);
    }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TruncationResult)) return false;
        TruncationResult that = (TruncationResult) o;
        // The text comparison runs first, and the boolean flag is checked only once the text
        // values already agree.
        if (!Preconditions2.areEqual(this.text, that.text)) return false;
        if (this.wasTruncated != that.wasTruncated) return false;
        return true;
    }
}
