/*
 * Reports whether a string contains any of three fixed markers: "onboarding", "login", and the
 * value of AnalyticsSurface.AGE_CONFIRMATION. The test is substring containment anywhere in the
 * string, and a null input returns false.
 */
package app.messaging;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class ExemptPathMatcher {
    public static final List<String> exemptPrefixes = ProviderFactory.listOf("onboarding", "login", AnalyticsSurface.AGE_CONFIRMATION.value);

    public static final boolean startsWithExemptPrefix(String str) {
        if (str != null) {
            List collection = exemptPrefixes;
            // An empty marker list skips the loop and the method returns false.
            if (!(collection instanceof Collection) || !collection.isEmpty()) {
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    // The first marker found ends the search with true.
                    if (StringUtils.containsSubstring(str, CollectionFactory.nextString(it), false)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
