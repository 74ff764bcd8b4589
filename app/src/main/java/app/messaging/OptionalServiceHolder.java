/*
 * Holds a Guava Optional from ServiceLocator8.getOptional; check isPresent before calling get.
 */
package app.messaging;

import com.google.common.base.Optional;

public final class OptionalServiceHolder {
    public final Optional optional = ServiceLocator8.getOptional(171);
}
