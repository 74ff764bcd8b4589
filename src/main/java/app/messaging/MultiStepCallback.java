/*
 * Six callbacks selected by $arity share a label string and two Object slots. They cover an error
 * handler for a passkey signal, a text field rewrite for two-character input, two completion hooks
 * that record state before completing holder, a sync-state event report, and marker annotations
 * for feature importances. The constructor takes (holder, owner, label, arity).
 */
package app.messaging;

import com.facebook.odin.model.FeatureData;
import com.google.common.base.Optional;
import com.meta.casper.model.CasperPredictionMetadata;

import java.util.AbstractMap;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiStepCallback extends LambdaBase implements Function1 {
    public final int $arity;
    public final String label;
    public final Object owner;
    public final Object holder;

    public MultiStepCallback(Object obj, Object obj2, String str, int i) {
        this.$arity = i;
        this.label = str;
        this.owner = obj2;
        this.holder = obj;
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$arity) {
            case 0:
                Throwable throwable = (Throwable) obj;
                Preconditions2.requireNonNullAt(throwable, 0);
                PasskeyLogger.logEvent("error", this.label);
                Logger4.logError("BKGarvoriaActionFxPasskeySignalUnknownCredentialImpl", throwable, "SignalUnknownCredential error");
                CallbackFunction1 callbackFunction1 = (CallbackFunction1) this.holder;
                // The error is always logged. The Garvoria callback is dispatched only when holder is
                // non-null, and it carries the error message or a fallback.
                if (callbackFunction1 != null) {
                    BkGarvoriaEnvironment environment = (BkGarvoriaEnvironment) this.owner;
                    ArgumentsBuilder builder = ProviderHelpers.newBuilder();
                    builder.setSize(0, 0);
                    GarvoriaStateHandler.reportFailure(environment, builder, callbackFunction1, MessengerHelpers.errorMessageOrUnknown(throwable));
                }
                return Unit.INSTANCE;
            case 1:
                ComposerEventBuilder composerEventBuilder = (ComposerEventBuilder) obj;
                Preconditions2.requireNonNull(composerEventBuilder);
                String value = composerEventBuilder.getValue();
                // When the new value has two characters and label has one, a slash is appended,
                // e.g. "12" becomes "12/". When the value has two and label has three, one
                // character is removed via dropChars. Either rewrite goes through setText; only
                // other edits write liveValue directly.
                if (value.length() == 2 && this.label.length() == 1) {
                    TextFieldProps.setText(((ComponentContext3) this.owner).context, ((TextInputState) this.holder).handle, StringsJVM.plus(value, "/"));
                } else if (value.length() == 2 && this.label.length() == 3) {
                    TextFieldProps.setText(((ComponentContext3) this.owner).context, ((TextInputState) this.holder).handle, CharSequenceHelpers.dropChars(value, 1));
                } else {
                    ((TextInputState) this.holder).liveValue.setValue(value);
                }
                return Unit.INSTANCE;
            case 2:
                Preconditions2.requireNonNull(obj);
                // The settings holder is optional, so the label is set only when it is present,
                // but holder is completed with obj in either case.
                ThreadSettingsHolder threadSettingsHolder = (ThreadSettingsHolder) ((Optional) this.owner).orNull();
                if (threadSettingsHolder != null) {
                    threadSettingsHolder.setLabel(this.label);
                }
                ResultWrapper.complete(this.holder, obj);
                return Unit.INSTANCE;
            case 3:
                Preconditions2.requireNonNull(obj);
                MessageCallbacks messageCallbacks = (MessageCallbacks) this.owner;
                String str = this.label;
                MessageTracer messageTracer = (MessageTracer) messageCallbacks;
                Preconditions2.requireNonNull(str);
                // The phase end is logged only when metrics hold a number for label; holder is
                // completed regardless.
                Number lookupNumber = CoroutineUtils.lookupNumber(str, messageTracer.metrics);
                if (lookupNumber != null) {
                    MessageTracer.endPhase(messageTracer, str, "dependent_message_processing_end", lookupNumber.longValue());
                }
                ResultWrapper.complete(this.holder, obj);
                return Unit.INSTANCE;
            case 4:
                ParseResult parseResult = (ParseResult) obj;
                Preconditions2.requireNonNull(parseResult);
                EventReporter eventReporter = (EventReporter) this.owner;
                HandleHolder handleHolder = (HandleHolder) this.holder;
                SyncStateHolder syncStateHolder = handleHolder.state;
                SyncStateSnapshot current;
                // The current snapshot is read under the state lock and reported after the lock is
                // released; a complete response resolves with SET, any other with UNSET.
                synchronized (syncStateHolder.lock) {
                    current = syncStateHolder.current;
                }
                eventReporter.report(new ReaderWrapper(current), HandleHolder.resolveLevel(parseResult, handleHolder, parseResult.isCompleteResponse() ? IntConstants.SET : IntConstants.UNSET), "acq", this.label);
                return Unit.INSTANCE;
            default:
                MarkerAnnotator2 markerAnnotator2 = (MarkerAnnotator2) obj;
                Preconditions2.requireNonNull(markerAnnotator2);
                AbstractMap map = (AbstractMap) this.owner;
                // Each map value must be a non-null FeatureData and is annotated as "l_" plus its
                // feature type with its importance, so type "x" gives the key "l_x". The
                // prediction's otherClassesProbability follows as "result", then label as
                // outcome_label_id.
                Iterator it2 = CollectionFactory.iteratorOf(map);
                while (it2.hasNext()) {
                    Object next = it2.next();
                    Preconditions2.requireNonNullValue(next);
                    FeatureData featureData = (FeatureData) next;
                    markerAnnotator2.annotator.markerAnnotate(markerAnnotator2.markerId, markerAnnotator2.markerType, StringsJVM.plus("l_", featureData.featureType), featureData.importance);
                }
                markerAnnotator2.annotator.markerAnnotate(markerAnnotator2.markerId, markerAnnotator2.markerType, "result", ((CasperPredictionMetadata) this.holder).prediction.otherClassesProbability);
                markerAnnotator2.annotate("outcome_label_id", this.label);
                map.get(this.label);
                return Unit.INSTANCE;
        }
    }
}
