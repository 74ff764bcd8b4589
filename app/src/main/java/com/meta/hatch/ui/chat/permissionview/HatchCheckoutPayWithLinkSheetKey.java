/*
 * Keeps a sheet key made of an approval id and a blocking flag, read through the
 * HatchApprovalSheetKey getters and compared and hashed on both fields. Its nested $serializer
 * moves the key to and from a two-element structure with kotlinx.serialization encoders and
 * decoders. It uses one descriptor and one INSTANCE, both built in the static block, and
 * Companion.serializer returns that instance. On decode the elements may arrive in any order, but
 * both must appear before the key is made with the no-argument constructor and its public fields
 * are set.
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
public final class HatchCheckoutPayWithLinkSheetKey extends DataClassSuper implements HatchApprovalSheetKey {
    public static final Companion Companion = new Companion(0);
    /**
     * Serialized as element 0 and read back into this field by deserialize.
     */
    public String approvalId;
    /**
     * Serialized as the boolean element and returned by isExpanded.
     */
    public boolean blocking;

    @Override // com.meta.hatch.ui.chat.permissionview.HatchApprovalSheetKey
    public String getApprovalId() {
        return this.approvalId;
    }

    @Override // com.meta.hatch.ui.chat.permissionview.HatchApprovalSheetKey
    public boolean isExpanded() {
        return this.blocking;
    }

    /**
     * The type check is on this exact final class, so another sheet key type holding the same id
     * and flag never compares equal.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof HatchCheckoutPayWithLinkSheetKey) {
                HatchCheckoutPayWithLinkSheetKey key = (HatchCheckoutPayWithLinkSheetKey) o;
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
        // Mixes the flag into the approval id's hash, covering exactly the fields equals compares.
        return BooleanHashHelper.mixHash(this.blocking, CoroutineUtils.hashOf(this.approvalId));
    }

    /**
     * Fields start as null and false until deserialize or a caller assigns them.
     */
    public HatchCheckoutPayWithLinkSheetKey() {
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
                // Loops until the decoder returns -1; any index other than 0, 1 or -1 ends
                // decoding with the error from LayoutHelpers.newSized.
                int index = structure.decodeElementIndex(serialDescriptor);
                if (index == 0) {
                    approvalId = structure.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                } else if (index != 1) {
                    if (index == -1) {
                        break;
                    }
                    throw LayoutHelpers.newSized(index);
                } else {
                    blocking = structure.decodeBooleanElement(serialDescriptor, 1);
                    // Bit 2 records the flag; a false value still counts as present because the
                    // bit, not the value, is checked.
                    i |= 2;
                }
            }
            structure.endStructure(serialDescriptor);
            // Example: input with only blocking gives i = 2, and 2 & 3 = 2 differs from 3, so
            // decoding fails instead of returning a key with a null id.
            if (3 != (i & 3)) {
                MissingFieldHelper.throwMissingFields(serialDescriptor, i, 3);
                throw ExceptionFactory.createAndThrow();
            }
            // Reached only when both bits are set, so the key never leaves half filled.
            HatchCheckoutPayWithLinkSheetKey key = new HatchCheckoutPayWithLinkSheetKey();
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
            HatchCheckoutPayWithLinkSheetKey key = (HatchCheckoutPayWithLinkSheetKey) obj;
            boolean checked = EncoderChecks.checkArguments(encoder, key);
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
            // The id goes out first as element 0, the index deserialize reads it from.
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
            // Created before the descriptor, since the descriptor is built with this instance.
            $serializer sheetKeySerializer = new $serializer(0);
            INSTANCE = sheetKeySerializer;
            descriptor = HatchBridge.approvalEventSchema("com.meta.hatch.ui.chat.permissionview.HatchCheckoutPayWithLinkSheetKey", sheetKeySerializer);
        }
    }
}
