/*
 * Holds a sheet key of an approval id and a blocking flag, served through the
 * HatchApprovalSheetKey getters, with equality and hashing over both fields. The nested
 * $serializer writes and reads it as a two-element structure through kotlinx.serialization
 * encoders and decoders. The static block creates its single INSTANCE and descriptor, and
 * Companion.serializer hands that instance out. Decoding takes the elements in any order and needs
 * both; only then does it build the key with the no-argument constructor and set its public
 * fields.
 */
package com.meta.hatch.ui.chat.permissionview;

import app.messaging.BooleanHashHelper;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import app.messaging.CoroutineUtils;
import kotlin.DeprecationLevel;
import app.messaging.ExceptionFactory;
import app.messaging.GeneratedSerializer;
import app.messaging.HatchBridge;
import app.messaging.HatchChatUtils;
import app.messaging.LayoutHelpers;
import app.messaging.MissingFieldHelper;
import app.messaging.Preconditions2;
import app.messaging.EncoderChecks;
import kotlinx.serialization.KSerializer;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class HatchCheckoutInfoSheetKey extends DataClassSuper implements HatchApprovalSheetKey {
    public static final Companion Companion = new Companion(0);
    /**
     * Element 0 when serialized; compared by equals and mixed into hashCode.
     */
    public String approvalId;
    public boolean blocking;

    @Override // com.meta.hatch.ui.chat.permissionview.HatchApprovalSheetKey
    public String getApprovalId() {
        return this.approvalId;
    }

    @Override // com.meta.hatch.ui.chat.permissionview.HatchApprovalSheetKey
    public boolean isExpanded() {
        // Reports the blocking flag as is, so every blocking key counts as expanded.
        return this.blocking;
    }

    /**
     * Equal only to itself or to another key of this exact type with an equal approval id and the
     * same flag; other sheet key types with the same values are unequal.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof HatchCheckoutInfoSheetKey) {
                HatchCheckoutInfoSheetKey key = (HatchCheckoutInfoSheetKey) o;
                if (!Preconditions2.areEqual(this.approvalId, key.approvalId) || this.blocking != key.blocking) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the same two fields as equals, so keys that compare equal also hash alike.
        return BooleanHashHelper.mixHash(this.blocking, CoroutineUtils.hashOf(this.approvalId));
    }

    /**
     * Leaves the id null and the flag false; deserialize sets both right after.
     */
    public HatchCheckoutInfoSheetKey() {
        super(0);
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(int marker) {
            this();
        }
    }

    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
    public static final class $serializer implements GeneratedSerializer {
        public static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        public $serializer() {
        }

        public $serializer(int marker) {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return HatchChatUtils.createPairSerializers();
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Preconditions2.checkNotNull(decoder, 0);
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
            String approvalId = null;
            // Bit mask of the elements read so far
            int i = 0;
            boolean blocking = false;
            while (true) {
                // Index 0 and 1 name the fields, -1 ends the loop, and any other index is thrown
                // via LayoutHelpers.newSized.
                int index = structure.decodeElementIndex(serialDescriptor);
                if (index == 0) {
                    approvalId = structure.decodeStringElement(serialDescriptor, 0);
                    // A repeated element only overwrites the value; the bit stays set.
                    i |= 1;
                } else if (index != 1) {
                    if (index == -1) {
                        break;
                    }
                    throw LayoutHelpers.newSized(index);
                } else {
                    blocking = structure.decodeBooleanElement(serialDescriptor, 1);
                    i |= 2;
                }
            }
            structure.endStructure(serialDescriptor);
            // Both bits must be set: input holding only approvalId leaves i = 1, and 1 & 3 = 1 is
            // not 3, so the missing-field path runs.
            if (3 != (i & 3)) {
                MissingFieldHelper.throwMissingFields(serialDescriptor, i, 3);
                // Keeps the method from ever falling through to build a key with a field unset.
                throw ExceptionFactory.createAndThrow();
            }
            HatchCheckoutInfoSheetKey key = new HatchCheckoutInfoSheetKey();
            key.approvalId = approvalId;
            key.blocking = blocking;
            // Store fence so the filled-in fields are visible to other threads
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return key;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            HatchCheckoutInfoSheetKey key = (HatchCheckoutInfoSheetKey) obj;
            boolean checked = EncoderChecks.checkArguments(encoder, key);
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
            structure.encodeStringElement(serialDescriptor, 0, key.approvalId);
            // The element index is taken from the argument check's result
            structure.encodeBooleanElement(serialDescriptor, checked ? 1 : 0, key.blocking);
            structure.endStructure(serialDescriptor);
        }

        @Override // app.messaging.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // The instance is created first because the descriptor is built from it.
            $serializer sheetKeySerializer = new $serializer(0);
            INSTANCE = sheetKeySerializer;
            // This one descriptor is what getDescriptor returns and what both serialize and
            // deserialize pass to the encoder and decoder.
            descriptor = HatchBridge.approvalEventSchema("com.meta.hatch.ui.chat.permissionview.HatchCheckoutInfoSheetKey", sheetKeySerializer);
        }
    }
}
