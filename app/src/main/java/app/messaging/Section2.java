/*
 * Holds a numeric type code and a list of sources; toString and hashCode turn the code into a name
 * string, while equals compares the type field and the source list directly.
 */
package app.messaging;

import java.util.List;

/**
 * Section with a type and a list of sources.
 */
public final class Section2 {
    public Integer type;   // 1=WEBSITES, 2=HEALTH_DATA, otherwise POSTS
    public List sources;

    @Override public String toString() {
        final String typeStr;
        // A null type prints as the text null instead of going through the name mapping.
        if (type == null) {
            typeStr = "null";
        } else {
            int t = type.intValue();
            if (t == 1) typeStr = "WEBSITES";
            else if (t == 2) typeStr = "HEALTH_DATA";
            else typeStr = "POSTS";
        }
        // The printed prefix reads Section(type= rather than the class name, and a type of 7 falls
        // through to POSTS.
        return ToStringHelper.appendLast(sources, ", sources=", new StringBuilder("Section(type=").append(typeStr));
    }
    @Override public int hashCode() {
        int t = type.intValue();
        String s = (t == 1) ? "WEBSITES" : (t == 2) ? "HEALTH_DATA" : "POSTS";
        int i = MixedHelper.enumNameHash(s, t);
        return HashHelper.addObjectHash(sources, i);
    }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Section2)) return false;
        Section2 that = (Section2) o;
        // type is compared by reference
        if (this.type != that.type) return false;
        if (!Preconditions2.areEqual(this.sources, that.sources)) return false;
        return true;
    }
}
