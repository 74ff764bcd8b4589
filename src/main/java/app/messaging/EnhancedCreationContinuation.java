/*
 * Shared resumption object for two suspend functions, selected by tag. Tag 0 resumes
 * completeCreation on the creation service, and any other tag resumes collectPage on the
 * page-fetch receiver. invokeSuspend saves the resume value in result, flags label, and reenters
 * the chosen function with itself as continuation. The spilled fields and flag keep that
 * function's locals between suspensions.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.services.AiBotEnhancedCreationService;
import com.facebook.messaging.quicksnap.repository.consumption.MsgrQuicksnapConsumptionRepositoryImpl$fetchNextPageLocked$4;
import kotlin.coroutines.Continuation;

public final class EnhancedCreationContinuation extends ContinuationImpl {

    public final int tag;

    public int label;
    public Object result;

    public boolean flag;
    public final Object receiver;

    public Object spilled1;
    public Object spilled2;
    public Object spilled3;
    public Object spilled4;
    public Object spilled5;

    public EnhancedCreationContinuation(Object receiver, Continuation cont, int tag) {
        super(cont);
        this.tag = tag;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.tag;
        this.result = result;
        // The sign bit marks this as a resume so the callee reuses this object.
        this.label |= Integer.MIN_VALUE;
        switch (i) {
            case 0:
                // Both branches return the callee's value unchanged, including the suspension
                // marker.
                Object completeCreation = ((AiBotEnhancedCreationService) this.receiver).completeCreation(null, null, null, null, null, null, this, false);

                return completeCreation;
            default:
                Object collectPage = ((MsgrQuicksnapConsumptionRepositoryImpl$fetchNextPageLocked$4) this.receiver).collectPage(null, this);
                return collectPage;

        }

    }}
