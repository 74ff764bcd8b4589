/*
 * JS result callback whose behaviour depends on kind, with target and payload meaning something
 * different for each kind. Kinds 0 and 2 store the result in a payload map under image_urls, and
 * kinds 1 and 3 store two strings from a JSON array in that map; each then completes the target.
 * Kind 7 schedules a kind-6 callback on the currently loaded browser. Kind 6 parses that script's
 * outcome and then either retries the ReaderModeController target or restores settings and
 * reports. Kind 8 forwards to two chained callbacks, and any other kind hands the result to a
 * Function1 target or, on failure, calls a Function0.
 */
package app.messaging;

import android.content.Context;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ReaderModeJsCallback implements JsResultCallback {
    /**
     * Selects the branch taken in onResult and onFailure. Target and payload must match the types
     * that branch casts them to.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * General constructor. Passing the wrong types for the chosen kind makes the casts in onResult
     * or onFailure throw ClassCastException.
     */
    public ReaderModeJsCallback(Object payload, Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Every case assigns the same way, so for any response value the map becomes payload and
     * function0 becomes target.
     */
    public ReaderModeJsCallback(Map map, Function0 function0, int response) {
        this.kind = response;
        switch (response) {
            case 0:
                this.target = function0;
                this.payload = map;
                break;
            case 2:
                this.target = function0;
                this.payload = map;
                break;
            default:
                this.payload = map;
                this.target = function0;
                break;
        }
    }

    @Override
    public void onResult(String str) {
        ReaderModeController readerModeController;
        // Cases 6 and 7 can break out of the switch into the shared reportReaderMode call at the end.
        // Every other path returns directly.
        switch (this.kind) {
            case 0:
            case 2:
                // A null result leaves the map unchanged, but the target is completed either way.
                if (str != null) {
                    ((Map) this.payload).put("image_urls", str);
                }
                ResultWrapper.complete(this.target);
                return;
            case 1:
            case 3:
                // The result must parse as a JSON array of at least two entries. Entry 0 goes to
                // page_title and entry 1 goes under a key taken from StringTable11. Errors are
                // swallowed, and a failure after page_title is stored leaves that entry in place,
                // but the target is still completed.
                if (str != null) {
                    try {
                        JSONArray values = new JSONArray(str);
                        if (values.length() >= 2) {
                            Map fields = (Map) this.payload;
                            fields.put("page_title", values.getString(0));
                            fields.put(StringTable11.getString(789), values.getString(1));
                        }
                    } catch (Exception ignored) {
                    }
                }
                ResultWrapper.complete(this.target);
                return;
            case 6: {
                // A null result skips parsing and takes the same retry path as a successful
                // activation, below.
                if (str != null) {
                    boolean _success;
                    double _latencyMs;
                    String _errorType;
                    String _errorMessage;
                    try {
                        // success defaults to false and latencyMs to -1.0 when missing. The error
                        // fields are read only when present. A parse failure also marks the
                        // controller pending and posts retryRunnable with a 5000 delay.
                        JSONObject jsonObject = CoroutineUtils.parseJsonObject(str);
                        _success = jsonObject.optBoolean("success", false);
                        _latencyMs = jsonObject.optDouble("latencyMs", -1.0d);
                        _errorMessage = jsonObject.has("errorMessage") ? jsonObject.getString("errorMessage") : null;
                        _errorType = jsonObject.has("errorType") ? jsonObject.getString("errorType") : null;
                    } catch (Exception e) {
                        ReaderModeController unparsedController = (ReaderModeController) this.target;
                        ReaderModeController.setPending(unparsedController, true);
                        unparsedController.handler.postDelayed(unparsedController.retryRunnable, 5000L);
                        return;
                    }
                    readerModeController = (ReaderModeController) this.target;
                    if (!_success) {
                        Logger4.logWarning("ReaderModeController", StringHelpers.concat("V2 ", "activate", " failed: errorType=", _errorType, ", errorMessage=", _errorMessage));
                    }
                    // Annotations are added only when a logger instance and the controller's
                    // markerId both exist. latency_ms is always annotated, as "-1.0" when it was
                    // missing.
                    QuickPerformanceLogger qplInstance = QuickPerformanceLoggerProvider.getQPLInstance();
                    if (qplInstance != null) {
                        Number markerInstance = readerModeController.markerId;
                        if (markerInstance != null) {
                            int instanceKey = markerInstance.intValue();
                            qplInstance.markerAnnotate(19807189, instanceKey, "latency_ms", String.valueOf(_latencyMs));
                            if (_errorType != null) {
                                qplInstance.markerAnnotate(19807189, instanceKey, "error_type", _errorType);
                            }
                            if (_errorMessage != null) {
                                qplInstance.markerAnnotate(19807189, instanceKey, "error_message", _errorMessage);
                            }
                        }
                    }
                    // On success, awaitingNewWebView is left set; the controller is marked pending
                    // and retryRunnable is posted after 5000.
                    if (_success) {
                        ReaderModeController.setPending(readerModeController, true);
                        readerModeController.handler.postDelayed(readerModeController.retryRunnable, 5000L);
                        return;
                    }
                    // On failure this clears the pending capture, gives the payload browser its saved settings
                    // and ends the marker with action 3. The break then leads to reportReaderMode.
                    readerModeController.awaitingNewWebView = false;
                    ReaderModeController.applyWebSettings(readerModeController, (BrowserController) this.payload);
                    ReaderModeController.endMarker(readerModeController, (short) 3);
                    break;
                }
                ReaderModeController pendingController = (ReaderModeController) this.target;
                ReaderModeController.setPending(pendingController, true);
                pendingController.handler.postDelayed(pendingController.retryRunnable, 5000L);
                return;
            }
            case 7: {
                // The same controller is read through its WebViewFeatureController type to reach
                // the uriRequestHandler that supplies the loaded browser.
                readerModeController = (ReaderModeController) this.target;
                UriRequestHandler uriRequestHandler = ((WebViewFeatureController) readerModeController).uriRequestHandler;
                if (uriRequestHandler != null) {
                    // The peeked browser becomes the payload of the kind-6 callback, so that case
                    // 6 and onFailure can restore that browser's web settings.
                    BrowserController browserController = uriRequestHandler.peekLoad();
                    if (browserController != null) {
                        try {
                            ExpressionScheduler scheduler = browserController.getScheduler();
                            Context context = browserController.getContext();
                            // The employee check is passed to the script as the string "true" or
                            // "false".
                            String employeeFlag = String.valueOf(readerModeController.userSession.isEmployee());
                            JsExecutionParams jsExecutionParams = new JsExecutionParams();
                            jsExecutionParams.employeeFlag = employeeFlag;
                            jsExecutionParams.context = context;
                            // Returning here leaves awaitingNewWebView set. Case 6 or onFailure
                            // clears it later.
                            scheduler.schedule(new ReaderModeJsCallback(browserController, readerModeController, 6), jsExecutionParams);
                            return;
                        } catch (Exception e) {
                            Logger4.logError("ReaderModeController", "Error executing multi-window reader mode V2 JS", e);
                        }
                        // After a scheduling error, this cleanup reports the outcome itself and
                        // returns, so the shared report after the switch does not run a second
                        // time.
                        readerModeController.awaitingNewWebView = false;
                        ReaderModeController.applyWebSettings(readerModeController, browserController);
                        ReaderModeController.endMarker(readerModeController, (short) 3);
                        ReaderModeController.reportReaderMode(readerModeController, true);
                        return;
                    }
                }
                // With no loaded browser, nothing is attached. The break still ends in
                // reportReaderMode.
                Logger4.logWarning("ReaderModeController", "No top webview available for multi-window activation function");
                readerModeController.awaitingNewWebView = false;
                ReaderModeController.endMarker(readerModeController, (short) 3);
                break;
            }
            // The target is always called first; the payload callback is optional and is called
            // second with the same result.
            case 8: {
                ((JsChainedCallback) this.target).onResult(str);
                JsResultCallback jsResultCallback = (JsResultCallback) this.payload;
                if (jsResultCallback != null) {
                    jsResultCallback.onResult(str);
                    return;
                }
                return;
            }
            // Any other kind passes the raw result to a Function1 target, or drops it when the
            // target is null.
            default: {
                Function1 function1 = (Function1) this.target;
                if (function1 != null) {
                    function1.invoke(str);
                    return;
                }
                return;
            }
        }
        // Reached only by the breaks in kind 6 after a failed activation and in kind 7 when no
        // browser was loaded.
        ReaderModeController.reportReaderMode(readerModeController, true);
    }

    @Override
    public void onFailure() {
        switch (this.kind) {
            // Kinds 4 and 5 differ only in their log tag. Both then call the optional Function0
            // payload.
            case 4: {
                Logger4.logError("OnClickHandler", "JS execution failed");
                Function0 function0 = (Function0) this.payload;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            }
            case 5: {
                Logger4.logError("OnScrollEndHandler", "JS execution failed");
                Function0 function0 = (Function0) this.payload;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            }
            // Kinds 6 and 7 share one recovery: clear the flag, restore the payload browser's settings, end the
            // marker with action 3, report the failure.
            case 6: {
                Logger4.logWarning("ReaderModeController", "Multi-window reader mode V2 JS activation failed");
                ReaderModeController readerModeController = (ReaderModeController) this.target;
                readerModeController.awaitingNewWebView = false;
                ReaderModeController.applyWebSettings(readerModeController, (BrowserController) this.payload);
                ReaderModeController.endMarker(readerModeController, (short) 3);
                ReaderModeController.reportReaderMode(readerModeController, true);
                return;
            }
            case 7: {
                Logger4.logWarning("ReaderModeController", "Reader mode parser JS injection failed for multi-window");
                ReaderModeController readerModeController2 = (ReaderModeController) this.target;
                readerModeController2.awaitingNewWebView = false;
                ReaderModeController.applyWebSettings(readerModeController2, (BrowserController) this.payload);
                ReaderModeController.endMarker(readerModeController2, (short) 3);
                ReaderModeController.reportReaderMode(readerModeController2, true);
                return;
            }
            // Same order as in onResult: the target first, then the optional payload callback.
            case 8: {
                ((JsChainedCallback) this.target).onFailure();
                JsResultCallback jsResultCallback = (JsResultCallback) this.payload;
                if (jsResultCallback != null) {
                    jsResultCallback.onFailure();
                    return;
                }
                return;
            }
            // The target is invoked without a null check. Every kind not listed above, including 0
            // to 3, therefore needs a non-null Function0 target here.
            default:
                ((Function0) this.target).invoke();
                return;
        }
    }
}
