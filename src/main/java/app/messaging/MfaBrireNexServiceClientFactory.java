/*
 * Builds the callback objects for three cross-app MFA calls from two Function1 arguments, chosen
 * by the mode int fixed at construction: 0 for getAttestKeys, 1 for listAttestKeys, 2 for
 * signPayload. Each case null-checks both arguments before constructing, and an unknown mode
 * returns null instead of throwing.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import com.meta.mfa.client.MfaCrossAppServiceClient$getAttestKeys$2$1;
import com.meta.mfa.client.MfaCrossAppServiceClient$listAttestKeys$2$1;
import com.meta.mfa.client.MfaCrossAppServiceClient$signPayload$2$1;

import kotlin.jvm.functions.Function1;

public final class MfaBrireNexServiceClientFactory extends LambdaBase implements Function2 {
    public final int ItemIconLvt;

    public MfaBrireNexServiceClientFactory(int i) {
        super(2);
        this.ItemIconLvt = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.ItemIconLvt) {
            case 0:
                // Arguments reach the constructor in the order they arrive; the first goes through
                // checkNotNullParameter and the second through requireNonNullArgument.
                Function1 function1 = (Function1) obj;
                Function1 function12 = (Function1) obj2;
                Preconditions2.checkNotNullParameter(function1);
                Preconditions2.requireNonNullArgument(function12);
                return new MfaCrossAppServiceClient$getAttestKeys$2$1(function1, function12);
            case 1:
                Function1 function13 = (Function1) obj;
                Function1 function14 = (Function1) obj2;
                Preconditions2.checkNotNullParameter(function13);
                Preconditions2.requireNonNullArgument(function14);
                return new MfaCrossAppServiceClient$listAttestKeys$2$1(function13, function14);
            case 2:
                Function1 function15 = (Function1) obj;
                Function1 function16 = (Function1) obj2;
                Preconditions2.checkNotNullParameter(function15);
                Preconditions2.requireNonNullArgument(function16);
                return new MfaCrossAppServiceClient$signPayload$2$1(function15, function16);
            default:
                // A caller passing a mode outside 0 to 2 receives null and must handle it.
                return null;
        }
    }
}
