/*
 * Creates extractor instances through a constructor fetched from the factory on each call. A
 * ClassNotFoundException is remembered in the flag, so later calls return null without trying
 * again.
 */
package app.messaging;

import androidx.media3.extractor.Extractor;

import java.lang.reflect.Constructor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ExtractorLoader {
    public AtomicBoolean loadFailed;
    public ConstructorProvider factory;

    public Extractor create(Object... args) {
        Constructor cons = null;
        AtomicBoolean fail = this.loadFailed;
        // The lookup runs under the flag's lock, so concurrent callers fetch the constructor one
        // at a time; once the flag is set, no lookup happens at all.
        synchronized (fail) {
        if (!fail.get())
            try {
                cons = this.factory.getConstructor();
            } catch (ClassNotFoundException e) {
                fail.set(true);
            } catch (Exception e) {
                throw new RuntimeException("Error instantiating extension", e);
            }
            }
		// A null constructor means the class was unavailable, either now or on an earlier call.
		if (cons == null)
			return null;

		try {
			// Any failure from the constructor is wrapped in an IllegalStateException.
			return (Extractor) cons.newInstance(args);
		} catch (Exception e2) {
			throw new IllegalStateException("Unexpected error creating extractor", e2);
		}
	}
}
