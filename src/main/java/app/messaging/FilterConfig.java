/*
 * Decodes and encodes a Thrift struct of filter settings with three optional fields: a
 * SessionFilterType of list modes, a default FilterValues, and a map from EndpointType to
 * FilterValues. read walks the protocol field by field into locals, decodes the nested
 * SessionFilterType inline, and builds the FilterConfig only once the stop field arrives. write
 * emits the same field ids in order 1, 2, 3 and leaves out any null field. equals and hashCode
 * cover the same three fields, so two configs decoded from identical bytes compare equal.
 */
package app.messaging;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class FilterConfig implements ThriftStruct, Serializable, Cloneable {
    /**
     * Field 1 is declared with type 12, the code read tests before calling readStructBegin; field
     * 3 uses 13, the code read tests before readMapSize.
     */
    public static final FieldHeader sessionFilterTypesDescriptor = AlphaMath.createFieldHeader("sessionFilterTypes", (byte) 12, (short) 1);
    public static final FieldHeader defaultFilterValuesDescriptor = ProtocolUtil.createFieldHeaderId2("defaultFilterValues", (byte) 12);
    public static final FieldHeader specificFilterValuesDescriptor = AlphaMath.createFieldHeader("specificFilterValues", (byte) 13, (short) 3);
    public FilterValues defaultFilterValues;
    public SessionFilterType sessionFilterTypes;
    /**
     * Raw map whose keys are EndpointType, or null for an unrecognized wire value, and whose
     * values are FilterValues; write casts each entry back to those types.
     */
    public Map specificFilterValues;

    /**
     * Reads fields until one arrives with type 0, then assembles the result. A field whose id is
     * unknown, or whose type differs from the expected one, falls through to ThriftSkipper so the
     * stream stays aligned. No field is required, so an empty struct yields a FilterConfig with
     * all three fields null, and a repeated field id overwrites the earlier value.
     */
    public static FilterConfig read(ProtocolBase protocolBase) {
        Map map = null;
        FilterValues filterValues = null;
        SessionFilterType sessionFilterType = null;
        protocolBase.readStructBegin();
        while (true) {
            FieldHeader readFieldBegin = protocolBase.readFieldBegin();
            byte b = readFieldBegin.type;
            // Type 0 is the stop marker; every other type is a field to decode or skip.
            if (b != 0) {
                switch (readFieldBegin.id) {
                    case 1:
                        if (b != 12) {
                            break;
                        } else {
                            // The nested SessionFilterType is read right here, field by field. Its
                            // i32 fields 1, 2 and 3 become the endpoint, app id and app version
                            // list modes.
                            protocolBase.readStructBegin();
                            ListMode listMode = null;
                            ListMode listMode2 = null;
                            ListMode listMode3 = null;
                            while (true) {
                                FieldHeader readFieldBegin2 = protocolBase.readFieldBegin();
                                byte b2 = readFieldBegin2.type;
                                if (b2 == 0) {
                                    protocolBase.readStructEnd();
                                    sessionFilterType = new SessionFilterType();
                                    sessionFilterType.endpointFilterSessionFilterType = listMode;
                                    sessionFilterType.appIdFilterSessionFilterType = listMode2;
                                    sessionFilterType.appVersionFilterSessionFilterType = listMode3;
                                    // store fence so the fields are visible to other threads
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    // Leaves only the inner loop; the continue below resumes
                                    // reading the outer struct's fields.
                                    break;
                                } else {
                                    switch (readFieldBegin2.id) {
                                        case 1:
                                            if (b2 == 8) {
                                                int readI32 = protocolBase.readI32();
                                                // 0 maps to WHITELIST, 1 to BLACKLIST, and any other
                                                // value to null, so a stored 7 leaves this list mode
                                                // null rather than failing.
                                                listMode = readI32 != 0 ? readI32 != 1 ? null : ListMode.BLACKLIST : ListMode.WHITELIST;
                                                continue;
                                            }
                                            break;
                                        case 2:
                                            if (b2 == 8) {
                                                int readI322 = protocolBase.readI32();
                                                listMode2 = readI322 != 0 ? readI322 != 1 ? null : ListMode.BLACKLIST : ListMode.WHITELIST;
                                                continue;
                                            }
                                            break;
                                        case 3:
                                            if (b2 == 8) {
                                                int readI323 = protocolBase.readI32();
                                                listMode3 = readI323 != 0 ? readI323 != 1 ? null : ListMode.BLACKLIST : ListMode.WHITELIST;
                                                continue;
                                            }
                                            break;
                                    }
                                    // Reached when an inner field id is not 1 to 3 or its type is
                                    // not 8. The value is skipped whole so the next readFieldBegin
                                    // lands on a field header.
                                    ThriftSkipper.skipValue(protocolBase, b2);
                                }
                            }
                            continue;
                        }
                    case 2:
                        if (b == 12) {
                            filterValues = FilterValues.read(protocolBase);
                            continue;
                        }
                        break;
                    case 3:
                        if (b == 13) {
                            // Each entry is an i32 key followed by a FilterValues struct, matching
                            // the key type 8 and value type 12 that write declares.
                            int size = ProtocolUtil.readMapSize(protocolBase);
                            map = ProtocolUtil.createHashMap(size * 2);
                            if (size < 0) {
                                ProtocolBase.onNegativeSize();
                                throw ExceptionFactory.createAndThrow();
                            }
                            for (int i = 0; i < size; i++) {
                                int readI32 = protocolBase.readI32();
                                // Keys 0 to 4 become IRIS, DIRECT_MQTT, PYLON, PUSH and
                                // RTI_CALLBACKS, and anything else becomes a null key. Because put
                                // replaces, two unknown keys such as 9 and 12 collapse into one
                                // null entry holding the later FilterValues.
                                map.put(readI32 != 0
                                        ? readI32 != 1
                                        ? readI32 != 2 ? readI32 != 3 ? readI32 != 4 ? null : EndpointType.RTI_CALLBACKS : EndpointType.PUSH : EndpointType.PYLON
                                        : EndpointType.DIRECT_MQTT : EndpointType.IRIS, FilterValues.read(protocolBase));
                            }
                            continue;
                        } else {
                            break;
                        }
                }
                // Skips the value of an unknown id, or of a known id with an unexpected type, for
                // example field 2 arriving as a map.
                ThriftSkipper.skipValue(protocolBase, b);
            } else {
                protocolBase.readStructEnd();
                // The object's fields are set only after the stop marker, so a read that throws
                // partway never yields a half-built FilterConfig.
                FilterConfig filterConfig = new FilterConfig();
                filterConfig.sessionFilterTypes = sessionFilterType;
                filterConfig.defaultFilterValues = filterValues;
                filterConfig.specificFilterValues = map;
                // The same volatile write as in the nested decode, issued after the last field is
                // set and before the object is returned.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return filterConfig;
            }
        }
    }

    @Override
    public String toPrettyString(int i, boolean z) {
        return StructHelper.prettyPrint(this, i, z);
    }

    /**
     * Writes only the non-null fields, then the stop marker. Readers treat an absent id as null,
     * so a null field reads back as null.
     */
    @Override
    public void write(ProtocolBase protocolBase) {
        Iterator entryIterator;
        Map.Entry nextEntry;
        protocolBase.writeStructBegin();
        if (this.sessionFilterTypes != null) {
            protocolBase.writeFieldBegin(sessionFilterTypesDescriptor);
            this.sessionFilterTypes.write(protocolBase);
        }
        if (this.defaultFilterValues != null) {
            protocolBase.writeFieldBegin(defaultFilterValuesDescriptor);
            this.defaultFilterValues.write(protocolBase);
        }
        if (this.specificFilterValues != null) {
            protocolBase.writeFieldBegin(specificFilterValuesDescriptor);
            ProtocolUtil.writeMapBegin(protocolBase, (byte) 8, (byte) 12, this.specificFilterValues.size());
            entryIterator = CollectionUtils2.entrySetIterator(this.specificFilterValues);
            while (entryIterator.hasNext()) {
                nextEntry = CollectionUtils2.nextEntry(entryIterator);
                // A null key is written as 0 and any other key as the enum's value, so a null key
                // written here reads back as IRIS.
                protocolBase.writeI32(nextEntry.getKey() == null ? 0 : ((EndpointType) nextEntry.getKey()).value);
                ((FilterValues) nextEntry.getValue()).write(protocolBase);
            }
        }
        protocolBase.writeFieldStop();
        protocolBase.writeStructEnd();
    }

    /**
     * Compares the three fields in declaration order and stops at the first difference. Each
     * helper is passed both values and whether each one is present.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterConfig)) {
            return false;
        }
        FilterConfig filterConfig = (FilterConfig) obj;
        SessionFilterType sessionFilterType = this.sessionFilterTypes;
        if (!StructHelper.fieldEquals(sessionFilterType, filterConfig.sessionFilterTypes, CollectionUtils2.isPresent(sessionFilterType), CollectionUtils2.isPresent(filterConfig.sessionFilterTypes))) {
            return false;
        }
        FilterValues filterValues = this.defaultFilterValues;
        if (!StructHelper.fieldEquals(filterValues, filterConfig.defaultFilterValues, CollectionUtils2.isPresent(filterValues), CollectionUtils2.isPresent(filterConfig.defaultFilterValues))) {
            return false;
        }
        Map map = this.specificFilterValues;
        if (!StructHelper.fieldEquals(map, filterConfig.specificFilterValues, CollectionUtils2.isPresent(map), CollectionUtils2.isPresent(filterConfig.specificFilterValues))) {
            return false;
        }
        return true;
    }

    /**
     * Combines the same three fields that equals compares, so equal configs share a hash code.
     */
    @Override
    public int hashCode() {
        return ProtocolUtil.hashAll(this.sessionFilterTypes, this.defaultFilterValues, this.specificFilterValues);
    }

    @Override
    public String toString() {
        return StructHelper.toStringDefault(this);
    }
}
