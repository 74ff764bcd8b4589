/*
 * Mutable record of eight fields, six strings and two ints, marked for kotlinx serialization, with
 * value equality over every field. equals, hashCode and toString each walk the fields in the same
 * declared order, so a field added to the class must be added to all three to keep equal entries
 * hashing alike and printing fully.
 */
package libraries.zero.headers;

import app.messaging.CoroutineUtils;
import app.messaging.IteratorUtil;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import app.messaging.CollectionFactory;
import app.messaging.StringFormatter3;

import kotlinx.serialization.Serializable;

@Serializable
public final class ZeroHeadersEntry {
    public static final ZeroHeadersEntry$Companion Companion;
    public String encryptedMsisdn;
    public String maskedMsisdn;
    public String storageId;
    public int createdAt;
    public int expiredAt;
    public String cursor;
    public String internal;
    public String flowId;

    static {
        // The companion's constructor ignores its int argument; this creates the one shared
        // companion used to reach the serializer.
        Companion = new ZeroHeadersEntry$Companion(0);
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ZeroHeadersEntry) {
                ZeroHeadersEntry that = (ZeroHeadersEntry) other;
                // Strings are compared null-aware through areEqual and the two ints by value; any
                // single difference makes the entries unequal.
                if (Preconditions2.areEqual(encryptedMsisdn, that.encryptedMsisdn) && Preconditions2.areEqual(maskedMsisdn, that.maskedMsisdn) && Preconditions2.areEqual(storageId, that.storageId) && createdAt == that.createdAt && expiredAt == that.expiredAt && Preconditions2.areEqual(cursor, that.cursor) && Preconditions2.areEqual(internal, that.internal) && Preconditions2.areEqual(flowId, that.flowId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashOf = CoroutineUtils.hashOf(encryptedMsisdn);
        int hashOf2 = StringFormatter3.hashWithSeed(maskedMsisdn, hashOf);
        // The running hash after storageId gets createdAt added, is multiplied by 31, gets
        // expiredAt added, and is multiplied by 31 again before the string fields continue.
        int hashWithSeed = ((StringFormatter3.hashWithSeed(storageId, hashOf2) + createdAt) * 31 + expiredAt) * 31;
        int hashWithSeed2 = StringFormatter3.hashWithSeed(cursor, hashWithSeed);
        int hashWithSeed3 = StringFormatter3.hashWithSeed(internal, hashWithSeed2);
        return IteratorUtil.hashWithSeed(flowId, hashWithSeed3);
    }

    public final String toString() {
        String str = encryptedMsisdn;
        String str2 = maskedMsisdn;
        String str3 = storageId;
        int i = createdAt;
        int i2 = expiredAt;
        String str4 = cursor;
        String str5 = internal;
        return MiscUtils.appendPair(", flowId=", flowId, CollectionFactory.beginBuilder("ZeroHeadersEntry(encryptedMsisdn=", str).append(", maskedMsisdn=").append(str2).append(", storageId=").append(str3).append(", createdAt=").append(i).append(", expiredAt=").append(i2).append(", cursor=").append(str4).append(", internal=").append(str5));
    }
}
