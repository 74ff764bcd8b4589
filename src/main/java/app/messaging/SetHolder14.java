/*
 * Owns one set from TraceUtils.newConcurrentSet; the field is final, so only its contents change.
 */
package app.messaging;

import java.util.Set;

public final class SetHolder14 {
    public final Set set = TraceUtils.newConcurrentSet();
}
