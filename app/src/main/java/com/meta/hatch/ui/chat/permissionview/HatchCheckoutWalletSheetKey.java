/*
 * A sheet key carrying an approval id and a blocking flag, exposed through the
 * HatchApprovalSheetKey getters and compared and hashed on both fields. The nested $serializer
 * encodes and decodes it as a two-element structure with kotlinx.serialization. The static block
 * builds the one INSTANCE and its descriptor, and Companion.serializer returns that instance to
 * callers. Decoding reads elements in whatever order the decoder yields them and insists on both;
 * only then does it create the key with the no-argument constructor and fill its public fields.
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
public final class HatchCheckoutWalletSheetKey extends DataClassSuper implements HatchApprovalSheetKey {
    /**
     * Returns the single serializer instance made in the static block.
     */
    public static final Companion Companion = new Companion(0);
    /**
     * Element 0 in the serialized form; also the value getApprovalId returns.
     */
    public String approvalId;
    public boolean blocking;

    @Override // com.meta.hatch.ui.chat.permissionview.HatchApprovalSheetKey
    public String getApprovalId() {
        return this.approvalId;
    }

    @Override // com.meta.hatch.ui.chat.permissionview.HatchApprovalSheetKey
    public boolean isExpanded() {
        // The flag is returned unchanged; there is no separate expanded state.
        return this.blocking;
    }

    /**
     * Equality needs the exact same final type, an equal approval id and the same flag; a null or
     * foreign argument returns false.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof HatchCheckoutWalletSheetKey) {
                HatchCheckoutWalletSheetKey key = (HatchCheckoutWalletSheetKey) o;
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
        // Built from the same fields equals checks, keeping equal keys on the same hash.
        return BooleanHashHelper.mixHash(this.blocking, CoroutineUtils.hashOf(this.approvalId));
    }

    /**
     * Starts with a null id and a false flag, which deserialize overwrites.
     */
    public HatchCheckoutWalletSheetKey() {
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
                // 0 and 1 select the fields, -1 means the decoder has no more elements, and
                // anything else is thrown as the error from LayoutHelpers.newSized.
                int index = structure.decodeElementIndex(serialDescriptor);
                if (index == 0) {
                    approvalId = structure.decodeStringElement(serialDescriptor, 0);
                    // Setting the bit again on a repeated element changes nothing; the later value
                    // wins.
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
            // Example: an empty structure leaves i = 0, and 0 & 3 = 0 is not 3, so the
            // missing-field report runs with seen mask 0 and required mask 3.
            if (3 != (i & 3)) {
                MissingFieldHelper.throwMissingFields(serialDescriptor, i, 3);
                // Guarantees the method cannot continue to construct a key after that report.
                throw ExceptionFactory.createAndThrow();
            }
            HatchCheckoutWalletSheetKey key = new HatchCheckoutWalletSheetKey();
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
            HatchCheckoutWalletSheetKey key = (HatchCheckoutWalletSheetKey) obj;
            boolean checked = EncoderChecks.checkArguments(encoder, key);
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
            // Element 0 carries the id, where deserialize expects it.
            structure.encodeStringElement(serialDescriptor, 0, key.approvalId);
            // The element index is taken from the argument check's result
            structure.encodeBooleanElement(serialDescriptor, checked ? 1 : 0, key.blocking);
            structure.endStructure(serialDescriptor);
        }

        @Override // app.messaging.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            // The key is not generic, so there are no type-parameter serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // Made before the descriptor, which is built with this instance.
            $serializer sheetKeySerializer = new $serializer(0);
            INSTANCE = sheetKeySerializer;
            descriptor = HatchBridge.approvalEventSchema("com.meta.hatch.ui.chat.permissionview.HatchCheckoutWalletSheetKey", sheetKeySerializer);
        }
    }
}
