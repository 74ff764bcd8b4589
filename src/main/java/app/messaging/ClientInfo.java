/*
 * Holds a client's connection and device details as a Thrift struct and serializes them through a
 * ProtocolBase. write emits each non-null field under its static FieldHeader, in ascending field
 * id from 1 to 30, and then a stop marker and the struct end. equals and hashCode walk the same
 * thirty fields in the same order and treat a null field as unset. Two instances are therefore
 * equal only when the same fields are set to the same values. All fields are public and mutable,
 * so callers fill them in directly before calling write. Text output is delegated to StructHelper.
 */
package app.messaging;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Every field is a boxed or reference type, so null can mean "not set". write skips null fields
 * entirely, and equals compares set flags before values, so a field is never mixed up with a zero
 * or false default.
 */
public final class ClientInfo implements ThriftStruct, Serializable, Cloneable {
   public Long appId;
   /**
    * A raw map. write turns each key into a string through CollectionFactory.keyAsString and casts
    * each value to Number. A value of any other type makes write throw ClassCastException after
    * part of the struct has already gone to the protocol.
    */
   public Map assetIDs;
   public Long clientCapabilities;
   public String clientIpAddress;
   public Long clientMqttSessionId;
   public Byte clientStack;
   public String clientType;
   /**
    * Compared by content in equals with Arrays.equals and hashed by content in hashCode with
    * deepHashCode. Replacing it with a new array that holds the same bytes keeps both equality and
    * the hash unchanged.
    */
   public byte[] connectTokenHash;
   public String deviceId;
   public String deviceSecret;
   public Long endpointCapabilities;
   public Long fbnsConnectionKey;
   public String fbnsConnectionSecret;
   public String fbnsDeviceId;
   public String fbnsDeviceSecret;
   public Boolean isInitiallyForeground;
   public Long luid;
   public Boolean makeUserAvailableInForeground;
   public Integer networkSubtype;
   public Integer networkType;
   /**
    * Written as its int value with writeI32 under header type 8, the same way as publishFormat.
    */
   public NetworkTypeInfo networkTypeInfo;
   public Boolean noAutomaticForeground;
   public Boolean overrideNectarLogging;
   public PublishFormat publishFormat;
   public String regionPreference;
   public String sslFingerprint;
   /**
    * A raw list whose elements are cast to TopicType in write. Any other element type throws
    * ClassCastException there, and a null element goes on the wire as 0.
    */
   public List subscribeTopics;
   public String tcpFingerprint;
   public String userAgent;
   public Long userId;
   /**
    * Each header pairs the field name with its Thrift wire type byte and its field id. The ids run
    * from 1 to 30 with no gaps, and the type byte must match the writer used in write; for
    * example, 10 goes with writeI64. Changing an id or a type breaks decoding by any peer that
    * uses the existing numbering.
    */
   public static final FieldHeader userIdField = ResultWrapper.fieldHeader("userId", (byte)10, (short)1);
   public static final FieldHeader userAgentField = ResultWrapper.fieldHeader("userAgent", (byte)11, (short)2);
   public static final FieldHeader clientCapabilitiesField = ResultWrapper.fieldHeader("clientCapabilities", (byte)10, (short)3);
   public static final FieldHeader endpointCapabilitiesField = ResultWrapper.fieldHeader("endpointCapabilities", (byte)10, (short)4);
   public static final FieldHeader publishFormatField = ResultWrapper.fieldHeader("publishFormat", (byte)8, (short)5);
   public static final FieldHeader noAutomaticForegroundField = ResultWrapper.fieldHeader("noAutomaticForeground", (byte)2, (short)6);
   public static final FieldHeader makeUserAvailableInForegroundField = ResultWrapper.fieldHeader("makeUserAvailableInForeground", (byte)2, (short)7);
   public static final FieldHeader deviceIdField = ResultWrapper.fieldHeader("deviceId", (byte)11, (short)8);
   public static final FieldHeader isInitiallyForegroundField = ResultWrapper.fieldHeader("isInitiallyForeground", (byte)2, (short)9);
   public static final FieldHeader networkTypeField = ResultWrapper.fieldHeader("networkType", (byte)8, (short)10);
   public static final FieldHeader networkSubtypeField = ResultWrapper.fieldHeader("networkSubtype", (byte)8, (short)11);
   public static final FieldHeader clientMqttSessionIdField = ResultWrapper.fieldHeader("clientMqttSessionId", (byte)10, (short)12);
   /**
    * Unlike every other header here, this one is built with the FieldHeader constructor and a
    * ProtocolVersion argument instead of through ResultWrapper.fieldHeader.
    */
   public static final FieldHeader clientIpAddressField = new FieldHeader("clientIpAddress", new ProtocolVersion(1), (byte)11, (short)13);
   public static final FieldHeader subscribeTopicsField = ResultWrapper.fieldHeader("subscribeTopics", (byte)15, (short)14);
   public static final FieldHeader clientTypeField = ResultWrapper.fieldHeader("clientType", (byte)11, (short)15);
   public static final FieldHeader appIdField = ResultWrapper.fieldHeader("appId", (byte)10, (short)16);
   public static final FieldHeader overrideNectarLoggingField = ResultWrapper.fieldHeader("overrideNectarLogging", (byte)2, (short)17);
   public static final FieldHeader connectTokenHashField = ResultWrapper.fieldHeader("connectTokenHash", (byte)11, (short)18);
   public static final FieldHeader regionPreferenceField = ResultWrapper.fieldHeader("regionPreference", (byte)11, (short)19);
   public static final FieldHeader deviceSecretField = ResultWrapper.fieldHeader("deviceSecret", (byte)11, (short)20);
   public static final FieldHeader clientStackField = ResultWrapper.fieldHeader("clientStack", (byte)3, (short)21);
   public static final FieldHeader fbnsConnectionKeyField = ResultWrapper.fieldHeader("fbnsConnectionKey", (byte)10, (short)22);
   public static final FieldHeader fbnsConnectionSecretField = ResultWrapper.fieldHeader("fbnsConnectionSecret", (byte)11, (short)23);
   public static final FieldHeader fbnsDeviceIdField = ResultWrapper.fieldHeader("fbnsDeviceId", (byte)11, (short)24);
   public static final FieldHeader fbnsDeviceSecretField = ResultWrapper.fieldHeader("fbnsDeviceSecret", (byte)11, (short)25);
   public static final FieldHeader luidField = ResultWrapper.fieldHeader("luid", (byte)10, (short)26);
   public static final FieldHeader networkTypeInfoField = ResultWrapper.fieldHeader("networkTypeInfo", (byte)8, (short)27);
   public static final FieldHeader sslFingerprintField = ResultWrapper.fieldHeader("sslFingerprint", (byte)11, (short)28);
   public static final FieldHeader tcpFingerprintField = ResultWrapper.fieldHeader("tcpFingerprint", (byte)11, (short)29);
   /**
    * Type 13 marks a map. The key and value types travel separately in the writeMapBegin call
    * inside write.
    */
   public static final FieldHeader assetIDsField = ResultWrapper.fieldHeader("assetIDs", (byte)13, (short)30);

/**
 * Leaves every field null. A fresh instance therefore writes only the stop marker and the struct
 * end, and it equals any other instance that has nothing set.
 */
public ClientInfo() {
   super();
}

@Override
public String toIndentedString(int indent, boolean pretty) {
   // Formatting is delegated entirely to StructHelper, which receives this struct together with
   // the indent and pretty flags.
   return StructHelper.structToIndentedString(this, indent, pretty);
}

@Override
public void write(ProtocolBase protocol) {
   // Each block writes its header only when its value is non-null, so an unset field is absent
   // from the output rather than sent as a default. The blocks run in field id order 1 to 30.
   protocol.writeStructBegin();
   if (this.userId != null) {
      protocol.writeFieldBegin(userIdField);
      // A Long value goes out through ResultWrapper.writeI64, matching the i64 type byte 10 in
      // userIdField. The other Long fields follow the same pattern.
      ResultWrapper.writeI64(protocol, this.userId);
   }

   if (this.userAgent != null) {
      protocol.writeFieldBegin(userAgentField);
      protocol.writeString(this.userAgent);
   }

   if (this.clientCapabilities != null) {
      protocol.writeFieldBegin(clientCapabilitiesField);
      ResultWrapper.writeI64(protocol, this.clientCapabilities);
   }

   if (this.endpointCapabilities != null) {
      protocol.writeFieldBegin(endpointCapabilitiesField);
      ResultWrapper.writeI64(protocol, this.endpointCapabilities);
   }

   if (this.publishFormat != null) {
      protocol.writeFieldBegin(publishFormatField);
      // The enum goes out as its value int with writeI32, which matches type 8 in
      // publishFormatField.
      PublishFormat format = this.publishFormat;
      int formatValue;
      if (format == null) {
         formatValue = 0;
      } else {
         formatValue = format.value;
      }

      protocol.writeI32(formatValue);
   }

   if (this.noAutomaticForeground != null) {
      protocol.writeFieldBegin(noAutomaticForegroundField);
      // Boolean fields use ProtocolUtil.writeBool under header type 2.
      ProtocolUtil.writeBool(protocol, this.noAutomaticForeground);
   }

   if (this.makeUserAvailableInForeground != null) {
      protocol.writeFieldBegin(makeUserAvailableInForegroundField);
      ProtocolUtil.writeBool(protocol, this.makeUserAvailableInForeground);
   }

   if (this.deviceId != null) {
      protocol.writeFieldBegin(deviceIdField);
      protocol.writeString(this.deviceId);
   }

   if (this.isInitiallyForeground != null) {
      protocol.writeFieldBegin(isInitiallyForegroundField);
      ProtocolUtil.writeBool(protocol, this.isInitiallyForeground);
   }

   if (this.networkType != null) {
      protocol.writeFieldBegin(networkTypeField);
      // Integer fields use ProtocolUtil.writeI32 under header type 8.
      ProtocolUtil.writeI32(protocol, this.networkType);
   }

   if (this.networkSubtype != null) {
      protocol.writeFieldBegin(networkSubtypeField);
      ProtocolUtil.writeI32(protocol, this.networkSubtype);
   }

   if (this.clientMqttSessionId != null) {
      protocol.writeFieldBegin(clientMqttSessionIdField);
      ResultWrapper.writeI64(protocol, this.clientMqttSessionId);
   }

   if (this.clientIpAddress != null) {
      protocol.writeFieldBegin(clientIpAddressField);
      protocol.writeString(this.clientIpAddress);
   }

   if (this.subscribeTopics != null) {
      protocol.writeFieldBegin(subscribeTopicsField);
      // The list header fixes element type 8 and the count from size(). The loop must then write
      // exactly that many i32 values, so the list must not change between the size call and the
      // end of iteration.
      ProtocolUtil.writeListBegin(protocol, (byte)8, this.subscribeTopics.size());
      Iterator topicIterator = this.subscribeTopics.iterator();

      while(topicIterator.hasNext()) {
         TopicType topic = (TopicType)topicIterator.next();
         // A null element is written as 0 rather than skipped, which keeps the count in the list
         // header accurate. For example, [X, null] writes X.value and then 0, two entries for a
         // declared size of 2.
         if (topic == null) {
            protocol.writeI32(0);
         } else {
            protocol.writeI32(topic.value);
         }
      }
   }

   if (this.clientType != null) {
      protocol.writeFieldBegin(clientTypeField);
      protocol.writeString(this.clientType);
   }

   if (this.appId != null) {
      protocol.writeFieldBegin(appIdField);
      ResultWrapper.writeI64(protocol, this.appId);
   }

   if (this.overrideNectarLogging != null) {
      protocol.writeFieldBegin(overrideNectarLoggingField);
      ProtocolUtil.writeBool(protocol, this.overrideNectarLogging);
   }

   if (this.connectTokenHash != null) {
      protocol.writeFieldBegin(connectTokenHashField);
      // The byte array goes out with writeBinary under type 11, the same wire type the string
      // fields use.
      protocol.writeBinary(this.connectTokenHash);
   }

   if (this.regionPreference != null) {
      protocol.writeFieldBegin(regionPreferenceField);
      protocol.writeString(this.regionPreference);
   }

   if (this.deviceSecret != null) {
      protocol.writeFieldBegin(deviceSecretField);
      protocol.writeString(this.deviceSecret);
   }

   if (this.clientStack != null) {
      protocol.writeFieldBegin(clientStackField);
      // A single byte, written with writeByte under header type 3.
      protocol.writeByte(this.clientStack);
   }

   if (this.fbnsConnectionKey != null) {
      protocol.writeFieldBegin(fbnsConnectionKeyField);
      ResultWrapper.writeI64(protocol, this.fbnsConnectionKey);
   }

   if (this.fbnsConnectionSecret != null) {
      protocol.writeFieldBegin(fbnsConnectionSecretField);
      protocol.writeString(this.fbnsConnectionSecret);
   }

   if (this.fbnsDeviceId != null) {
      protocol.writeFieldBegin(fbnsDeviceIdField);
      protocol.writeString(this.fbnsDeviceId);
   }

   if (this.fbnsDeviceSecret != null) {
      protocol.writeFieldBegin(fbnsDeviceSecretField);
      protocol.writeString(this.fbnsDeviceSecret);
   }

   int networkTypeInfoValue;
   if (this.luid != null) {
      protocol.writeFieldBegin(luidField);
      ResultWrapper.writeI64(protocol, this.luid);
   }

   if (this.networkTypeInfo != null) {
      protocol.writeFieldBegin(networkTypeInfoField);
      // Encoded like publishFormat: its value int is written with writeI32 under type 8.
      NetworkTypeInfo info = this.networkTypeInfo;
      if (info == null) {
         networkTypeInfoValue = 0;
      } else {
         networkTypeInfoValue = info.value;
      }

      protocol.writeI32(networkTypeInfoValue);
   }

   if (this.sslFingerprint != null) {
      protocol.writeFieldBegin(sslFingerprintField);
      protocol.writeString(this.sslFingerprint);
   }

   if (this.tcpFingerprint != null) {
      protocol.writeFieldBegin(tcpFingerprintField);
      protocol.writeString(this.tcpFingerprint);
   }

   if (this.assetIDs != null) {
      protocol.writeFieldBegin(assetIDsField);
      // Map of string keys to i64 values
      protocol.writeMapBegin(new ByteByteIntHolder((byte)11, (byte)10, this.assetIDs.size()));
      // Entries come from CollectionFactory's iterator helpers. Each entry writes a key string and
      // then an i64 value, matching the key and value types 11 and 10 and the count given in the
      // map header.
      Iterator entryIterator = CollectionFactory.entryIterator(this.assetIDs);

      while(entryIterator.hasNext()) {
         Map.Entry entry = CollectionFactory.nextEntry(entryIterator);
         protocol.writeString(CollectionFactory.keyAsString(entry));
         // The value is cast to Number before writeI64, so the map may hold any Number subtype,
         // but not other objects.
         ResultWrapper.writeI64(protocol, (Number)entry.getValue());
      }
   }

   // The stop marker ends the field sequence. Readers loop over field headers until they reach it,
   // as FeatureAccessConfig.read does when it sees type 0, so it must come after the last field
   // and before writeStructEnd.
   protocol.writeFieldStop();
   protocol.writeStructEnd();
}

@Override
public boolean equals(Object object) {
	// A null argument gives false and the same reference gives true. Any other ClientInfo is
	// compared field by field in write order, and the method returns false at the first field that
	// differs.
	if (object != null) {
		if (this != object) {
			boolean equal = object instanceof ClientInfo;
		
			if (equal == false) {
				return false;
			}
		
			ClientInfo other = (ClientInfo)object;
			// For each field, the set flag of both sides is computed with isNotNull and passed
			// along with the two values to StructHelper's comparator for that type.
			boolean thisSet = CollectionFactory.isNotNull(this.userId);
			boolean otherSet = CollectionFactory.isNotNull(other.userId);
			equal = StructHelper.fieldEquals(this.userId, other.userId, thisSet, otherSet);
			if (equal == false) {
				return false;
			}
			
			thisSet = CollectionFactory.isNotNull(this.userAgent);
			otherSet = CollectionFactory.isNotNull(other.userAgent);
			equal = StructHelper.fieldEquals(this.userAgent, other.userAgent, thisSet, otherSet);
			if (equal == false) {
				return false;
			}
			
			thisSet = CollectionFactory.isNotNull(this.clientCapabilities);
			otherSet = CollectionFactory.isNotNull(other.clientCapabilities);
			equal = StructHelper.fieldEquals(this.clientCapabilities, other.clientCapabilities, thisSet, otherSet);
			if (equal == false) {
				return false;
			}
			
			thisSet = CollectionFactory.isNotNull(this.endpointCapabilities);
			otherSet = CollectionFactory.isNotNull(other.endpointCapabilities);
			equal = StructHelper.fieldEquals(this.endpointCapabilities, other.endpointCapabilities, thisSet, otherSet);
			if (equal == false) {
				return false;
			}
			
			thisSet = CollectionFactory.isNotNull(this.publishFormat);
			otherSet = CollectionFactory.isNotNull(other.publishFormat);
			// Enum fields go to equalsEnum; publishFormat here and networkTypeInfo further down
			// follow the same pattern.
			equal = StructHelper.fieldEquals(this.publishFormat, other.publishFormat, thisSet, otherSet);
			if (equal == false) {
				return false;
			}
			
			thisSet = CollectionFactory.isNotNull(this.noAutomaticForeground);
			otherSet = CollectionFactory.isNotNull(other.noAutomaticForeground);
			equal = StructHelper.fieldEquals(this.noAutomaticForeground, other.noAutomaticForeground, thisSet, otherSet);
			if (equal == false) {
				return false;
			}
			
			thisSet = CollectionFactory.isNotNull(this.makeUserAvailableInForeground);
			otherSet = CollectionFactory.isNotNull(other.makeUserAvailableInForeground);
			equal = StructHelper.fieldEquals(this.makeUserAvailableInForeground, other.makeUserAvailableInForeground, thisSet, otherSet);
			if (equal == false) {
				return false;
			}
			
			thisSet = CollectionFactory.isNotNull(this.deviceId);
			otherSet = CollectionFactory.isNotNull(other.deviceId);
			equal = StructHelper.fieldEquals(this.deviceId, other.deviceId, thisSet, otherSet);
			if (equal == false) {
				return false;
			}
			
			thisSet = CollectionFactory.isNotNull(this.isInitiallyForeground);
			otherSet = CollectionFactory.isNotNull(other.isInitiallyForeground);
			equal = StructHelper.fieldEquals(this.isInitiallyForeground, other.isInitiallyForeground, thisSet, otherSet);
			if (equal == false) {
				return false;
			}
			
			thisSet = CollectionFactory.isNotNull(this.networkType);
			otherSet = CollectionFactory.isNotNull(other.networkType);
			equal = StructHelper.fieldEquals(this.networkType, other.networkType, thisSet, otherSet);
			if (equal == false) {
				return false;
			}
			
			thisSet = CollectionFactory.isNotNull(this.networkSubtype);
			otherSet = CollectionFactory.isNotNull(other.networkSubtype);
			equal = StructHelper.fieldEquals(this.networkSubtype, other.networkSubtype, thisSet, otherSet);
			if (equal == false) {
				return false;
			}
			
			thisSet = CollectionFactory.isNotNull(this.clientMqttSessionId);
			otherSet = CollectionFactory.isNotNull(other.clientMqttSessionId);
			equal = StructHelper.fieldEquals(this.clientMqttSessionId, other.clientMqttSessionId, thisSet, otherSet);
			if (equal == false) {
				return false;
			}
			
			thisSet = CollectionFactory.isNotNull(this.clientIpAddress);
			otherSet = CollectionFactory.isNotNull(other.clientIpAddress);
			equal = StructHelper.fieldEquals(this.clientIpAddress, other.clientIpAddress, thisSet, otherSet);
			if (equal == false) {
				return false;
			}
			
			thisSet = CollectionFactory.isNotNull(this.subscribeTopics);
			otherSet = CollectionFactory.isNotNull(other.subscribeTopics);
			// subscribeTopics is compared as a whole list by StructHelper.equalsList, together
			// with its set flags.
			equal = StructHelper.fieldEquals(this.subscribeTopics, other.subscribeTopics, thisSet, otherSet);
			if (equal == false) {
				return false;
			}
			
			thisSet = CollectionFactory.isNotNull(this.clientType);
			otherSet = CollectionFactory.isNotNull(other.clientType);
			equal = StructHelper.fieldEquals(this.clientType, other.clientType, thisSet, otherSet);
			if (equal == false) {
				return false;
			}
			
			thisSet = CollectionFactory.isNotNull(this.appId);
			otherSet = CollectionFactory.isNotNull(other.appId);
			equal = StructHelper.fieldEquals(this.appId, other.appId, thisSet, otherSet);
			if (equal == false) {
				return false;
			}
			
			thisSet = CollectionFactory.isNotNull(this.overrideNectarLogging);
			otherSet = CollectionFactory.isNotNull(other.overrideNectarLogging);
			equal = StructHelper.fieldEquals(this.overrideNectarLogging, other.overrideNectarLogging, thisSet, otherSet);
			if (equal == false) {
				return false;
			}
			
			thisSet = CollectionFactory.isNotNull(this.connectTokenHash);
			otherSet = CollectionFactory.isNotNull(other.connectTokenHash);
			// An inline form of the set-flag check. Differing flags fail at once, as with null
			// against {1, 2}. When both arrays are set, they are compared by content, so two
			// separate {1, 2} arrays match. When both are null, the check passes.
			if (otherSet ^ thisSet || thisSet && Arrays.equals(this.connectTokenHash, other.connectTokenHash) == false) {
				return false;
			}
			
			thisSet = CollectionFactory.isNotNull(this.regionPreference);
			otherSet = CollectionFactory.isNotNull(other.regionPreference);
			equal = StructHelper.fieldEquals(this.regionPreference, other.regionPreference, thisSet, otherSet);
			if (equal == false) {
				return false;
			}
			
			thisSet = CollectionFactory.isNotNull(this.deviceSecret);
			otherSet = CollectionFactory.isNotNull(other.deviceSecret);
			equal = StructHelper.fieldEquals(this.deviceSecret, other.deviceSecret, thisSet, otherSet);
			if (equal == false) {
				return false;
			}
			
			thisSet = CollectionFactory.isNotNull(this.clientStack);
			otherSet = CollectionFactory.isNotNull(other.clientStack);
			// When one side has clientStack and the other does not, the XOR fails at once. When
			// neither has it, the value check below is skipped. When both have it, the two Byte
			// values are compared with equals.
			if (otherSet ^ thisSet) {
				return false;
			}
			
			if (thisSet) {
				if (this.clientStack == null) {
					if (other.clientStack != null) {
						return false;
					}
				} else if (!this.clientStack.equals(other.clientStack)) {
					return false;
				}
			}
			
			thisSet = CollectionFactory.isNotNull(this.fbnsConnectionKey);
			otherSet = CollectionFactory.isNotNull(other.fbnsConnectionKey);
			equal = StructHelper.fieldEquals(this.fbnsConnectionKey, other.fbnsConnectionKey, thisSet, otherSet);
			if (equal == false) {
				return false;
			}
			
			thisSet = CollectionFactory.isNotNull(this.fbnsConnectionSecret);
			otherSet = CollectionFactory.isNotNull(other.fbnsConnectionSecret);
			equal = StructHelper.fieldEquals(this.fbnsConnectionSecret, other.fbnsConnectionSecret, thisSet, otherSet);
			if (equal == false) {
				return false;
			}
			
			thisSet = CollectionFactory.isNotNull(this.fbnsDeviceId);
			otherSet = CollectionFactory.isNotNull(other.fbnsDeviceId);
			equal = StructHelper.fieldEquals(this.fbnsDeviceId, other.fbnsDeviceId, thisSet, otherSet);
			if (equal == false) {
				return false;
			}
			
			thisSet = CollectionFactory.isNotNull(this.fbnsDeviceSecret);
			otherSet = CollectionFactory.isNotNull(other.fbnsDeviceSecret);
			equal = StructHelper.fieldEquals(this.fbnsDeviceSecret, other.fbnsDeviceSecret, thisSet, otherSet);
			if (equal == false) {
				return false;
			}
			
			thisSet = CollectionFactory.isNotNull(this.luid);
			otherSet = CollectionFactory.isNotNull(other.luid);
			equal = StructHelper.fieldEquals(this.luid, other.luid, thisSet, otherSet);
			if (equal == false) {
				return false;
			}
			
			thisSet = CollectionFactory.isNotNull(this.networkTypeInfo);
			otherSet = CollectionFactory.isNotNull(other.networkTypeInfo);
			equal = StructHelper.fieldEquals(this.networkTypeInfo, other.networkTypeInfo, thisSet, otherSet);
			if (equal == false) {
				return false;
			}
			
			thisSet = CollectionFactory.isNotNull(this.sslFingerprint);
			otherSet = CollectionFactory.isNotNull(other.sslFingerprint);
			equal = StructHelper.fieldEquals(this.sslFingerprint, other.sslFingerprint, thisSet, otherSet);
			if (equal == false) {
				return false;
			}
			
			thisSet = CollectionFactory.isNotNull(this.tcpFingerprint);
			otherSet = CollectionFactory.isNotNull(other.tcpFingerprint);
			equal = StructHelper.fieldEquals(this.tcpFingerprint, other.tcpFingerprint, thisSet, otherSet);
			if (equal == false) {
				return false;
			}
			
			thisSet = CollectionFactory.isNotNull(this.assetIDs);
			otherSet = CollectionFactory.isNotNull(other.assetIDs);
			// assetIDs is compared through StructHelper.equalsMap after its set flags. It is the
			// last field, so passing here means every field matched.
			equal = StructHelper.fieldEquals(this.assetIDs, other.assetIDs, thisSet, otherSet);
			if (equal == false) {
				return false;
			}
		}
	} else {
		return false;
	}
	
	// Reached only when object is this same instance or when all thirty fields matched.
	return true;
}

@Override
public int hashCode() {
   // Collects the same thirty fields that equals compares, in the same order. Equal instances
   // therefore fill identical arrays and get the same hash.
   Object[] fields = new Object[27];
   fields[0] = this.userId;
   fields[1] = this.userAgent;
   fields[2] = this.clientCapabilities;
   fields[3] = this.endpointCapabilities;
   fields[4] = this.publishFormat;
   fields[5] = this.noAutomaticForeground;
   fields[6] = this.makeUserAvailableInForeground;
   fields[7] = this.deviceId;
   fields[8] = this.isInitiallyForeground;
   fields[9] = this.networkType;
   fields[10] = this.networkSubtype;
   fields[11] = this.clientMqttSessionId;
   fields[12] = this.clientIpAddress;
   fields[13] = this.subscribeTopics;
   fields[14] = this.clientType;
   fields[15] = this.appId;
   fields[16] = this.overrideNectarLogging;
   fields[17] = this.connectTokenHash;
   fields[18] = this.regionPreference;
   fields[19] = this.deviceSecret;
   fields[20] = this.clientStack;
   fields[21] = this.fbnsConnectionKey;
   fields[22] = this.fbnsConnectionSecret;
   fields[23] = this.fbnsDeviceId;
   fields[24] = this.fbnsDeviceSecret;
   fields[25] = this.luid;
   fields[26] = this.networkTypeInfo;
   Object[] allFields = new Object[30];
   // The first 27 values are copied over, the last three are appended after them
   int offset = ArrayHelper.copyInto(fields, allFields) ? 1 : 0;
   // sslFingerprint, tcpFingerprint and assetIDs land at indices 27 to 29, which completes the
   // array of thirty in the field order used by write and equals.
   System.arraycopy(new Object[]{this.sslFingerprint, this.tcpFingerprint, this.assetIDs}, offset, allFields, 27, 3);
   // deepHashCode hashes a nested array by its contents. connectTokenHash thus contributes its
   // bytes rather than its identity, which matches the Arrays.equals check in equals. A null field
   // contributes 0.
   return Arrays.deepHashCode(allFields);
}

@Override
public String toString() {
   // String conversion is delegated to StructHelper.structToString, just as toIndentedString
   // delegates to its indented variant.
   return StructHelper.structToString(this);
}
}
