/*
 * Decides whether a failed upload should be retried by walking its error's causal chain, outermost
 * first, until one cause settles the answer. shouldRetryResult requires a FAILED result, since
 * Preconditions throws IllegalStateException otherwise, and then delegates to shouldRetryError.
 * The retry-disabled preference is read once, when the policy is built. isSpamError separately
 * reports GraphQL error code 368 anywhere in a failed result's chain.
 */
package app.messaging

import com.facebook.messaging.media.upload.videolite.VideoLiteUploadException
import com.facebook.prefs.shared.FbSharedPreferences
import com.google.common.base.Preconditions
import com.google.common.base.Throwables
import dalvik.annotation.optimization.NeverInline
import java.io.FileNotFoundException
import org.apache.http.client.HttpResponseException

class UploadRetryPolicy @NeverInline constructor() {

    companion object {
        fun isSpamError(result: UploadResult): Boolean {
            if (result.status == UploadStatus.FAILED) {
                val error = result.result.error
                if (error != null) {
                    for (t in Throwables.getCausalChain(error)) {
                        if (t is GraphQlApiException && t.apiErrorResult()!!.errorCode() == 368) {
                            return true
                        }
                    }
                }
            }
            return false
        }
    }

    /**
     * The preference is read only when the policy is built, so a later change to it needs a new
     * instance.
     */
    val retryDisabled = (ComponentLocator(98331).get() as FbSharedPreferences).getBoolean(UploadPrefKeys.RETRY_DISABLED, false)

    fun shouldRetryResult(uploadResult: UploadResult): Boolean {
        val expectedStatus = uploadResult.status

        Preconditions.checkState(expectedStatus == UploadStatus.FAILED, "Expected FAILED, got: %s", expectedStatus)

        return shouldRetryError(uploadResult.result.error)
    }

    fun shouldRetryError(error: Throwable?): Boolean {
        if (error == null || retryDisabled) {
            return false
        }
        for (t in Throwables.getCausalChain(error)) {
            when (t) {
                is PermanentUploadError, is RuntimeException, is FileNotFoundException -> return false
                is VideoLiteUploadException -> return t.isRetriable
                is MediaParams -> {
                    val innerException = t.innerException
                    if (innerException is HttpResponseException) {
                        if (innerException.statusCode == 400) {
                            val message = innerException.message ?: return false
                            // The second non-trailing line of the message carries a JSON body with debug_info
                            return try {
                                // A message made of a status line, a JSON line and a trailing
                                // newline splits into three parts. The trailing empty part is
                                // dropped, and index 1 is the JSON. A one-line message throws here
                                // and falls to the catch, which gives false.
                                val serverInfo = IteratorUtil.splitWithPattern(message, "\n", 0)
                                    .dropLastWhile { it.isEmpty() }
                                    .toTypedArray()[1]
                                val debugInfo = CoroutineUtils.parseJson(serverInfo).getJSONObject("debug_info")
                                debugInfo.getBoolean("retriable")
                            } catch (e: Exception) {
                                false
                            }
                        }
                    }
                }
            }
            // A GraphQL cause with an error result decides the answer, and code 368 is never
            // retried. Without a result, the loop stops and the method returns true.
            if (t is GraphQlApiException) {
                val apiError = t.apiErrorResult()
                if (apiError != null) {
                    return if (apiError.errorCode() != 368) {
                        apiError.isRetriable()
                    } else {
                        false
                    }
                }
                break
            }
        }
        // An error whose chain holds no recognised cause defaults to retrying.
        return true
    }
}
