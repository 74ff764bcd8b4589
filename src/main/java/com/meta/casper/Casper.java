/*
 * Builds feature examples for triggers, runs model predictions, and labels stored examples when
 * the app moves between background and foreground. createExample asks each hook for features at
 * the trigger time and wraps them in a PredictionState. predict and handleTrigger both call it:
 * predict feeds the state to a prediction request, and handleTrigger keeps training examples in
 * the store. handleTrigger labels examples at session end on APP_BACKGROUNDED, while
 * labelOnSessionStart labels the remaining ones on foreground and clears stored rows. The shared
 * appBackgrounded flag makes each of those two paths run only when the flag actually changes, and
 * lastSessionEndTime carries the previous session boundary from one background event to the next.
 */
package com.meta.casper;

import app.messaging.ViewHelpers2;
import app.messaging.MermaidRenderContinuation;
import app.messaging.ScrollConnectionContinuation;
import app.messaging.DeleteQuery;
import app.messaging.PayloadSender;
import app.messaging.RowQuery;
import app.messaging.ViewUtils2;
import app.messaging.MessengerHelpers;
import app.messaging.ChatHeadUtils;
import app.messaging.BranchedLambda;
import app.messaging.SessionEndContinuation;
import app.messaging.FeatureSnapshot;
import app.messaging.ExampleRow;
import app.messaging.SessionEndTrigger;
import app.messaging.FeatureFlag;
import app.messaging.CasperDataSource;
import app.messaging.PredictionEntry;
import app.messaging.LongStringPairHolder;
import app.messaging.CasperListener;
import app.messaging.ModelHandle;
import app.messaging.MarkerAnnotator2;
import app.messaging.IntHolder;
import app.messaging.LoggingApiHolder;
import app.messaging.CasperLogger;
import app.messaging.ConfigEntry;
import app.messaging.PredictionConfigData;
import app.messaging.OdinFeatureDefaults;
import app.messaging.PredictionResult2;
import app.messaging.DownloadLogger;
import app.messaging.PredictionState;
import app.messaging.ActionResult2;
import app.messaging.TriggerInfo;
import app.messaging.MultiServiceContinuation;
import app.messaging.MultiStepCallback;
import app.messaging.TaskLambda;
import app.messaging.PredictionConfig;
import app.messaging.SessionEndHook;
import app.messaging.Preconditions2;
import app.messaging.CollectionFactory;
import app.messaging.StringFormatter3;
import app.messaging.ResultUnwrapper2;
import app.messaging.Pair2;
import app.messaging.Strings2;
import app.messaging.LazyValue4;
import app.messaging.Clock3;
import app.messaging.Logger4;
import app.messaging.CoroutineUtils;
import app.messaging.ProviderFactory;
import app.messaging.RuntimeHelpers;
import app.messaging.MessagingUtils2;
import app.messaging.SetHelpers;
import app.messaging.ConfigProvider5;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.ControllerHelper;
import app.messaging.ListCopier2;
import app.messaging.ListUtils;
import kotlin.collections.EmptyList;
import app.messaging.MapFactory2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.messaging.ThreadViewHelper;
import app.messaging.DownloadResult;
import app.messaging.OdinResolver;

import androidx.room.util.DBUtil;

import com.facebook.odin.model.Example;
import com.facebook.odin.model.ExampleContext;
import com.facebook.odin.model.FeatureData;
import com.facebook.odin.model.Type;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;
import com.meta.casper.model.CasperExampleCreationReason;
import com.meta.casper.model.CasperModelMetadata;
import com.meta.casper.model.CasperPredictionMetadata;
import com.meta.casper.model.CasperPredictionResultMetadata;
import com.meta.casper.model.Trigger;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class Casper {
    /**
     * Supplies the prediction start time and the upload timestamp passed to the uploader.
     */
    public Clock3 clock;
    /**
     * Source of the label, training and prediction configs, the logging id, the session-end
     * providers and the performance logger; every method reads it, none replaces it.
     */
    public PredictionConfigData predictionConfig;
    public CasperDataSource dataSource;
    public CasperListener listener;
    /**
     * Name given to the elapsed-minutes feature that labelOnSessionStart adds to each example it
     * labels.
     */
    public String elapsedFeatureName;
    /**
     * Name given to the 1.0/0.0 label feature that labelOnSessionStart adds next to the elapsed
     * feature.
     */
    public String labelFeatureName;
    /**
     * Each element is asked for features by createExample, in list order.
     */
    public List hooks;
    /**
     * In-flight prediction requests keyed by a string built from the model asset, name and
     * version, so a second predict for the same model can join the running request instead of
     * starting another.
     */
    public Map requests;
    /**
     * Resolved on demand for uploads that have no logging API in their training config.
     */
    public LazyValue4 uploaderLazy;
    /**
     * Resolved on each use; a null value makes every store step skip silently rather than fail.
     */
    public LazyValue4 storeLazy;
    public CoroutineScope scope;
    /**
     * End of the previous session in milliseconds, written by handleTrigger; null until the first
     * background labeling, in which case the config's provider is asked instead.
     */
    public volatile Long lastSessionEndTime;
    /**
     * Starts null, so the first transition in either direction always proceeds, because
     * Boolean.equals against null is false; after that it holds false after a background event and
     * true after a foreground event.
     */
    public volatile Boolean appBackgrounded;

    /**
     * Suspending builder of a PredictionState: it gathers hook features for the trigger time,
     * appends the trigger's own features, keys them by name and records the creation reason. It
     * returns COROUTINE_SUSPENDED when a hook suspends and is re-entered through the same
     * continuation to continue with the next hook.
     */
    public static final Object createExample(
            Casper this$0,
            CasperExampleCreationReason reason,
            PredictionConfig config,
            Continuation cont) {
        Object reasonObj = reason;
        PredictionConfig currentConfig = config;
        MultiServiceContinuation savedCont;
        int savedLabel;
        // A continuation of this method's kind (4) with the sign bit set in label is a resumption:
        // clearing the bit recovers the step to continue from. Any other continuation is the
        // caller's, so a new one is wrapped around it.
        if (cont instanceof MultiServiceContinuation
                && (savedCont = (MultiServiceContinuation) cont).kind == 4
                && ((savedLabel = savedCont.label) & Integer.MIN_VALUE) != 0) {
            savedCont.label = savedLabel - Integer.MIN_VALUE;
        } else {
            savedCont = new MultiServiceContinuation(this$0, cont, 4);
        }

        Object syncResult = savedCont.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = savedCont.label;
        Iterator dataSourceIter;
        AbstractCollection examplesList;
        Object intHolder;
        ExampleContext context;
        // Label 0 is the first entry and label 1 a resumption after a hook suspended; any other
        // label cannot occur and throws.
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.resumeError();
            }
            // Restores every local saved before the suspended hook call, so the loop below
            // continues with the remaining hooks as if the call had returned normally.
            dataSourceIter = (Iterator) savedCont.local0;
            examplesList = (AbstractCollection) savedCont.local1;
            intHolder = savedCont.local2;
            context = (ExampleContext) savedCont.local3;
            reasonObj = savedCont.local4;
            currentConfig = (PredictionConfig) savedCont.local5;
            ResultUnwrapper2.throwOnFailure(syncResult);
            // The resumed hook result is handled exactly like a synchronous one: only a successful
            // download adds features, and a failed one contributes nothing and raises no error.
            DownloadResult schemaResult = ((OdinResolver) syncResult).resolveOdin(null);
            if (schemaResult.success) {
                examplesList.addAll((Collection) schemaResult.value);
            }
        } else {
            ResultUnwrapper2.throwOnFailure(syncResult);
            // On the first entry the example context comes from the trigger; it later names the
            // state and groups stored rows by context name.
            context = ((TriggerInfo) config).trigger.exampleContext();
            intHolder = new IntHolder(0);
            examplesList = CollectionFactory.newArrayList();
            dataSourceIter = this$0.hooks.iterator();
        }

        // Collect the features every hook supplies for the trigger time
        while (dataSourceIter.hasNext()) {
            SessionEndHook hook = (SessionEndHook) dataSourceIter.next();
            long triggerTimeMillis = ((TriggerInfo) currentConfig).timestampMs;
            // All locals are saved and the label set to 1 before each hook call, because the call
            // may suspend and resume this method at the restore branch above.
            savedCont.local5 = currentConfig;
            savedCont.local4 = reasonObj;
            savedCont.local3 = context;
            savedCont.local2 = intHolder;
            savedCont.local1 = examplesList;
            savedCont.local0 = dataSourceIter;
            savedCont.local6 = null;
            savedCont.label = 1;
            Object result = hook.fetchFeatures(triggerTimeMillis);
            if (result == suspended) {
                return suspended;
            }
            // A failed hook result is skipped, so an example can lack one hook's features while
            // still carrying the others.
            DownloadResult downloadResult = ((OdinResolver) result).resolveOdin(null);
            if (downloadResult.success) {
                examplesList.addAll((Collection) downloadResult.value);
            }
        }

        TriggerInfo triggerInfo = (TriggerInfo) currentConfig;
        // The trigger's own features are appended after every hook's features, before the list is
        // turned into a name-keyed map.
        examplesList.addAll(triggerInfo.features);

        if (reasonObj == CasperExampleCreationReason.TRAIN) {
            this$0.predictionConfig.trainingConfigs().get(triggerInfo.trigger);
        }

        HashMap structuredList = CollectionFactory.newHashMap();
        // Each feature is turned into a name/feature pair sized to the collected list, and the
        // pairs fill the map the state holds.
        ArrayList dataList = ListCopier2.newSizedList(examplesList);
        for (FeatureData featureData : (AbstractCollection<FeatureData>) examplesList) {
            ProviderFactory.addFeature(featureData.name, featureData, dataList);
        }

        MapFactory2.putPairs(dataList, structuredList);
        // The new state starts with empty prediction and reason lists and takes the trigger's
        // timestamp, which later decides which session the example belongs to.
        PredictionState predictionState = new PredictionState(
                triggerInfo.trigger,
                context.name,
                structuredList,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                triggerInfo.timestampMs
        );
        Preconditions2.checkNotNull(reasonObj);
        // The reason is added only when absent, so the reasons list holds each creation reason at
        // most once.
        List reasons = predictionState.reasons;
        if (!reasons.contains(reasonObj)) {
            reasons.add(reasonObj);
            return predictionState;
        }
        return predictionState;
    }

    /**
     * Suspending handler for one trigger. On APP_BACKGROUNDED it first labels and uploads stored
     * examples for every label config; then, for any trigger with a training config, it builds a
     * TRAIN example and inserts it into the store. Failures of the training step are logged and
     * the method still returns Unit.
     */
    public static final Object handleTrigger(
            Casper this$0,
            PredictionConfig config,
            Continuation cont) {
        SessionEndContinuation savedCont;

        // Tag 35 marks a continuation that belongs to this method; one of them with the sign bit
        // set in label is resumed after the bit is cleared, and any other continuation gets a new
        // wrapper.
        boolean isSessionEnd = cont instanceof SessionEndContinuation && ((SessionEndContinuation) cont).tag == 35;
        if (isSessionEnd) {
            savedCont = (SessionEndContinuation) cont;
            if ((savedCont.label & Integer.MIN_VALUE) != 0) {
                savedCont.label -= Integer.MIN_VALUE;
            } else {
                savedCont = SessionEndContinuation.create(
                        this$0,
                        cont,
                        35
                );
            }
        } else {
            savedCont = SessionEndContinuation.create(
                    this$0,
                    cont,
                    35
            );
        }

        Object result = savedCont.result;
        CoroutineSingletons star = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = savedCont.label;
        // Leaving the done block skips the error log, while leaving the failed block carries
        // storeError to the log call after it.
        done: {
            Exception storeError;
            failed: {
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.resumeError();
                    }
                    // Label 1 means createExample suspended and has now returned; a failure
                    // carried in the result is sent to the training-failure log.
                    try {
                        ResultUnwrapper2.throwOnFailure(result);
                    } catch (Exception e1) {
                        storeError = e1;
                        break failed;
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    TriggerInfo triggerInfo = (TriggerInfo) config;
                    Trigger trigger;
                    // Only APP_BACKGROUNDED runs the session-end labeling; every other trigger
                    // goes straight to the training-config check.
                    if ((trigger = triggerInfo.trigger) == Trigger.APP_BACKGROUNDED) {
                        Boolean appBackgrounded = this$0.appBackgrounded;
                        Boolean backgrounded = false;
                        // When the flag already holds false the whole handler ends here, skipping
                        // the training store as well; otherwise the flag is set so a repeated
                        // event does nothing.
                        if (backgrounded.equals(appBackgrounded)) {
                            break done;
                        }
                        this$0.appBackgrounded = backgrounded;
                        for (Object hook : this$0.hooks) {}
                        long triggerTimeMillis = triggerInfo.timestampMs;
                        PredictionConfigData predictionData = this$0.predictionConfig;
                        // With no label configs there is nothing to label at session end and the
                        // time bookkeeping below is skipped too.
                        if (!predictionData.labelConfigs().isEmpty()) {
                            Number preference = this$0.lastSessionEndTime;
                            long lastSessionEndTimeMillis;
                            // The previous session end comes from the cached field, then from the
                            // provider; if both give null, Long.MIN_VALUE treats every stored
                            // example as inside the session.
                            if (preference == null
                                    && (preference = (Number) predictionData.lastSessionEndProvider.invoke()) == null) {
                                lastSessionEndTimeMillis = Long.MIN_VALUE;
                            } else {
                                lastSessionEndTimeMillis = preference.longValue();
                            }
                            // The resolved session end replaces the trigger time only when it lies
                            // between the previous session end and the trigger time. For example,
                            // previous end 1000, resolved 1500 and trigger 2000 give 1500, while a
                            // resolved 2500 keeps 2000.
                            long lastSessionEndListenerEndpoint =
                                    CollectionFactory.longValue(predictionData.sessionEndResolver.invoke(triggerTimeMillis));
                            if (lastSessionEndTimeMillis <= lastSessionEndListenerEndpoint
                                    && lastSessionEndListenerEndpoint <= triggerTimeMillis) {
                                triggerTimeMillis = lastSessionEndListenerEndpoint;
                            }
                            // The chosen boundary is cached so the next background event measures
                            // staleness from it.
                            this$0.lastSessionEndTime = triggerTimeMillis;

                            // Label the stored examples of every session-end label config
                            Iterator data = CollectionFactory.entryIterator(predictionData.labelConfigs());
                            while (data.hasNext()) {
                                Map.Entry entry5 = CollectionFactory.nextEntry(data);
                                Trigger key = (Trigger) entry5.getKey();
                                OdinFeatureDefaults value = (OdinFeatureDefaults) entry5.getValue();
                                String contextName = key.exampleContext().name;
                                // Each config gets its own lists: labeled TRAIN examples for
                                // upload, and examples newer than the boundary that must survive
                                // the context removal below.
                                ArrayList labeledExamples = CollectionFactory.newArrayList();
                                ArrayList nextSessionExamples = CollectionFactory.newArrayList();
                                try {
                                    ActionResult2 store = (ActionResult2) this$0.storeLazy.getValue();
                                    if (store != null) {
                                        Preconditions2.checkParameter(contextName, 0);
                                        DownloadLogger operationLogger = store.operationLogger;
                                        // The read is bracketed by the store's operation logger;
                                        // on any failure the failure is recorded and the context
                                        // is treated as having no rows.
                                        operationLogger.start();
                                        ActionResult2.beginOperation(store, "getAll_context");
                                        List rows;
                                        try {
                                            PayloadSender database = store.database;
                                            LongStringPairHolder storeConfig = store.config;
                                            String databaseName = storeConfig.databaseName;
                                            String tableName = storeConfig.tableName;
                                            // Reads every stored row for this context name with a
                                            // blocking Room call and converts each row to an
                                            // Example.
                                            List storedRows = (List) DBUtil.performBlocking(
                                                    database.roomDatabase,
                                                    true,
                                                    false,
                                                    new RowQuery(databaseName, tableName, contextName, 1)
                                            );
                                            ArrayList rows2 = ListCopier2.newSizedList(storedRows);
                                            rows = rows2;
                                            for (ExampleRow row : (List<ExampleRow>) storedRows) {
                                                rows2.add(ActionResult2.toExample(row));
                                            }
                                            operationLogger.end(true, null);
                                        } catch (Throwable caught) {
                                            ChatHeadUtils.recordFailure(operationLogger, caught);
                                            rows = EmptyList.INSTANCE;
                                        }

                                        // Each stored example is classified by its timestamp
                                        // against the two boundaries. With previous end 1000 and
                                        // boundary 1500: 1700 is kept for the next session, 1200
                                        // is labeled, and 800 is dropped unless the source accepts
                                        // stale examples.
                                        for (Example storedExample : (List<Example>) rows) {
                                            PredictionState predictionState2 = PredictionState.fromExample(storedExample);
                                            long state = predictionState2.timestampMs;
                                            if (state > triggerTimeMillis) {
                                                nextSessionExamples.add(storedExample);
                                                continue;
                                            }
                                            // A dropped example is neither labeled nor kept, so it
                                            // disappears when the context is removed below.
                                            if (state < lastSessionEndTimeMillis && !value.source.acceptsStale()) {
                                                continue;
                                            }
                                            // The label source's snapshot at the example time
                                            // supplies the label values; a null snapshot gives an
                                            // empty label map.
                                            FeatureSnapshot featureSnapshot = value.source.snapshotAt(state);
                                            Map populatedFeatureValues;
                                            if (featureSnapshot == null) {
                                                populatedFeatureValues = MapFactory2.emptyMap();
                                            } else {
                                                LinkedHashMap populatedFeatureValues2 = CoroutineUtils.newLinkedHashMap();
                                                populatedFeatureValues = populatedFeatureValues2;
                                                // For each known feature flag, the present mask
                                                // decides whether a label is written and the value
                                                // mask decides true or false. For example,
                                                // presentMask 0b101 and valueMask 0b001 give bit 1
                                                // true and bit 4 false, and bit 2 is left out.
                                                Iterator defaults2 = CollectionFactory.entryIterator(OdinFeatureDefaults.FEATURE_NAMES);
                                                while (defaults2.hasNext()) {
                                                    Map.Entry entry7 = CollectionFactory.nextEntry(defaults2);
                                                    FeatureFlag feature = (FeatureFlag) entry7.getKey();
                                                    String featureName3 = CollectionFactory.stringValue(entry7);
                                                    boolean enabled = false;
                                                    Preconditions2.checkParameter(feature, 0);
                                                    int presentMask = featureSnapshot.presentMask;
                                                    int bit = feature.bit;
                                                    // Only features present in the snapshot are labeled
                                                    if ((presentMask & bit) != 0) {
                                                        if ((bit & featureSnapshot.valueMask) != 0) {
                                                            enabled = true;
                                                        }
                                                        populatedFeatureValues2.put(featureName3,
                                                                OdinFeatureDefaults.featureOf(featureName3, enabled));
                                                    }
                                                }
                                                // The extra flag is written only when the snapshot
                                                // has one, while the extra value is written for
                                                // every non-null snapshot.
                                                Boolean featureSnapshot5 = featureSnapshot.extraFlag();
                                                if (featureSnapshot5 != null) {
                                                    populatedFeatureValues2.put(
                                                            "7300006",
                                                            OdinFeatureDefaults.featureOf("7300006", featureSnapshot5)
                                                    );
                                                }
                                                populatedFeatureValues2.put(
                                                        "7000002",
                                                        OdinFeatureDefaults.featureOf("7000002", featureSnapshot.extraValue)
                                                );
                                            }

                                            // Every prediction recorded on the example gets a
                                            // performance marker; each callback receives its own
                                            // copy of the label map.
                                            for (CasperPredictionMetadata metadata2 : (List<CasperPredictionMetadata>) predictionState2.predictions) {
                                                HashMap populatedFeatureValuesCopy3 = ThreadViewHelper.copyToHashMap(populatedFeatureValues);
                                                logPredictionMarker(
                                                        this$0,
                                                        metadata2,
                                                        new MultiStepCallback(
                                                                metadata2,
                                                                populatedFeatureValuesCopy3,
                                                                "7300006",
                                                                5
                                                        )
                                                );
                                            }

                                            // Only examples created for training are rebuilt with
                                            // the label features merged in and queued for upload;
                                            // prediction-only examples get only markers.
                                            if (predictionState2.reasons.contains(CasperExampleCreationReason.TRAIN)) {
                                                HashMap labeledNestedFeatureData2 =
                                                        MessengerHelpers.mergeMaps(storedExample.features, populatedFeatureValues);
                                                String id = storedExample.id;
                                                ExampleContext context = storedExample.context;
                                                String revision = storedExample.revision;
                                                Long createdAt = storedExample.createdAt;
                                                // The id and context of the stored example must be
                                                // non-null to build the labeled Example; revision
                                                // and creation time are passed on as they are.
                                                Preconditions2.checkNotNull(id);
                                                Preconditions2.checkNotNullValue(context);
                                                labeledExamples.add(new Example(
                                                        context,
                                                        createdAt,
                                                        id,
                                                        revision,
                                                        labeledNestedFeatureData2
                                                ));
                                            }
                                        }
                                    }
                                } catch (Exception caught) {
                                    // Any failure while reading or labeling this config is logged
                                    // and its labeled list cleared, so no partly labeled set is
                                    // uploaded.
                                    Logger4.logException(
                                            "[META_CASPER]",
                                            CollectionFactory.suffixed(" examples",
                                                    CollectionFactory.prefixed(key, "Failed to session-end label ")),
                                            caught
                                    );
                                    labeledExamples.clear();
                                }

                                // Removes the whole context and then reinserts the next-session
                                // examples. A null store or a failed removal skips this config's
                                // upload entirely; removed records whether the removal itself
                                // succeeded.
                                boolean removed = false;
                                try {
                                    ActionResult2 storedExample = (ActionResult2) this$0.storeLazy.getValue();
                                    if (storedExample == null || !storedExample.removeContext(contextName).success) {
                                        continue;
                                    }
                                    removed = true;
                                    if (!nextSessionExamples.isEmpty()) {
                                        ActionResult2 keepStore = (ActionResult2) this$0.storeLazy.getValue();
                                        // A failed reinsert is logged with the count of lost
                                        // examples but does not stop the upload.
                                        if (keepStore == null || !keepStore.insertAll(nextSessionExamples).success) {
                                            int size = nextSessionExamples.size();
                                            Logger4.logError(
                                                    "[META_CASPER]",
                                                    CollectionFactory.suffixed(" examples",
                                                            CollectionFactory.newStringBuilder().append("Failed to keep ").append(size)
                                                                    .append(" next-session ").append(key))
                                            );
                                        }
                                    }
                                } catch (Exception caught) {
                                    Logger4.logException(
                                            "[META_CASPER]",
                                            CollectionFactory.suffixed(" examples after session-end labeling",
                                                    CollectionFactory.prefixed(key, "Failed to remove ")),
                                            caught
                                    );
                                    // An exception before removal succeeded skips the upload; one
                                    // after it, such as from the reinsert, still lets the upload
                                    // run.
                                    if (!removed) {
                                        continue;
                                    }
                                }

                                // Labeled examples go through the training config's logging API
                                // when one is set; otherwise they go to the uploader under a
                                // separate event name with the current clock time.
                                if (!labeledExamples.isEmpty()) {
                                    labeledExamples.size();
                                    try {
                                        PredictionConfigData predictionData2 = this$0.predictionConfig;
                                        ConfigEntry settings = (ConfigEntry) predictionData2.trainingConfigs().get(key);
                                        if (settings != null) {
                                            LoggingApiHolder apiHolder = settings.loggingApiHolder;
                                            if (apiHolder != null) {
                                                String loggingId = predictionData2.loggingId;
                                                Preconditions2.checkNotNull(loggingId);
                                                apiHolder.api.logExamples.invoke("msgr_casper_next_session", loggingId, labeledExamples);
                                                continue;
                                            }
                                        }
                                        CasperLogger.upload((CasperLogger) this$0.uploaderLazy.getValue(), "msgr_casper_bad_session",
                                                predictionData2.loggingId, labeledExamples, this$0.clock.now());
                                    } catch (Exception err8) {
                                        Logger4.logException(
                                                "[META_CASPER]",
                                                CollectionFactory.suffixed(" examples",
                                                        CollectionFactory.prefixed(key, "Failed to upload session-end labeled ")),
                                                err8
                                        );
                                    }
                                }
                            }
                        }
                    }
                    // Only triggers with a training config store an example; the rest end here
                    // without logging.
                    if (!this$0.predictionConfig.trainingConfigs().containsKey(trigger)) {
                        break done;
                    }
                    try {
                        CasperExampleCreationReason personalizedFeatureData = CasperExampleCreationReason.TRAIN;
                        // Label 1 is set before calling createExample so a suspension resumes at
                        // the label-1 branch and then continues into the store step.
                        savedCont.savedState = null;
                        savedCont.label = 1;
                        result = createExample(this$0, personalizedFeatureData, config, savedCont);
                        if (result == star) {
                            return star;
                        }
                    } catch (Exception e1) {
                        storeError = e1;
                        break failed;
                    }
                }
                // The finished state is converted to an Example with empty extra lists and a false
                // flag, then inserted; a null store drops it silently.
                try {
                    PredictionState features4 = (PredictionState) result;
                    ActionResult2 result222 = (ActionResult2) this$0.storeLazy.getValue();
                    if (result222 != null) {
                        EmptyList var63 = EmptyList.INSTANCE;
                        result222.insert(PredictionState.toExample(features4, var63, var63, false));
                    }
                    break done;
                } catch (Exception e1) {
                    storeError = e1;
                }
            }
            // A failure from createExample or from the insert reaches this log; the handler still
            // completes normally.
            Logger4.logException("[META_CASPER]", "Failed to store example for training", storeError);
        }
        return Unit.INSTANCE;
    }

    /**
     * Suspending prediction for one trigger. It fails through the callback when no prediction
     * config exists, joins an in-flight request for the same model when one is registered, and
     * otherwise builds a PREDICT example, registers and starts a new request, and waits for it to
     * complete. The labels mark where it resumes: 1 after joining, 2 after example creation, 3
     * after start, 4 after completion.
     */
    public static final Object predict(
            Casper this$0,
            PredictionConfig config,
            Continuation cont,
            Function1 callback) {
        PredictionConfig currentConfig = config;
        Object configObj = currentConfig;
        Function1 callback$iv = callback;
        MermaidRenderContinuation savedCont;
        int savedLabel;
        // A continuation of kind 0 with the sign bit set in label is resumed after clearing the
        // bit; otherwise a new one wraps the caller's continuation.
        if (cont instanceof MermaidRenderContinuation
                && (savedCont = (MermaidRenderContinuation) cont).kind == 0
                && ((savedLabel = savedCont.label) & Integer.MIN_VALUE) != 0) {
            savedCont.label = savedLabel - Integer.MIN_VALUE;
        } else {
            savedCont = new MermaidRenderContinuation(this$0, cont, 0);
        }

        Object result = savedCont.result;
        Object star = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = savedCont.label;
        Object entryObj;
        long startTime;
        CasperPredictionRequest predictionRequest;
        Object stateObj;
        requestStarted: {
            ModelHandle model;
            PredictionEntry entry;
            exampleCreated: {
                noPendingRequest: {
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label != 3) {
                                    if (label != 4) {
                                        throw CoroutineUtils.resumeError();
                                    }
                                    // Label 4: the request has completed and nothing remains to
                                    // do.
                                    ResultUnwrapper2.throwOnFailure(result);
                                    return Unit.INSTANCE;
                                }
                                // Label 3: the request has started, so the saved request, state
                                // and time are restored to run the completion step.
                                startTime = savedCont.startTime;
                                predictionRequest = (CasperPredictionRequest) savedCont.request;
                                stateObj = savedCont.state;
                                entryObj = savedCont.entry;
                                configObj = savedCont.config;
                                ResultUnwrapper2.throwOnFailure(result);
                                break requestStarted;
                            }
                            // Label 2: createExample has returned, so the model and time are
                            // restored to build the request.
                            startTime = savedCont.startTime;
                            model = (ModelHandle) savedCont.model;
                            entry = (PredictionEntry) savedCont.entry;
                            entryObj = entry;
                            callback$iv = (Function1) savedCont.callback;
                            configObj = savedCont.config;
                            ResultUnwrapper2.throwOnFailure(result);
                            break exampleCreated;
                        }
                        // Label 1: joinExisting has returned, and its boolean result decides below
                        // whether a new request is still needed.
                        entry = (PredictionEntry) savedCont.entry;
                        entryObj = entry;
                        callback$iv = (Function1) savedCont.callback;
                        currentConfig = (PredictionConfig) savedCont.config;
                        configObj = currentConfig;
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                        Trigger trigger = ((TriggerInfo) config).trigger;
                        entry = (PredictionEntry) this$0.predictionConfig.predictionConfigs().get(trigger);
                        entryObj = entry;
                        // A trigger with no prediction config is reported to the callback as a
                        // failure with an empty map and ends the call.
                        if (entryObj == null) {
                            callback.invoke(PredictionResult2.failure(
                                    StringFormatter3.concat("No prediction config found for trigger: ", trigger),
                                    MapFactory2.emptyMap()));
                            return Unit.INSTANCE;
                        }
                        Map requests = this$0.requests;
                        CasperModelMetadata metadata = entry.model.metadata;
                        String modelName = metadata.name;
                        long modelVersion = metadata.version;
                        // A request for the same model may already be running
                        CasperPredictionRequest pendingRequest = (CasperPredictionRequest) requests.get(
                                MessagingUtils2.appendJoined("-", metadata.asset,
                                        CollectionFactory.stringBuilderOf("odin_pytorch").append("-").append(modelName)
                                                .append("-").append(modelVersion)));
                        if (pendingRequest == null) {
                            break noPendingRequest;
                        }
                        // Joining the running request hands it the callback; the saved config,
                        // callback and entry let the method continue if joining suspends.
                        BranchedLambda onResult = BranchedLambda.create(this$0, 63);
                        savedCont.config = config;
                        savedCont.callback = callback;
                        savedCont.entry = entryObj;
                        savedCont.label = 1;
                        result = pendingRequest.joinExisting(savedCont, callback, onResult);
                        if (result == star) {
                            return star;
                        }
                    }
                    // A true result means the existing request will serve this caller, so no new
                    // example or request is made.
                    if (CollectionFactory.booleanValue(result)) {
                        return Unit.INSTANCE;
                    }
                }
                // The start time is taken before the example is built, so the measured time
                // includes feature collection.
                startTime = this$0.clock.now();
                model = entry.model;
                CasperExampleCreationReason reason = CasperExampleCreationReason.PREDICT;
                savedCont.config = configObj;
                savedCont.callback = callback$iv;
                savedCont.entry = entryObj;
                savedCont.model = model;
                savedCont.startTime = startTime;
                savedCont.label = 2;
                result = createExample(this$0, reason, currentConfig, savedCont);
                if (result == star) {
                    return star;
                }
            }
            PredictionState predictionState = (PredictionState) result;
            // The new request starts with the model, the state, a guard, an empty callback list
            // and result code -1.
            Preconditions2.checkParameter(predictionState, 1);
            predictionRequest = new CasperPredictionRequest();
            predictionRequest.model = model;
            predictionRequest.state = predictionState;
            predictionRequest.guard = new ControllerHelper();
            predictionRequest.callbacks = CollectionFactory.newArrayList();
            predictionRequest.resultCode = -1;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            Map requests = this$0.requests;
            CasperModelMetadata metadata = entry.model.metadata;
            String modelName = metadata.name;
            long modelVersion = metadata.version;
            // The request is registered under the model key before it is started, so a predict for
            // the same model arriving meanwhile finds it and joins.
            requests.put(MessagingUtils2.appendJoined("-", metadata.asset,
                            CollectionFactory.stringBuilderOf("odin_pytorch").append("-").append(modelName)
                                    .append("-").append(modelVersion)),
                    predictionRequest);
            savedCont.config = configObj;
            // The callback and model are not saved for label 3, because the resume branch for that
            // label restores only request, state, entry, config and time.
            savedCont.callback = null;
            savedCont.entry = entryObj;
            savedCont.model = null;
            savedCont.state = predictionState;
            savedCont.request = predictionRequest;
            savedCont.startTime = startTime;
            savedCont.label = 3;
            if (predictionRequest.start(callback$iv, savedCont) == star) {
                return star;
            }
            stateObj = predictionState;
        }
        // The completion callback receives the start time, request, entry, state and config.
        TaskLambda onComplete = new TaskLambda(2, startTime, predictionRequest, entryObj, stateObj, this$0, configObj);
        // The saved fields are cleared before the final wait so the continuation keeps no
        // references to them; only the time stays.
        savedCont.config = null;
        savedCont.callback = null;
        savedCont.entry = null;
        savedCont.model = null;
        savedCont.state = null;
        savedCont.request = null;
        savedCont.startTime = startTime;
        savedCont.label = 4;
        if (CasperPredictionRequest.complete(predictionRequest, savedCont, onComplete) == star) {
            return star;
        }
        return Unit.INSTANCE;
    }

    /**
     * Suspending handler for a foreground event at the given time. It computes one boolean label,
     * adds elapsed-minutes and label features to stored examples not labeled at session end, logs
     * markers for their predictions, removes stored rows as the label configs dictate, and uploads
     * the labeled TRAIN examples grouped by trigger.
     */
    public static final Object labelOnSessionStart(
            Casper this$0,
            Continuation cont,
            long triggerTimeMillis) {
        ScrollConnectionContinuation savedCont;
        resolved: {
            // A continuation of kind 7 with the sign bit set in label is resumed after clearing
            // the bit; any other falls through to a new wrapper.
            if (cont instanceof ScrollConnectionContinuation && ((ScrollConnectionContinuation) cont).kind == 7) {
                savedCont = (ScrollConnectionContinuation) cont;
                if ((savedCont.label & Integer.MIN_VALUE) != 0) {
                    savedCont.label -= Integer.MIN_VALUE;
                    break resolved;
                }
            }
            savedCont = new ScrollConnectionContinuation(this$0, cont, 7);
        }

        Object result = savedCont.result;
        CoroutineSingletons star = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = savedCont.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.resumeError();
            }
            // On resume the trigger time comes from the continuation, because the parameter value
            // is not kept across the suspension.
            triggerTimeMillis = savedCont.J$0;
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            Boolean appBackgrounded = this$0.appBackgrounded;
            Boolean foregrounded = true;
            // When the flag already holds true the call does nothing; otherwise it is set so a
            // repeated foreground event is ignored.
            if (foregrounded.equals(appBackgrounded)) {
                return Unit.INSTANCE;
            }
            this$0.appBackgrounded = foregrounded;
            CasperAppScoped appScoped = (CasperAppScoped) CasperAppScoped.instance.getValue();
            savedCont.J$0 = triggerTimeMillis;
            savedCont.label = 1;
            // The label comes from the app-scoped instance and may suspend; the time is saved in
            // J$0 first for the resume path.
            result = appScoped.computeLabel(savedCont, triggerTimeMillis);
            if (result == star) {
                return star;
            }
        }
        boolean labelValue = CollectionFactory.booleanValue(result);
        for (Object hook : this$0.hooks) {}
        PredictionConfigData predictionData = this$0.predictionConfig;
        LinkedHashMap examplesByTrigger = CoroutineUtils.newLinkedHashMap();
        Set labelTriggers = predictionData.labelConfigs().keySet();
        // Label stored examples that are not labeled at session end
        try {
            ActionResult2 store = (ActionResult2) this$0.storeLazy.getValue();
            if (store != null) {
                for (Example storedExample : (List<Example>) store.getAll()) {
                    PredictionState predictionState = PredictionState.fromExample(storedExample);
                    long exampleTime = predictionState.timestampMs;
                    // Examples with a negative timestamp are skipped entirely, neither labeled nor
                    // given markers.
                    if (exampleTime >= 0L) {
                        Trigger trigger = predictionState.trigger;
                        // Triggers labeled at session end, and triggers that have a label config,
                        // are left to the background path; SessionEndTrigger reads its own field
                        // for this.
                        if ((trigger instanceof SessionEndTrigger ? !((SessionEndTrigger) trigger).labeledAtSessionEnd
                                : !trigger.labeledAtSessionEnd) && !labelTriggers.contains(trigger)) {
                            LazyValue4[] lazyFields = FeatureData.LAZY_FIELDS;
                            String elapsedName = this$0.elapsedFeatureName;
                            Type type = Type.DOUBLE;
                            // Elapsed time is in minutes: trigger 600000 ms and example 480000 ms
                            // give 120000 / 1000 / 60 = 2.0.
                            FeatureData elapsedFeature = new FeatureData(type, elapsedName, null,
                                    (triggerTimeMillis - exampleTime) / 1000.0 / 60.0, 32756, 0L);
                            String labelName = this$0.labelFeatureName;
                            // True becomes 1.0 and false 0.0, stored as a DOUBLE feature like the
                            // elapsed value.
                            double labelDouble = labelValue ? 1.0 : 0.0;
                            FeatureData labelFeature = new FeatureData(type, labelName, null, labelDouble, 32756, 0L);
                            Pair2 elapsedPair = Pair2.of(elapsedFeature.name, elapsedFeature);
                            HashMap labelFeatures = MapFactory2.hashMapOf(
                                    RuntimeHelpers.pairsOf(labelFeature.name, labelFeature, elapsedPair));
                            // The label and elapsed features are merged into the stored features
                            // to form the labeled Example; id and context must be non-null.
                            HashMap mergedFeatures = MessengerHelpers.mergeMaps(storedExample.features, labelFeatures);
                            String id = storedExample.id;
                            ExampleContext context = storedExample.context;
                            String revision = storedExample.revision;
                            Long createdAt = storedExample.createdAt;
                            Preconditions2.checkNotNull(id);
                            Preconditions2.checkNotNullValue(context);
                            Example labeledExample = new Example(context, createdAt, id, revision, mergedFeatures);
                            // Only TRAIN examples are grouped for upload, keyed by trigger in
                            // first-seen order; markers below are logged for every prediction
                            // regardless.
                            if (predictionState.reasons.contains(CasperExampleCreationReason.TRAIN)) {
                                ViewUtils2.addTo(ViewHelpers2.getOrPutList(trigger, examplesByTrigger), labeledExample);
                            }
                            for (CasperPredictionMetadata metadata : (List<CasperPredictionMetadata>) predictionState.predictions) {
                                logPredictionMarker(this$0, metadata, new MultiStepCallback(metadata, labelFeatures, elapsedName, 5));
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A failure here ends labeling early but keeps any examples already grouped, and the
            // removal and upload steps still run.
            Logger4.logException("[META_CASPER]", "Failed to retrieve stored examples for labeling", e);
        }
        try {
            PredictionConfigData predictionData2 = this$0.predictionConfig;
            // With no label configs every stored row is deleted in one write through a
            // DeleteQuery; a failure is recorded on the operation logger and not rethrown.
            if (predictionData2.labelConfigs().isEmpty()) {
                ActionResult2 store = (ActionResult2) this$0.storeLazy.getValue();
                if (store != null) {
                    DownloadLogger operationLogger = store.operationLogger;
                    operationLogger.start();
                    ActionResult2.beginOperation(store, "removeAll");
                    try {
                        PayloadSender database = store.database;
                        LongStringPairHolder storeConfig = store.config;
                        String databaseName = storeConfig.databaseName;
                        String tableName = storeConfig.tableName;
                        DBUtil.performBlocking(database.roomDatabase, false, true, new DeleteQuery(databaseName, tableName, 0));
                        operationLogger.end(true, null);
                    } catch (Throwable e) {
                        ChatHeadUtils.recordFailure(operationLogger, e);
                        e.getMessage();
                    }
                }
            } else {
                // Otherwise the context names of all label-config triggers are gathered into a
                // set.
                Set configuredTriggers = predictionData2.labelConfigs().keySet();
                AbstractCollection configuredNames = ListCopier2.newSizedList(configuredTriggers);
                for (Trigger trigger : (Set<Trigger>) configuredTriggers) {
                    configuredNames.add(trigger.exampleContext().name);
                }
                Set configuredNameSet = ListUtils.toSet(configuredNames);
                ActionResult2 store = (ActionResult2) this$0.storeLazy.getValue();
                if (store != null) {
                    // The context names present among the stored examples are gathered into a
                    // second set to compare with the configured names.
                    List storedExamples = store.getAll();
                    AbstractCollection storedNames = ListCopier2.newSizedList(storedExamples);
                    for (Example storedExample : (List<Example>) storedExamples) {
                        storedNames.add(storedExample.context.name);
                    }
                    Set storedNameSet = ListUtils.toSet(storedNames);
                    if (storedNameSet != null) {
                        // Each context name in SetHelpers.difference of the configured and stored
                        // sets is removed separately, so one failed removal is logged and the
                        // others still run.
                        Set namesToClear = SetHelpers.difference(configuredNameSet, storedNameSet);
                        if (namesToClear != null) {
                            Iterator nameIter = namesToClear.iterator();
                            while (nameIter.hasNext()) {
                                String contextName = CollectionFactory.nextString(nameIter);
                                try {
                                    ActionResult2 clearStore = (ActionResult2) this$0.storeLazy.getValue();
                                    if (clearStore != null) {
                                        clearStore.removeContext(contextName);
                                    }
                                } catch (Exception e) {
                                    Logger4.logException("[META_CASPER]",
                                            Strings2.concatThreeStrings("Failed to clear ", contextName, " examples"), e);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger4.logException("[META_CASPER]", "Failed to remove stored examples", e);
        }
        // Upload runs even if the removal step failed. Each trigger's examples go through its
        // training config's logging API when set; otherwise to the uploader under "meta_casper_"
        // plus the trigger, with the current clock time.
        PredictionConfigData predictionData3 = this$0.predictionConfig;
        Iterator entryIter = CollectionFactory.entrySetIterator(examplesByTrigger);
        while (entryIter.hasNext()) {
            Map.Entry entry = CollectionFactory.nextEntry(entryIter);
            Object key = entry.getKey();
            List examples = (List) entry.getValue();
            if (!examples.isEmpty()) {
                ConfigEntry settings = (ConfigEntry) predictionData3.trainingConfigs().get(key);
                if (settings != null) {
                    LoggingApiHolder apiHolder = settings.loggingApiHolder;
                    if (apiHolder != null) {
                        String loggingId = predictionData3.loggingId;
                        Preconditions2.checkNotNull(loggingId);
                        apiHolder.api.logExamples.invoke("msgr_casper_next_session", loggingId, examples);
                        continue;
                    }
                }
                CasperLogger.upload((CasperLogger) this$0.uploaderLazy.getValue(),
                        StringFormatter3.concat("meta_casper_", key), predictionData3.loggingId, examples,
                        this$0.clock.now());
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Logs one performance marker for a recorded prediction. It annotates the use case, predictor,
     * model and feature counts, lets the callback add its own annotations, and ends the marker
     * with the prediction's success or error and detail.
     */
    public static final void logPredictionMarker(
            Casper this$0,
            CasperPredictionMetadata metadata,
            Function1 callback) {
        LightweightQuickPerformanceLogger logger = this$0.predictionConfig.performanceLogger;
        // A random instance key from nextInt(0, 9999999) separates markers logged at the same time
        // under the same marker id.
        int instanceKey = ConfigProvider5.instance.nextInt(0, 9999999);
        Preconditions2.checkParameter(logger, 0);
        MarkerAnnotator2 annotator = new MarkerAnnotator2();
        annotator.logger = logger;
        annotator.markerId = 755580105;
        annotator.instanceKey = instanceKey;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The marker is started at the prediction's own start time, so its duration runs from the
        // prediction, not from this call.
        logger.markerStartWithCancelPolicy(755580105, false, instanceKey, metadata.startTimeMs, TimeUnit.MILLISECONDS);
        annotator.annotateString("use_case", metadata.useCase.name());
        annotator.annotateString("predictor_type", metadata.predictorType);
        CasperModelMetadata model = metadata.model;
        annotator.annotateString("predictor_model_name", model.name);
        annotator.annotateNumber("predictor_model_version", model.version);
        annotator.annotateString("predictor_model_asset", model.asset);
        annotator.annotateNumber("device_feature_count", metadata.deviceFeatureCount);
        annotator.annotateNumber("server_feature_count", metadata.serverFeatureCount);
        // The callback runs after the standard annotations and before the marker ends, so whatever
        // it annotates is recorded on this marker.
        callback.invoke(annotator);
        CasperPredictionResultMetadata resultMetadata = metadata.result;
        // A successful result ends the marker as success with no error; otherwise the result's
        // error is attached and the marker ends as a failure.
        if (resultMetadata.success) {
            annotator.end(true, null, metadata.detail);
            return;
        }
        annotator.end(false, resultMetadata.error, metadata.detail);
    }
}
