/*
 * Builds an SMS intent from an SmsCard and launches it through the ActionSink. If the card has no
 * recipient entries it launches the plain intent at once; otherwise it fetches one file per
 * recipient address, turns each file into a URI and attaches them all. It runs as a coroutine
 * state machine: label 0 is the first entry and label 1 is resumption after fetchFile suspends.
 * Between calls the intent, sink, URI list and iterator are parked in the L$ fields. The card is
 * cast to SmsCard throughout, so any other card type fails with ClassCastException.
 */
package com.meta.hatch.ui.chat.actions;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.ActionSink;
import common.CardData;
import common.ContinuationRef;
import common.Errors;
import common.FileUris;
import common.IterableUtils;
import app.messaging.ListCopier2;
import app.messaging.NullChecks;
import common.ObjectFactory;
import app.messaging.ResultUnwrapper2;
import common.SmsCard;
import common.SmsRecipient;
import app.messaging.StringTable10;
import app.messaging.StringTable5;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import common.SuspendLambdas;
import common.ValueTable;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HatchWidgetActionHandler$nodeAction$1 extends SuspendLambda implements Function1<Object, Object> {
    public int I$0;
    public int I$1;
    public int I$2;
    /**
     * Locals saved before each suspension; only L$1, L$3, L$5, L$6, L$9 and L$10 are read back on
     * resume, and the rest are cleared to null.
     */
    public Object L$0;
    public Object L$1;
    public Object L$10;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    public Object L$9;
    /**
     * 0 before the first run and 1 while waiting on fetchFile; any other value makes invokeSuspend
     * throw.
     */
    public int label;
    public final CardData $card;
    public final ActionSink this$0;

    public HatchWidgetActionHandler$nodeAction$1(ActionSink actionSink, CardData card, ContinuationRef continuation) {
        super(1, continuation);
        this.$card = card;
        this.this$0 = actionSink;
    }

    @Override
    public final ContinuationRef create(ContinuationRef completion) {
        CardData card = $card;
        ActionSink actionSink = this$0;
        return new HatchWidgetActionHandler$nodeAction$1(actionSink, card, completion);
    }

    @Override
    public Object invoke(Object obj) {
        // Runs a fresh copy made through create, starting it with Unit as the initial result.
        return ((HatchWidgetActionHandler$nodeAction$1) SuspendLambdas.createFor(obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        int innerIndex;
        int outerIndex;
        Iterator iterator;
        Intent intent;
        ActionSink sink;
        Collection uris;
        if (label != 0) {
            if (label != 1) {
                throw Errors.resumeBeforeInvoke();
            }
            // Resumed after a file download finished.
            innerIndex = I$1;
            outerIndex = I$0;
            Collection resumedUris = (Collection) L$10;
            ActionSink resumedSink = (ActionSink) L$9;
            iterator = (Iterator) L$6;
            uris = (Collection) L$5;
            sink = (ActionSink) L$3;
            intent = (Intent) L$1;
            // Rethrows a failed fetch result, so one failing download aborts the whole send before
            // its URI is added.
            ResultUnwrapper2.throwOnFailure(obj);
            File file = (File) obj;
            Uri fileUri = FileUris.uriForFile(resumedSink.context, file);
            NullChecks.checkNotNull(fileUri);
            // resumedUris and uris were saved from the same list reference, so the loop below
            // keeps appending to the list this entry went into.
            resumedUris.add(fileUri);
        } else {
            ResultUnwrapper2.throwOnFailure(obj);
            // Addresses are joined with ";", e.g. ["a","b"] gives "a;b", and the same string feeds
            // both the smsto URI and the "address" extra.
            String addresses = IterableUtils.joinToString(";", "", "", ((SmsCard) $card).addresses, ValueTable.get(157));
            // The action string depends on whether there are recipients; the body goes in both
            // sms_body and EXTRA_TEXT so receivers reading either key get it.
            intent = ObjectFactory.newIntent(((SmsCard) $card).recipients.isEmpty() ? StringTable5.getString(20) : StringTable10.getString(161))
                    .setData(Uri.fromParts("smsto", addresses, null)).putExtra("address", addresses)
                    .putExtra("sms_body", ((SmsCard) $card).body).putExtra("android.intent.extra.TEXT", ((SmsCard) $card).body);
            NullChecks.checkNotNull(intent);
            // With no recipients there is nothing to fetch or attach.
            if (((SmsCard) $card).recipients.isEmpty()) {
                ActionSink.launchIntent(intent, this$0, false);
                Object done = Unit.INSTANCE;
                return done;
            }
            List recipients = ((SmsCard) $card).recipients;
            sink = this$0;
            // Sized to the recipient count, since each recipient adds exactly one URI or throws.
            uris = ListCopier2.newSizedArrayList(recipients);
            iterator = recipients.iterator();
            innerIndex = 0;
            outerIndex = 0;
        }
        while (iterator.hasNext()) {
            String address = ((SmsRecipient) iterator.next()).address;
            L$0 = null;
            L$1 = intent;
            L$2 = null;
            L$3 = sink;
            L$4 = null;
            L$5 = uris;
            L$6 = iterator;
            L$7 = null;
            L$8 = null;
            L$9 = sink;
            L$10 = uris;
            I$0 = outerIndex;
            I$1 = innerIndex;
            I$2 = 0;
            // The label is set before the call so that, if fetchFile suspends, the next
            // invokeSuspend takes the resume branch.
            this.label = 1;
            Object fetched = sink.fileFetcher.fetchFile(address, this);
            if (fetched == suspended) {
                return suspended;
            }
            // fetchFile finished without suspending, so its result is the File itself.
            File file = (File) fetched;
            Uri fileUri = FileUris.uriForFile(sink.context, file);
            NullChecks.checkNotNull(fileUri);
            uris.add(fileUri);
        }
        ArrayList attachments = ObjectFactory.toArrayList(uris);
        // A wildcard type is used because the attachments can be of any type.
        intent.setType("*/*");
        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", attachments);
        // The attachment list is non-empty here because this path needs at least one recipient;
        // the first URI starts the ClipData and the rest are added after it.
        ClipData clipData = ClipData.newRawUri("", (Uri) IterableUtils.first(attachments));
        for (Uri uri : (List<Uri>) IterableUtils.drop(attachments, 1)) {
            clipData.addItem(new ClipData.Item(uri));
        }
        // Putting the URIs in ClipData lets the read-permission flag below cover every attachment,
        // not only the first one.
        intent.setClipData(clipData);
        // Grant read permission on the attached URIs.
        intent.addFlags(1);
        ActionSink.launchIntent(intent, this$0, false);
        suspended = Unit.INSTANCE;
        return suspended;
    }
}
