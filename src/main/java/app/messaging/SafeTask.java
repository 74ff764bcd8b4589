/*
 * Runs one of five deferred actions chosen by kind, using two captured objects, a string $id and a
 * long $sentAt. The actions are forwarding a tick, submitting a mailbox batch task, finishing a
 * creation-screen photo upload, recording a wake metric once, and sending a one-way MQTT subscribe
 * notification over Binder. The whole switch sits in one try, so any Throwable, checked or not,
 * leaves invoke through sneakyThrow without being wrapped. Only kind 1 catches its own exceptions.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;
import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.SystemClock;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messenger.casper.integration.MsgrMetaCasper;
import com.facebook.mqtt.service.ipc.IMqttSubscribeListener;
import com.facebook.mqtt.service.ipc.IMqttSubscribeListener$Stub$Proxy;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SafeTask extends LambdaBase implements Function0 {

    public final int kind;
    public final String $id;
    public final long $sentAt;
    public final Object $this$create;
    public final Object this$0;

    public SafeTask(Object obj, Object obj2, String str, int i, long j) {
        super(0);
        this.kind = i;
        this.$this$create = obj;
        this.$sentAt = j;
        this.$id = str;
        this.this$0 = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            Unit unit;
            // Any kind outside 0 to 3, including a negative one, is treated as the MQTT listener
            // case.
            switch (this.kind) {
                case 0:
                    TickHandler tickHandler = (TickHandler) this.this$0;
                    TickHandler.onTick((ListArrayHolder) this.$this$create, tickHandler, this.$id, this.$sentAt);
                    unit = Unit.INSTANCE;
                    break;
                case 1:
                    try {
                        // Exceptions from any step, including the feature lookup, are reported and
                        // swallowed here, while Errors still propagate.
                        MailboxBatchFeature mailboxBatchFeature = (MailboxBatchFeature) ServiceLocator4.get((FbUserSession) this.this$0, 83288);
                        long j = this.$sentAt;
                        String str = this.$id;
                        // The current wall-clock time and $sentAt are both handed to the submitted
                        // task.
                        long jCurrentTimeMillis = System.currentTimeMillis();
                        ExecutorSingleton executorSingleton = ExecutorSingleton.INSTANCE;
                        MailboxCallbackDispatcher2 mailboxCallbackDispatcher2 = new MailboxCallbackDispatcher2((Context) this.$this$create, 9);
                        MailboxApiHandle mailboxApiHandle = mailboxBatchFeature.mMailboxApiHandleMetaProvider.getApiHandle(0);
                        MailboxFutureImpl mailboxFutureImplCreate = CancellableTask.create(mailboxApiHandle);
                        MailboxFutureImpl mailboxFutureImplCreateWithCallback = CancellableTask.createWithCallback(mailboxApiHandle, mailboxCallbackDispatcher2);
                        // The executor is attached only to the plain future, not to the one built
                        // with the callback dispatcher.
                        mailboxFutureImplCreate.addExecutor(executorSingleton);
                        // If the handle refuses the task, both futures are cancelled so neither
                        // stays pending.
                        if (!mailboxApiHandle.dispatch(new SubmitTask(mailboxFutureImplCreateWithCallback, mailboxFutureImplCreate, mailboxBatchFeature, str, 3, jCurrentTimeMillis, j))) {
                            mailboxFutureImplCreate.cancel(false);
                            mailboxFutureImplCreateWithCallback.cancel(false);
                        }
                    } catch (Exception e) {
                        String strLookupString = StringTable2.lookupString(299);
                        CallbackNotificationFallback.getInstance().reportError(strLookupString, "onAddLabel callback failed", e);
                    }
                    unit = Unit.INSTANCE;
                    break;
                case 2:
                    CreationScreenUploader creationScreenUploader = (CreationScreenUploader) this.this$0;
                    long j2 = this.$sentAt;
                    // A result whose $sentAt no longer matches expectedId is stale and is dropped
                    // without touching the uploader.
                    if (j2 != creationScreenUploader.expectedId) {
                        unit = Unit.INSTANCE;
                        break;
                    } else {
                        String str3 = this.$id;
                        // A null media id counts as failure and is passed to fail along with the
                        // same id.
                        if (str3 == null) {
                            CreationScreenUploader.fail(creationScreenUploader, CollectionFactory.wrapMessage("Creation screen photo upload returned no media FBID"), j2);
                            unit = Unit.INSTANCE;
                            break;
                        } else {
                            OnboardingCallback onboardingCallback = creationScreenUploader.callback;
                            if (onboardingCallback != null) {
                                onboardingCallback.onFinished();
                            }
                            // The callback is cleared after one call, so a later success does not
                            // notify it again, and the photo client is told after the callback.
                            creationScreenUploader.callback = null;
                            creationScreenUploader.photoClient.onPhotoUploaded((Uri) this.$this$create, str3);
                            unit = Unit.INSTANCE;
                            break;
                        }
                    }
                case 3:
                    // getAndSet lets only the first task sharing this flag record the metric, and
                    // later ones see true and do nothing.
                    if (!((AtomicBoolean) this.$this$create).getAndSet(true)) {
                        MsgrMetaCasper msgrMetaCasper = (MsgrMetaCasper) this.this$0;
                        MetricsSink metricsSink = (MetricsSink) msgrMetaCasper.eventLogger.getValue();
                        String str4 = this.$id;
                        long j3 = this.$sentAt;
                        long nowMillis = MessengerHelpers.getNowMillis(msgrMetaCasper);
                        // Process age is measured on the uptime clock from the process start.
                        // fire_to_finished_ms uses the holder's own clock, so with $sentAt 1000
                        // and a current time of 1250 it records 250.
                        long processAgeMs = SystemClock.uptimeMillis() - android.os.Process.getStartUptimeMillis();
                        Preconditions2.requireValid(str4, 0);
                        Pair2 d = Pair2.of("use_case", "wake_done");
                        Pair2 d2 = Pair2.of("decision_id", str4);
                        MetricsSink.record(metricsSink, ContinuationHelper.buildFields("process_age_at_finish_ms", processAgeMs, d, d2, Pair2.of("fire_to_finished_ms", nowMillis - j3)), j3, nowMillis);
                    }
                    unit = Unit.INSTANCE;
                    break;
                default:
                    IMqttSubscribeListener iMqttSubscribeListener = (IMqttSubscribeListener) this.$this$create;
                    String str5 = this.$id;
                    byte[] bArr = (byte[]) this.this$0;
                    long j4 = this.$sentAt;
                    IMqttSubscribeListener$Stub$Proxy iMqttSubscribeListener$Stub$Proxy = (IMqttSubscribeListener$Stub$Proxy) iMqttSubscribeListener;
                    int iBeginTrace = TraceLogger2.beginTrace(-1445684537);
                    Parcel parcelObtain = Parcel.obtain();
                    try {
                        // The receiver must read the fields in this order: interface token, id,
                        // bytes, then the long.
                        parcelObtain.writeInterfaceToken("com.facebook.mqtt.service.ipc.IMqttSubscribeListener");
                        parcelObtain.writeString(str5);
                        parcelObtain.writeByteArray(bArr);
                        parcelObtain.writeLong(j4);
                        // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and the call
                        // returns without waiting for the receiver.
                        iMqttSubscribeListener$Stub$Proxy.remote.transact(1, parcelObtain, null, 1);
                        parcelObtain.recycle();
                        TraceLogger2.endTrace(-1106763697, iBeginTrace);
                        unit = Unit.INSTANCE;
                        break;
                    } catch (Throwable th) {
                        // The parcel is recycled and the trace closed on failure too, and then the
                        // original throwable is rethrown.
                        parcelObtain.recycle();
                        TraceLogger2.endTrace(-442580223, iBeginTrace);
                        throw th;
                    }
            }
            return unit;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from transact) without declaring them on invoke().
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
