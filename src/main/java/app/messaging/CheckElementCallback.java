/*
 * Turns the JSON text returned by a checkElement script into a trace span, logger metrics and a
 * response to the page bridge. onResult parses the output and asks the session's property filter
 * which of three element properties may be read. It extracts only the allowed fields, builds a
 * JSON summary for the tracer, writes counts and enum wire values to the optional logger, sends
 * scanStatus and element data through the responder, and finally commits the logger. Output that
 * is null, empty, the text "null" or malformed JSON, and a JS failure, are all passed to
 * CheckElementSession.finishWithStatus instead, with INVALID_RESULT or SCRIPT_FAILED.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.collections.EmptyList;

public final class CheckElementCallback implements JsResultCallback {
    /**
     * Optional, and every use is null-checked. onResult starts it before parsing; it is then
     * either finished and committed here, or handed to finishWithStatus on the early exits.
     */
    public final CheckElementLogger logger;
    public final CheckElementSession session;
    public final String elementLabel;
    /**
     * Optional receiver of the final response. When present, onResult casts it to
     * SignalPendingHandler to reach the bridge and the label the response is sent under.
     */
    public final CheckElementResponder responder;

    public CheckElementCallback(CheckElementResponder checkElementResponder, CheckElementSession checkElementSession, CheckElementLogger checkElementLogger, String elementLabel) {
        this.logger = checkElementLogger;
        this.session = checkElementSession;
        this.elementLabel = elementLabel;
        this.responder = checkElementResponder;
    }

    // Returns the value under the key, or null when it is missing, JSON null or empty.
    public static final String _optString(String key, JSONObject json) {
        if (json.isNull(key)) {
            return null;
        }
        String value = json.optString(key);
        if (value.length() != 0) {
            return value;
        }
        return null;
    }

    @Override
    public void onResult(String output) {
        try {
            List actions = null;
            ArrayList addressSelectors = null;
            String blockerFrameId = null;
            boolean crossOriginIframe = false;
            BlockerKind blockerKind = null;
            String blockerSelector = null;
            boolean hasBlocker = false;
            String frameId = null;
            // Kept as Object so that a missing or non-boolean value stays null. Since org.json's
            // put removes a key whose value is null, such a value is left out of the summary and
            // the response, rather than written as false.
            Object isCovered = null;
            Object isFillable = null;
            boolean present = false;
            boolean unique = false;
            Object visible = null;
            int matchCount = 0;
            NotFillableReason notFillableReason = null;
            String selector = null;
            CheckElementLogger logger = this.logger;
            if (logger != null) {
                logger.start();
            }
            CheckElementSession session = this.session;
            String str = this.elementLabel;
            CheckElementResponder bridgeHost = this.responder;
            // Only a non-empty string other than the literal "null" is parsed. Every other input
            // skips straight to the INVALID_RESULT report after this block.
            if (output != null && output.length() != 0 && !"null".equals(output)) {
                JSONObject json;
                try {
                    json = CoroutineUtils.parseJsonObject(output);
                } catch (Exception error) {
                    // Only malformed JSON is reported; anything else propagates.
                    if (!(error instanceof JSONException)) {
                        throw error;
                    }
                    Logger4.logError("CheckElementHandler", "Malformed checkElement result", error);
                    CheckElementSession.finishWithStatus(bridgeHost, CheckElementStatus.INVALID_RESULT, session, logger, str, "checkElement returned no result object", output);
                    return;
                }
                // The three properties form a chain. ELEMENT_STATE gates all reading,
                // BLOCKING_ELEMENT is used only with it, and BLOCKING_ELEMENT_ACTIONS only with
                // both. For example, if the filter allows ELEMENT_STATE and
                // BLOCKING_ELEMENT_ACTIONS but not BLOCKING_ELEMENT, no blocker and no actions are
                // read.
                ElementProperty[] requested = new ElementProperty[3];
                requested[0] = ElementProperty.ELEMENT_STATE;
                requested[1] = ElementProperty.BLOCKING_ELEMENT;
                requested[2] = ElementProperty.BLOCKING_ELEMENT_ACTIONS;
                // The allowed set drives the parsing below. The filtered set is echoed back to the
                // page later as filteredProperties.
                FilteredProperties filteredProperties = session.propertyFilter.filter(SetHelpers.setOfAll(requested));
                Set allowed = filteredProperties.allowed;
                boolean includeActions = false;
                boolean hasFullResult;
                ScriptExecutionStatus status;
                if (allowed.contains(ElementProperty.ELEMENT_STATE)) {
                    boolean includeBlocker = false;
                    if (allowed.contains(ElementProperty.BLOCKING_ELEMENT)) {
                        includeBlocker = true;
                        if (allowed.contains(ElementProperty.BLOCKING_ELEMENT_ACTIONS)) {
                            includeActions = true;
                        }
                    }
                    // optBoolean and optInt fall back to false and 0 when a key is missing, so an
                    // absent isPresent reads as not present and matchCount as 0.
                    present = json.optBoolean("isPresent");
                    unique = json.optBoolean("isUnique");
                    matchCount = json.optInt("matchCount");
                    frameId = _optString("frameId", json);
                    selector = _optString("selector", json);
                    // isNull is true both for a missing key and for JSON null. A present value
                    // that is not a Boolean, such as the string "true", is also ignored and leaves
                    // the field null.
                    if (!json.isNull("isVisibleInViewport")) {
                        Object value = json.opt("isVisibleInViewport");
                        if (value instanceof Boolean) {
                            visible = value;
                        }
                    }
                    if (!json.isNull("isCovered")) {
                        Object value = json.opt("isCovered");
                        if (value instanceof Boolean) {
                            isCovered = value;
                        }
                    }
                    if (!json.isNull("isFillable")) {
                        Object value = json.opt("isFillable");
                        if (value instanceof Boolean) {
                            isFillable = value;
                        }
                    }
                    String str2 = _optString("notFillableReason", json);
                    // An empty or missing reason skips the byWireValue lookup and leaves
                    // notFillableReason null.
                    notFillableReason = str2 != null ? (NotFillableReason) NotFillableReason.byWireValue.get(str2) : null;
                    if (includeBlocker) {
                        // blockedBy is optional. Without it hasBlocker stays false, the summary
                        // leaves out blockerKind and isCrossOriginIframe, the action roles come
                        // out empty, and the response gets no blockedBy.
                        JSONObject blockedObj = json.optJSONObject("blockedBy");
                        if (blockedObj != null) {
                            blockerFrameId = JsonReaders.optStringOrNull("frameId", blockedObj);
                            blockerSelector = _optString("selector", blockedObj);
                            blockedObj.optString("tagName");
                            String str3 = _optString("kind", blockedObj);
                            if (str3 != null) {
                                blockerKind = (BlockerKind) BlockerKind.byWireValue.get(str3);
                            }
                            JSONObject geometry = blockedObj.optJSONObject("geometry");
                            if (geometry != null) {
                                // Missing coordinates and viewportCoverage take optDouble's 0.0
                                // fallback. zIndex is read as an Integer so that it can be absent.
                                double x = geometry.optDouble("x", 0.0);
                                double y = geometry.optDouble("y", 0.0);
                                double width = geometry.optDouble("width", 0.0);
                                double height = geometry.optDouble("height", 0.0);
                                Integer zIndex = JsonValues.optInteger("zIndex", geometry);
                                double viewportCoverage = geometry.optDouble("viewportCoverage", 0.0);
                                ElementBoundingBox boundingBox = new ElementBoundingBox();
                                boundingBox.x = x;
                                boundingBox.y = y;
                                boundingBox.width = width;
                                boundingBox.height = height;
                                boundingBox.zIndex = zIndex;
                                boundingBox.viewportCoverage = viewportCoverage;
                            }
                            crossOriginIframe = blockedObj.optBoolean("isCrossOriginIframe");
                            ArrayList actionList = null;
                            // A missing array leaves addressSelectors null, and the key is then
                            // omitted from the response. A present array keeps only non-empty
                            // strings, so ["#a", ""] yields ["#a"].
                            JSONArray addressSelectorsArray = blockedObj.optJSONArray("addressSelectors");
                            if (addressSelectorsArray == null) {
                                addressSelectors = null;
                            } else {
                                addressSelectors = CollectionFactory.newArrayList();
                                int size = addressSelectorsArray.length();
                                for (int i = 0; i < size; i++) {
                                    String str8 = addressSelectorsArray.optString(i);
                                    if (str8.length() != 0) {
                                        addressSelectors.add(str8);
                                    }
                                }
                            }
                            // Actions are parsed only when all three properties are allowed. Array
                            // entries that are not objects are skipped, and enum fields that are
                            // absent or empty stay null.
                            if (includeActions) {
                                JSONObject blockedObj2 = json.optJSONObject("blockedBy");
                                if (blockedObj2 != null) {
                                    JSONArray actionsArray = blockedObj2.optJSONArray("actions");
                                    if (actionsArray != null) {
                                        actionList = CollectionFactory.newArrayList();
                                        int size2 = actionsArray.length();
                                        for (int i = 0; i < size2; i++) {
                                            JSONObject actionObj = actionsArray.optJSONObject(i);
                                            if (actionObj != null) {
                                                String actionSelector = _optString("selector", actionObj);
                                                int index = actionObj.optInt("index");
                                                String str9 = _optString("elementType", actionObj);
                                                ElementType elementType = str9 != null ? (ElementType) ElementType.byWireValue.get(str9) : null;
                                                String str10 = _optString("role", actionObj);
                                                ActionRole actionRole = str10 != null ? (ActionRole) ActionRole.byWireValue.get(str10) : null;
                                                boolean disabled = actionObj.optBoolean("disabled");
                                                BlockingAction blockingAction = new BlockingAction();
                                                blockingAction.selector = actionSelector;
                                                blockingAction.index = index;
                                                blockingAction.elementType = elementType;
                                                blockingAction.role = actionRole;
                                                blockingAction.disabled = disabled;
                                                actionList.add(blockingAction);
                                            }
                                        }
                                    }
                                }
                            }
                            // actions stays null when actions were not allowed or the array was
                            // missing, which differs from an empty list. With null, the response
                            // omits actions and the logger gets no action_count; with an empty
                            // list, actions is [] and action_count is 0.
                            actions = actionList;
                            // Set whenever a blockedBy object exists, even if all of its fields
                            // are missing.
                            hasBlocker = true;
                        }
                    }
                    hasFullResult = true;
                    String str5 = _optString("script_execution_result", json);
                    status = str5 != null ? (ScriptExecutionStatus) ScriptExecutionStatus.byWireValue.get(str5) : null;
                } else {
                    hasFullResult = false;
                    // When element state is not allowed, nothing is read from the JSON and status
                    // is forced to EBC_CONSENT_WITHHELD. No summary, metrics or element object are
                    // produced, but scanStatus and filteredProperties are still sent.
                    status = ScriptExecutionStatus.EBC_CONSENT_WITHHELD;
                }
                CheckoutTracer tracer2 = session.tracer;
                TraceEvent traceEvent = CheckElementSession.TRACE_EVENT;
                String charSequence = null;
                // The trace span is always opened and closed. traceEnd receives the summary
                // string, which stays null when only consent-withheld status is available.
                CheckoutTracer.traceStart(null, traceEvent, tracer2, "checkout", str, "checkElement", null, true);
                if (hasFullResult) {
                    // The summary carries flags, counts and enum wire values plus the action
                    // roles, but no frame ids or selectors.
                    JSONObject summary = CollectionFactory.newJsonObject()
                            .put("isPresent", present)
                            .put("isUnique", unique)
                            .put("matchCount", matchCount)
                            .put("isVisibleInViewport", visible)
                            .put("isCovered", isCovered)
                            .put("isFillable", isFillable)
                            .put("notFillableReason", notFillableReason != null ? notFillableReason.wireValue : null)
                            .put("blockerKind", hasBlocker && blockerKind != null ? blockerKind.wireValue : null)
                            .put("isCrossOriginIframe", hasBlocker ? Boolean.valueOf(crossOriginIframe) : null);
                    // Roles are taken from an empty list when there is no blocker or no parsed
                    // action list, so actionRoles is then []. An action whose role is null adds a
                    // null entry: roles (r, null) give [r.wireValue, null].
                    List actionsToLog;
                    if (hasBlocker) {
                        actionsToLog = actions;
                        if (actions == null) {
                            actionsToLog = EmptyList.INSTANCE;
                        }
                    } else {
                        actionsToLog = EmptyList.INSTANCE;
                    }
                    AbstractCollection destination = ListFactory.newArrayListSized(actionsToLog);
                    for (BlockingAction blockingAction2 : (List<BlockingAction>) actionsToLog) {
                        ActionRole role = blockingAction2.role;
                        destination.add(role != null ? role.wireValue : null);
                    }
                    charSequence = CoroutineUtils.toJsonString(summary.put("actionRoles", new JSONArray(destination)));
                }
                CheckoutTracer.traceEnd(traceEvent, tracer2, null, "checkout", str, "checkElement", charSequence, null);
                // Metrics are written only for a full result. blocker_kind and action_count are
                // written only when a blocker exists and the value is non-null.
                if (hasFullResult && logger != null) {
                    logger.putInt("match_count", matchCount);
                    if (hasBlocker) {
                        if (blockerKind != null) {
                            logger.putString("blocker_kind", blockerKind.wireValue);
                        }
                        if (actions != null) {
                            logger.putInt("action_count", actions.size());
                        }
                    }
                    if (notFillableReason != null) {
                        logger.putString("not_fillable_reason", notFillableReason.wireValue);
                    }
                }
                // scan_status is written only when the status string mapped to a value. The logger
                // is finished in both branches, before the response is sent, and committed only
                // afterwards.
                if (status != null) {
                    if (logger != null) {
                        logger.putString("scan_status", status.wireValue);
                        logger.finish();
                    }
                } else if (logger != null) {
                    logger.finish();
                }
                if (bridgeHost != null) {
                    Set filtered = filteredProperties.filtered;
                    // An empty filtered set is turned into null, so the response omits
                    // filteredProperties rather than sending [].
                    if (filtered.isEmpty()) {
                        filtered = null;
                    }
                    _optString("script_error_message", json);
                    SignalPendingHandler pendingHandler = (SignalPendingHandler) bridgeHost;
                    CheckoutJsBridge jsBridge = pendingHandler.fillLogger;
                    String str20 = pendingHandler.label;
                    // scanStatus is omitted when the status is null, because put with a null value
                    // removes the key.
                    JSONObject response = CollectionFactory.newJsonObject().put("scanStatus", status != null ? status.wireValue : null);
                    JSONArray jSONArray;
                    if (filtered != null) {
                        AbstractCollection destination2 = ListFactory.newArrayListSized(filtered);
                        for (ElementProperty prop : (Set<ElementProperty>) filtered) {
                            destination2.add(prop.key);
                        }
                        jSONArray = new JSONArray(ListUtils.toList(destination2));
                    } else {
                        jSONArray = null;
                    }
                    response = response.put("filteredProperties", jSONArray);
                    // Unlike the trace summary, the element object carries frameId and selector,
                    // but not visibility, fillability or the not-fillable reason.
                    if (hasFullResult) {
                        JSONObject element = CollectionFactory.newJsonObject()
                                .put("isPresent", present)
                                .put("isUnique", unique)
                                .put("matchCount", matchCount)
                                .put("frameId", frameId)
                                .put("selector", selector)
                                .put("isCovered", isCovered);
                        JSONObject blockedBy = null;
                        if (hasBlocker) {
                            JSONArray blockingActionsJson = null;
                            JSONObject blocker = CollectionFactory.newJsonObject()
                                    .put("frameId", blockerFrameId)
                                    .put("selector", blockerSelector)
                                    .put("kind", blockerKind != null ? blockerKind.wireValue : null)
                                    .put("isCrossOriginIframe", crossOriginIframe)
                                    .put("addressSelectors", addressSelectors != null ? new JSONArray(addressSelectors) : null);
                            if (actions != null) {
                                AbstractCollection actionsJson = ListFactory.newArrayListSized(actions);
                                for (BlockingAction action : (List<BlockingAction>) actions) {
                                    JSONObject actionJson = CollectionFactory.newJsonObject().put("selector", action.selector);
                                    ElementType elementType = action.elementType;
                                    actionJson = actionJson.put("elementType", elementType != null ? elementType.wireValue : null);
                                    ActionRole role = action.role;
                                    actionsJson.add(actionJson.put("role", role != null ? role.wireValue : null)
                                            .put("disabled", action.disabled));
                                }
                                blockingActionsJson = new JSONArray(actionsJson);
                            }
                            blockedBy = blocker.put("actions", blockingActionsJson);
                        }
                        response = response.put("element", element.put("blockedBy", blockedBy));
                    }
                    CheckoutJsBridge.sendResult(jsBridge, str20, response);
                }
                // Commit comes last, after finish, after the trace and after the response has been
                // sent.
                if (logger != null) {
                    logger.commit();
                    return;
                }
                return;
            }
            // Reached only for output that is null, empty or the text "null"; malformed JSON
            // returns earlier.
            CheckElementSession.finishWithStatus(bridgeHost, CheckElementStatus.INVALID_RESULT, session, logger, str, "checkElement returned no result object", output);
        } catch (Throwable throwable) {
            // Runtime exceptions, including the non-JSON parse errors rethrown above, leave
            // unchanged. Checked ones pass through without a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as those from JSONObject.put) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public void onFailure() {
        // Uses the same responder, session, logger and label as a bad result, but with
        // SCRIPT_FAILED and no output to attach.
        Logger4.logError("CheckElementHandler", "JS execution failed");
        CheckElementSession.finishWithStatus(this.responder, CheckElementStatus.SCRIPT_FAILED, this.session, this.logger, this.elementLabel, "JS execution failed", null);
    }
}
