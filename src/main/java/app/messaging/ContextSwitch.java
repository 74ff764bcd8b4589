/*
 * Carries a ContextKind value and a NewContext struct and moves them to and from the protocol
 * stream. read turns the id 1 int into a ContextKind through findByValue and decodes the id 2
 * NewContext inline, field by field. write in turn delegates the nested part to newContext.write.
 * Both levels gather values in locals and build their object only at the stop marker. equals,
 * hashCode and the string forms cover type and newContext.
 */
package app.messaging;

import java.io.Serializable;

import redex.$StoreFenceHelper;

public final class ContextSwitch implements ThriftStruct, Serializable, Cloneable {
    public static final FieldHeader TYPE_FIELD_DESC = ProtocolUtil.createTypeField();
    public static final FieldHeader NEW_CONTEXT_FIELD_DESC = ProtocolUtil.createNewContextField();
    public NewContext newContext;
    public ContextKind type;

    /**
     * Repeated ids overwrite earlier values, and anything not received stays null.
     */
    public static ContextSwitch read(ProtocolBase iprot) {
        NewContext structObjectNewContext = null;
        iprot.readStructBegin();
        ContextKind findByValue = null;
        while (true) {
            FieldHeader d = iprot.readFieldBegin();
            if (d.fieldType == 0) {
                iprot.readStructEnd();
                ContextSwitch tempObjectContextSwitch = new ContextSwitch();
                tempObjectContextSwitch.type = findByValue;
                tempObjectContextSwitch.newContext = structObjectNewContext;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return tempObjectContextSwitch;
            }
            switch (d.fieldId) {
                case 1:
                    // The enum arrives as an int (type 8) and is mapped through findByValue; what
                    // an unmatched int becomes is up to findByValue.
                    if (d.fieldType == 8) {
                        findByValue = ContextKind.findByValue(iprot.readI32());
                        break;
                    }
                    ThriftSkipper.skipValue(iprot, d.fieldType);
                    break;
                case 2:
                    // NewContext field ids map as follows: 1 appIdOverride (long), 2
                    // isLivestreaming (bool), 3 secondsSinceUnlock (long), 4 groupPresenceOptions,
                    // 5 pushToken, 6 hwmEntId, 7 mutationId, 8 mutationTimestampMs (long), 9
                    // focusedPanelAppId, 10 foregroundedPanelAppIds, 11 presenceUpdateType. Ids 4
                    // to 7 and 9 to 11 are strings.
                    if (d.fieldType == 12) {

                        // The local names do not follow the ids: l4 holds id 3, l3 holds id 8, and
                        // thriftEnum is a plain string from id 11. Keep the assignments at the
                        // stop marker in step with the cases when changing either.
                        String str6 = null;
                        Boolean l = null;
                        String thriftEnum = null;
                        Long l2 = null;
                        String str = null;
                        String str2 = null;
                        String str3 = null;
                        Long l3 = null;
                        String str4 = null;
                        String str5 = null;
                        Long l4 = null;
                        // iprot2 is the same stream as iprot, so the nested reads advance the
                        // outer position.
                        ProtocolBase iprot2 = iprot;
                        iprot2.readStructBegin();
                        while (true) {
                            FieldHeader d2 = iprot2.readFieldBegin();
                            if (d2.fieldType == 0) {
                                iprot2.readStructEnd();
                                NewContext tempObjectPresence = new NewContext();
                                tempObjectPresence.appIdOverride = l2;
                                tempObjectPresence.isLivestreaming = l;
                                tempObjectPresence.secondsSinceUnlock = l4;
                                tempObjectPresence.groupPresenceOptions = str;
                                tempObjectPresence.pushToken = str2;
                                tempObjectPresence.hwmEntId = str3;
                                tempObjectPresence.mutationId = str4;
                                tempObjectPresence.mutationTimestampMs = l3;
                                tempObjectPresence.focusedPanelAppId = str5;
                                tempObjectPresence.foregroundedPanelAppIds = str6;
                                tempObjectPresence.presenceUpdateType = thriftEnum;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                structObjectNewContext = tempObjectPresence;
                                // This break leaves only the NewContext field loop. The break
                                // after that loop then leaves the outer switch, so the outer loop
                                // goes on to read the next ContextSwitch header.
                                break;
                            } else {
                                switch (d2.fieldId) {
                                    case 1:
                                        if (d2.fieldType == 10) {
                                            l2 = ViewHelpers3.getLongValue(iprot2);
                                            break;
                                        }
                                        ThriftSkipper.skipValue(iprot2, d2.fieldType);
                                        break;
                                    case 2:
                                        // Type 2 is read with readBoolean into a Boolean, which
                                        // stays null when id 2 is absent.
                                        if (d2.fieldType == 2) {
                                            l = ViewHelpers3.getBooleanValue(iprot2);
                                            break;
                                        }
                                        ThriftSkipper.skipValue(iprot2, d2.fieldType);
                                        break;
                                    case 3:
                                        if (d2.fieldType == 10) {
                                            l4 = ViewHelpers3.getLongValue(iprot2);
                                            break;
                                        }
                                        ThriftSkipper.skipValue(iprot2, d2.fieldType);
                                        break;
                                    case 4:
                                        if (d2.fieldType == 11) {
                                            str = iprot2.readString();
                                            break;
                                        }
                                        ThriftSkipper.skipValue(iprot2, d2.fieldType);
                                        break;
                                    case 5:
                                        if (d2.fieldType == 11) {
                                            str2 = iprot2.readString();
                                            break;
                                        }
                                        ThriftSkipper.skipValue(iprot2, d2.fieldType);
                                        break;
                                    case 6:
                                        if (d2.fieldType == 11) {
                                            str3 = iprot2.readString();
                                            break;
                                        }
                                        ThriftSkipper.skipValue(iprot2, d2.fieldType);
                                        break;
                                    case 7:
                                        if (d2.fieldType == 11) {
                                            str4 = iprot2.readString();
                                            break;
                                        }
                                        ThriftSkipper.skipValue(iprot2, d2.fieldType);
                                        break;
                                    case 8:
                                        if (d2.fieldType == 10) {
                                            l3 = ViewHelpers3.getLongValue(iprot2);
                                            break;
                                        }
                                        ThriftSkipper.skipValue(iprot2, d2.fieldType);
                                        break;
                                    case 9:
                                        if (d2.fieldType == 11) {
                                            str5 = iprot2.readString();
                                            break;
                                        }
                                        ThriftSkipper.skipValue(iprot2, d2.fieldType);
                                        break;
                                    case 10:
                                        if (d2.fieldType == 11) {
                                            str6 = iprot2.readString();
                                            break;
                                        }
                                        ThriftSkipper.skipValue(iprot2, d2.fieldType);
                                        break;
                                    case 11:
                                        if (d2.fieldType == 11) {
                                            thriftEnum = iprot2.readString();
                                            break;
                                        }
                                        ThriftSkipper.skipValue(iprot2, d2.fieldType);
                                        break;
                                    // Unknown NewContext ids are skipped, so extra fields from a
                                    // sender do not break parsing.
                                    default:
                                        ThriftSkipper.skipValue(iprot2, d2.fieldType);
                                        break;
                                }
                            }
                        }
                        break;
                    } else {
                        // An id 2 header that is not a struct is skipped whole, and newContext
                        // stays null.
                        ThriftSkipper.skipValue(iprot, d.fieldType);
                        break;
                    }
                default:
                    ThriftSkipper.skipValue(iprot, d.fieldType);
                    break;
            }
        }
    }

    @Override
    public String toStringIndented(int indentAmount, boolean newLine) {
        return StructHelper.structToStringIndented(this, indentAmount, newLine);
    }

    @Override
    public void write(ProtocolBase oprot) {
        oprot.writeStructBegin();
        // type is written as its int value under TYPE_FIELD_DESC; nothing is written when it is
        // null.
        if (this.type != null) {
            oprot.writeFieldBegin(TYPE_FIELD_DESC);
            oprot.writeI32(this.type == null ? 0 : this.type.value);
        }
        // newContext.write emits the nested struct with its own begin, fields and stop.
        if (this.newContext != null) {
            oprot.writeFieldBegin(NEW_CONTEXT_FIELD_DESC);
            this.newContext.write(oprot);
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public boolean equals(Object otherObject) {

        if (otherObject == null) {
            return false;
        } else if (this == otherObject) {
            return true;
        } else if (!(otherObject instanceof ContextSwitch)) {
            return false;
        } else {
            ContextSwitch otherTyped = (ContextSwitch) otherObject;
            // type is compared with enumFieldEquals and newContext with structFieldEquals, and the
            // first mismatch returns false.
            if (!StructHelper.fieldEquals(this.type, otherTyped.type, CollectionFactory.isSet(this.type), CollectionFactory.isSet(otherTyped.type))) {
                return false;
            }
            if (StructHelper.fieldEquals(this.newContext, otherTyped.newContext, CollectionFactory.isSet(this.newContext), CollectionFactory.isSet(otherTyped.newContext))) {
                return true;
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        return ProtocolUtil.hashFields(this.type, this.newContext);
    }

    @Override
    public String toString() {
        return StructHelper.toStringHelper(this);
    }

}
