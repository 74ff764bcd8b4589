/*
 * Owns one set from CoroutineUtils.newSet, created per instance and never reassigned.
 */
package app.messaging;

import java.util.Set;

public final class OwnerSet {

    public final Set set = CoroutineUtils.newSet();

}
