/*
 * Sends copy and paste requests for a browser task's clipboard over the network client and turns
 * the server's replies into UI outcomes. Both public methods build a payload with a fresh
 * operation id and the expected takeover id, then pass it to postClipboardAction. That method
 * folds HTTP failures, bad bodies and a missing result into a FlagIntent, or returns the result
 * object as a JsonPayloadIntent. Each caller then checks that the echoed operation id matches
 * before reading the outcome. client and taskId must be assigned before either method runs.
 */
package com.meta.hatch.ui.chat.actions

import app.messaging.ExportResult
import app.messaging.FlagIntent
import app.messaging.HatchMessageHelpers
import app.messaging.HttpError
import app.messaging.HttpMethod
import app.messaging.HttpRequest3
import app.messaging.JsonFields
import app.messaging.JsonPayloadIntent
import app.messaging.JsonRequestBody
import app.messaging.LazyMode
import app.messaging.Logger4
import app.messaging.NoopIntent
import app.messaging.SelectionErrorState
import app.messaging.SingleTextContent
import app.messaging.StringTable13
import app.messaging.TextLimitChecker
import app.messaging.ToggleSource
import app.messaging.getOkField
import app.messaging.validatePath

import android.net.Uri

import com.meta.hatch.network.HatchNetworkClient

import java.util.UUID
import java.util.concurrent.CancellationException

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class BrowserDeviceClipboard {
    /**
     * Being lateinit, reading this or taskId before assignment throws instead of returning null.
     */
    lateinit var client: HatchNetworkClient
    lateinit var taskId: String

    companion object {
        /**
         * Returns FlagIntent(true) only for a rejected HTTP status, FlagIntent(false) for every
         * other failure, and JsonPayloadIntent carrying the body's "result" object on success.
         */
        suspend fun postClipboardAction(
            clipboard: BrowserDeviceClipboard,
            action: String,
            payload: JsonObject,
        ): ToggleSource {
            // taskId is URI-encoded so characters such as a slash cannot change the path, while
            // action is inserted as given.
            val path = "api/browser-task/${Uri.encode(clipboard.taskId)}/clipboard/$action"
            validatePath(path)
            val request = HttpRequest3(
                HttpMethod.POST,
                JsonRequestBody.fromJson(payload),
                path,
                null,
                null,
                null,
                2444,
                10000L,
                524288L,
                0L,
                true,
                false,
            )

            val response = clipboard.client.send(request)
            if (!response.isSuccessful) {
                // A 409 gives FlagIntent(enabled = true) and a 500 gives enabled = false, so
                // callers can tell a refusal from an unknown failure.
                return FlagIntent(enabled = isRejectedStatusCode(response.statusCode))
            }
            val body = runCatching { response.readJsonBody() }.getOrNull() as? JsonObject
            val ok = body?.getOkField()
            // An absent "ok" field is accepted; an "ok" that is present but not the JSON boolean
            // true, such as false or "yes", is treated as failure.
            if (body == null || (ok != null && !(ok is JsonPrimitive && HatchMessageHelpers.jsonBooleanEquals(ok, true)))) {
                return FlagIntent(enabled = false)
            }

            // A missing "result", or one that is not an object, also ends as FlagIntent(false).
            return JsonFields.getObject("result", body)?.let { JsonPayloadIntent(payload = it) }
                ?: FlagIntent(enabled = false)
        }

        fun isRejectedStatusCode(statusCode: Int?): Boolean =
            statusCode != null && setOf(400, 401, 403, 404, 409, 410, 422).contains(statusCode)

        /**
         * Only JSON string primitives yield content; numbers, booleans, JsonNull, objects or a
         * missing key give null.
         */
        fun getStringValue(
            key: String,
            json: JsonObject,
        ): String? =
            (json.get(key) as? JsonPrimitive)
                ?.takeIf { it.isString }
                ?.content
    }

    suspend fun copyToClipboard(takeoverId: String): Any {
        // An empty takeover id yields an error state with no code and sends no request.
        if (takeoverId.isNullOrEmpty()) {
            return SelectionErrorState().apply { this.errorCode = null }
        }

        val operationId = UUID.randomUUID().toString()
        return runCatching {
            val payload =
                JsonObject(
                    mapOf(
                        "expected_takeover_id" to JsonPrimitive(takeoverId),
                        "operation_id" to JsonPrimitive(operationId),
                    )
                )
            val response = postClipboardAction(
                this@BrowserDeviceClipboard,
                action = "copy",
                payload = payload
            )
            if (response is FlagIntent) {
                // A rejected status becomes an error state with no code; any other failure is a
                // no-op.
                if (response.enabled) SelectionErrorState().apply { this.errorCode = null } else NoopIntent
            } else {
                // Any other subtype throws here; runCatching catches it, and because it is not an
                // HttpError it ends as NoopIntent.
                if (response !is JsonPayloadIntent) throw NoWhenBranchMatchedException()
                val body = response.payload

                val inlineText = getStringValue("text", body)
                // A reply whose operation_id differs from the id just sent is ignored, and this
                // return leaves copyToClipboard directly.
                if (getStringValue("operation_id", body) != operationId) return NoopIntent

                if ("unavailable".equals(getStringValue("outcome", body))) {
                    // A reason only counts when the response carries no text.
                    val code = if (body.get("text") != null && body.get("text") != JsonNull) null else
                        getStringValue("reason", body)
                            ?.let {
                                // An unrecognised reason string maps to a null error code.
                                when (it) {
                                    "no_selection" -> LazyMode.NO_SELECTION
                                    "unsupported_selection" -> LazyMode.UNSUPPORTED_SELECTION
                                    "invalid_text" -> LazyMode.INVALID_TEXT
                                    "text_too_large" -> LazyMode.TEXT_TOO_LARGE
                                    else -> null
                                }
                            }
                    SelectionErrorState().apply { this.errorCode = code }
                } else if ("available".equals(getStringValue("outcome", body)) &&
                    inlineText != null &&
                    TextLimitChecker.checkTextLimit(inlineText) == null
                ) {
                    // Text is returned only when the outcome is "available", text is a string and
                    // checkTextLimit returns null.
                    SingleTextContent().apply { this.value = inlineText }
                } else {
                    NoopIntent
                }
            }
        }
            .getOrElse { error ->
                if (error is CancellationException || error !is Exception) throw error
                Logger4.log("BrowserDeviceClipboard", "Device clipboard copy failed", error)
                // Only an HttpError with a rejected status becomes an error state; every other
                // caught exception becomes NoopIntent.
                if (isRejectedStatusCode((error as? HttpError)?.statusCode)) {
                    SelectionErrorState().apply { this.errorCode = null }
                } else {
                    NoopIntent
                }
            }
    }

    suspend fun pasteFromClipboard(
        takeoverId: String,
        content: String,
    ): ExportResult {
        // An empty takeover id, or content that fails the text limit check, returns UNAVAILABLE
        // without sending anything.
        if (takeoverId.isNullOrEmpty() || TextLimitChecker.checkTextLimit(content) !=
            null
        ) {
            return ExportResult.UNAVAILABLE
        }

        val operationId = UUID.randomUUID().toString()
        return runCatching {
            val payload =
                JsonObject(
                    mapOf(
                        "text" to JsonPrimitive(content),
                        "operation_id" to JsonPrimitive(operationId),
                        "expected_takeover_id" to JsonPrimitive(takeoverId),
                    )
                )
            val response = postClipboardAction(
                this@BrowserDeviceClipboard,
                action = "paste",
                payload = payload
            )
            // Unlike copying, both rejected and unknown HTTP failures map to OUTCOME_UNKNOWN here.
            if (response is FlagIntent) {
                ExportResult.OUTCOME_UNKNOWN
            } else {
                if (response !is JsonPayloadIntent) throw NoWhenBranchMatchedException()
                val body = response.payload
                // A mismatched echo returns from pasteFromClipboard straight away, since the reply
                // cannot be tied to this paste.
                if (getStringValue("operation_id", body) != operationId) {
                    return ExportResult.OUTCOME_UNKNOWN
                }

                when {
                    // Only an exact match with the looked-up table entry counts as delivered; a
                    // missing or non-string outcome falls to OUTCOME_UNKNOWN.
                    StringTable13.lookup(470).equals(getStringValue("outcome", body)) -> ExportResult.DELIVERED
                    "unavailable".equals(getStringValue("outcome", body)) -> ExportResult.UNAVAILABLE
                    else -> ExportResult.OUTCOME_UNKNOWN
                }
            }
        }
            .getOrElse { error ->
                if (error is CancellationException || error !is Exception) throw error
                Logger4.log("BrowserDeviceClipboard", "Device clipboard paste failed", error)
                // Cancellation and non-Exception throwables are rethrown above, and every other
                // failure is reported as OUTCOME_UNKNOWN.
                ExportResult.OUTCOME_UNKNOWN
            }
    }
}
