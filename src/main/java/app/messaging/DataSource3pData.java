/*
 * Mutable third-party data-source record holding a provider code, a list of fields and an
 * attribution link. Equality covers all three.
 */
package app.messaging;

import java.util.List;

import redex.$StoreFenceHelper;

public final class DataSource3pData {
    public String attributionLink = null;
    public List fields;
    public Integer provider;

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DataSource3pData) && this.provider == ((DataSource3pData) obj).provider && Preconditions2.areEqual(this.fields, ((DataSource3pData) obj).fields) && Preconditions2.areEqual(this.attributionLink, ((DataSource3pData) obj).attributionLink);
        }
        return true;
    }

    public DataSource3pData() {
        // fields starts as the shared EmptyLists, while provider and attributionLink start
        // null.
        List list = EmptyLists.INSTANCE;
        this.provider = null;
        this.fields = list;
        this.attributionLink = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public int hashCode() {
        Integer num = this.provider;
        // A non-null provider adds a fixed offset to its int value before being scaled by 31; a
        // null provider contributes 0. The fields list is then combined in, and the attribution
        // hash is added last.
        return MessagingHelpers2.safeHash(this.attributionLink) + StringFormatter3.combineListHash(this.fields, (num != null ? -1446246010 + num.intValue() : 0) * 31);
    }

    public String toString() {
        StringBuilder sbAppend = new StringBuilder("DataSource3pData(provider=");
        Integer num = this.provider;
        // Any non-null provider prints as TRIP_ADVISOR whatever its value; only null prints as
        // null.
        sbAppend.append(num != null ? "TRIP_ADVISOR" : "null");
        sbAppend.append(", fields=");
        sbAppend.append(this.fields);
        return MiscUtils.appendPair(", attributionLink=", this.attributionLink, sbAppend);
    }

    /**
     * Ignores its argument; fields stays null instead of the empty list, and attributionLink is
     * still null from its initializer.
     */
    public DataSource3pData(int i) {
    }
}
