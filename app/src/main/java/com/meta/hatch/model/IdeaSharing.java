package com.meta.hatch.model;

import app.messaging.LazyValue;

import java.util.Objects;

/**
 * How an idea card may be shared (kind) and, where it points at another idea, that idea's id.
 * IdeaSharingSerializer reads and writes it; a missing kind reads as UNAVAILABLE.
 */
public final class IdeaSharing {
    /** Serializers of the elements that need one made for them: kind (0). */
    public static final LazyValue[] childSerializers = {
        new LazyValue(() -> IdeaSharingKind.cachedSerializer.getValue()),
        null
    };

    public IdeaSharingKind kind = IdeaSharingKind.UNAVAILABLE;
    public String targetIdeaId;

    /** An empty one, filled field by field (as the serializer and the parser do). */
    public IdeaSharing(int unused) {
    }

    public IdeaSharing(IdeaSharingKind kind) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdeaSharing)) {
            return false;
        }
        IdeaSharing that = (IdeaSharing) other;
        return kind == that.kind && Objects.equals(targetIdeaId, that.targetIdeaId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, targetIdeaId);
    }

    @Override
    public String toString() {
        return "IdeaSharing(kind=" + kind + ", targetIdeaId=" + targetIdeaId + ")";
    }
}
