/*
 * Pairs a MontageBucketPreview with a MemberPreviewState kind. Equality compares the previews
 * through Preconditions2.areEqual and the kinds by reference. The hash takes
 * CoroutineUtils.hashOrZero(preview) as the seed and folds kind in with
 * CoroutineUtils.combineHash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.montage.model.MontageBucketPreview;

public final class MontageBucketEntry extends DataClassSuper {
	public MemberPreviewState kind;
	public MontageBucketPreview preview;

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof MontageBucketEntry && Preconditions2.areEqual(preview, ((MontageBucketEntry) other).preview) && kind == ((MontageBucketEntry) other).kind;
	}

	@Override
	public int hashCode() {
		return CoroutineUtils.combineHash(kind, CoroutineUtils.hashOrZero(preview));
	}

	public MontageBucketEntry() {
		super(0);
	}
}
