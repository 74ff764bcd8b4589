/*
 * Holds a Long, a String and a List in final fields as one composer section, with equality and
 * hashing worked out field by field so instances with equal contents compare and hash alike.
 */
package app.messaging;

import java.util.List;

public final class LongStringListPair implements ComposerSection {
    public final Long longValue;
    public final String stringValue;
    public final List listValue;

    public LongStringListPair(Long l, String str, List list) {
        this.longValue = l;
        this.stringValue = str;
        this.listValue = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LongStringListPair) {
            LongStringListPair longStringListPair = (LongStringListPair) obj;
            // Each field goes through Preconditions2.areEqual, and any one differing field makes
            // the two instances unequal.
            if (!Preconditions2.areEqual(this.longValue, longStringListPair.longValue) || !Preconditions2.areEqual(this.stringValue, longStringListPair.stringValue) || !Preconditions2.areEqual(this.listValue, longStringListPair.listValue)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash folds the fields in the order long, string, list, each combined into the
        // previous result, so any change to the fields equals compares must be made here too.
        return ArgChecks.combineHash(this.listValue, ArgChecks.combineHash(this.stringValue, ArgChecks.hashOf(this.longValue)));
    }
}
