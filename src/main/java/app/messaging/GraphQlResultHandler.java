/*
 * Handles three kinds of GraphQL result, chosen by type: type 0 is an add-device response, type 1
 * is a backup-creation response, and any other value is a translation response. The two backup
 * branches first report the result's summary and request code to a BackupConfig under instanceKey.
 * They then either deliver the parsed values through payload or pass an exception to the Function1
 * in callback. The translation branch matches response items against the request list held in
 * payload. It records progress on a performance marker keyed by instanceKey, logs a success or
 * failure event, and always finishes by handing a list to the Callback3.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import com.encryptedbackups.statemanager.model.AddDeviceException;
import com.encryptedbackups.statemanager.model.EBGraphQLException;
import com.facebook.graphservice.interfaces.Summary;
import com.facebook.quicklog.MarkerEditor;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableList;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class GraphQlResultHandler implements ErrorCallback3 {
    /**
     * Used as the instance key for BackupConfig reports in types 0 and 1, and as the marker
     * instance for the translation branch.
     */
    public final int instanceKey;
    public final Object payload;
    public final Object owner;
    public final Object callback;
    public final int type;

    /**
     * The first int is instanceKey and the second is type. The Objects map to owner, callback and
     * payload in that order.
     */
    public GraphQlResultHandler(int i, int i2, Object obj, Object obj2, Object obj3) {
        type = i2;
        owner = obj;
        instanceKey = i;
        callback = obj2;
        payload = obj3;
    }

    @Override
    public final void handleResult(GraphQlResult graphQlResult) {
        switch (type) {
            case 0: {
                Preconditions2.checkResult(graphQlResult, 0);
                BackupConfig backupConfig = (BackupConfig) owner;
                int i = instanceKey;
                ResultMeta meta = graphQlResult.getMeta();
                // The meta is passed as a Summary only when it is one. Otherwise null is reported.
                BackupConfig.reportSummary(backupConfig, meta instanceof Summary ? (Summary) meta : null, null, i);
                BackupConfig.reportMeta(backupConfig, graphQlResult.getRequestCode(), i);
                GraphQlTree resultTree = MessagingUtils.getCachedValue(graphQlResult);
                if (resultTree != null) {
                    GraphQlTree deviceTree = CoroutineErrors.getNestedTree(resultTree, EmptyMessage5.class, -1812199733, -1512049677);
                    if (deviceTree != null) {
                        // The error node is checked before the device id node, so a response
                        // containing both is treated as an error.
                        GraphQlTree errorTree = (GraphQlTree) deviceTree.getCachedNullableConcreteReinterpret(-952182663, 1561521170, EmptyMessage3.class, 670801744);
                        if (errorTree != null) {
                            String stateName = ((DeviceState) errorTree.getCachedEnum(3059181, DeviceState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)).name();
                            String text = errorTree.getTextValue();
                            // A missing text becomes "", so a state named X with no text is
                            // reported as "X()".
                            if (text == null) {
                                text = "";
                            }
                            BackupConfig.reportMessage(backupConfig, Strings2.concatFourStrings(stateName, "(", text, ")"), i);
                            ((Function1) callback).invoke(new AddDeviceException(0));
                            return;
                        }
                        GraphQlTree deviceIdTree = (GraphQlTree) deviceTree.getCachedNullableConcreteReinterpret(48933936, -1249950217, EmptyMessage4.class, -950615634);
                        if (deviceIdTree != null) {
                            String deviceIdString = deviceIdTree.getCachedNullableString(25209764);
                            if (deviceIdString != null) {
                                // The id string is parsed in base 10. Only a non-null result is
                                // stored into payload, and no callback is invoked on that path.
                                Long deviceId = LongParser.parseLong(deviceIdString, 10);
                                if (deviceId != null) {
                                    ResultWrapper.setValue(payload, deviceId);
                                    return;
                                }
                            }
                        }
                        ((Function1) callback).invoke(new EBGraphQLException("result graphql deviceId is null", false));
                        return;
                    }
                }
                ((Function1) callback).invoke(new EBGraphQLException("result graphql object is null", false));
                return;
            }
            case 1: {
                Preconditions2.checkResult(graphQlResult, 0);
                BackupConfig backupConfig2 = (BackupConfig) owner;
                int i2 = instanceKey;
                ResultMeta meta = graphQlResult.getMeta();
                BackupConfig.reportSummary(backupConfig2, meta instanceof Summary ? (Summary) meta : null, null, i2);
                BackupConfig.reportMeta(backupConfig2, graphQlResult.getRequestCode(), i2);
                GraphQlTree resultTree = MessagingUtils.getCachedValue(graphQlResult);
                if (resultTree != null) {
                    GraphQlTree backupTree = CoroutineErrors.getNestedTree(resultTree, EmptyMessage9.class, 1766251629, 1534378439);
                    if (backupTree != null) {
                        // As in type 0, an error node takes priority over the result node.
                        GraphQlTree errorTree = (GraphQlTree) backupTree.getCachedNullableConcreteReinterpret(-8289370, 1599522733, EmptyMessage7.class, 1126738727);
                        if (errorTree != null) {
                            String stateName = ((BackupState) errorTree.getCachedEnum(3059181, BackupState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)).name();
                            String text = errorTree.getTextValue();
                            if (text == null) {
                                text = "";
                            }
                            BackupConfig.reportMessage(backupConfig2, Strings2.concatFourStrings(stateName, "(", text, ")"), i2);
                            Function1 function1 = (Function1) callback;
                            // The report message uses "" for missing text, but the exception
                            // instead falls back to "CreateBackupV2 error".
                            String errorText = errorTree.getTextValue();
                            if (errorText == null) {
                                errorText = "CreateBackupV2 error";
                            }
                            function1.invoke(new EBGraphQLException(errorText, false));
                            return;
                        }
                        GraphQlTree backupResult = (GraphQlTree) backupTree.getCachedNullableConcreteReinterpret(423138787, 1278214268, EmptyMessage8.class, -821699369);
                        if (backupResult != null) {
                            String backupId = backupResult.getCachedNullableString(1355353272);
                            String deviceId = backupResult.getCachedNullableString(25209764);
                            String keyId = backupResult.getCachedNullableString(-476160879);
                            // The boolean is read unconditionally. Only the three strings must be
                            // non-null before payload's Function4 is called.
                            boolean booleanValue = backupResult.getBooleanValue(-1527736822);
                            if (backupId != null && deviceId != null && keyId != null) {
                                ((Function4) payload).invoke(backupId, deviceId, keyId, booleanValue);
                                return;
                            }
                        }
                        ((Function1) callback).invoke(new EBGraphQLException("missing required fields in CreateBackupV2 response", false));
                        return;
                    }
                }
                ((Function1) callback).invoke(new EBGraphQLException("result graphql object is null", false));
                return;
            }
            default: {
                // Unlike types 0 and 1, this branch runs requireNonNull instead of checkResult and
                // does not report to BackupConfig.
                Preconditions2.requireNonNull(graphQlResult);
                List list = (List) payload;
                // Maps each requested id to its original text. If a request list repeats an id,
                // the later entry's text replaces the earlier one.
                AbstractMap textById = CoroutineErrors.newHashMap(ListCopier.sizeOf(list));
                for (TranslationItem translationItem : (List<TranslationItem>) list) {
                    textById.put(translationItem.id, translationItem.text);
                }
                TranslationConfig translationConfig = (TranslationConfig) owner;
                GraphQlTree resultTree = MessagingUtils.getCachedValue(graphQlResult);
                int i = instanceKey;
                Callback3 callback3 = (Callback3) callback;
                QuickPerformanceLogger qpl = translationConfig.performanceLogger;
                if (qpl != null) {
                    // This point marks the end of the request, before any parsing, and is recorded
                    // only when a logger is configured.
                    qpl.markerPoint(818162196, i, "request_end");
                }
                ImmutableList immutableList = null;
                if (resultTree != null) {
                    // A missing result tree leaves the list null, which sends control to the
                    // failure branch.
                    immutableList = resultTree.getCachedTreeList(-394232629, EmptyMessage46.class, 1807319561);
                }
                List arrayList;
                if (immutableList != null) {
                    ArrayList translated = CollectionFactory.newArrayList();
                    arrayList = translated;

                    int errorCount = 0;
                    Iterator iterator = immutableList.iterator();
                    while (iterator.hasNext()) {
                        GraphQlTree graphQlTree = ResultWrapper.nextNode(iterator);
                        String text;
                        String id;
                        // An item carrying an error message is counted as an error even if it is
                        // later kept.
                        String errorMessage = graphQlTree.getCachedNullableString(-1938755376);
                        if (errorMessage != null) {
                            errorCount++;
                            if (qpl != null) {
                                MarkerEditor withMarker = qpl.withMarker(818162196, i);
                                withMarker.annotate("error_message", errorMessage);
                                withMarker.markerEditingCompleted();
                            }
                            // For known error codes the original text is kept
                            if (!TranslationConfig.ERROR_CODES.contains(errorMessage)) {
                                continue;
                            } else {
                                id = graphQlTree.getCachedNullableString(2116204999);
                                if (id == null) {
                                    continue;
                                } else {
                                    // For example, a request item with id "a" and text "Hello",
                                    // answered with a known error code for "a", yields an output
                                    // item with text "Hello".
                                    text = CollectionFactory.lookup(id, textById);
                                    if (text == null) {
                                        continue;
                                    }
                                }
                            }
                        } else {
                            text = graphQlTree.getCachedNullableString(-1161569546);
                            id = graphQlTree.getCachedNullableString(2116204999);
                            // A successful item missing either its text or its id is logged and
                            // dropped, and it is not counted as an error.
                            if (text == null || id == null) {
                                Logger4.warn("TranslationServiceConnector",
                                    Strings2.concatFourStrings("Dropping translation item with null text=", text, " or null id=", id));
                                continue;
                            }
                        }
                        TranslationItem translationItem = new TranslationItem();
                        translationItem.text = text;
                        translationItem.id = id;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        translated.add(translationItem);
                    }

                    // The error and translated counts are annotated before the marker ends with 2.
                    // The null-response path ends it with 3 instead.
                    if (qpl != null) {
                        MarkerEditor markerEditor = qpl.withMarker(818162196, i);
                        markerEditor.annotate(StringTable.get(105), String.valueOf(errorCount));
                        markerEditor.annotate("translated_count", String.valueOf(translated.size()));
                        markerEditor.markerEditingCompleted();
                        qpl.markerPoint(818162196, i, "translation_success");
                        qpl.markerEnd(818162196, i, (short) 2);
                    }

                    translated.size();
                    immutableList.size();
                    // SUCCESS is logged whenever the response list existed, even if every item was
                    // dropped and translated is empty.
                    ActionEvent action = ActionEvent.SUCCESS;
                    Integer mode = LazyMode.ORDINAL_12;
                    EventLogger2 eventLogger2 = translationConfig.eventLogger;
                    if (eventLogger2 != null) {
                        eventLogger2.logWithCode(action, mode);
                    }
                } else {
                    // A null list means the response had no item list.
                    Logger4.warn("TranslationServiceConnector", "handleTranslationResponse: GraphQL returned null response");

                    if (qpl != null) {
                        MarkerEditor withMarker2 = qpl.withMarker(818162196, i);
                        withMarker2.annotate("error", "null_response");
                        withMarker2.markerEditingCompleted();
                        qpl.markerPoint(818162196, i, "translation_failure");
                        qpl.markerEnd(818162196, i, (short) 3);
                    }

                    ActionEvent action = ActionEvent.FAILURE;
                    Integer mode = LazyMode.ORDINAL_12;
                    EventLogger2 eventLogger3 = translationConfig.eventLogger;
                    if (eventLogger3 != null) {
                        eventLogger3.logWithCode(action, mode);
                    }
                    // The callback still gets an empty list on failure, so callers always receive
                    // a list and never null.
                    arrayList = EmptyList.INSTANCE;
                }
                // Called exactly once on both the success and the failure path.
                callback3.onTranslations(arrayList);
                return;
            }
        }
    }
}
