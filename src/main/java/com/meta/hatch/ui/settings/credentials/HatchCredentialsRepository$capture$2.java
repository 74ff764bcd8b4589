/*
 * Suspendable block that performs a credential capture. It builds a JSON request from the page
 * URL, idempotency key, lifetime, optional authorization, session id and the two field values,
 * sends it through executeCapture, and requires a non-blank id in the decoded reply. For a
 * persisted capture with a page URL, it first merges the new id into the cached list with
 * updateCache. It always ends with invalidateCache and then returns the id.
 */
package com.meta.hatch.ui.settings.credentials;

import app.messaging.ApprovalHistoryConstants;
import app.messaging.CollectionFactory;
import app.messaging.CommonHelpers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.FieldElement;
import app.messaging.HttpRequest;
import app.messaging.JsonBuilder;
import app.messaging.JsonBuilders;
import app.messaging.JsonFieldReader;
import app.messaging.JsonListBuilder;
import app.messaging.ListMergeLambda;
import app.messaging.MessagingHelpers;
import app.messaging.ResultUnwrapper2;
import app.messaging.StringUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.TextHelpers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;

public final class HatchCredentialsRepository$capture$2 extends SuspendLambda implements Function1<Object, Object> {
    public int label;
    public final HatchCredentialsRepository this$0;
    public final String $pageUrl;
    public final boolean $persist;
    public final String $idempotencyKey;
    public final String $captureAuthorization;
    public final String $sessionId;
    public final String $username;
    public final String $password;

    /**
     * Arguments arrive in this order: pageUrl, idempotencyKey, captureAuthorization, sessionId,
     * username, password, continuation, persist. create passes them back in the same order.
     */
    public HatchCredentialsRepository$capture$2(HatchCredentialsRepository hatchCredentialsRepository, String str,
            String str2, String str3, String str4, String str5, String str6, Continuation continuation, boolean z) {
        super(1, continuation);
        this.this$0 = hatchCredentialsRepository;
        this.$pageUrl = str;
        this.$persist = z;
        this.$idempotencyKey = str2;
        this.$captureAuthorization = str3;
        this.$sessionId = str4;
        this.$username = str5;
        this.$password = str6;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        HatchCredentialsRepository hatchCredentialsRepository = this.this$0;
        String str = this.$pageUrl;
        boolean z = this.$persist;
        return new HatchCredentialsRepository$capture$2(hatchCredentialsRepository, str, this.$idempotencyKey,
                this.$captureAuthorization, this.$sessionId, this.$username, this.$password, continuation, z);
    }

    @Override
    public Object invoke(Object obj) {
        return ((HatchCredentialsRepository$capture$2) MessagingHelpers.createContinuation(obj, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 builds and sends the request. Label 1 resumes with the decoded response object
        // from executeCapture.
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw CommonHelpers.resumeBeforeInvoke();
            }
            ResultUnwrapper2.throwOnFailure(obj);
        } else {
            ResultUnwrapper2.throwOnFailure(obj);
            HatchCredentialsRepository hatchCredentialsRepository = this.this$0;
            String str = ApprovalHistoryConstants.CREDENTIALS_CAPTURE;
            String str2 = this.$pageUrl;
            String str3 = this.$idempotencyKey;
            boolean z = this.$persist;
            String str4 = this.$captureAuthorization;
            String str5 = this.$sessionId;
            String str6 = this.$username;
            String str7 = this.$password;
            JsonBuilder builder = MessagingHelpers.newObjectBuilder();
            JsonBuilders.putString("page_url", str2, builder);
            JsonBuilders.putString("idempotency_key", str3, builder);
            // persist selects the persist lifetime; otherwise the capture is sent as
            // ephemeral_ttl.
            JsonBuilders.putString("lifetime", z ? "persist" : "ephemeral_ttl", builder);
            // capture_authorization is added only when a value was given.
            if (str4 != null) {
                JsonBuilders.putString("capture_authorization", str4, builder);
            }
            TextHelpers.putSessionId(str5, builder);
            JsonListBuilder fields = new JsonListBuilder();
            // The fields array holds the username element first and the password element second.
            JsonBuilders.addObject(new FieldElement(str6, 97), fields);
            JsonBuilders.addObject(new FieldElement(str7, 98), fields);
            List list = fields.elements;
            builder.put("fields", new JsonArray(list));
            HttpRequest request = HatchCredentialsRepository.buildPostRequest(str, builder.build());
            this.label = 1;
            obj = HatchCredentialsRepository.executeCapture(request, hatchCredentialsRepository, this);
            if (obj == suspended) {
                return suspended;
            }
        }
        String str8 = JsonFieldReader.getString("id", (JsonObject) obj);
        // A missing or blank id is treated as a failure, even after a successful response.
        if (str8 == null || StringUtils.isBlank(str8)) {
            throw CollectionFactory.newIllegalState();
        }
        String origin = JsonFieldReader.stringOrNull(this.$pageUrl);
        // The cache is patched only for persisted captures with a page URL, and before
        // invalidation, so snapshotFlow shows the new entry before invalidateCache raises the
        // epoch.
        if (this.$persist && origin != null) {
            HatchCredentialsRepository.updateCache(this.this$0, new ListMergeLambda(origin, str8, 3));
        }
        HatchCredentialsRepository.invalidateCache(this.this$0);
        return str8;
    }
}
