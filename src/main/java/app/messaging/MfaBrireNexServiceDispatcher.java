/*
 * A three-argument lambda whose mode int selects the work. Modes 0 through 6 share one composable
 * body that draws a ResourceIcon or skips the group, depending on the composer and the
 * changed-flags int in the third argument. Modes 7, 8 and 9 null-check a service, a request and a
 * callback, then forward them to getAttestKey, listAttestKeys or signPayload. Any other mode
 * returns null.
 */
package app.messaging;

import androidx.compose.runtime.Composer;

import com.meta.mfa.GetAttestKeyRequest;
import com.meta.mfa.ListAttestKeysRequest;
import com.meta.mfa.MfaService;
import com.meta.mfa.SignPayloadRequest;
import com.meta.mfa.client.MfaCrossAppServiceClient$getAttestKeys$2$1;
import com.meta.mfa.client.MfaCrossAppServiceClient$listAttestKeys$2$1;
import com.meta.mfa.client.MfaCrossAppServiceClient$signPayload$2$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class MfaBrireNexServiceDispatcher extends LambdaBase implements Function3 {
    public final int ItemIconLvt;

    public MfaBrireNexServiceDispatcher(int i) {
        super(3);
        this.ItemIconLvt = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.ItemIconLvt) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                // In these modes the first argument is unused; the composer is the second and the
                // flags int the third.
                Composer composer = (Composer) obj2;
                int intValue = CollectionUtils2.toIntValue(obj3);
                // The tests fed to matchesFlags come from bit 0 and from comparing bits 0 and 4
                // with 16; flags 16 pass 0 and compare 16 with 16, while flags 17 pass 1 and
                // compare 17 with 16.
                if (composer.matchesFlags(intValue & 1, IteratorUtil.notEqual(intValue & 17, 16))) {
                    ResourceIcon.ResourceIcon(composer, null, 0, 1);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            case 7:
                MfaService mfaService = (MfaService) obj;
                GetAttestKeyRequest getAttestKeyRequest = (GetAttestKeyRequest) obj2;
                MfaCrossAppServiceClient$getAttestKeys$2$1 mfaBrireNexServiceClient$getAttestKeys$2$1 = (MfaCrossAppServiceClient$getAttestKeys$2$1) obj3;
                // All three must be non-null; the check runs before the service is called.
                BooleanUtils2.checkNotNullArgs(mfaService, getAttestKeyRequest, mfaBrireNexServiceClient$getAttestKeys$2$1);
                mfaService.getAttestKey(getAttestKeyRequest, mfaBrireNexServiceClient$getAttestKeys$2$1);
                return Unit.INSTANCE;
            case 8:
                MfaService mfaService2 = (MfaService) obj;
                ListAttestKeysRequest listAttestKeysRequest = (ListAttestKeysRequest) obj2;
                MfaCrossAppServiceClient$listAttestKeys$2$1 mfaBrireNexServiceClient$listAttestKeys$2$1 = (MfaCrossAppServiceClient$listAttestKeys$2$1) obj3;
                BooleanUtils2.checkNotNullArgs(mfaService2, listAttestKeysRequest, mfaBrireNexServiceClient$listAttestKeys$2$1);
                // listAttestKeys and signPayload take the callback before the request, unlike
                // getAttestKey, which takes the request first.
                mfaService2.listAttestKeys(mfaBrireNexServiceClient$listAttestKeys$2$1, listAttestKeysRequest);
                return Unit.INSTANCE;
            case 9:
                MfaService mfaService3 = (MfaService) obj;
                SignPayloadRequest signPayloadRequest = (SignPayloadRequest) obj2;
                MfaCrossAppServiceClient$signPayload$2$1 mfaBrireNexServiceClient$signPayload$2$1 = (MfaCrossAppServiceClient$signPayload$2$1) obj3;
                BooleanUtils2.checkNotNullArgs(mfaService3, signPayloadRequest, mfaBrireNexServiceClient$signPayload$2$1);
                mfaService3.signPayload(mfaBrireNexServiceClient$signPayload$2$1, signPayloadRequest);
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
