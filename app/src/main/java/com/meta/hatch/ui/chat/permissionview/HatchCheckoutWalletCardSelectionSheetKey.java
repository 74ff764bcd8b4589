/*
 * Holds a sheet key made of an approval id, a payment method string and a blocking flag. The
 * HatchApprovalSheetKey getters expose the id and flag, while equality and hashing cover all
 * three. The nested $serializer maps the key to a three-element structure, with approvalId,
 * paymentMethod and blocking at indexes 0, 1 and 2, through kotlinx.serialization encoders and
 * decoders. Its static block creates the single INSTANCE and names the elements in that order, and
 * Companion.serializer returns the instance. Decoding accepts the elements in any order but needs
 * all three before it builds the key and sets its public fields.
 */
package com.meta.hatch.ui.chat.permissionview;

import app.messaging.BooleanHashHelper;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import app.messaging.CoroutineUtils;
import kotlin.DeprecationLevel;
import app.messaging.ExceptionFactory;
import app.messaging.GeneratedSerializer;
import app.messaging.KeyWriter;
import app.messaging.LayoutHelpers;
import app.messaging.MissingFieldHelper;
import app.messaging.Preconditions2;
import app.messaging.EncoderChecks;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class HatchCheckoutWalletCardSelectionSheetKey extends DataClassSuper implements HatchApprovalSheetKey {
    public static final Companion Companion = new Companion(0);
    public String approvalId;
    public boolean blocking;
    /**
     * Element 1 of the structure; not exposed by the interface getters but part of equals and
     * hashCode.
     */
    public String paymentMethod;

    @Override // com.meta.hatch.ui.chat.permissionview.HatchApprovalSheetKey
    public String getApprovalId() {
        return this.approvalId;
    }

    @Override // com.meta.hatch.ui.chat.permissionview.HatchApprovalSheetKey
    public boolean isExpanded() {
        return this.blocking;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HatchCheckoutWalletCardSelectionSheetKey) {
                HatchCheckoutWalletCardSelectionSheetKey key = (HatchCheckoutWalletCardSelectionSheetKey) obj;
                // Equal only to itself or to another key of this exact type whose id, payment
                // method and flag all match.
                if (!Preconditions2.areEqual(this.approvalId, key.approvalId) || !Preconditions2.areEqual(this.paymentMethod, key.paymentMethod) || this.blocking != key.blocking) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds in the id, then the payment method, then the flag, the same fields equals
        // compares.
        return BooleanHashHelper.mixHash(this.blocking, StringFormatter3.mixHash(this.paymentMethod, CoroutineUtils.hashOf(this.approvalId)));
    }

    public HatchCheckoutWalletCardSelectionSheetKey() {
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

        static {
            // The instance comes first because the descriptor builder receives it.
            $serializer sheetKeySerializer = new $serializer(0);
            INSTANCE = sheetKeySerializer;
            // The 3 is the element count; the addElement calls that follow fix the names in index
            // order, which deserialize and serialize rely on.
            KeyWriter newNamedEntry = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.permissionview.HatchCheckoutWalletCardSelectionSheetKey", sheetKeySerializer, 3);
            newNamedEntry.addElement("approvalId");
            newNamedEntry.addElement("paymentMethod");
            newNamedEntry.addElement("blocking");
            descriptor = newNamedEntry;
        }

        public $serializer() {
        }

        public $serializer(int marker) {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer serialDescriptors = StringSerializer.INSTANCE;
            // One entry per element in index order; the last, BooleanSerializer, matches blocking
            // at index 2.
            return new KSerializer[]{serialDescriptors, serialDescriptors, BooleanSerializer.INSTANCE};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Preconditions2.checkNotNull(decoder, 0);
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
            String approvalId = null;
            String paymentMethod = null;
            // Bit mask of the elements read so far
            int i = 0;
            boolean blocking = false;
            while (true) {
                // Each index sets one bit: 0 gives 1, 1 gives 2, 2 gives 4; -1 ends the loop and
                // any other index is thrown via LayoutHelpers.newSized.
                int index = structure.decodeElementIndex(serialDescriptor);
                if (index == 0) {
                    approvalId = structure.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                } else if (index == 1) {
                    paymentMethod = structure.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                } else if (index == 2) {
                    blocking = structure.decodeBooleanElement(serialDescriptor, 2);
                    i |= 4;
                } else if (index == -1) {
                    break;
                } else {
                    throw LayoutHelpers.newSized(index);
                }
            }
            structure.endStructure(serialDescriptor);
            // All three bits are required: for example, a missing paymentMethod leaves i = 1 | 4 =
            // 5, and 5 & 7 = 5 is not 7, so the missing-field path runs.
            if (7 != (i & 7)) {
                MissingFieldHelper.throwMissingFields(serialDescriptor, i, 7);
                // Ensures the method never goes on to build a key after a missing-field report.
                throw ExceptionFactory.createAndThrow();
            }
            // Fields are assigned only here, after every element has been read.
            HatchCheckoutWalletCardSelectionSheetKey key = new HatchCheckoutWalletCardSelectionSheetKey();
            key.approvalId = approvalId;
            key.paymentMethod = paymentMethod;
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
        public void serialize(Encoder encoder, Object value) {
            HatchCheckoutWalletCardSelectionSheetKey key = (HatchCheckoutWalletCardSelectionSheetKey) value;
            boolean checked = EncoderChecks.checkArguments(encoder, key);
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
            // approvalId always uses index 0 and blocking always index 2, matching the names given
            // in the static block.
            structure.encodeStringElement(serialDescriptor, 0, key.approvalId);
            // The element index is taken from the argument check's result
            structure.encodeStringElement(serialDescriptor, checked ? 1 : 0, key.paymentMethod);
            structure.encodeBooleanElement(serialDescriptor, 2, key.blocking);
            structure.endStructure(serialDescriptor);
        }

        @Override // app.messaging.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so nothing is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
