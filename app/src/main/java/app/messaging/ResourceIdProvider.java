/*
 * Contract for resolving an int dimension value from the given Android Resources.
 */
package app.messaging;

import android.content.res.Resources;

public interface ResourceIdProvider {
   int resolveDimension(Resources resources);
}
