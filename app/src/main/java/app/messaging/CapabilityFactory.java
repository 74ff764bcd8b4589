/*
 * Builds a Capability from a Capabilities vector, three Integers, a Long and a flag; the boxed
 * numbers may be null.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;

public interface CapabilityFactory {
    Capability create(Capabilities capabilities, Integer num, Integer num2, Integer num3, Long l, boolean z);
}
