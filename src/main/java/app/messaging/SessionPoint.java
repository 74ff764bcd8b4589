/*
 * Immutable record of a PointName paired with a long ts. Two records are equal only when they hold
 * the same PointName reference and the same ts. hashCode mixes the name first and then ts, so
 * equal records hash alike.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

public final class SessionPoint extends DataClassSuper {
    public final PointName sessionPointName;
    public final long ts;

    @NeverInline
    public SessionPoint(PointName sessionPointName, long ts) {
        super(0);
        this.sessionPointName = sessionPointName;
        this.ts = ts;
    }

    @Override // com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SessionPoint) {
                SessionPoint sessionPoint = (SessionPoint) obj;
                if (this.sessionPointName != sessionPoint.sessionPointName || this.ts != sessionPoint.ts) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override // com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper
    public int hashCode() {
        return LongMix.last(this.ts, Hashing.first(this.sessionPointName));
    }

    @Override // com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper
    public String toString() {
        // The name is written first by Builders.withObject, and ts is appended last as a long by
        // TextTail.closeLong.
        return TextTail.closeLong(", ts=", Builders.withObject(this.sessionPointName, "SessionPoint(sessionPointName="), this.ts);
    }
}
