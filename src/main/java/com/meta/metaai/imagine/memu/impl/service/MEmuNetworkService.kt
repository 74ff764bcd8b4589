/*
 * Sends this feature's GraphQL mutations and queries and its file uploads, and turns the responses
 * into plain values or failures. Each request method gets a generated builder through
 * createBuilder, fills an input object under string keys such as "photo_handle" and "orientation",
 * builds the request and suspends in RequestExecutor.await on the one shared graphQlExecutor. A
 * response is either a DataResult or a ConsentFailure. Mutations route it through
 * handleDefaultResponse and toUnitFailure, so any failure carries only Unit, while the boolean and
 * list methods log the failure and return false or null. Every photo list is encoded by
 * addPhotoInput, and uploads go through VideoUploader with the companion's fixed options.
 */
package com.meta.metaai.imagine.memu.impl.service

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.messaging.AddMEmuProfilePhotosMutation
import app.messaging.AddMEmuProfilePhotosMutationBuilder
import app.messaging.Audience
import app.messaging.AudienceSetting
import app.messaging.AudioUploadOptions
import app.messaging.CollectionFactory
import app.messaging.ConfigSourceType
import app.messaging.ConsentFailure
import app.messaging.ContextUtil
import app.messaging.CoroutineErrors
import app.messaging.CreateMEmuProfileFromProfilePicMutation
import app.messaging.CreateMEmuProfileFromProfilePicMutationBuilder
import app.messaging.CreateMEmuProfileMutation
import app.messaging.CreateMEmuProfileMutationBuilder
import app.messaging.DataResult
import app.messaging.EmptyList2
import app.messaging.ExecutorFactory
import app.messaging.FoaMemuGenAiType
import app.messaging.GenAIImagineUpdateMEmuProfilePermissionMutation
import app.messaging.GenAIImagineUpdateMEmuProfilePermissionMutationBuilder
import app.messaging.GenAIMEmuUpdateVoiceMutation
import app.messaging.GenAIMEmuUpdateVoiceMutationBuilder
import app.messaging.GenAIVerifyMEmuPhotosMutation
import app.messaging.GenAIVerifyMEmuPhotosMutationBuilder
import app.messaging.GraphQlExecutor
import app.messaging.GraphQlHelpers
import app.messaging.GraphQlInputBuilder
import app.messaging.GraphQlVariables
import app.messaging.ListCopier2
import app.messaging.Logger4
import app.messaging.MEmuPreviewPhotoMutation
import app.messaging.MEmuPreviewPhotoMutationBuilder
import app.messaging.MEmuProfileQuery
import app.messaging.MEmuProfileQueryBuilder
import app.messaging.MemuPhotoInfo
import app.messaging.MemuPhotoOrientation
import app.messaging.MessagingHelpers
import app.messaging.MessagingUtils
import app.messaging.OnboardingConfig
import app.messaging.OnboardingConfigNode
import app.messaging.OnboardingConfigQuery
import app.messaging.OnboardingConfigRoot
import app.messaging.PreviewPhotoData
import app.messaging.PreviewPhotoMutationResult
import app.messaging.ProfileNode
import app.messaging.ProfilePermissionResult
import app.messaging.ProfilePhoto
import app.messaging.ProfilePhotoList
import app.messaging.ProfilePhotoNode
import app.messaging.ProfilePhotoSet
import app.messaging.ProfileQueryRoot
import app.messaging.ProviderHelpers
import app.messaging.RequestExecutor
import app.messaging.ResultUtils
import app.messaging.ResultWrapper
import app.messaging.StringFormatter3
import app.messaging.StringResources
import app.messaging.StringTable8
import app.messaging.TitleProvider
import app.messaging.TreeModel
import app.messaging.UpdateMEmuSelfieMutation
import app.messaging.UpdateMEmuSelfieMutationBuilder
import app.messaging.UpdateVoiceDetails
import app.messaging.UpdateVoiceResult
import app.messaging.UploadCompleted
import app.messaging.UploadFailed
import app.messaging.UploadOptions
import app.messaging.VideoUploader
import app.messaging.VoiceUpdateItem
import app.messaging.VoiceUpdateStatus
import com.facebook.graphql.calls.GraphQlCallInput
import com.facebook.graphql.query.GraphQlQueryParamSet
import java.lang.reflect.InvocationTargetException

/**
 * Holds the Context used by both upload calls and the viewerContext that creates the executor and,
 * through getTitle(), supplies "user_id" for the permission and profile-from-photo mutations.
 */
internal class MEmuNetworkService(
    private val appContext: Context,
    private val viewerContext: TitleProvider,
) {
    /**
     * Built once, when the service is constructed, from viewerContext, and reused by every request
     * method, so all requests from one instance run under the same viewer.
     */
    private val graphQlExecutor: GraphQlExecutor = ExecutorFactory.create(viewerContext)

    /**
     * Only a completed upload yields a value: any other outcome fails the cast with
     * ClassCastException. uploadAudio instead returns the result of a failed upload as well.
     */
    suspend fun uploadPhotoBitmap(bitmap: Bitmap): Any? =
        (VideoUploader.upload(appContext, bitmap, viewerContext, DEFAULT_IMAGE_SPEC, IMAGE_COMPRESSION_OPTIONS) as UploadCompleted).result

    /**
     * The prompt is always sent. The original photo, if given, goes in as a nested "center_photo",
     * and the upvote handle as a top-level "photo_handle". The URL is read two tree levels deep
     * and wrapped in a MemuPhotoInfo with no orientation. Any failure comes back as a Unit
     * failure.
     */
    suspend fun requestPreviewPhoto(
        originalPhoto: ProfilePhoto?,
        prompt: String,
        upvotePhotoHandle: String?
    ): Any? {
        val input = ProviderHelpers.newIntHolder(237)
        input.putString("prompt", prompt)

        originalPhoto?.let {
            val centerPhotoInput = ProviderHelpers.newIntHolder(229)

            // A photo without a handle throws before any request is built, so nothing is sent.
            val handle = it.handle ?: throw ContextUtil.missingValue()
            centerPhotoInput.putString("photo_handle", handle)
            // The original photo is always tagged CENTER; its own orientation field is not read
            // here.
            centerPhotoInput.putString("orientation", "CENTER")
            input.putNested(centerPhotoInput, "center_photo")
        }

        // This key sits on the outer input, not inside center_photo, so both handles can be sent
        // in one request.
        upvotePhotoHandle?.let {
            input.putString("photo_handle", it)
        }

        val builder = createBuilder<MEmuPreviewPhotoMutationBuilder> {
            ProviderHelpers.getMethod(MEmuPreviewPhotoMutation::class.java, "create").invoke(null)
        }
        GraphQlHelpers.putInput(input, builder.queryParams)

        val request = MEmuPreviewPhotoMutationBuilder.buildQuery(builder)
        request.putLong(0L)

        val result = RequestExecutor.await(
            this.graphQlExecutor,
            request
        )
        // Only DataResult and ConsentFailure are expected; any other result type throws.
        val mapped = if (result is DataResult) {
            val photoInfo = GraphQlHelpers.getCachedValue(result)
                ?.let {
                    CoroutineErrors.getCachedTree(it, PreviewPhotoMutationResult::class.java, -543521374, 1578192684)
                }
                ?.let {
                    CoroutineErrors.getCachedTree(it, PreviewPhotoData::class.java, 696777252, 1868652348)
                }
                ?.let { photoData ->
                    val id = ContextUtil.getId()
                    // The id comes from ContextUtil.getId() on each call, not from the response. A
                    // missing URL makes photoInfo null.
                    photoData.getCachedNullableString(-1385596168)?.let { url ->
                        MemuPhotoInfo(null, id, url)
                    }
                }
            // If any tree level or the URL is missing, the success still goes out, wrapping null
            // rather than a failure.
            ProviderHelpers.wrapValue(photoInfo)
        } else if (result is ConsentFailure) {
            result
        } else {
            throw NoWhenBranchMatchedException()
        }
        // A ConsentFailure's error is dropped here and replaced by a failure holding Unit.
        return toUnitFailure(mapped)
    }

    /**
     * Sends one photo, tagged CENTER, nested under the StringTable8 key inside a variables object
     * that becomes the "input" parameter.
     */
    suspend fun updateSelfie(memuPhoto: ProfilePhoto): Any? {
        val builder = createBuilder<UpdateMEmuSelfieMutationBuilder> {
            ProviderHelpers.getMethod(UpdateMEmuSelfieMutation::class.java, "create").invoke(null)
        }
        val photoInput = ProviderHelpers.newIntHolder(229)
        // Same precondition as the preview request: a missing handle throws before the request
        // exists.
        val handle = memuPhoto.handle ?: throw ContextUtil.missingValue()
        photoInput.putString("photo_handle", handle)
        photoInput.putString("orientation", "CENTER")
        val companion = GraphQlCallInput.Companion
        val inputKey = StringTable8.getConstant(202)
        val variables = companion.create()
        // photoInput is nested into variables under inputKey, and the whole object is then set as
        // "input".
        MessagingHelpers.appendName(variables, photoInput, inputKey)
        GraphQlQueryParamSet.putParam(variables, builder.queryParams, "input")
        val request = UpdateMEmuSelfieMutationBuilder.buildQuery(builder)
        val result = RequestExecutor.await(
            this.graphQlExecutor,
            request
        )
        return handleDefaultResponse(result)
    }

    /**
     * The string arguments are sent as given, with no checks. surface and intent go on the query
     * params beside "input", not inside it.
     */
    suspend fun createProfile(
        threadType: String,
        inputOption: String,
        surface: String,
        intent: String,
        featurePermission: String,
        audioUploadId: String,
        photos: ProfilePhotoList?,
        feedOnMemuProfile: Boolean
    ): Any? {
        val builder = createBuilder<CreateMEmuProfileMutationBuilder> {
            ProviderHelpers.getMethod(CreateMEmuProfileMutation::class.java, "create").invoke(null)
        }
        val input = GraphQlInputBuilder(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            255,
            220
        )
        // The boolean goes under a key taken from StringResources; createProfileFromPhoto reads
        // the same resource for its feed flag.
        input.putBoolean(StringResources.getString(683), feedOnMemuProfile)
        // Stays null when no photos are given, so "photos" is sent as null.
        var photoInputs: MutableCollection<GraphQlCallInput>? = null
        if (photos != null) {
            val copiedInputs = ListCopier2.copy(photos)
            photoInputs = copiedInputs
            // Each photo needs a handle. The first photo without one throws and aborts the whole
            // call before anything is sent.
            for (photo in photos) {
                val photoInput = ProviderHelpers.newIntHolder(229)
                val handle = photo.handle ?: throw ContextUtil.missingValue()
                addPhotoInput(photoInput, photo, handle, copiedInputs)
            }
        }

        // When photos is null this puts a null list, so the request carries no photo entries.
        input.putList("photos", photoInputs)
        input.putString("thread_type", threadType)
        input.putString(StringResources.getString(2810), inputOption)
        input.putString("audio_upload_id", audioUploadId)
        input.putString("feature_permission", featurePermission)
        val queryParams = builder.queryParams
        // The input must be placed on queryParams before the builder is turned into a request, or
        // it would be missing from it.
        GraphQlHelpers.putInput(input, queryParams)
        queryParams.putString("surface", surface)
        queryParams.putString("intent", intent)
        val request = CreateMEmuProfileMutationBuilder.buildQuery(builder)
        val result = RequestExecutor.await(
            this.graphQlExecutor,
            request
        )
        return handleDefaultResponse(result)
    }

    /**
     * Returns true only for a DataResult whose permission tree is present and whose flag reads
     * true. A missing value, a missing tree or a false flag gives false, and a ConsentFailure is
     * logged and gives false.
     */
    suspend fun updateProfilePermission(
        featurePermission: String,
        clientMutationId: String
    ): Boolean {
        val variables = MessagingUtils.newVariables(
            GraphQlCallInput.Companion,
            featurePermission,
            "feature_permission"
        )
        // The viewer's title is sent as "user_id", so the permission update applies to the viewer
        // who created this service.
        GraphQlVariables.putVariable(variables, viewerContext.getTitle(), "user_id")
        GraphQlVariables.putVariable(variables, clientMutationId, "client_mutation_id")
        val builder = createBuilder<GenAIImagineUpdateMEmuProfilePermissionMutationBuilder> {
            GraphQlHelpers.invokeCreate(GenAIImagineUpdateMEmuProfilePermissionMutation::class.java, 0)
        }
        GraphQlQueryParamSet.putParam(variables, builder.queryParams, "input")
        val request = GenAIImagineUpdateMEmuProfilePermissionMutationBuilder.buildQuery(builder)
        val result = RequestExecutor.await(
            this.graphQlExecutor,
            request
        )
        if (result is DataResult) {
            // An empty DataResult returns false without reading any further.
            val tree = GraphQlHelpers.getCachedValue(result) ?: return false
            val permissionTree = tree.getCachedNullableTree(
                -958642942,
                ProfilePermissionResult::class.java,
                -500737934
            )
            // The && short-circuits, so readFlag is never called on a null tree.
            return permissionTree != null && MessagingUtils.readFlag(permissionTree)
        } else if (result is ConsentFailure) {
            Logger4.error("MEmuNetworkService", StringFormatter3.concat("Error updating voice, ", result.error))
            return false
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Returns true only when the result status is "ok" and every returned update item reports
     * SUCCESS. For example, status "ok" with items [SUCCESS, SUCCESS] gives true, while "ok" with
     * [SUCCESS, FAILED] gives false. A ConsentFailure is logged and gives false.
     */
    suspend fun updateVoice(voiceId: String): Boolean {
        val variables = MessagingUtils.newVariables(
            GraphQlCallInput.Companion,
            voiceId,
            "audio_upload_id"
        )
        val builder = createBuilder<GenAIMEmuUpdateVoiceMutationBuilder> {
            GraphQlHelpers.invokeCreate(GenAIMEmuUpdateVoiceMutation::class.java, 0)
        }
        GraphQlQueryParamSet.putParam(variables, builder.queryParams, "input")
        val request = GenAIMEmuUpdateVoiceMutationBuilder.buildQuery(builder)
        val result = RequestExecutor.await(
            this.graphQlExecutor,
            request
        )
        if (result is DataResult) {
            val tree = GraphQlHelpers.getCachedValue(result)
            val status = tree
                ?.let { CoroutineErrors.getCachedTree(it, UpdateVoiceResult::class.java, -1334872558, 773016252) }
                ?.getCachedNullableString(-892481550)
            // Comparing the literal first is null-safe: a missing status simply makes equals
            // false.
            val equals = "ok" == status
            val voiceResult =
                tree?.let { CoroutineErrors.getCachedTree(it, UpdateVoiceResult::class.java, -1334872558, 773016252) }
            val voiceDetails =
                voiceResult?.let { CoroutineErrors.getCachedTree(it, UpdateVoiceDetails::class.java, -1268391024, -360467884) }
            val updateItems = voiceDetails?.getCachedTreeList(
                -1960086446,
                VoiceUpdateItem::class.java,
                1331633032
            ) ?: EmptyList2.EMPTY
            // Every returned item has to report success.
            var allSucceeded = true
            val iterator = updateItems.iterator()
            while (iterator.hasNext()) {
                val item = ResultWrapper.unwrap(iterator)
                // An unrecognised status falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE, which is
                // not SUCCESS, so it counts as a failure and ends the loop early.
                if (item.getStatus(VoiceUpdateStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) != VoiceUpdateStatus.SUCCESS) {
                    allSucceeded = false
                    break
                }
            }
            return equals && allSucceeded
        } else if (result is ConsentFailure) {
            Logger4.error("MEmuNetworkService", StringFormatter3.concat("Error updating voice, ", result.error))
            return false
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The string is parsed as a Uri and uploaded with the audio options and the shared image spec.
     */
    suspend fun uploadAudio(audioUri: String): Any? {
        val outcome = VideoUploader.uploadFile(
            appContext,
            Uri.parse(audioUri),
            AUDIO_UPLOAD_OPTIONS,
            IMAGE_SPEC
        )
        // Completed and failed uploads both hand back their result, so callers must tell them
        // apart from that result itself.
        return if (outcome is UploadCompleted) {
            outcome.result
        } else if (outcome is UploadFailed) {
            outcome.result
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Sends no photos, only the feed flag, the viewer's title as "user_id" and the feature
     * permission, all inside the "input" variables.
     */
    suspend fun createProfileFromPhoto(
        featurePermission: String,
        feedOnImagineFeed: Boolean
    ): Any? {
        val builder = createBuilder<CreateMEmuProfileFromProfilePicMutationBuilder> {
            ProviderHelpers.getMethod(CreateMEmuProfileFromProfilePicMutation::class.java, "create").invoke(null)
        }
        // The variables start with a null "feature_permission". feedKey and "user_id" are also
        // first put as null, and each key is put again further down with its real value.
        val variables = MessagingUtils.newVariables(
            GraphQlCallInput.Companion,
            null,
            "feature_permission"
        )
        val feedKey = StringResources.getString(683)
        GraphQlVariables.putVariable(variables, null, feedKey)
        GraphQlVariables.putVariable(variables, null, "user_id")
        GraphQlVariables.putVariable(variables, feedOnImagineFeed, feedKey)
        GraphQlVariables.putVariable(variables, viewerContext.getTitle(), "user_id")
        GraphQlVariables.putVariable(variables, featurePermission, "feature_permission")
        GraphQlQueryParamSet.putParam(variables, builder.queryParams, "input")
        val request = CreateMEmuProfileFromProfilePicMutationBuilder.buildQuery(builder)
        val result = RequestExecutor.await(
            this.graphQlExecutor,
            request
        )
        return handleDefaultResponse(result)
    }

    /**
     * Uses the same per-photo encoding as createProfile and addProfilePhotos. An empty list sends
     * an empty "photos" list.
     */
    suspend fun verifyPhotos(photos: List<ProfilePhoto>): Any? {
        val builder = createBuilder<GenAIVerifyMEmuPhotosMutationBuilder> {
            ProviderHelpers.getMethod(GenAIVerifyMEmuPhotosMutation::class.java, "create").invoke(null)
        }
        val input = GraphQlInputBuilder(null, null, null, 3, 241)
        val photoInputs = ListCopier2.copy(photos)
        photos.forEach {
            val photoInput = ProviderHelpers.newIntHolder(229)
            // A photo without a handle throws before the request exists, so no photo in the list
            // is checked.
            val handle = it.handle ?: throw ContextUtil.missingValue()
            addPhotoInput(photoInput, it, handle, photoInputs)
        }

        input.putList("photos", photoInputs)
        GraphQlHelpers.putInput(input, builder.queryParams)
        val request = GenAIVerifyMEmuPhotosMutationBuilder.buildQuery(builder)
        val result = RequestExecutor.await(
            this.graphQlExecutor,
            request
        )
        return handleDefaultResponse(result)
    }

    /**
     * Returns one MemuPhotoInfo per photo node in the profile's photo set. It returns null on a
     * ConsentFailure, which is logged, or when the value, the root or the profile node is missing.
     */
    suspend fun fetchProfile(): List<MemuPhotoInfo>? {
        val builder = createBuilder<MEmuProfileQueryBuilder> {
            ProviderHelpers.getMethod(MEmuProfileQuery::class.java, "create").invoke(null)
        }
        val request = builder.buildRequest()
        val result = RequestExecutor.await(
            this.graphQlExecutor,
            request
        )
        return if (result is DataResult) {
            val photoNodes = GraphQlHelpers.getCachedValue(result)
                ?.let { CoroutineErrors.getCachedTree(it, ProfileQueryRoot::class.java, 1976869878, 1996760358) }
                ?.let { CoroutineErrors.getCachedTree(it, ProfileNode::class.java, -309425751, 2070961597) }
                ?.let {
                    (it.getCachedReinterpret(1571294705, ProfilePhotoSet::class.java, 404145407) as TreeModel)
                        .getCachedTreeList(-1185250696, ProfilePhotoNode::class.java, 1680340775)
                }
            photoNodes?.let {
                val photoInfos = CollectionFactory.create()
                val iterator = it.iterator()
                while (iterator.hasNext()) {
                    val photoNode = ResultWrapper.unwrap(iterator)
                    // Missing fields are replaced, not skipped. A node with no name, no URL and no
                    // orientation still yields MemuPhotoInfo(UNSET_OR_UNRECOGNIZED_ENUM_VALUE, "",
                    // "").
                    val name = photoNode.readName()
                    val empty = ""
                    val id = name ?: empty
                    val cachedNullableString = photoNode.getCachedNullableString(-1385596168)
                    val url = cachedNullableString ?: empty
                    val cachedEnum = photoNode.getCachedEnum(
                        -1439500848,
                        MemuPhotoOrientation.UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                    ) as MemuPhotoOrientation
                    // Items are added in the order the response lists them.
                    photoInfos.add(MemuPhotoInfo(cachedEnum, id, url))
                }

                photoInfos
            }
        } else if (result is ConsentFailure) {
            Logger4.error("MEmuNetworkService", StringFormatter3.concat("Error fetching MEmu Profile, ", result.error))
            null
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Builds the onboarding config from the node's fields plus one flag taken from the root. It
     * returns null when the root or the node is missing, or after logging a ConsentFailure.
     */
    suspend fun fetchOnboardingConfig(): OnboardingConfig? {
        val builder = OnboardingConfigQuery.create()
        builder.queryParams.putString("fetch_onboarding_config")
        val request = builder.buildRequest()
        val result = RequestExecutor.await(
            this.graphQlExecutor,
            request
        )
        if (result is DataResult) {
            val configRoot = GraphQlHelpers.getCachedValue(result)
                ?.let { CoroutineErrors.getCachedTree(it, OnboardingConfigRoot::class.java, -1563440934, -1678903145) }
            val configNode = configRoot
                ?.let { CoroutineErrors.getCachedTree(it, OnboardingConfigNode::class.java, 895763942, -791614864) }

            // Both levels are required, because the config mixes values from the node with
            // rootFlag from the root.
            if (configRoot != null && configNode != null) {
                val enabledValue = configNode.getBooleanValue(345628182)
                val cachedStringList = configNode.getCachedStringList(283932569)
                val intValue = configNode.getIntValue(1424473576)
                val doubleValue = configNode.getDoubleValue(1285450289)
                val cachedEnumList = configNode.getCachedEnumList(
                    1123451236,
                    AudienceSetting.UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                )

                val audienceList = CollectionFactory.create()
                // Settings are mapped by ordinal, and only ordinals 1 to 4 produce an audience.
                // For example, settings with ordinals 3, 0 and 1 give [OnlyMe, Everyone], keeping
                // the response order.
                for (setting in cachedEnumList) {
                    // Settings without a matching audience are skipped.
                    val audience = when ((setting as AudienceSetting).ordinal) {
                        3 -> Audience.OnlyMe
                        4 -> Audience.PeopleIChoose
                        2 -> Audience.Mutuals
                        1 -> Audience.Everyone
                        else -> continue
                    }

                    audienceList.add(audience)
                }

                // The default audience is always OnlyMe, whether or not OnlyMe appears in the
                // returned audience list.
                val onlyMe = Audience.OnlyMe
                val rootFlag = configRoot.getBooleanValue(1375493296)
                return OnboardingConfig().apply {
                    strings = cachedStringList
                    count = intValue
                    ratio = doubleValue
                    enabled = enabledValue
                    audiences = audienceList
                    defaultAudience = onlyMe
                    flag = rootFlag
                }
            }
        } else if (result is ConsentFailure) {
            Logger4.error("MEmuNetworkService", StringFormatter3.concat("Error fetching MEmu Onboarding Config, ", result.error))
        } else {
            throw NoWhenBranchMatchedException()
        }
        // Reached when the DataResult lacks the root or the node, and after a ConsentFailure has
        // been logged.
        return null
    }

    /**
     * Adds photos using the same encoding as createProfile and verifyPhotos. A missing handle
     * throws before the request, and a failure is returned carrying Unit.
     */
    suspend fun addProfilePhotos(photos: ProfilePhotoList): Any? {
        val builder = createBuilder<AddMEmuProfilePhotosMutationBuilder> {
            ProviderHelpers.getMethod(AddMEmuProfilePhotosMutation::class.java, "create").invoke(null)
        }
        val input = ProviderHelpers.newIntHolder(218)
        val photoInputs = ListCopier2.copy(photos)
        for (photo in photos) {
            val photoInput = ProviderHelpers.newIntHolder(229)
            val handle = photo.handle ?: throw ContextUtil.missingValue()
            addPhotoInput(photoInput, photo, handle, photoInputs)
        }

        input.putList("photos", photoInputs)
        GraphQlHelpers.putInput(input, builder.queryParams)
        val request = AddMEmuProfilePhotosMutationBuilder.buildQuery(builder)
        val result = RequestExecutor.await(
            this.graphQlExecutor,
            request
        )
        return handleDefaultResponse(result)
    }

    /**
     * A DataResult's loaded state is wrapped as the success value, and a ConsentFailure passes on
     * to toUnitFailure, which strips its error. Any other type throws.
     */
    private fun handleDefaultResponse(result: Any?): Any? {
        val mapped = if (result is DataResult) {
            ProviderHelpers.wrapValue(ResultUtils.getLoadedState(result))
        } else if (result is ConsentFailure) {
            result
        } else {
            throw NoWhenBranchMatchedException()
        }
        return toUnitFailure(mapped)
    }

    // Successful results pass through; any failure is replaced by a failure carrying Unit.
    private fun toUnitFailure(result: Any?): Any? = if (result is DataResult) {
        result
    } else if (result is ConsentFailure) {
        ConsentFailure.create(Unit)
    } else {
        throw NoWhenBranchMatchedException()
    }

    /**
     * These values are shared by every instance.
     */
    companion object {
        val DEFAULT_IMAGE_SPEC: ConfigSourceType = FoaMemuGenAiType.INSTANCE
        val IMAGE_COMPRESSION_OPTIONS = UploadOptions(95, true)
        /**
         * Points to the same spec object as DEFAULT_IMAGE_SPEC, so photo and audio uploads pass
         * the same config source type.
         */
        val IMAGE_SPEC: ConfigSourceType = DEFAULT_IMAGE_SPEC
        /**
         * Audio is uploaded as "audio/mp4" with the enabled flag set.
         */
        val AUDIO_UPLOAD_OPTIONS = AudioUploadOptions(0).apply {
            enabled = true
            mimeType = "audio/mp4"
            durationMs = -1L
        }

        /**
         * Turns a photo's orientation int into the enum name the API expects, for example 2
         * becomes "CENTER". Any value outside 0 to 3 throws NoWhenBranchMatchedException, which
         * aborts building the whole request.
         */
        fun toOrientationName(orientation: Int): String {
            return when (orientation) {
                0 -> "LEFT"
                1 -> "RIGHT"
                2 -> "CENTER"
                3 -> "CAMERA_ROLL"
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Fills one photo input with the handle and orientation name, then appends it to the
         * caller's collection. The collection ends up in the callers' loop order, which is the
         * order the photos were given.
         */
        fun addPhotoInput(
            photoInput: GraphQlCallInput,
            photo: ProfilePhoto,
            handle: String,
            photoInputs: MutableCollection<GraphQlCallInput>
        ) {
            photoInput.putString("photo_handle", handle)
            photoInput.putString("orientation", toOrientationName(photo.orientation))
            photoInputs.add(photoInput)
        }

        // Creates a generated GraphQL builder via reflection; reflective failures are wrapped, others rethrown.
        private inline fun <reified T> createBuilder(create: () -> Any?): T {
            // Every builder in this class is created inside this wrapper, so a reflective failure
            // surfaces as the exception from CollectionFactory.wrapException.
            try {
                return create() as T
            } catch (e: Exception) {
                // Only the five reflection exception types are wrapped. Anything else, including a
                // ClassCastException from the cast to T, is rethrown unchanged.
                if (e !is ClassNotFoundException && e !is IllegalAccessException &&
                    e !is InstantiationException && e !is InvocationTargetException &&
                    e !is NoSuchMethodException
                ) {
                    throw e
                }
                throw CollectionFactory.wrapException(e)
            }
        }
    }
}
