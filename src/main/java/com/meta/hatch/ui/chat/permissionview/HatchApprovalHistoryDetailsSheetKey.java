/*
 * Navigation key for the bottom sheet that shows one approval history entry, identified by a
 * required approvalId and an optional sessionId. The nested $serializer reads and writes the two
 * fields against a descriptor in which approvalId is element 0 and sessionId is optional element
 * 1. The companion hands out that serializer's single instance. Equality and hashing use both
 * fields, so keys with the same approval but different sessions are distinct.
 */
package com.meta.hatch.ui.chat.permissionview;

import app.messaging.EncoderChecks;
import app.messaging.ArgumentChecks;
import app.messaging.ComposeHelpers;
import kotlinx.serialization.encoding.CompositeEncoder;
import app.messaging.CoroutineUtils;
import app.messaging.DeltaTracker;
import kotlin.DeprecationLevel;
import app.messaging.ExceptionFactory;
import app.messaging.GeneratedSerializer;
import app.messaging.HatchChatUtils;
import app.messaging.LayoutHelpers;
import app.messaging.MiscUtils;
import app.messaging.MissingFieldHelper;
import app.messaging.Preconditions2;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import app.messaging.UiHelpers2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.ui.navigation.HatchBottomSheetNavKey;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;

@Serializable
public final class HatchApprovalHistoryDetailsSheetKey extends DataClassSuper implements HatchBottomSheetNavKey {
    public static final Companion Companion = new Companion(0);
    public String approvalId;
    public String sessionId;

    /**
     * Leaves both fields null; deserialize fills them after construction, so code that builds a
     * key by hand must set approvalId itself.
     */
    public HatchApprovalHistoryDetailsSheetKey() {
        super(0);
    }

    /**
     * Matches only another key of this class with an equal approvalId and an equal sessionId,
     * checked in that order.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        boolean result = false;
        if (!(other instanceof HatchApprovalHistoryDetailsSheetKey)) {
            return false;
        }
        HatchApprovalHistoryDetailsSheetKey that = (HatchApprovalHistoryDetailsSheetKey) other;
        if (!Preconditions2.areEqual(this.approvalId, that.approvalId)) {
            return false;
        }
        String str = this.sessionId;
        String str2 = that.sessionId;
        if (Preconditions2.areEqual(str, str2)) {
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Adds the two field hashes; equal keys always give equal sums because equals compares the
        // same two fields.
        return CoroutineUtils.scaledHashCode(this.approvalId) + MiscUtils.hashCodeOrZero(this.sessionId);
    }

    public static final class Companion {
        public /* synthetic */ Companion(int i) {
            this();
        }

        public Companion() {
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
    public static final class $serializer implements GeneratedSerializer {
        /**
         * The single instance the companion returns; the static block below builds the descriptor
         * once, using it.
         */
        public static final $serializer INSTANCE = new $serializer(0);
        public static final SerialDescriptor descriptor;

        static {
            // The descriptor is named by the fully qualified class name and sized for two
            // elements; the order of the elements added here fixes indices 0 and 1 used when
            // decoding and encoding.
            DeltaTracker descriptorBuilder = LayoutHelpers.newNamedEntry(
                    "com.meta.hatch.ui.chat.permissionview.HatchApprovalHistoryDetailsSheetKey", INSTANCE, 2);
            descriptorBuilder.addElement("approvalId");
            // Marked optional, so input may leave out sessionId while approvalId stays required.
            descriptorBuilder.addOptionalElement("sessionId");
            descriptor = descriptorBuilder;
        }

        public $serializer() {
        }

        public $serializer(int i) {
        }

        /**
         * Child serializers come from the shared default set in HatchChatUtils rather than being
         * listed per field.
         */
        @Override
        public final KSerializer[] childSerializers() {
            return HatchChatUtils.createDefaultSerializers();
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Preconditions2.checkParameterNotNull(decoder, 0);
            SerialDescriptor sdesc = descriptor;
            CompositeDecoder elementDecoder = decoder.beginStructure(sdesc);
            String sessionId = null;
            String approvalId = null;
            // Bit 0: approvalId read, bit 1: sessionId read
            int bitMask = 0;
            while (true) {
                // Reads element indices until -1 signals the end; indices may arrive in any order,
                // and any index other than 0 or 1 throws.
                int index = elementDecoder.decodeElementIndex(sdesc);
                if (index == -1) {
                    break;
                }
                if (index == 0) {
                    approvalId = elementDecoder.decodeStringElement(sdesc, 0);
                    // Bit 0 records that approvalId was present.
                    bitMask |= 1;
                } else if (index == 1) {
                    sessionId = ComposeHelpers.readStringFromSerial(sessionId, sdesc, elementDecoder, 1);
                    bitMask |= 2;
                } else {
                    throw LayoutHelpers.newSized(index);
                }
            }
            elementDecoder.endStructure(sdesc);
            // approvalId is required. For example, input holding only sessionId leaves bitMask at
            // 2, and 2 & 1 is 0, so the missing-field error is raised, and the throw after it ends
            // the method in any case.
            if (1 != (bitMask & 1)) {
                MissingFieldHelper.throwMissingFields(sdesc, bitMask, 1);
                throw ExceptionFactory.createAndThrow();
            }
            HatchApprovalHistoryDetailsSheetKey key = new HatchApprovalHistoryDetailsSheetKey();
            key.approvalId = approvalId;
            // sessionId stays null whenever bit 1 was never set, as when the input left it out.
            key.sessionId = (bitMask & 2) == 0 ? null : sessionId;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return key;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            HatchApprovalHistoryDetailsSheetKey self = (HatchApprovalHistoryDetailsSheetKey) value;
            int sessionIdIndex = EncoderChecks.checkArguments(encoder, self) ? 1 : 0;
            SerialDescriptor sdesc = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(sdesc);
            // Writes approvalId, then tells whether the optional sessionId must be written anyway
            if (UiHelpers2.encodeBooleanDefault(self.approvalId, sdesc, compositeEncoder) || self.sessionId != null) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                compositeEncoder.encodeNullableSerializableElement(sdesc, sessionIdIndex, stringSerializer, self.sessionId);
            }
            compositeEncoder.endStructure(sdesc);
        }

        /**
         * The key has no type parameters, so the empty array is returned.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
