/*
 * Shared resumption object for three suspend functions, selected by tag. invokeSuspend stores the
 * resume value in result, sets label's sign bit so the callee treats this object as its own saved
 * state, and calls back in. The int, long, flag and object fields hold the callee's locals across
 * suspensions.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.aibot.botpicker.ugcbot.services.UgcAiBotPickerFetchSectionService;
import com.meta.hatch.network.HatchNoiseNetworkClient$GatewayConnectionEngineHost;
import kotlin.coroutines.Continuation;

public final class FetchSectionContinuation extends ContinuationImpl {

    public final int tag;

    public final Object receiver;


    public Object spilled5;

    public int label;
    public Object result;


    public Object spilled6;

    public int spilledInt0;

    public long spilledLong;

    public Object spilled3;
    public Object spilled4;

    public boolean flag;

    public FetchSectionContinuation(Object receiver, Continuation continuation, int tag) {
        super(continuation);
        this.tag = tag;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.tag;
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        // Tag 0 resumes loadSection and 1 resumes loadSectionSummary, both on the section service.
        // Any other tag resumes the static gateway connect call, which takes the receiver as its
        // first argument. Each result is returned unchanged.
        switch (i) {
            case 0:
                Object loadSection = ((UgcAiBotPickerFetchSectionService) this.receiver).loadSection(null, this, false);
                return loadSection;
            case 1:
                Object loadSectionSummary = ((UgcAiBotPickerFetchSectionService) this.receiver).loadSectionSummary(null, this);
                return loadSectionSummary;
            default:
                Object connect = HatchNoiseNetworkClient$GatewayConnectionEngineHost.connect((HatchNoiseNetworkClient$GatewayConnectionEngineHost) this.receiver, null, this, null, null, 0, 0L, false);
                return connect;
        }
    }}
