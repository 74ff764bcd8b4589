/*
 * Throws an illegal-argument error when a value read from a Bundle is null, naming the missing key
 * and listing every key the Bundle does hold, so the caller can see what was sent instead.
 */
package app.messaging;

import android.os.Bundle;

import java.util.Set;

public abstract class BundleArgumentChecker {
	public static final void requireArgument(final Bundle bundle, final Object obj, final String keyName){
		// A non-null value returns at once without reading the Bundle.
		if(obj == null){
			Set<String> keySet = bundle.keySet();
			Checks.requireNonNull(keySet);
			String joinedKeys = IteratorUtil.joinItems(", ", ListUtils2.toList(keySet));
			throw CollectionFactory
					.illegalArgument(CollectionFactory.appendSuffix("]",
							CollectionFactory.startBuilder("Required argument \'", keyName).append("\' is missing from ")
									.append(bundle).append(", included keys are [")
									.append(joinedKeys)));
		}
	}
}
