/*
 * Decodes and encodes a Thrift struct holding three optional filter criteria: a list of Endpoint
 * structs, a set of 64-bit app ids, and a map from a 64-bit key to lists of VersionRange structs.
 * read decodes both nested struct kinds inline, gathering each one's fields into locals and
 * building the Endpoint or VersionRange only at that struct's stop marker; the FilterValues itself
 * is built only at the outer stop marker. FilterConfig calls read for its default values and for
 * every value in its per-endpoint map. write emits ids 1 to 3 in order and skips null fields, and
 * equals and hashCode use the same three fields.
 */
package app.messaging;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class FilterValues implements ThriftStruct, Serializable, Cloneable {
    public static final FieldHeader endpointsDescriptor = AlphaMath.createFieldHeader("endpoints", (byte) 15, (short) 1);
    public static final FieldHeader appIdsDescriptor = AlphaMath.createFieldHeader("appIds", (byte) 14, (short) 2);
    public static final FieldHeader appVersionsDescriptor = AlphaMath.createFieldHeader("appVersions", (byte) 13, (short) 3);
    /**
     * Holds Long values, read and written as i64 elements.
     */
    public java.util.Set appIds;
    /**
     * Keys are Long and values are Lists of VersionRange; read creates a fresh list for every key.
     */
    public Map appVersions;
    /**
     * Holds Endpoint structs in the order they appeared on the wire.
     */
    public List endpoints;

    /**
     * Loops on readFieldBegin until type 0. A known id with a matching type is decoded, and
     * anything else goes to ThriftSkipper. All fields are optional, so an empty struct gives a
     * FilterValues whose three fields are null, and a field id that appears twice replaces the
     * first value.
     */
    public static FilterValues read(ProtocolBase protocolBase) {
        Map map = null;
        protocolBase.readStructBegin();
        java.util.Set set = null;
        List list = null;
        while (true) {
            FieldHeader readFieldBegin = protocolBase.readFieldBegin();
            byte b = readFieldBegin.type;
            if (b != 0) {
                // A fresh zero counter for each outer field. The endpoint list loop and the set
                // loop both count with it, so each starts from 0.
                int i = 0;
                switch (readFieldBegin.id) {
                    case 1:
                        if (b != 15) {
                            break;
                        } else {
                            // Field 1 is a list of structs, which write declares with element type
                            // 12. The list header's size sets how many Endpoint structs are read.
                            int listSize = ProtocolUtil.readListSize(protocolBase);
                            list = IntegerBoxer.createArrayList(listSize);
                            if (listSize < 0) {
                                ProtocolBase.onNegativeSize();
                                throw ExceptionFactory.createAndThrow();
                            }
                            // addAndIncrement's return value becomes the new count, so this loop
                            // ends after exactly listSize Endpoint structs. A size of 0 reads no
                            // structs and leaves an empty list.
                            while (i < listSize) {
                                protocolBase.readStructBegin();
                                // These locals are reset to null for each element, so a value from
                                // one Endpoint never carries into the next.
                                String appBuildNumber = null;
                                Long userId = null;
                                String deviceId = null;
                                Long appId = null;
                                String appVersion = null;
                                while (true) {
                                    FieldHeader endpointField = protocolBase.readFieldBegin();
                                    byte fieldType = endpointField.type;
                                    // At the element's stop marker, the collected values become
                                    // one Endpoint that is appended to the list.
                                    if (fieldType == 0) {
                                        protocolBase.readStructEnd();
                                        Endpoint endpoint = new Endpoint();
                                        endpoint.userId = userId;
                                        endpoint.deviceId = deviceId;
                                        endpoint.appId = appId;
                                        endpoint.appVersion = appVersion;
                                        endpoint.appBuildNumber = appBuildNumber;
                                        i = ListHelper.addAndIncrement(endpoint, list, i);
                                        break;
                                    }
                                    // Ids 1 and 3 are read as i64 (type 10), and ids 2, 4 and 5 as
                                    // strings (type 11). A mismatched type or any other id falls
                                    // through to the skip below.
                                    switch (endpointField.id) {
                                        case 1:
                                            if (fieldType == 10) {
                                                userId = IntegerBoxer.getLongValue(protocolBase);
                                                continue;
                                            }
                                            break;
                                        case 2:
                                            if (fieldType == 11) {
                                                deviceId = protocolBase.readString();
                                                continue;
                                            }
                                            break;
                                        case 3:
                                            if (fieldType == 10) {
                                                appId = IntegerBoxer.getLongValue(protocolBase);
                                                continue;
                                            }
                                            break;
                                        case 4:
                                            if (fieldType == 11) {
                                                appVersion = protocolBase.readString();
                                                continue;
                                            }
                                            break;
                                        case 5:
                                            if (fieldType == 11) {
                                                appBuildNumber = protocolBase.readString();
                                                continue;
                                            }
                                            break;
                                    }
                                    // Skipping keeps the reader aligned. For example, an Endpoint
                                    // field 2 sent as an i64 is consumed and deviceId stays null.
                                    ThriftSkipper.skipValue(protocolBase, fieldType);
                                }
                            }
                            continue;
                        }
                    case 2:
                        if (b != 14) {
                            break;
                        } else {
                            // Field 2 is a set of i64 values. hashSetCapacity sizes the HashSet
                            // from the header count before any element is read.
                            SetHeader readSetBegin = protocolBase.readSetBegin();
                            int setSize = readSetBegin.size;
                            int capacity = ProtocolUtil.mapCapacity(setSize);
                            set = new HashSet<>(capacity);
                            if (setSize < 0) {
                                ProtocolBase.onNegativeSize();
                                throw ExceptionFactory.createAndThrow();
                            }
                            // Reads exactly setSize elements. A HashSet drops duplicates, so a
                            // header of 3 carrying 5, 5 and 8 leaves a set of size 2.
                            for (; i < setSize; i++) {
                                ProtocolUtil.readI64IntoSet(protocolBase, set);
                            }
                            continue;
                        }
                    case 3:
                        if (b != 13) {
                            break;
                        } else {
                            // Field 3 maps an i64 key to a list of VersionRange structs, matching
                            // the key type 10 and value type 15 that write declares.
                            int mapSize = ProtocolUtil.readMapSize(protocolBase);
                            map = ProtocolUtil.createHashMap(mapSize);
                            if (mapSize < 0) {
                                ProtocolBase.onNegativeSize();
                                throw ExceptionFactory.createAndThrow();
                            }
                            // Each entry reads its key first, then its list header, then that many
                            // VersionRange structs.
                            for (int i2 = 0; i2 < mapSize; i2++) {
                                Long longValue2 = IntegerBoxer.getLongValue(protocolBase);
                                int listSize2 = ProtocolUtil.readListSize(protocolBase);
                                List createArrayList2 = IntegerBoxer.createArrayList(listSize2);
                                // Counts only this key's list and is reset for every map entry.
                                int i3 = 0;
                                if (listSize2 < 0) {
                                    ProtocolBase.onNegativeSize();
                                    throw ExceptionFactory.createAndThrow();
                                }
                                while (i3 < listSize2) {
                                    protocolBase.readStructBegin();
                                    // These locals are reset to null for each range, so values
                                    // never carry from one VersionRange to the next.
                                    String minValue = null;
                                    String maxValue = null;
                                    Boolean exclusiveMinValue = null;
                                    Boolean exclusiveMaxValue = null;
                                    while (true) {
                                        FieldHeader rangeField = protocolBase.readFieldBegin();
                                        byte fieldType = rangeField.type;
                                        if (fieldType == 0) {
                                            protocolBase.readStructEnd();
                                            VersionRange versionRange = new VersionRange();
                                            versionRange.minValue = minValue;
                                            versionRange.maxValue = maxValue;
                                            versionRange.exclusiveMinValue = exclusiveMinValue;
                                            versionRange.exclusiveMaxValue = exclusiveMaxValue;
                                            i3 = ListHelper.addAndIncrement(versionRange, createArrayList2, i3);
                                            break;
                                        }
                                        // Only ids 3 and 4 (strings) and 5 and 6 (type 2,
                                        // booleans) are decoded. Ids 1 and 2, any other id, and
                                        // mistyped values are all skipped.
                                        switch (rangeField.id) {
                                            case 3:
                                                if (fieldType == 11) {
                                                    minValue = protocolBase.readString();
                                                    continue;
                                                }
                                                break;
                                            case 4:
                                                if (fieldType == 11) {
                                                    maxValue = protocolBase.readString();
                                                    continue;
                                                }
                                                break;
                                            case 5:
                                                if (fieldType == 2) {
                                                    exclusiveMinValue = IntegerBoxer.getBooleanValue(protocolBase);
                                                    continue;
                                                }
                                                break;
                                            case 6:
                                                if (fieldType == 2) {
                                                    exclusiveMaxValue = IntegerBoxer.getBooleanValue(protocolBase);
                                                    continue;
                                                }
                                                break;
                                        }
                                        ThriftSkipper.skipValue(protocolBase, fieldType);
                                    }
                                }
                                // put replaces, so when a key repeats the later list wins; key 42
                                // arriving twice keeps only its second list.
                                map.put(longValue2, createArrayList2);
                            }
                            continue;
                        }
                }
                // Skips unknown ids, and known ids of the wrong type, at the outer level.
                ThriftSkipper.skipValue(protocolBase, b);
            } else {
                // The result is assembled only after the stop marker, so a failure mid-read never
                // yields a partly filled FilterValues.
                protocolBase.readStructEnd();
                FilterValues filterValues = new FilterValues();
                filterValues.endpoints = list;
                filterValues.appIds = set;
                filterValues.appVersions = map;
                // store fence so the fields are visible to other threads
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return filterValues;
            }
        }
    }

    @Override
    public String toPrettyString(int i, boolean z) {
        return StructHelper.prettyPrint(this, i, z);
    }

    /**
     * Emits each non-null field under its descriptor, then the stop marker. The descriptor types
     * 15, 14 and 13 match what read checks for ids 1, 2 and 3; if one did not match, read would
     * skip that field.
     */
    @Override
    public void write(ProtocolBase protocolBase) {
        Iterator entryIterator;
        Map.Entry nextEntry;
        protocolBase.writeStructBegin();
        if (this.endpoints != null) {
            protocolBase.writeFieldBegin(endpointsDescriptor);
            // The list header states the element type 12 before every Endpoint is written in
            // iteration order.
            ProtocolUtil.writeListBegin(protocolBase, this.endpoints, (byte) 12);
            Iterator it = this.endpoints.iterator();
            while (it.hasNext()) {
                ((Endpoint) it.next()).write(protocolBase);
            }
        }
        if (this.appIds != null) {
            protocolBase.writeFieldBegin(appIdsDescriptor);
            // The set header carries the element count and element type 10 before the elements.
            protocolBase.writeSetBegin(new SetHeader(this.appIds.size(), (byte) 10));
            Iterator it2 = this.appIds.iterator();
            while (it2.hasNext()) {
                // The helper is handed the iterator itself and writes the element it takes from
                // it.
                ProtocolUtil.writeNextI64(protocolBase, it2);
            }
        }
        if (this.appVersions != null) {
            protocolBase.writeFieldBegin(appVersionsDescriptor);
            // Each map entry is written as an i64 key, then a list header of structs, then every
            // VersionRange in that list, mirroring the nested loops in read.
            ProtocolUtil.writeMapBegin(protocolBase, (byte) 10, (byte) 15, this.appVersions.size());
            entryIterator = CollectionUtils2.entrySetIterator(this.appVersions);
            while (entryIterator.hasNext()) {
                nextEntry = CollectionUtils2.nextEntry(entryIterator);
                AlphaMath.writeLong(protocolBase, (Number) nextEntry.getKey());
                ProtocolUtil.writeListBegin(protocolBase, (List) nextEntry.getValue(), (byte) 12);
                for (VersionRange versionRange : (List<VersionRange>) nextEntry.getValue()) {
                    versionRange.write(protocolBase);
                }
            }
        }
        protocolBase.writeFieldStop();
        protocolBase.writeStructEnd();
    }

    /**
     * Checks endpoints, then appIds, then appVersions, and returns false at the first field that
     * the list, set or map helper reports as different.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterValues)) {
            return false;
        }
        FilterValues filterValues = (FilterValues) obj;
        List list = this.endpoints;
        if (!StructHelper.fieldEquals(list, filterValues.endpoints, CollectionUtils2.isPresent(list), CollectionUtils2.isPresent(filterValues.endpoints))) {
            return false;
        }
        java.util.Set set = this.appIds;
        if (!StructHelper.fieldEquals(set, filterValues.appIds, CollectionUtils2.isPresent(set), CollectionUtils2.isPresent(filterValues.appIds))) {
            return false;
        }
        Map map = this.appVersions;
        if (!StructHelper.fieldEquals(map, filterValues.appVersions, CollectionUtils2.isPresent(map), CollectionUtils2.isPresent(filterValues.appVersions))) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same three fields that equals compares, in the same order.
     */
    @Override
    public int hashCode() {
        return ProtocolUtil.hashAll(this.endpoints, this.appIds, this.appVersions);
    }

    @Override
    public String toString() {
        return StructHelper.toStringDefault(this);
    }
}
