/*
 * Generates a drop-in image for a prompt and preset in three steps. It checks that the user has a
 * MeMu profile, uploads the source image under a one-minute timeout to get a handle, and then
 * sends the dropInImagineGenerate mutation carrying the prompt, preset and handle. Expected
 * failures at any stage become a DropInFailure with a user message and a retry flag. Reflection
 * errors and unexpected result types are thrown instead. The lateinit collaborators must be
 * assigned before any method runs, or reading them throws UninitializedPropertyAccessException.
 */
package com.meta.metaai.dropin.repository

import android.content.Context
import android.graphics.Bitmap
import app.messaging.AppHelpers
import app.messaging.BitmapUtil
import app.messaging.CoroutineErrors
import app.messaging.DropInFailure
import app.messaging.DropInGenerateBuilderImpl
import app.messaging.DropInGenerateErrorResult
import app.messaging.DropInGeneratePayload
import app.messaging.DropInGenerateRoot
import app.messaging.DropInGenerateSuccessResult
import app.messaging.DropInGeneratedImage
import app.messaging.DropInGenerationError
import app.messaging.DropInGenerationResult
import app.messaging.DropInImagineGenerateMutation
import app.messaging.DropInResult
import app.messaging.DropInSuccess
import app.messaging.GenerationErrorType
import app.messaging.GraphQlCallParams
import app.messaging.GraphQlInputBuilder
import app.messaging.ThreadViewHelper
import app.messaging.GraphResult
import app.messaging.Logger4
import app.messaging.MemuProfile
import app.messaging.MetadataFactory
import app.messaging.ProviderHelpers
import app.messaging.QueryBuilder
import app.messaging.ReflectionErrors
import app.messaging.RequestExecutor
import app.messaging.Session
import app.messaging.SharedUtils
import app.messaging.StringTable
import app.messaging.TitleProvider
import app.messaging.TreeHelpers
import app.messaging.UploadArgsParser
import com.facebook.graphql.calls.GraphQlCallInput
import com.facebook.graphql.query.GraphQlQueryParamSet
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/**
 * Keeps no results between calls, so every generateDropIn call repeats the profile query and the
 * upload.
 */
class DropInRepository {
    /**
     * Read only by loadBitmapFromRemoteUrl, which hands it to the bitmap decoder.
     */
    lateinit var context: android.content.Context
    lateinit var queryBuilder: QueryBuilder
    lateinit var session: Session
    /**
     * The title field of its fetchTitle result is used as the upload handle for the mutation.
     */
    lateinit var mediaUploader: TitleProvider

    companion object {
        private const val TAG = "DropInRepository"
        /**
         * Caps the whole upload in uploadImage at 60_000 ms, which is one minute; hitting it makes
         * uploadImage return null.
         */
        private const val IMAGE_UPLOAD_TIMEOUT_MS = 60_000L
    }

    /**
     * Generate a drop-in using the dropInImagineGenerate mutation.
     *
     * @param sourceImageUri URI of the user's source image
     * @param presetId ID of the selected drop-in preset
     * @param prompt The user's text prompt for generation
     * @return Result containing the generation result or an error
     */
    suspend fun generateDropIn(
        sourceImageUri: String,
        presetId: String,
        prompt: String
    ): DropInResult {
        // Check if user has MeMu profile first
        val hasMeMuProfile = checkHasMeMusProfile()
        // Not retryable, because a retry would hit the same check until a profile exists. A failed
        // profile query also ends here, since checkHasMeMusProfile maps a network failure to
        // false.
        if (!hasMeMuProfile) {
            Logger4.warn(TAG, "generateDropIn: FAILED - User does not have a MeMu profile")
            return DropInFailure(
                error = DropInGenerationError(
                    message = "User does not have a MeMu profile. Please set up your MeMu profile first.",
                    isRetryable = false
                )
            )
        }

        // Upload the source image first
        val sourceHandle = uploadImage(sourceImageUri)

        // Null covers both a timeout and any exception inside uploadImage; both are treated as
        // transient and reported as retryable.
        if (sourceHandle == null) {
            Logger4.warn(TAG, "generateDropIn: FAILED - Image upload returned null")
            return DropInFailure(
                error = DropInGenerationError(
                    message = "Failed to upload source image. Please try again.",
                    isRetryable = true
                )
            )
        }

        // Build the GraphQL request
        val presetIds = Collections.singletonList(
            GraphQlInputBuilder(
                presetId,
                223
            )
        )

        // The preset ID is wrapped in a one-element list, and that list is wrapped in
        // dropInParams. dropInParams is then nested into additionalParams under "drop_in_params"
        // just below.
        val dropInParams = GraphQlInputBuilder(
            presetIds,
            222
        )

        // Only the last three positional arguments are set; every earlier one is null.
        val additionalParams = GraphQlInputBuilder(
            null, null, null, null, null,
            null, null, null, null, null,
            null, null, null, null, null,
            null, null, null, null, null,
            null, null, null, null, null,
            null, null, null, null, null,
            null, null, null, null, null,
            -1,
            3, 228
        )

        additionalParams
            .putOptionalInput(dropInParams, "drop_in_params")

        // The call input is seeded with the prompt under "prompt", then gets fixed surface,
        // intent, orientation and image-count fields, followed by the handle and the nested
        // additional_params.
        val input = ThreadViewHelper.createInitializedRecord(GraphQlCallInput.inputFactory, prompt, "prompt")
        GraphQlCallParams.put(input, "SILVERSTONE", "surface_type")
        GraphQlCallParams.put(input, "DROP_IN", "intent")
        GraphQlCallParams.put(input, StringTable.get(394), "orientation")
        GraphQlCallParams.put(input, 1, "num_images")
        // sourceHandle is known to be non-null here because of the early return above.
        GraphQlCallParams.put(input, sourceHandle, "source_handle")
        AppHelpers.setInputString(input, additionalParams, "additional_params")

        // The params builder is created reflectively; reflection failures are wrapped
        val builder = try {
            // If any of the five reflection exceptions below occurs, it is rethrown wrapped, so it
            // escapes generateDropIn as an exception rather than a DropInFailure.
            SharedUtils.createInstance(DropInGenerateBuilderImpl::class.java, 0)
                as DropInImagineGenerateMutation.BuilderForParams
        } catch (e: ClassNotFoundException) {
            throw ReflectionErrors.wrap(e)
        } catch (e: IllegalAccessException) {
            throw ReflectionErrors.wrap(e)
        } catch (e: InstantiationException) {
            throw ReflectionErrors.wrap(e)
        } catch (e: InvocationTargetException) {
            throw ReflectionErrors.wrap(e)
        } catch (e: NoSuchMethodException) {
            throw ReflectionErrors.wrap(e)
        }

        // The input must be bound into the builder's param set under "params" before buildRequest,
        // because the request is built from that builder.
        GraphQlQueryParamSet.A00(input, builder.paramSet, "params")
        val request = DropInImagineGenerateMutation.BuilderForParams.buildRequest(builder)

        // The prompt is passed to the executor factory here, while checkHasMeMusProfile passes an
        // empty string.
        val queryExecutor = queryBuilder.createExecutor(prompt)
        val response = RequestExecutor.awaitQueryResultDefault(
            queryExecutor,
            request
        )

        // Success continues to payload parsing. Failure returns a retryable error that uses the
        // cause's message, or a generic network message when that is null. Any other result type
        // throws.
        val response2 = when (response) {
            is GraphResult.Success -> response
            is GraphResult.Failure -> {
                val cause = response.error as Throwable
                ProviderHelpers.logError("generateDropIn: GraphQL FAILED - ", cause.message, cause, TAG)
                return DropInFailure(
                    error = DropInGenerationError(
                        message = cause.message ?: "Network error. Please try again.",
                        isRetryable = true
                    )
                )
            }
            else -> throw CoroutineErrors.unexpectedResultType()
        }

        // grab the response payload
        val res = SharedUtils.unwrapGraphTree(response2)
            ?.let { CoroutineErrors.getTreeField(it, DropInGenerateRoot::class.java, -1963775117, 260792431) }
            ?.let { TreeHelpers.getTree(it, DropInGeneratePayload::class.java, 1725694788) }

        // res is null if any link in the chain yields null, such as no tree, no root field or no
        // payload. That case becomes a generic retryable failure.
        val payload = res ?: run {
            Logger4.info(
                TAG,
                "generateDropIn: FAILED - No success or error result in response"
            )
            return DropInFailure(
                error = DropInGenerationError(
                    message = "An unexpected error occurred. Please try again.",
                    isRetryable = true
                )
            )
        }


        // Both the success and error results are read up front. Success is tested first, so if a
        // payload carries both, the error result is ignored.
        val generationResult = ProviderHelpers.getCachedValueAt(
            payload,
            DropInGenerateSuccessResult::class.java,
            442268557,
            -82916268,
            670513303
        )
        val error = ProviderHelpers.getCachedValueAt(
            payload,
            DropInGenerateErrorResult::class.java,
            -284503769,
            -2065767232,
            -283996121
        )

        if (generationResult != null) {
            val imageUri = CoroutineErrors.getTreeField(
                generationResult,
                DropInGeneratedImage::class.java,
                951123434,
                1813685043
            )

            // url and handle are read independently from the same image. A response with a URL but
            // no handle still succeeds, with a null resultImageId.
            val url = imageUri?.getStringValue()
            val handle = imageUri?.getCachedNullableString(-859601281)


            // The server reported success but gave no URL; this is still reported as a failure,
            // marked retryable.
            return if (url != null) {
                DropInSuccess(
                    result = DropInGenerationResult(
                        resultImageUri = url,
                        resultImageId = handle
                    )
                )
            } else {
                Logger4.info(TAG, "generateDropIn: SUCCESS but no URI returned")
                DropInFailure(
                    error = DropInGenerationError(
                        message = "Generation completed but no image was returned.",
                        isRetryable = true
                    )
                )
            }
        } else if (error != null) {
            // An absent error type falls back to UNKNOWN, which never counts as a missing profile.
            val errorType = error.getCachedEnum(1636203281, GenerationErrorType.UNKNOWN)
            val isNoProfile = errorType == GenerationErrorType.NO_PROFILE
            // Used when the error result has no message string.
            val message = AppHelpers.getCachedStringKeyB(error) ?: "Generation failed. Please try again."
            val allowRetry = error.getBooleanValue(1354550834)

            Logger4.info(
                TAG,
                "generateDropIn: FAILED - errorType=$errorType, isNoProfile=$isNoProfile, message=$message, allowRetry=${allowRetry}"
            )

            // For NO_PROFILE, the server's message is replaced with a fixed setup prompt.
            val userMessage = if (isNoProfile) {
                "No MeMu profile found. Please set up your AI selfie first."
            } else {
                message
            }

            // Retry is allowed only when the error is not NO_PROFILE and the server allowed a
            // retry. For example, NO_PROFILE with allowRetry true gives false, UNKNOWN with
            // allowRetry false gives false, and UNKNOWN with allowRetry true gives true.
            return DropInFailure(
                error = DropInGenerationError(
                    message = userMessage,
                    isRetryable = !isNoProfile && allowRetry
                )
            )
        } else {
            // Reached when the payload exists but holds neither a success result nor an error
            // result.
            Logger4.info(
                TAG,
                "generateDropIn: FAILED - No success or error result in response"
            )
            return DropInFailure(
                error = DropInGenerationError(
                    message = "An unexpected error occurred. Please try again.",
                    isRetryable = true
                )
            )
        }
    }

    /**
     * Check if the user has a MeMu profile.
     */
    suspend fun checkHasMeMusProfile(): Boolean {
        // Builds the profile metadata query with onboarding config fetching turned off, so only
        // profile data is requested.
        val requestBuilder = MetadataFactory.create()
        requestBuilder.params.setParameter("fetch_onboarding_config", false)
        val request = requestBuilder.build()

        val queryExecutor = queryBuilder.createExecutor("")

        val response = RequestExecutor.awaitQueryResultDefault(
            queryExecutor,
            request
        )

        return when (response) {
            is GraphResult.Success -> {

                // The chain gives false whenever the tree, the MemuProfile subtree or its boolean
                // is missing. Only an explicit true flag counts as having a profile.
                val hasProfile = SharedUtils.unwrapGraphTree(response)
                    ?.getCachedNullableTree(
                        -1563440934,
                        MemuProfile::class.java,
                        -1678903145
                    )
                    ?.getBooleanValue(-298948817)
                    ?: false

                hasProfile
            }
            is GraphResult.Failure -> {
                // A network failure is logged and read as "no profile", which generateDropIn then
                // reports as a non-retryable setup error.
                Logger4.warn(TAG, "checkHasMeMusProfile: FAILED to check MeMu profile - ${response.error}")
                false // Default to false on error
            }
            else -> throw CoroutineErrors.unexpectedResultType()
        }
    }

    /**
     * Upload an image and get its upload handle.
     *
     * @param imageUri URI of the image to upload
     * @return the upload handle, or null if failed
     */
    private suspend fun uploadImage(imageUri: String): String? {
        return try {
            // withTimeout cancels the block once the limit passes and throws
            // TimeoutCancellationException, which the first catch below handles.
            withTimeout(IMAGE_UPLOAD_TIMEOUT_MS) {
                val result = mediaUploader.fetchTitle(UploadArgsParser(imageUri), null)

                result.title
            }
        } catch (ig: TimeoutCancellationException) {
            Logger4.error(
                TAG,
                "uploadImage: FAILED - Timeout after ${IMAGE_UPLOAD_TIMEOUT_MS}ms",
                ig
            )
            null
        } catch (e: Exception) {
            // Any other upload exception is logged with its message and turned into null, the same
            // outcome as a timeout.
            ProviderHelpers.logError("uploadImage: FAILED - Exception during upload: ", e.message, e, TAG)
            null
        }
    }

    /**
     * Load a bitmap for the given URL.
     *
     * @param url URL of the image
     * @return the decoded bitmap, or null if loading failed
     */
    private suspend fun loadBitmapFromRemoteUrl(url: String): Bitmap? {
        return try {
            // Decodes from the URL string using the context and the current time in milliseconds;
            // the decoder may return null instead of throwing.
            val bitmap = BitmapUtil.dataUriToBitmap(context, url, System.currentTimeMillis())
            if (bitmap != null) {
                bitmap.width
                bitmap.height
                bitmap
            } else {
                Logger4.warn(TAG, "loadBitmapFromRemoteUrl: FAILED - BitmapUtil.dataUriToBitmap returned null")
                bitmap
            }
        } catch (e: Exception) {
            // A thrown exception gives null, the same result callers see when decoding returns
            // null.
            ProviderHelpers.logError("loadBitmapFromRemoteUrl: FAILED - Exception: ", e.message, e, TAG)
            null
        }
    }
}
