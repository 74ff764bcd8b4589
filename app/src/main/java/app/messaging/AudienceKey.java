/*
 * The key of an audience the quicksnap dial can select: its kind and the id of the option it was
 * taken from (a custom list's id for CUSTOM_LIST). Two keys are equal when kind and id are.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceOption;

import java.util.Objects;

public final class AudienceKey extends DataClassSuper {
    public final AudienceKind kind;
    public final String id;

    public AudienceKey(AudienceKind kind, String id) {
        super(0);
        this.kind = kind;
        this.id = id;
    }

    /** The key that selects the option: its type and its id. */
    public static AudienceKey keyOf(MsgrQuicksnapAudienceOption option) {
        Preconditions2.checkNotNull(option);
        return new AudienceKey(option.type, option.id);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudienceKey)) {
            return false;
        }
        AudienceKey that = (AudienceKey) other;
        return this.kind == that.kind && Objects.equals(this.id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.kind) * 31 + Objects.hashCode(this.id);
    }

    @Override
    public String toString() {
        return "AudienceKey(kind=" + this.kind + ", id=" + this.id + ")";
    }
}
