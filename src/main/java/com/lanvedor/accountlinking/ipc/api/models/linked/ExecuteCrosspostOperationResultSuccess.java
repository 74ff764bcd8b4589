/*
 * Serializable success result for an execute-crosspost operation that carries only the response
 * code inherited from OperationResult. The no-argument constructor sets that code to SUCCESS. The
 * deserialization constructor takes a seen bitmask and fails unless element 0 is present.
 * write$Self adds no elements of its own and only delegates to OperationResult.write$Self.
 */
package com.lanvedor.accountlinking.ipc.api.models.linked;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import app.messaging.ExceptionFactory;
import app.messaging.ExecuteCrosspostOperationResultSuccessSerializer;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MissingFieldHelper;
import app.messaging.SerializerFactory;
import kotlinx.serialization.KSerializer;
import app.messaging.SharedHelpers;

import com.lanvedor.accountlinking.ipc.api.models.OperationResult;
import com.lanvedor.accountlinking.ipc.api.models.ResponseCode;

import kotlinx.serialization.Polymorphic;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

@Polymorphic
@Serializable
public class ExecuteCrosspostOperationResultSuccess extends OperationResult {
    public static final ExecuteCrosspostOperationResultSuccess$Companion Companion = new ExecuteCrosspostOperationResultSuccess$Companion(0);
    /**
     * A single slot for element 0, filled from SerializerFactory.
     */
    public static final LazyValue4[] $childSerializers = {SerializerFactory.createSerializer(LazyMode.INTEGER_TYPE, 41)};

    public ExecuteCrosspostOperationResultSuccess(int seen, ResponseCode responseCode, SerializationConstructorMarker marker) {
        super(seen, responseCode, marker);
        // Fails when a required field was missing from the input.
        if (1 != (seen & 1)) {
            // Mask 1 requires only element 0. For example, seen = 0 gives 0 & 1 = 0, which differs
            // from 1, so the missing element is reported here.
            MissingFieldHelper.throwMissingFields(ExecuteCrosspostOperationResultSuccessSerializer.descriptor, seen, 1);
            // The throw statement ends construction even if the helper above returns.
            throw ExceptionFactory.createAndThrow();
        }
    }

    public ExecuteCrosspostOperationResultSuccess() {
        super(ResponseCode.SUCCESS);
    }

    public static KSerializer responseCodeSerializerLambda() {
        // Returns the same helper result as _childSerializers$_anonymous_ further down.
        return SharedHelpers.createResponseCodeEnum();
    }

    public static final void write$Self(ExecuteCrosspostOperationResultSuccess executeCrosspostOperationResultSuccess, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
        OperationResult.write$Self(executeCrosspostOperationResultSuccess, encoder, serialDescriptor);
    }

    public static final KSerializer _childSerializers$_anonymous_() {
        return SharedHelpers.createResponseCodeEnum();
    }

    public static final LazyValue4[] access$get$childSerializers$cp() {
        return $childSerializers;
    }
}
