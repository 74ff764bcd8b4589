/*
 * Runtime instance of the marker annotation that MinificationProbeSerializer puts on the probe
 * element (and the mutation extras' serializers on each of their elements): it has no values, so
 * all instances are equal and hash to 0, as Java's annotation instances with no members do.
 */
package app.messaging;

import java.lang.annotation.Annotation;

public final class ProbeAnnotation implements Annotation {

    @Override // java.lang.annotation.Annotation
    public final Class annotationType() {
        return ProbeAnnotation.class;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        return other instanceof ProbeAnnotation;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 0;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "@app.messaging.ProbeAnnotation()";
    }
}
