package com.meta.hatch.model;

/**
 * How an idea card may be shared, as the JSON carries it: kind as its plain string ("" when absent)
 * and the id of the idea it points at, if any. IdeaSharingJsonSerializer fills it and
 * IdeaSharingParser turns it into an IdeaSharing.
 */
public final class IdeaSharingJson {
    public String kind;
    public String targetIdeaId;

    /** An empty one, filled field by field by the serializer. */
    public IdeaSharingJson(int unused) {
    }
}
