/*
 * Converts HatchConnectorConnectSheetKey to and from a seven-element structured encoding.
 * connectorType sits at index 0, and the six optional fields sit at indices 1 to 6 in declaration
 * order. childSerializers gives the serializer for each index, and deserialize tracks in a bitmask
 * which indices arrived and fills the rest with defaults. serialize leaves out any field still
 * equal to its default unless the encoder asks for defaults. Both sides must agree on those
 * defaults: false for the flags, null for scopeKey and accountId, and SETTINGS for loggingOrigin.
 */
package com.meta.hatch.ui.settings.connectors;

import kotlinx.serialization.encoding.CompositeEncoder;
import X.BooleanSerializers;
import kotlin.DeprecationLevel;
import app.messaging.ExceptionFactory;
import app.messaging.GeneratedSerializer;
import app.messaging.HatchMessageHelpers;
import app.messaging.KeyWriter;
import app.messaging.LayoutHelpers;
import app.messaging.MessagingHelpers2;
import app.messaging.MissingFieldThrower;
import app.messaging.Preconditions2;
import app.messaging.EncoderChecks;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import app.messaging.UiHelpers2;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(
   level = DeprecationLevel.HIDDEN,
   message = "This synthesized declaration should not be used directly"
)
public final class HatchConnectorConnectSheetKey$$serializer implements GeneratedSerializer {
   public static final HatchConnectorConnectSheetKey$$serializer INSTANCE = new HatchConnectorConnectSheetKey$$serializer(0);
   public static final SerialDescriptor descriptor;

   static {
      KeyWriter writer = HatchMessageHelpers.newDescriptor("com.meta.hatch.ui.settings.connectors.HatchConnectorConnectSheetKey", INSTANCE, 7);
      // These names follow the order of indices 1 to 6 used by deserialize and serialize;
      // reordering them would route values into the wrong fields.
      writer.addElement("addAccount");
      writer.addElement("scopeKey");
      writer.addElement("accountId");
      writer.addElement("reconnect");
      writer.addElement("loggingOrigin");
      writer.addElement("dismissIfAlreadyInRequestedState");
      descriptor = writer;
   }

   public HatchConnectorConnectSheetKey$$serializer() {
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The array order must match the element indices: string, boolean, nullable string twice,
      // boolean, string, boolean. Only scopeKey and accountId are wrapped as nullable, so
      // loggingOrigin has a plain string serializer.
      KSerializer[] serializers = new KSerializer[7];
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      BooleanSerializers booleanSerializer = BooleanSerializers.BOOLEAN_SERIALIZER;
      KSerializer nullableScopeKey = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer nullableAccountId = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[0] = stringSerializer;
      serializers[1] = booleanSerializer;
      serializers[2] = nullableScopeKey;
      serializers[3] = nullableAccountId;
      serializers[4] = booleanSerializer;
      serializers[5] = stringSerializer;
      serializers[6] = booleanSerializer;
      return serializers;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Preconditions2.checkParameter(decoder, 0);
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      String loggingOrigin = null;
      String connectorType = null;
      String scopeKey = null;
      String accountId = null;
      boolean dismissIfAlreadyInRequestedState = false;
      boolean reconnect = false;
      boolean addAccount = false;
      // Bit i of seen is set when element i arrives: 1 connectorType, 2 addAccount, 4 scopeKey, 8
      // accountId, 0x10 reconnect, 0x20 loggingOrigin, 0x40 dismissIfAlreadyInRequestedState.
      int seen = 0;

      while (true) {
         int index = composite.decodeElementIndex(desc);
         switch (index) {
            case -1:
               {
                  composite.endStructure(desc);
                  // connectorType is required; the rest fall back to defaults
                  if (1 != (seen & 1)) {
                     MissingFieldThrower.throwMissingFields(desc, seen, 1);
                     throw ExceptionFactory.createAndThrow();
                  }
                  HatchConnectorConnectSheetKey key = new HatchConnectorConnectSheetKey();
                  key.connectorType = connectorType;
                  // For input holding only connectorType and reconnect, seen is 0x11: the required
                  // bit passes, and the key gets addAccount false, null scope and account,
                  // reconnect as read, origin SETTINGS and dismiss false.
                  if ((seen & 2) == 0) {
                     key.addAccount = false;
                  } else {
                     key.addAccount = addAccount;
                  }

                  if ((seen & 4) == 0) {
                     key.scopeKey = null;
                  } else {
                     key.scopeKey = scopeKey;
                  }

                  if ((seen & 8) == 0) {
                     key.accountId = null;
                  } else {
                     key.accountId = accountId;
                  }

                  if ((seen & 0x10) == 0) {
                     key.reconnect = false;
                  } else {
                     key.reconnect = reconnect;
                  }

                  if ((seen & 0x20) == 0) {
                     // This is the same default that serialize compares against, so a key encoded
                     // without its origin decodes back to SETTINGS.
                     key.loggingOrigin = "SETTINGS";
                  } else {
                     key.loggingOrigin = loggingOrigin;
                  }

                  if ((seen & 0x40) == 0) {
                     key.dismissIfAlreadyInRequestedState = false;
                  } else {
                     key.dismissIfAlreadyInRequestedState = dismissIfAlreadyInRequestedState;
                  }

                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  return key;
               }
            case 0:
               connectorType = composite.decodeStringElement(desc, 0);
               seen |= 1;
               continue;
            case 1:
               addAccount = composite.decodeBooleanElement(desc, 1);
               seen |= 2;
               continue;
            case 2:
               // An explicit null still sets the seen bit, so the key takes the decoded null
               // rather than the default.
               scopeKey = MessagingHelpers2.decodeNullableString(scopeKey, desc, composite, 2);
               seen |= 4;
               continue;
            case 3:
               accountId = MessagingHelpers2.decodeNullableString(accountId, desc, composite, 3);
               seen |= 8;
               continue;
            case 4:
               reconnect = composite.decodeBooleanElement(desc, 4);
               seen |= 0x10;
               continue;
            case 5:
               loggingOrigin = composite.decodeStringElement(desc, 5);
               seen |= 0x20;
               continue;
            case 6:
               dismissIfAlreadyInRequestedState = composite.decodeBooleanElement(desc, 6);
               seen |= 0x40;
               continue;
            default:
               // Indices past 6 throw instead of being skipped, so input carrying extra fields
               // fails to decode.
               throw LayoutHelpers.unknownFieldException(index);
         }
      }
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      HatchConnectorConnectSheetKey key = (HatchConnectorConnectSheetKey) value;
      int addAccountIndex = EncoderChecks.checkArguments(encoder, key) ? 1 : 0;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // Writes connectorType and reports whether default values must be written too
      boolean encodeDefaults = UiHelpers2.encodeBooleanDefault(key.connectorType, desc, composite);
      // Each optional field is written only when it differs from its decode default or when
      // defaults are forced, so a key with every default writes just connectorType.
      if (encodeDefaults || key.addAccount) {
         composite.encodeBooleanElement(desc, addAccountIndex, key.addAccount);
      }

      if (encodeDefaults || key.scopeKey != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         composite.encodeNullableSerializableElement(desc, 2, stringSerializer, key.scopeKey);
      }

      if (encodeDefaults || key.accountId != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         composite.encodeNullableSerializableElement(desc, 3, stringSerializer, key.accountId);
      }

      if (encodeDefaults || key.reconnect) {
         composite.encodeBooleanElement(desc, 4, key.reconnect);
      }

      // String equality against the default that deserialize fills in, so an origin of SETTINGS is
      // left out and restored on decode.
      if (encodeDefaults || !"SETTINGS".equals(key.loggingOrigin)) {
         composite.encodeStringElement(desc, 5, key.loggingOrigin);
      }

      if (encodeDefaults || key.dismissIfAlreadyInRequestedState) {
         composite.encodeBooleanElement(desc, 6, key.dismissIfAlreadyInRequestedState);
      }

      composite.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   public HatchConnectorConnectSheetKey$$serializer(int marker) {
   }
}
