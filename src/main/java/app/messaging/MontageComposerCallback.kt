/*
 * Routes the result of an asynchronous future to one of four behaviours chosen by the integer kind
 * given at construction, casting target to the object that behaviour works on: a thread range
 * controller that pages in more results, a media picker dialog that launches a camera or gallery
 * activity, a composer handler whose send has settled, and a settings store whose flags are
 * rebuilt. The sentToMontage flag means something different for each kind, for example which
 * request a page uses or whether a send was aimed at the story. Most of the code is the composer
 * send path. On success it copies the sent message and fills its two metadata maps with entry
 * point, art, sticker overlay, music, privacy and audience data. It moves any precomputed blur
 * hash to the sent media and logs analytics, then either posts the message as a story or hands it
 * back to the fragment's listener. On failure it resets the progress state, ends performance
 * markers and logs the error.
 */
package app.messaging

import android.app.Activity
import com.facebook.msys.mca.MailboxFutureImpl
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.facebook.base.activity.FbFragmentActivity
import com.facebook.messaging.media.mediapicker.dialog.PickMediaDialogFragment
import com.facebook.messaging.media.mediapicker.mediapickerenvironment.MediaPickerEnvironment
import com.facebook.messaging.model.messages.Message
import com.facebook.messaging.model.messages.MessageRepliedTo
import com.facebook.messaging.model.threadkey.ThreadKey
import com.facebook.messaging.montage.composer.MontageComposerActivity
import com.facebook.messaging.montage.composer.analytics.perf.MontageQuickPerformanceLogger
import com.facebook.messaging.montage.composer.model.MontageComposerFragmentParams
import com.facebook.messaging.montage.logging.MontagePostReliabilityLogging
import com.facebook.messaging.montage.model.art.CompositionInfo
import com.facebook.messaging.montage.model.cards.MontageFeedbackOverlay
import com.facebook.messaging.montage.model.cards.MontageFeedbackPollOption
import com.facebook.messaging.montage.model.cards.MontageStickerOverlayBounds
import com.facebook.messaging.photos.editing.ImageLayer
import com.facebook.messaging.photos.editing.StickerLayer
import com.facebook.messaging.send.trigger.NavigationTrigger
import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceType
import com.facebook.orca.sheul.R
import com.facebook.ui.media.attachments.model.MediaResource
import com.facebook.xapp.messaging.composer.broadcast.common.sender.image.BlurHashPrecomputeStore.State.Pending
import com.facebook.xapp.messaging.threadview.model.highlightstab.HighlightsTabMetadata
import com.google.common.base.Joiner
import com.google.common.collect.ImmutableList
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Locale

/**
 * Future callback whose behaviour is selected by [kind]; [target] is the object the variant works on.
 */
class MontageComposerCallback(
    val kind: Int,
    val target: Any,
    val sentToMontage: Boolean,
) : StateTypeCallback {

    /**
     * Kind 0 ignores failures, so a failed page request leaves the controller's counters unchanged
     * and does not cancel its pending requests. Kind 1 reports the error through the fragment and
     * clears its pendingFuture. Kind 2 hands the error to the composer failure path. Every other
     * kind only logs it.
     */
    override fun onFailure(throwable: Throwable) {
        when (kind) {
            0 -> {
            }
            1 -> {
                // This cast, like every cast of target below, throws ClassCastException if the
                // callback was built with a target that does not match its kind, so kind and
                // target must always be paired when the callback is constructed.
                val fragment = target as PickMediaDialogFragment
                PickMediaDialogFragment.handleError(fragment, throwable)
                // The future has completed, even though it failed, so the fragment drops its
                // reference to it, as the success branch also does.
                fragment.pendingFuture = null
            }
            2 -> {
                val handler = target as ComposerSettledHandler
                // The flag is passed through so that the failure logging records whether this send
                // was a story post, and runs the story-only performance and analytics logging when
                // it was.
                onMontageSendFailure(handler, throwable, sentToMontage)
            }
            else -> {
                // For the settings-store variant a failure is only logged, and the stored settings
                // keep their previous values. The success path is the only place that rebuilds
                // them.
                Logger4.logError("MontageXpostSettingsManager", ErrorStrings.get(414), throwable)
            }
        }
    }

    /**
     * The type of value depends on kind. It is a Number for kind 0 and a nullable Message for kind
     * 2. Kind 1 and the settings variant ignore it and act only on their target.
     */
    override fun onSuccess(value: Any?) {
        when (kind) {
            0 -> {
                // value must be a non-null Number here, because the cast throws on null. The count
                // is converted to Int and added to the running total kept on the controller.
                val displayed = SharedUtils.toInt(value as Number)
                val controller = target as ThreadRangeController
                controller.loadedCount += displayed
                // Another page is requested only while both limits have room. For example, with
                // loadedCount 10 and a result of 5 the total becomes 15; with maxCount 20,
                // pageIndex 1 and pageLimit 3, one more request is issued and pageIndex becomes 2.
                if (controller.loadedCount < controller.maxCount && controller.pageIndex < controller.pageLimit) {
                    // For this kind the constructor flag does not describe a story post. It
                    // selects which summary request fetches the next page: requestLatest when true
                    // and requestMessages when false, each keyed by the thread's canonical id.
                    val requestKey = sentToMontage
                    val summary = controller.summaryOf()
                    val threadKey = controller.threadKey.canonicalId
                    if (requestKey) {
                        summary.requestLatest(threadKey)
                    } else {
                        summary.requestMessages(threadKey)
                    }
                    // The return skips the cancellation below, so pending requests stay alive
                    // while paging continues. Each later success reaches this same check again.
                    controller.pageIndex++
                    return
                }
                // Reached once the total reaches maxCount or the page limit is used up. At that
                // point the remaining requests are cancelled rather than left to deliver more
                // results.
                controller.cancelPendingRequests()
            }
            1 -> {
                val fragment = target as PickMediaDialogFragment
                // A detached fragment returns here at once, before launching anything, and in this
                // case pendingFuture is left as it is rather than cleared.
                if (!fragment.isAdded) return
                // When the flag is true nothing is launched, and the branch only clears
                // pendingFuture below.
                if (!sentToMontage) {
                    val params = fragment.params
                    // Ordinal 1 takes the camera path and ordinal 0 the gallery path. Any other
                    // ordinal throws NoWhenBranchMatchedException, which also skips the clearing
                    // of pendingFuture.
                    when (params.mediaKind.ordinal) {
                        1 -> {
                            // The camera is launched only when the allowed types include PHOTO.
                            // Otherwise the fragment's fallback is used.
                            if (params.allowedTypes.contains(ResourceMediaType.PHOTO)) {
                                try {
                                    val intent = Intent(SystemStrings.get(34))
                                    // pendingCameraUri is passed under the output extra. Request
                                    // code 2 lets the fragment's result handler tell this launch
                                    // apart from the gallery launches, which use codes 1 and 5.
                                    intent.putExtra("output", fragment.pendingCameraUri)
                                    fragment.secureContextHelper.externalLauncher().startForResult(intent, fragment, 2)
                                } catch (ex: ActivityNotFoundException) {
                                    PickMediaDialogFragment.handleError(fragment, ex)
                                    Toasts.show(fragment.toaster, 2132028020)
                                }
                            } else {
                                PickMediaDialogFragment.launchFallback(fragment)
                            }
                        }
                        0 -> {
                            // With the gate on, the pick goes through the in-app composer activity
                            // using a media picker environment. With the gate off, it goes through
                            // an external picker intent.
                            if (SharedUtils.gateEnabled(83039)) {
                                if (fragment.isAdded) {
                                    val environment = MediaPickerEnvironment.DEFAULT
                                    // The environment starts as a copy of DEFAULT. Video is
                                    // allowed only when the picker's allowed types include VIDEO,
                                    // multiple selection is allowed only when singleSelect is
                                    // false, and maxCount is carried over unchanged.
                                    val builder = MediaPickerEnvironmentBuilder(environment)
                                    val params1 = fragment.params
                                    builder.allowVideo = params1.allowedTypes.contains(ResourceMediaType.VIDEO)
                                    val params2 = fragment.params
                                    builder.allowMultiple = !params2.singleSelect
                                    builder.maxCount = params2.maxCount
                                    val mediaPickerEnvironment = MediaPickerEnvironment(builder)
                                    val intent2 = Intent(ComposerStrings.get(1))
                                    val uri = ComposerStrings.get(1278)
                                    intent2.data = Uri.parse(uri)
                                    // The composer is limited to a single source, the media
                                    // picker, which is also its initial source. It is shown as an
                                    // activity, and its entry point is the general media picker.
                                    val paramsBuilder = MontageComposerFragmentParams.Builder()
                                    val attachmentSource = MediaUploadSource.MEDIA_PICKER
                                    paramsBuilder.sources = ImmutableList.of(attachmentSource)
                                    paramsBuilder.initialSource = attachmentSource
                                    paramsBuilder.presentation = PresentationStyle.ACTIVITY
                                    paramsBuilder.entryPoint = ComposerEntryPoint.GENERAL_MEDIA_PICKER
                                    paramsBuilder.environment = mediaPickerEnvironment
                                    val newParams = paramsBuilder.build()
                                    intent2.putExtra(ComposerStrings.get(248), newParams)
                                    val params3 = fragment.params
                                    val string = params3.title
                                    // The title extra is added only when the picker params carry a
                                    // title, so the launched activity can tell a missing title
                                    // from an empty one.
                                    if (string != null) {
                                        intent2.putExtra(StringResources.get(2577), string)
                                    }
                                    // Launched with the internal launcher under request code 5, so
                                    // the fragment's result handler can tell this result apart
                                    // from codes 1 and 2.
                                    fragment.secureContextHelper.internalLauncher().startForResult(intent2, fragment, 5)
                                }
                            } else {
                                val intent3 = Intent(PlatformStrings.get(9))
                                val list2 = ArrayList<String>()
                                val params4 = fragment.params
                                if (params4.allowedTypes.contains(ResourceMediaType.PHOTO)) {
                                    list2.add("image/*")
                                }
                                if (!list2.isEmpty()) {
                                    val joined = Joiner.on(',').join(list2)
                                    intent3.type = joined
                                    fragment.secureContextHelper.externalLauncher().startForResult(intent3, fragment, 1)
                                } else {
                                    PickMediaDialogFragment.launchFallback(fragment)
                                }
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // Cleared after each path that did not return early, including a launch whose
                // ActivityNotFoundException was caught, so a later pick is not blocked by a
                // finished future.
                fragment.pendingFuture = null
            }
            2 -> {
                // A null message is allowed and passed on. The success handler still settles the
                // progress UI for it before returning.
                val result = value as Message?
                val handler = target as ComposerSettledHandler
                onMontageSendSuccess(handler, result, sentToMontage)
            }
            else -> {
                // The settings are rebuilt rather than changed in place. source, shown and blocked
                // are copied from the current value, and the constructor flag fills both the third
                // and the fourth constructor arguments.
                val store = target as XpostSettingsStore
                val settings = store.settings
                val enabled = sentToMontage
                val shown = settings.shown
                val source = settings.source
                val blocked = settings.blocked
                store.settings = XpostSettings(source, shown, enabled, enabled, blocked)
            }
        }
    }

    companion object {
        /**
         * Settles the composer UI after a failed send, ends the performance marker for the media
         * type, and logs an impression for the failed send. Story sends also get an error marker
         * and a sampled analytics event.
         */
        private fun onMontageSendFailure(
            handler: ComposerSettledHandler,
            throwable: Throwable,
            sentToMontage: Boolean,
        ) {
            val fragment = handler.composerFragment
            // Only entry points that show send progress finish the sending UI, and only these can
            // change the music controller's state and show the snackbar.
            if (ComposerEntryPoint.showsSendProgress(fragment.entryPoint)) {
                ComposerSettledHandler.finishSending(handler)
                // With the config flag on, the music controller's state is toggled. PROCESSING
                // goes back to IDLE through setState, and any other state moves to PROCESSING
                // through setStateInternal. A snackbar with an error string is then shown on
                // snackbarAnchor.
                if (RuntimeHelpers.flagEnabled(ProviderFactory.sessionConfig(handler.userSession, 0), 72340288787846648L)) {
                    val musicControllerProvider = handler.musicController
                    val state = musicControllerProvider.stateValue
                    if (state == EditorState.PROCESSING) {
                        MusicPlayerController.setState(musicControllerProvider, EditorState.IDLE)
                    } else {
                        MusicPlayerController.setStateInternal(musicControllerProvider, EditorState.PROCESSING)
                    }
                    val appContext = handler.appContext
                    val snackbar = ContextServices.get(appContext, 82819) as SnackbarPresenter
                    val colors = ColorSchemes.current()
                    snackbar.show(handler.snackbarAnchor, colors, appContext.getString(2132023339))
                }
            }
            val sendController = handler.sendController
            // The progress state is cleared and the send tracker's flag is reset to 0 on each
            // failure, whatever the entry point. The non-story success path sets the same flag to
            // 2.
            sendController.progressState.setValue(false)
            handler.sendTracker.flag = 0

            // The marker ended depends on the media type. A value of 1 ends 5505086 and a value of
            // 2 ends 5505087, both with action 4. No marker is ended here for any other value.
            val mediaTypeValue = handler.sendController.sendConfig.mediaType.toInt()
            if (mediaTypeValue != 1) {
                if (mediaTypeValue == 2) {
                    val perfProvider = LazyProvider4.get(handler.perfProvider) as ComposerPerfLogger
                    perfProvider.logger.markerEnd(5505087, 4.toShort())
                }
            } else {
                val perfProvider = LazyProvider4.get(handler.perfProvider) as ComposerPerfLogger
                perfProvider.logger.markerEnd(5505086, 4.toShort())
            }

            Logger4.logError("MontageComposerController", "Error sending montage message", throwable)
            // The extra data bundle holds the current attachment list as art_overlay, the
            // composition session id, and the canvas background colour when the palette is a
            // canvas palette. The success path builds the same bundle.
            val attachments = sendController.attachmentList.get()
            val paletteColor = if (ComposerAccessors.palette(handler) is CanvasBasePaletteFragment) {
                (ComposerAccessors.palette(handler) as CanvasBasePaletteFragment).backgroundColor()
            } else null
            val sessionId = CompositionSessions.idOf(handler)
            val otherData = Bundle()
            otherData.putParcelableArrayList("art_overlay", attachments)
            otherData.putString("composition_session_id", sessionId)
            if (paletteColor != null) {
                val color = paletteColor.toString()
                val locale = Locale.US
                // Locale.US keeps the uppercasing independent of the device locale, so letters
                // such as i are not changed by locale-specific rules.
                otherData.putString("montage_background_color", color.uppercase(locale))
            }
            val params = UploadHelper.buildParams(otherData)
            params.put("sent_to_montage", sentToMontage.toString())
            // The navigation trigger is looked up by the entry point's enum name. The bundle is
            // converted to params with sent_to_montage added as the text true or false before the
            // impression is logged.
            val trigger = NavigationTrigger.fromName(fragment.entryPoint.name)
            val eventLogger = LazyProvider4.get(handler.eventLoggerProvider) as ImpressionEventLogger
            val userSession = handler.userSession
            eventLogger.log(userSession, trigger, params)
            // The steps below run only for story sends: an error marker on the post performance
            // logger, followed by a sampled analytics event.
            if (sentToMontage) {
                val postPerf = ServiceLocator3.get(149313) as MontagePostPerf
                val sendConfig = sendController.sendConfig
                val mediaType = sendConfig.mediaType
                val entryPoint = fragment.entryPoint
                val mediaSource = sendConfig.mode

                // The marker has to start before the points and annotations are added, and it ends
                // last with action 3. It records the error message, the formatted stack trace, the
                // media type name, the entry point and the send mode.
                MontagePostPerf.logger(postPerf).markerStart(481238019)
                MontagePostPerf.logger(postPerf).markerPoint(481238019, "render_error", throwable.message)
                MontagePostPerf.logger(postPerf).markerAnnotate(481238019, "stack_trace", StackTraces.format(throwable))
                MontagePostPerf.logger(postPerf).markerAnnotate(481238019, "media_type", MediaTypeNames.typeName(mediaType))
                MontagePostPerf.logger(postPerf).markerAnnotate(481238019, "entrypoint", entryPoint.name)
                MontagePostPerf.logger(postPerf).markerAnnotate(481238019, "media_source", mediaSource)
                MontagePostPerf.logger(postPerf).markerEnd(481238019, 3.toShort())

                LazyProvider4.load(handler.errorHolder)
                val compositionSessionId = CompositionSessions.idOf(handler)
                val entryPoint2 = fragment.entryPoint
                val mediaType2 = sendController.sendConfig.mediaType
                val logEvent = AnalyticsLoggerProvider.get(userSession).newEvent(StringResources.get(717))
                // The media and story params are built and sent only for sampled events, so
                // unsampled sends do no extra work here.
                if (logEvent.isSampled()) {
                    val mediaParams = MediaEventParams(0)
                    val storyParams = StoryEventParams(0)
                    mediaParams.putBoolean("sent_to_montage", true)
                    val emptyValue = EmptyParam.INSTANCE
                    mediaParams.putValue(ComposerStrings.get(295), emptyValue)
                    mediaParams.putValue("background_color", emptyValue)
                    mediaParams.putValue(MediaStrings.get(96), emptyValue)
                    // The comparison is by identity, so sourceValue is 3 only when mediaType is
                    // the very same object as BoxedInts.MEDIA_KIND, and 0 otherwise.
                    val sourceValue = if (mediaType2 === BoxedInts.MEDIA_KIND) 3 else 0
                    storyParams.putString(StringResources.get(249), "")
                    ParamHelpers.putInt(storyParams, PlatformStrings.get(26), sourceValue)
                    // A missing composition session id is logged as an empty string rather than
                    // null, as in the composition event built by the success path.
                    storyParams.putString("composition_session_id", compositionSessionId ?: "")
                    ParamHelpers.putInt(storyParams, "post_entry_point", UploadHelper.entryPoint(entryPoint2))
                    ParamHelpers.putInt(storyParams, "content_type", 0)
                    ParamHelpers.putInt(storyParams, MetadataStrings.get(27), 999)
                    logEvent.addParams(mediaParams, "media")
                    logEvent.addParams(storyParams, "story")
                    logEvent.send()
                }
            }
        }

        /**
         * Builds the final outgoing message from the settled one. It copies the message's two
         * metadata maps, fills them with entry point, art, overlay, music, privacy and audience
         * data, and moves any pending blur hash. It then logs the composition, and either posts
         * the message as a story or returns it to the fragment's listener. The music queue is
         * flushed at the end.
         */
        private fun onMontageSendSuccess(
            handler: ComposerSettledHandler,
            message: Message?,
            sentToMontage: Boolean,
        ) {
            val fragment = handler.composerFragment
            // The progress UI is settled the same way as on failure, but without the snackbar.
            // This happens before the null check, so a null result still resets the sending UI.
            if (ComposerEntryPoint.showsSendProgress(fragment.entryPoint)) {
                ComposerSettledHandler.finishSending(handler)
                if (RuntimeHelpers.flagEnabled(ProviderFactory.mobileConfig(handler.userSession), 72340288787846648L)) {
                    val musicControllerProvider = handler.musicController
                    val state = musicControllerProvider.stateValue
                    if (state == EditorState.PROCESSING) {
                        MusicPlayerController.setState(musicControllerProvider, EditorState.IDLE)
                    } else {
                        MusicPlayerController.setStateInternal(musicControllerProvider, EditorState.PROCESSING)
                    }
                }
            }
            // A null message stops here. progressState stays as it was, and no metadata, logging
            // or posting takes place.
            if (message == null) return

            val sendController = handler.sendController
            sendController.progressState.setValue(false)
            val captureMode = sendController.sendConfig.captureMode()
            sendController.attachmentList.get()
            // An empty attachment list means there are no art edits to describe. Below, the
            // session id is then added only for story sends, and the applied art data is skipped.
            val isAttachmentListEmpty = sendController.attachmentList.get().isEmpty()
            val source = ComposerAccessors.mediaSource(handler)
            var entryFlag: String? = null
            // Media source ordinals 0, 1 and 2 each map to their own attachment type string. A
            // null source, or any other ordinal, leaves attachmentType null.
            if (source != null) {
                when (source.ordinal) {
                    0 -> entryFlag = MediaStrings.get(242)
                    1 -> entryFlag = MediaStrings.get(239)
                    2 -> entryFlag = MediaStrings.get(241)
                }
            }

            val builder = MessageDraftBuilder(message)
            builder.attachmentType = entryFlag
            // Both maps are copies, so the edits below change only the new message. They are
            // applied through builder.extras and builder.metadata just before that message is
            // built.
            val mediaMetadata = HashMap(message.mediaMetadata)
            val extraMetadata = HashMap(message.extraMetadata)
            ProviderFactory.put(captureMode, "media_camera_mode", mediaMetadata)

            val mode = handler.sendController.sendConfig.mode
            val sendConfigInsight: String?
            val entryPointName: String?
            if (mode == 8) {
                sendConfigInsight = "gen_ai_imagine"
                entryPointName = sendConfigInsight
            } else if (mode != 9) {
                sendConfigInsight = null
                entryPointName = ComposerEntryPoint.analyticsName(fragment.entryPoint)
            } else {
                sendConfigInsight = "ai_ready_made_content"
                entryPointName = sendConfigInsight
            }
            mediaMetadata["entry_point"] = entryPointName

            if ("ai_ready_made_content" == sendConfigInsight) {
                LazyProvider4.load(handler.creationLogger)
                val userSession = handler.userSession
                val resources = message.mediaResources
                // The asset id comes from the first media resource only. It is null when the
                // message has no resources, and the event is still sent with that null id.
                val assetId = if (resources != null && !resources.isEmpty()) GraphQlUtil.getAt(resources, 0).assetId else null
                val analyticsEvent = AnalyticsLoggerProvider.get(userSession).newEvent("messenger_story_creation")
                if (analyticsEvent.isSampled()) {
                    analyticsEvent.addEventType(ImpressionType.SINGLE_CLICK, "event_type")
                    val surfaceParams = SurfaceParams(0)
                    surfaceParams.putEnum(ImpressionSurface.STORY_COMPOSER_EDITOR, "major_surface")
                    surfaceParams.putEnum(ActionSurface.NA, "minor_surface")
                    surfaceParams.putEnum(StoriesTab.STORIES_TAB, "entry_point")
                    analyticsEvent.addParams(surfaceParams, "surface")

                    val targetParams = TargetParams(0)
                    targetParams.putEnum(TargetType.BUTTON, "type")
                    val nameParams = TargetNameParams(0)
                    EventParamHelpers.putTargetName(TargetName.SHARE_BUTTON, nameParams, targetParams)

                    val assetParams = AssetParams(0)
                    assetParams.putString("id", assetId)
                    targetParams.putNode(assetParams, "asset")

                    analyticsEvent.addParams(targetParams, "target")
                    analyticsEvent.addBoolean("ai_ready_made_content", true)
                    analyticsEvent.send()
                }
            }

            if (captureMode == CameraCaptureMode.VIDEO_CALL) {
                // Video call captures carry their capture id in the EXIF image description.
                try {
                    val controller = handler.sendController
                    // The capture id is read only when the send config has a uri whose stream can
                    // be opened. An IOException is swallowed, so an unreadable file just leaves
                    // the id out.
                    if (controller.sendConfig.uri != null) {
                        val contentResolver = handler.appContext.contentResolver
                        val uri = controller.sendConfig.uri!!
                        val stream = contentResolver.openInputStream(uri)
                        if (stream != null) {
                            val description = ExifReader(stream).getString("ImageDescription")
                            stream.close()
                            // The prefix "rtc-capture-id:" has 15 characters, so substring(15)
                            // keeps what follows. For example, a description of
                            // "rtc-capture-id:ab12" stores ab12.
                            if (description != null && description.startsWith("rtc-capture-id:")) {
                                val captureId = description.substring(15)
                                mediaMetadata["rtc_capture_client_identifier"] = captureId
                            }
                        }
                    }
                } catch (ignored: IOException) {
                }
            }

            // The session id is recorded when there are attachments or when the send is a story.
            // The applied art data needs attachments.
            if (!isAttachmentListEmpty || sentToMontage) {
                mediaMetadata["composition_session_id"] = CompositionSessions.idOf(handler)
                if (!isAttachmentListEmpty) {
                    val mediaHolder = sendController.mediaHolder
                    val attributeMap = HashMap<Any?, Any?>()
                    val mediaSource = mediaHolder.mediaSource
                    // Attributes from the media source are merged in only when it has a descriptor
                    // or other data. Art layer entries are then added to the same map.
                    if (mediaSource.hasDescriptor() || mediaSource.hasOther()) {
                        attributeMap.putAll(mediaSource.attributes())
                    }
                    val musicController = mediaHolder.musicController
                    if (musicController.hasArt()) {
                        val inner = HashMap<Any?, Any?>()
                        val layers = musicController.layers
                            ?: throw ProviderFactory.createNotNullError()
                        val numLayers = LayerStack.count(layers)
                        for (i in 0 until numLayers) {
                            val layer = layers.layerAt(i)
                            val name: String?
                            val type: ArtItemType?
                            if (layer is StickerLayer) {
                                name = layer.sticker.id
                                type = ArtItemType.STICKER
                            } else {
                                if (layer !is ImageLayer) continue
                                val bakeItem = layer.item ?: continue
                                name = bakeItem.name
                                type = bakeItem.type
                                if (name == null || type == null || type != ArtItemType.MASK_EFFECT &&
                                    type != ArtItemType.FULL_BAKE && type != ArtItemType.STICKER
                                ) {
                                    continue
                                }
                            }
                            // Layers are keyed by name, so two layers with the same name leave
                            // only the type of the later one, and a layer name that matches a
                            // source attribute key replaces that attribute.
                            inner[name] = type.name
                        }
                        attributeMap.putAll(inner)
                    }
                    if (!attributeMap.isEmpty()) {
                        // The map is wrapped as {"applied_art_items": {...}} before serialisation.
                        // The result is stored as applied_art_data only when it is a non-empty
                        // string.
                        val wrapper = Collections.singletonMap("applied_art_items", attributeMap)
                        val json = JsonTreeMapper().toTree(wrapper)
                        val serialized = json.toString()
                        if (serialized != null && serialized.length != 0) {
                            extraMetadata["applied_art_data"] = serialized
                        }
                    }
                }
            }

            val musicController = handler.musicController
            // Overlay metadata is built only when music is pending or a music picker state exists.
            // Without either, the stickers are not copied onto the builder and montage_overlays is
            // not set.
            if (musicController.hasPendingMusic() ||
                MusicPlayerController.musicPickerState(musicController) != null
            ) {
                val overlays = musicController.stickerList()
                builder.stickers = overlays

                // Collects one envelope for each overlay that has all its required parts. A
                // reshare adds two envelopes: a zero-bounds PEOPLE tag followed by the reshared
                // content. Any overlay whose required parts are missing is skipped by continue and
                // adds nothing.
                val overlayEnvelopes = JsonArrayBuilder(EventTags.EMPTY)
                val overlaysIter = ProviderFactory.iterate(overlays)
                while (overlaysIter.hasNext()) {
                    val sticker = overlaysIter.next() as MontageFeedbackOverlay
                    val poll = sticker.poll
                    val stickerEnvelope: Envelope
                    // Each overlay uses the first kind it has, checked in this order: poll, link,
                    // tag, reshare, slider, fundraiser, music, then add-yours. An overlay carrying
                    // several kinds is therefore written only as the first one.
                    if (poll != null) {
                        val pollRights = GraphQlUtil.newEnvelope(EventTags.EMPTY)
                        val bounds = poll.bounds
                        // A poll without bounds is still written, with every coordinate and the
                        // rotation set to 0.0.
                        pollRights.putDouble("x", if (bounds != null) bounds.x else 0.0)
                        pollRights.putDouble("y", if (bounds != null) bounds.y else 0.0)
                        pollRights.putDouble("width", if (bounds != null) bounds.width else 0.0)
                        pollRights.putDouble("height", if (bounds != null) bounds.height else 0.0)
                        pollRights.putDouble("rotation", if (bounds != null) bounds.rotation else 0.0)

                        val questionText = GraphQlUtil.newEnvelope(EventTags.EMPTY)
                        questionText.putString("text", poll.question)

                        val optionsJson = JsonArrayBuilder(EventTags.EMPTY)
                        // Only the text of each poll option goes into poll_options, in the order
                        // the options come.
                        val optionsIter = ProviderFactory.iterate(poll.options)
                        while (optionsIter.hasNext()) {
                            val opt = optionsIter.next() as MontageFeedbackPollOption
                            optionsJson.add(opt.text)
                        }

                        val pollJson = GraphQlUtil.newEnvelope(EventTags.EMPTY)
                        pollJson.setNode(optionsJson, "poll_options")
                        pollJson.putString("style", poll.style)
                        pollJson.setNode(questionText, "question_text")
                        pollJson.setNode(pollRights, "voting_control_bounds")
                        stickerEnvelope = GraphQlUtil.newEnvelope(EventTags.EMPTY)
                        stickerEnvelope.setNode(pollJson, "poll_sticker")
                    } else {
                        val linkSticker = sticker.linkSticker
                        if (linkSticker != null) {
                            val linkEnv = GraphQlUtil.newEnvelope(EventTags.EMPTY)
                            val bounds = linkSticker.bounds()
                            addPositionBounds(bounds, linkEnv)
                            addSizeBounds(bounds, linkEnv)
                            val linkStickerJson = GraphQlUtil.newEnvelope(EventTags.EMPTY)
                            linkStickerJson.putString("link_sticker_url", linkSticker.url)
                            linkStickerJson.putString("link_sticker_style", linkSticker.style)
                            linkStickerJson.setNode(linkEnv, "link_sticker_bounds")
                            stickerEnvelope = GraphQlUtil.newEnvelope(EventTags.EMPTY)
                            stickerEnvelope.setNode(linkStickerJson, "link_sticker")
                        } else {
                            val tagSticker = sticker.tagSticker
                            if (tagSticker == null) {
                                val resharingSticker = sticker.reshareSticker
                                if (resharingSticker != null) {
                                    // A reshare without bounds is skipped entirely, so neither the
                                    // tag envelope nor the content envelope is written for it.
                                    val reshareBounds = resharingSticker.bounds ?: continue
                                    val reshareEnvelope = GraphQlUtil.newEnvelope(EventTags.EMPTY)
                                    // The companion tag carries fixed zero bounds and the type
                                    // PEOPLE, and it is added to the list before the
                                    // reshared_content envelope.
                                    reshareEnvelope.putInt("x", 0)
                                    reshareEnvelope.putInt("y", 0)
                                    reshareEnvelope.putInt("width", 0)
                                    reshareEnvelope.putInt("height", 0)
                                    reshareEnvelope.putInt("rotation", 0)

                                    val tag = GraphQlUtil.newEnvelope(EventTags.EMPTY)
                                    tag.putString("tag_id", resharingSticker.tagId)
                                    tag.putString("type", "PEOPLE")
                                    tag.setNode(reshareEnvelope, "bounds")

                                    val reshareTag = GraphQlUtil.newEnvelope(EventTags.EMPTY)
                                    reshareTag.setNode(tag, "tag_sticker")
                                    overlayEnvelopes.addEnvelope(reshareTag)

                                    val reshareBoundsEnv = GraphQlUtil.newEnvelope(EventTags.EMPTY)
                                    addPositionBounds(reshareBounds, reshareBoundsEnv)
                                    addSizeBounds(reshareBounds, reshareBoundsEnv)

                                    val reshareEnv = GraphQlUtil.newEnvelope(EventTags.EMPTY)
                                    reshareEnv.putString("content_id", resharingSticker.contentId)
                                    reshareEnv.setNode(reshareBoundsEnv, "bounds")
                                    // enable_reshare_attribution_link is always written as true
                                    // for reshared content.
                                    reshareEnv.putBoolean("enable_reshare_attribution_link", true)

                                    stickerEnvelope = GraphQlUtil.newEnvelope(EventTags.EMPTY)
                                    stickerEnvelope.setNode(reshareEnv, "reshared_content")
                                } else {
                                    val sliderSticker = sticker.sliderSticker
                                    if (sliderSticker != null) {
                                        val boundsEnv = GraphQlUtil.newEnvelope(EventTags.EMPTY)
                                        // A slider without bounds is skipped. The bounds envelope
                                        // created just above is then discarded.
                                        val bounds = sliderSticker.bounds() ?: continue
                                        addPositionBounds(bounds, boundsEnv)
                                        addSizeBounds(bounds, boundsEnv)

                                        val questionEnvelope = GraphQlUtil.newEnvelope(EventTags.EMPTY)
                                        questionEnvelope.putString("text", sliderSticker.question)

                                        val inner = GraphQlUtil.newEnvelope(EventTags.EMPTY)
                                        inner.putString("slider_style", sliderSticker.style)
                                        inner.setNode(questionEnvelope, "question_text")
                                        inner.setNode(boundsEnv, "voting_control_bounds")
                                        inner.putString("emoji", sliderSticker.emoji)
                                        inner.putString("question_text_color", sliderSticker.questionColor)
                                        inner.putString("background_color", sliderSticker.backgroundColor)

                                        stickerEnvelope = GraphQlUtil.newEnvelope(EventTags.EMPTY)
                                        stickerEnvelope.setNode(inner, "slider_poll_sticker")
                                    } else {
                                        val fundraiserSticker = sticker.fundraiserSticker
                                        if (fundraiserSticker == null) {
                                            val musicSticker = sticker.musicSticker
                                            if (musicSticker != null) {
                                                // A music sticker needs both music data and bounds.
                                                // Without either, the overlay is skipped.
                                                val musicData = musicSticker.musicData ?: continue
                                                val envelope = GraphQlUtil.newEnvelope(EventTags.EMPTY)
                                                val bounds = musicSticker.bounds ?: continue
                                                addPositionBounds(bounds, envelope)
                                                addSizeBounds(bounds, envelope)
                                                val musicEnvelope = GraphQlUtil.newEnvelope(EventTags.EMPTY)
                                                musicEnvelope.putString("song_title", musicData.songTitle)
                                                musicEnvelope.putString("album_title", musicData.albumTitle)
                                                musicEnvelope.putBoolean("is_explicit", musicData.isExplicit)
                                                musicEnvelope.putString("cover_artwork", musicData.coverArtwork)
                                                // The scale factor is fixed at 1.0 and the style at
                                                // 1, whatever the sticker holds.
                                                musicEnvelope.putDouble("scale_factor", 1.0)
                                                musicEnvelope.putInt("style", 1)
                                                musicEnvelope._children.put("bounds", envelope)
                                                stickerEnvelope = GraphQlUtil.newEnvelope(EventTags.EMPTY)
                                                stickerEnvelope.setNode(musicEnvelope, "music_sticker")
                                            } else {
                                                // An add-yours overlay is written only when the
                                                // sticker, its tree, the nested bounds tree and the
                                                // text are all present. Otherwise it is skipped.
                                                val addYoursSticker = sticker.addYoursSticker ?: continue
                                                val tree = addYoursSticker.tree ?: continue
                                                val promptInfo = GraphQlUtil.newEnvelope(EventTags.EMPTY)
                                                val addYoursTree = TreeHelpers.treeAt(
                                                    tree,
                                                    1900313591,
                                                    1291861580,
                                                ) ?: continue

                                                // Each coordinate is read from the nested tree by
                                                // its numeric field id and written under the same
                                                // names that the other overlay kinds use.
                                                promptInfo.putDouble("x", addYoursTree.getDoubleValue(120))
                                                promptInfo.putDouble("y", addYoursTree.getDoubleValue(121))
                                                promptInfo.putDouble("width", addYoursTree.getDoubleValue(113126854))
                                                promptInfo.putDouble("height", addYoursTree.getDoubleValue(-1221029593))
                                                promptInfo.putDouble("rotation", addYoursTree.getDoubleValue(-40300674))

                                                val innerInfo = GraphQlUtil.newEnvelope(EventTags.EMPTY)
                                                val text = tree.getCachedNullableString(1634460456) ?: continue
                                                innerInfo.putString("text", text)
                                                val graphQLOp = TraceUtils.getTree(
                                                    tree,
                                                    GraphQLOperationModel::class.java,
                                                    -979805852,
                                                    -1956241102,
                                                )
                                                // The manual-media flag comes from the operation
                                                // tree and is false when that tree is missing. The
                                                // two prompt ids are written only when both the
                                                // operation tree and promptId are present.
                                                val itManualMedia: Boolean = if (graphQLOp != null) {
                                                    val promptId = addYoursSticker.promptId
                                                    if (promptId != null) {
                                                        innerInfo.putString("prompt_id", graphQLOp.stringValue())
                                                        innerInfo.putString(MetadataStrings.get(49), promptId)
                                                    }
                                                    graphQLOp.getBooleanValue(-464089615)
                                                } else {
                                                    false
                                                }
                                                innerInfo.putBoolean(MetadataStrings.get(5), itManualMedia)
                                                innerInfo.putBoolean("hide_attribution", false)
                                                val addYoursEnvelope = GraphQlUtil.newEnvelope(EventTags.EMPTY)
                                                addYoursEnvelope.setNode(innerInfo, "sticker_prompt_info")
                                                addYoursEnvelope._children.put("sticker_bounds", promptInfo)
                                                stickerEnvelope = GraphQlUtil.newEnvelope(EventTags.EMPTY)
                                                stickerEnvelope.setNode(addYoursEnvelope, "add_yours_sticker")
                                            }
                                        } else {
                                            val envelope = GraphQlUtil.newEnvelope(EventTags.EMPTY)
                                            val bounds = fundraiserSticker.bounds()
                                            addPositionBounds(bounds, envelope)
                                            addSizeBounds(bounds, envelope)

                                            val inner = GraphQlUtil.newEnvelope(EventTags.EMPTY)
                                            // The fundraiser id is written as a long with sticker
                                            // version 2. The style must be non-null, or
                                            // checkNotNull throws IllegalStateException, and it is
                                            // written in lower case.
                                            inner.putLong("fundraiser_id", fundraiserSticker.fundraiserId.toLong())
                                            inner.putInt("fundraiser_sticker_version", 2)
                                            val style = checkNotNull(fundraiserSticker.style)
                                            inner.putString("fundraiser_sticker_style", RuntimeHelpers.lowercase(style))
                                            inner.putString("fundraiser_creation_source", FundraiserStrings.get(205))
                                            inner.setNode(envelope, "bounds")

                                            stickerEnvelope = GraphQlUtil.newEnvelope(EventTags.EMPTY)
                                            stickerEnvelope.setNode(inner, "fundraiser_sticker")
                                        }
                                    }
                                }
                            } else {
                                val boundsEnv = GraphQlUtil.newEnvelope(EventTags.EMPTY)
                                val bounds = tagSticker.bounds()
                                addPositionBounds(bounds, boundsEnv)
                                addSizeBounds(bounds, boundsEnv)
                                val tagJson = GraphQlUtil.newEnvelope(EventTags.EMPTY)
                                tagJson.putString("tag_id", tagSticker.tagId)
                                // Unlike the zero-bounds tag written for reshares, this tag keeps
                                // the sticker's own type and bounds.
                                tagJson.putString("type", tagSticker.type)
                                tagJson.setNode(boundsEnv, "bounds")
                                stickerEnvelope = GraphQlUtil.newEnvelope(EventTags.EMPTY)
                                stickerEnvelope.setNode(tagJson, "tag_sticker")
                            }
                        }
                    }
                    // The one place where the main envelope of an overlay is added. Only overlays
                    // that reached this point appear in montage_overlays.
                    overlayEnvelopes.addEnvelope(stickerEnvelope)
                }
                // The overlays are serialised as a JSON array into extraMetadata, not into the
                // media metadata map.
                extraMetadata["montage_overlays"] = TraceUtils.toJson(overlayEnvelopes)

                // A second pass over the same overlays fills media metadata fields and collects
                // the ids of mentioned people.
                val mentionedIds = ThreadViewHelper.newListBuilder()
                val stickerIter = ProviderFactory.iterate(overlays)
                var pollIndex = 0
                while (stickerIter.hasNext()) {
                    val sticker = stickerIter.next() as MontageFeedbackOverlay
                    val poll = sticker.poll
                    if (poll != null) {
                        val log = poll.loggingData
                        // Each poll overwrites the three poll fields, so with several polls the
                        // last one wins. The count runs upward: two polls leave sticker_poll_count
                        // as "2". Missing logging data writes null values.
                        mediaMetadata["did_edit_poll"] = if (log != null) log.flag.toString() else null
                        mediaMetadata["poll_bounds"] = if (log != null) log.bounds else null
                        mediaMetadata["poll_scale"] = if (log != null) log.scale.toString() else null
                        pollIndex++
                        mediaMetadata["sticker_poll_count"] = pollIndex.toString()
                    } else {
                        val linkSticker = sticker.linkSticker
                        if (linkSticker == null) {
                            val tagSticker = sticker.tagSticker
                            val mentionedId: String
                            if (tagSticker != null) {
                                // Only PEOPLE tags add a mention. Tags of any other type add
                                // nothing to this pass.
                                if ("PEOPLE" != tagSticker.type) continue
                                mentionedId = tagSticker.tagId
                            } else {
                                val reshareSticker = sticker.reshareSticker
                                // Only reshares of a STORY count. The content id is required and
                                // stored before the tag id is checked, so a reshare without a tag
                                // id still records its content id but adds no mention.
                                if (reshareSticker == null || reshareSticker.kind() != ReshareSource.STORY) continue
                                val contentId = reshareSticker.contentId ?: continue
                                mediaMetadata[MediaStrings.get(1619)] = contentId
                                mentionedId = reshareSticker.tagId ?: continue
                            }
                            mentionedIds.add(mentionedId)
                            continue
                        }
                        // As with polls, the last link sticker's url and style are the ones kept.
                        mediaMetadata["link_sticker_url"] = linkSticker.url
                        mediaMetadata["link_sticker_style"] = linkSticker.style
                    }
                }

                val mentionList = CollectionBuilders.build(mentionedIds)
                if (!mentionList.isEmpty()) {
                    // The mention count is stored as text, for example "3" for three mentions. The
                    // reshare permission below is added only when this key exists, and it falls
                    // back to ALLOW when the config has no value.
                    mediaMetadata[MediaStrings.get(110)] = mentionList.size.toString()
                }
                if (mediaMetadata.containsKey(MediaStrings.get(110))) {
                    val mentionValue = LazyProvider4.config(
                        (LazyProvider4.get(handler.mentionProvider) as MentionSettings).configSource,
                    ).getString(PrivacyConfigKeys.MENTION_RESHARE)
                    mediaMetadata["mention_allow_reshare"] = mentionValue ?: "ALLOW"
                }
            }

            val pickerState = MusicPlayerController.musicPickerState(musicController)
            if (pickerState != null) {
                val musicData = pickerState.musicData
                if (musicData != null) {
                    // A single segment is written for the picked track: its id followed by three
                    // fixed integers. The segment list, the product and the app fields then go
                    // into one track object.
                    val trackId = musicData.id

                    val segment = GraphQlUtil.newEnvelope(EventTags.EMPTY)
                    segment.putString(StringResources.get(763), trackId.toString())
                    segment.putInt(StringResources.get(764), 0)
                    segment.putInt(MetadataStrings.get(87), 0)
                    segment.putInt(StringResources.get(786), 15000)

                    val segments = JsonArrayBuilder(EventTags.EMPTY)
                    segments.addEnvelope(segment)

                    val track = GraphQlUtil.newEnvelope(EventTags.EMPTY)
                    track.putString(MetadataStrings.get(485), MediaStrings.get(236))
                    track.putString(StringResources.get(90), "YOUR_APP_ID")
                    track.putString("product", ProductStrings.get(256))
                    track._children.put(StringResources.get(765), segments)

                    val metadataJson = TraceUtils.toJson(track)
                    extraMetadata[MetadataStrings.get(637)] = metadataJson
                }
            }

            // closeFriendsFlag is 1 or 0. From here on it is used in integer comparisons, as JSON
            // keys and values, and, converted to Boolean, in the setFlag, highlights and logging
            // calls.
            val audienceSourceType = handler.audienceState.audience.sourceType
            val xpostAudienceKt = XpostAudienceChecker
            val session = handler.userSession
            val storiesAccess = LazyProvider4.get(handler.storiesAccess) as StoriesAccess
            val closeFriendsFlag = if (RuntimeHelpers.checkAudience(session, storiesAccess)) 1 else 0
            val isAudienceFlag = storiesAccess.check(session)

            var toPrivacyOption: String? = null
            // With access granted, the audience comes from the resolver. When the resolver finds
            // nothing, the selected item is used: it counts as CLOSE_FRIENDS when whether it is
            // the close-friends renderer (1 or 0) equals closeFriendsFlag.
            if (isAudienceFlag) {
                val audienceResolver = ProviderFactory.get(16898) as AudienceResolver?
                if (audienceResolver != null) {
                    var audienceType: AudienceType? = AudienceResolver.resolve(session, audienceResolver)
                    if (audienceType == null) {
                        val lookupAudience = (ServiceLocator4.get(session, 164039) as ItemSelectionState).selected
                        audienceType = if (lookupAudience != null &&
                            (if ("PrivacyOptionCloseFriendsOptionRenderer" == lookupAudience.type) 1 else 0) == closeFriendsFlag
                        ) {
                            AudienceType.CLOSE_FRIENDS
                        } else {
                            null
                        }
                    }
                    toPrivacyOption = null
                    val audienceTarget = if (audienceType != null) AudienceTargets.fromType(audienceType) else null
                    // A NamedTarget contributes its value and SocialMessengerTarget contributes
                    // SOCIAL_MESSENGER. OtherTarget, NoTarget and null leave the option null, and
                    // any other target throws NoWhenBranchMatchedException.
                    if (audienceTarget is NamedTarget) {
                        toPrivacyOption = audienceTarget.value
                    } else if (audienceTarget == SocialMessengerTarget) {
                        toPrivacyOption = "SOCIAL_MESSENGER"
                    } else if (audienceTarget !is OtherTarget && audienceTarget != NoTarget && audienceTarget != null) {
                        throw NoWhenBranchMatchedException()
                    }
                }
            } else {
                // Without access only the selected item is checked, using the same comparison, and
                // a match gives CLOSE_FRIENDS.
                val lookupAudience = (ServiceLocator4.get(session, 164039) as ItemSelectionState).selected
                if (lookupAudience != null &&
                    (if ("PrivacyOptionCloseFriendsOptionRenderer" == lookupAudience.type) 1 else 0) == closeFriendsFlag
                ) {
                    toPrivacyOption = "CLOSE_FRIENDS"
                }
            }

            if (ComposerEntryPoint.showsSendProgress(audienceSourceType)) {
                val xpostSettingsFlag = (LazyProvider4.get(handler.xpostSettings) as XpostSettingsStore).settings
                // The cross-post value is true only when cross-posting is enabled, it is not
                // blocked, and the audience checker finds the session eligible. It is stored as
                // the text true or false.
                val callerCtx = if (xpostSettingsFlag.crossPostEnabled && !xpostSettingsFlag.blocked) {
                    xpostAudienceKt.isEligible(session, LazyProvider4.get(handler.storiesAccess) as StoriesAccess)
                } else false
                val callerStr = callerCtx.toString()
                extraMetadata[MetadataStrings.get(712)] = callerStr
            }
            if (toPrivacyOption != null) {
                extraMetadata[PrivacyStrings.get(11)] = toPrivacyOption
            }
            // The send time is taken from the handler's clock and stored as text.
            val now = handler.clock.now().toString()
            extraMetadata[MetadataStrings.get(253)] = now

            val selectedAudience = (ServiceLocator4.get(session, 164039) as ItemSelectionState).recipients
            // The audience JSON is written only when recipients exist, no privacy option has been
            // chosen or the option is SOCIAL_MESSENGER, and either the access check or the global
            // flag allows it.
            if (selectedAudience != null &&
                (toPrivacyOption == null || toPrivacyOption == "SOCIAL_MESSENGER") &&
                ((LazyProvider4.get(handler.storiesAccess) as StoriesAccess).check(session) ||
                    RuntimeHelpers.flagEnabled(GlobalConfig.get(), 72343879378024538L))
            ) {
                val audienceSerializer = ServiceLocator3.get(131321) as JsonTreeMapper

                val audienceEnvelope = audienceSerializer.newObjectNode()
                audienceEnvelope.putString(MetadataStrings.get(170), selectedAudience.id)

                // The allow and deny ids are copied in iteration order, and each element must be a
                // String or the cast throws.
                val allow = audienceEnvelope.putArray("allow")
                val allowedIter = selectedAudience.allowed.iterator()
                while (allowedIter.hasNext()) {
                    allow.add(allowedIter.next() as String)
                }

                val deny = audienceEnvelope.putArray("deny")
                val deniedIter = selectedAudience.denied.iterator()
                while (deniedIter.hasNext()) {
                    deny.add(deniedIter.next() as String)
                }

                audienceEnvelope.putString(MetadataStrings.get(118), selectedAudience.label)
                val audienceJson = audienceSerializer.writeString(audienceEnvelope)
                extraMetadata[MetadataStrings.get(116)] = audienceJson
            }

            DefaultsHelper.addDefaults(extraMetadata)

            // requireNotNull throws IllegalArgumentException when the fragment has no params. The
            // title is copied only when it is present.
            val params = requireNotNull(fragment.params)
            val title = params.title
            if (title != null) {
                builder.title = title
            }
            val attachments = message.mediaResources
            val sourceParams = requireNotNull(fragment.params)
            // For a reply, each attachment is rebuilt carrying the source message's id, and the
            // message is marked as a REGULAR reply to that source.
            if (sourceParams.sourceMessage != null) {
                val attachmentsBuilder = ImmutableList.builder<MediaResource>()
                val iterator = ProviderFactory.iterate(attachments)
                while (iterator.hasNext()) {
                    val resource = iterator.next() as MediaResource?
                    val mediaBuilder = MediaResources.newBuilder()
                    // checkNotNull throws IllegalStateException if the resource list holds a null
                    // entry, which ends the success handler.
                    mediaBuilder.setFrom(checkNotNull(resource))
                    val paramsForId = checkNotNull(fragment.params)
                    val source = paramsForId.sourceMessage
                    mediaBuilder.messageId = source!!.messageId
                    ComposerHelpers.addBuilt(mediaBuilder, attachmentsBuilder)
                }
                builder.attachments(attachmentsBuilder.build())

                val paramsForReply = checkNotNull(fragment.params)
                val source2 = paramsForReply.sourceMessage
                builder.repliedTo = MessageRepliedTo.of(source2!!, RepliedToType.REGULAR)
            }

            val musicDataValue = sendController.musicData
            // Music is attached only when the send controller holds music data and the message has
            // media. These attachments are rebuilt from the message's own resources and replace
            // the builder's attachment list.
            if (musicDataValue != null) {
                val start = sendController.musicStart
                val duration = sendController.musicDuration
                if (!attachments.isEmpty()) {
                    LazyProvider4.load(handler.creationLogger)
                    val logEvent2 = AnalyticsLoggerProvider.get(session).newEvent("messenger_story_creation")
                    if (logEvent2.isSampled()) {
                        logEvent2.addEventType(ImpressionType.SINGLE_CLICK, "event_type")
                        val surfaceParams = SurfaceParams(0)
                        surfaceParams.putEnum(ImpressionSurface.STORY_COMPOSER_EDITOR, "major_surface")
                        surfaceParams.putEnum(ActionSurface.STORY_MUSIC_EDITOR, "minor_surface")
                        surfaceParams.putEnum(ComposerEntryPoint.loggingEntryPoint(audienceSourceType), "entry_point")
                        logEvent2.addParams(surfaceParams, "surface")

                        val targetParams = TargetParams(0)
                        targetParams.putEnum(TargetType.BUTTON, "type")
                        val nameParams = TargetNameParams(0)
                        EventParamHelpers.putTargetName(TargetName.SHARE_BUTTON, nameParams, targetParams)
                        logEvent2.addParams(targetParams, "target")
                        logEvent2.send()
                    }
                    val attachmentsBuilder2 = ImmutableList.builder<MediaResource>()
                    val iter = ProviderFactory.iterate(attachments)
                    while (iter.hasNext()) {
                        val resource = MediaResources.next(iter)
                        val mediaBuilder = MediaResources.newBuilder()
                        mediaBuilder.setFrom(checkNotNull(resource))
                        mediaBuilder.musicData = musicDataValue
                        mediaBuilder.startTime = start
                        // The end is the start plus the duration. For example, a start of 2000
                        // with a duration of 15000 gives 17000.
                        mediaBuilder.endTime = start + duration
                        ComposerHelpers.addBuilt(mediaBuilder, attachmentsBuilder2)
                    }
                    builder.attachments(attachmentsBuilder2.build())
                }
            }
            if (fragment.sourceMessage() != null) {
                val messageId = fragment.sourceMessage()!!.messageId
                // The source message id is recorded only when it is non-null and non-empty. The
                // thread id is recorded on each send.
                if (messageId != null && messageId.length != 0) {
                    val messageId2 = fragment.sourceMessage()!!.messageId
                    mediaMetadata[ReplyStrings.get(1091)] = messageId2
                }
            }
            mediaMetadata[MetadataStrings.get(626)] = message.threadId
            val entryPointParams = fragment.entryPoint
            // Moment data is used only for the two card-creation entry points and INBOX_TAB_QP,
            // and only when the moment type is not NONE.
            if (entryPointParams == ComposerEntryPoint.HIGHLIGHTS_TAB_CARD_CREATION ||
                entryPointParams == ComposerEntryPoint.MEDIA_VIEWER_CARD_CREATION ||
                entryPointParams == ComposerEntryPoint.INBOX_TAB_QP
            ) {
                val momentData = fragment.highlightsMomentData()
                if (momentData != null) {
                    val momentType = momentData.type
                    if (momentType != MomentType.NONE) {
                        val momentsStore = ServiceLocator2.get(149242) as HighlightsMomentStore
                        val momentId = momentData.momentId
                        // The moment update runs while holding the store's lock, so it does not
                        // interleave with other users who also synchronise on that store.
                        synchronized(momentsStore) {
                            HighlightsMomentStore.execute(session, MomentUpdate(momentId, momentsStore, 5), 21)
                        }
                        builder.highlightsTabMetadata = HighlightsTabMetadata(
                            null,
                            momentType,
                            null,
                            closeFriendsFlag != 0,
                        )
                    }
                }
            }

            // Both maps are applied only at this point, so every metadata edit above has to happen
            // before it. postMessage may still be replaced by the stripped copy on the story path.
            builder.extras(mediaMetadata)
            builder.metadata(extraMetadata)
            var postMessage = Message(builder)
            val pendingResource = handler.pendingResource
            if (pendingResource != null) {
                val pendingKey = handler.pendingThreadKey
                val firstResource = ListAccess.firstOf(postMessage.mediaResources) as MediaResource?
                if (pendingKey != null && !sentToMontage) {
                    val controller = handler.sendController
                    if (!controller.sendFlags.flagOn && firstResource != null) {
                        val firstType = firstResource.mediaType
                        val pendingType = pendingResource.mediaType
                        if (firstType == pendingType &&
                            ComposerSettledHandler.pendingKey(handler, pendingType) == pendingResource.uri
                        ) {
                            val editor = handler.musicController
                            // Further conditions: no art, media present or pendingFlag set, no
                            // other effect source, nothing pending in the editor, and a send mode
                            // other than 6. Any failed check falls through to setFlag.
                            if (!editor.hasArt() && (controller.mediaState.hasMedia() || handler.pendingFlag) &&
                                !controller.effectSource.hasOther() && !editor.hasPending() &&
                                controller.sendConfig.mode != 6
                            ) {
                                val pendingResource2 = handler.pendingResource2
                                if (pendingResource2 != null) {
                                    val userSession = handler.userSession
                                    if (BlurHashGate.isEnabled(userSession, pendingKey)) {
                                        // Any earlier precompute future is cancelled without
                                        // interrupting it and then dropped. counter is incremented
                                        // first, whether or not that future had already finished.
                                        val pendingFuture = handler.pendingFuture
                                        if (pendingFuture != null) {
                                            handler.counter++
                                            if (!pendingFuture.isDone) {
                                                pendingFuture.cancel(false)
                                            }
                                            handler.pendingFuture = null
                                        }
                                        val blurHashCache = LazyProvider4.get(handler.cacheProvider) as BlurHashCache
                                        val mailboxKey = BlurHashGate.snapshotKey(userSession)
                                        val threadIdStr = pendingKey.canonicalIdString()
                                        var blurHash: String? = null
                                        var finalState: BlurHashState? = null
                                        // Move the precomputed blur hash state from the pending media to the sent media.
                                        synchronized(blurHashCache.lock) {
                                            // Each key of the pending media is tried until one has
                                            // a cached state. For example, a Ready state whose new
                                            // key holds Idle moves to the new key, keeps its hash,
                                            // and leaves the Idle state to settle. A Pending state
                                            // whose new key holds Ready stays removed and
                                            // completes with the Ready hash.
                                            val iter = BlurHashCache.keysFor(pendingResource2).iterator()
                                            while (true) {
                                                val hasNext = iter.hasNext()
                                                // blurHash is reset on each pass, so only a hash
                                                // found in the pass that breaks out of the loop is
                                                // used.
                                                blurHash = null
                                                if (hasNext) {
                                                    val oldKey = BlurHashCache.cacheKey(iter.next() as UploadMediaKey, mailboxKey, threadIdStr)
                                                    val states = blurHashCache.states
                                                    finalState = states.get(oldKey) as BlurHashState?
                                                    if (finalState == null) {
                                                        continue
                                                    }
                                                    val newKey = BlurHashCache.cacheKey(BlurHashCache.keyOf(firstResource), mailboxKey, threadIdStr)
                                                    // When the old and new keys are equal, the state
                                                    // stays where it is, and the loop ends with
                                                    // finalState null.
                                                    if (oldKey != newKey) {
                                                        val existing = states.get(newKey) as BlurHashState?
                                                        states.remove(oldKey)
                                                        if (existing != null) {
                                                            val wasReady = finalState is ReadyBlurHash
                                                            // The old state takes the new key when it is Ready
                                                            // and the state already there is not Ready, or when
                                                            // it is Pending and the state there is Idle. The
                                                            // displaced state then becomes finalState.
                                                            if (if (wasReady) existing !is ReadyBlurHash
                                                                else finalState is Pending && existing is IdleBlurHash
                                                            ) {
                                                                states.put(newKey, finalState)
                                                                if (wasReady) {
                                                                    blurHash = (finalState as ReadyBlurHash).hash
                                                                }
                                                                finalState = existing
                                                                break
                                                            }
                                                            // Otherwise the state already at the new key is kept
                                                            // and the old state, now removed, becomes
                                                            // finalState. It completes with the existing hash
                                                            // only when that state is Ready.
                                                            if (existing is ReadyBlurHash) {
                                                                blurHash = existing.hash
                                                            }
                                                            break
                                                        }
                                                        // With nothing at the new key, the old state simply
                                                        // moves there. Execution then falls to the lines
                                                        // below, which end the loop with finalState null, so
                                                        // nothing is settled.
                                                        states.put(newKey, finalState)
                                                    }
                                                }
                                                finalState = null
                                                break
                                            }
                                        }
                                        // Only a state left over from a collision is settled. Its
                                        // task status is set, and if it is Pending its future
                                        // receives blurHash, which may be null.
                                        if (finalState != null) {
                                            val task = BlurHashStates.taskOf(finalState)
                                            task?.setStatus(BoxedInts.BLUR_STATE)
                                        }
                                        if (finalState is Pending) {
                                            val pending = finalState as Pending
                                            SettableFutures.set(pending.result, blurHash)
                                        }
                                        // The pending fields are cleared once the blur hash
                                        // handling has run, so a later send cannot match the same
                                        // pending media again.
                                        handler.pendingResource = null
                                        handler.pendingResource2 = null
                                        handler.pendingThreadKey = null
                                        handler.pendingFlag = false
                                    } else {
                                        // Each check above that fails ends in the same setFlag
                                        // call with the close-friends flag. These paths do not
                                        // clear the pending fields.
                                        ComposerSettledHandler.setFlag(handler, closeFriendsFlag != 0)
                                    }
                                } else {
                                    ComposerSettledHandler.setFlag(handler, closeFriendsFlag != 0)
                                }
                            } else {
                                ComposerSettledHandler.setFlag(handler, closeFriendsFlag != 0)
                            }
                        } else {
                            ComposerSettledHandler.setFlag(handler, closeFriendsFlag != 0)
                        }
                    } else {
                        ComposerSettledHandler.setFlag(handler, closeFriendsFlag != 0)
                    }
                } else {
                    ComposerSettledHandler.setFlag(handler, closeFriendsFlag != 0)
                }
            }

            val oth = sendController.attachmentList.get()
            val paletteColor = if (ComposerAccessors.palette(handler) is CanvasBasePaletteFragment) {
                (ComposerAccessors.palette(handler) as CanvasBasePaletteFragment).backgroundColor()
            } else null
            val sessionId = CompositionSessions.idOf(handler)
            val otherData = Bundle()
            otherData.putParcelableArrayList("art_overlay", oth)
            otherData.putString("composition_session_id", sessionId)
            if (paletteColor != null) {
                val color = paletteColor.toString()
                val locale = Locale.US
                otherData.putString("montage_background_color", color.uppercase(locale))
            }
            // This bundle repeats the one built on failure and also carries the handler's extra
            // string, when it has one, together with flagB. It later feeds the story impression or
            // the listener callback.
            val extraString = handler.extraString
            if (extraString != null) {
                otherData.putString(ComposerStrings.get(688), extraString)
            }
            val someBool = handler.flagB
            otherData.putBoolean(ComposerStrings.get(263), someBool)

            val compositionLogging = LazyProvider4.get(handler.listProvider) as CompositionLogging
            val attachmentsV2 = sendController.attachmentList.get()
            val sessionId2 = CompositionSessions.idOf(handler)
            val threadKeyId = postMessage.threadId
            val mimeType = if (!attachments.isEmpty()) GraphQlUtil.getAt(attachments, 0).mimeType else null
            // Composition logging runs only when there are attachments and the thread's security
            // state does not ask to skip logging.
            if (!attachmentsV2.isEmpty()) {
                val securityLazy = compositionLogging.settings.lazy
                if (!(securityLazy.get() as ThreadSecurityState).shouldSkipLogging()) {
                    val logEvent3 = AnalyticsLoggerProvider.get(session).newEvent(StringResources.get(1922))
                    if (logEvent3.isSampled()) {
                        val compositionEnvelope = CompositionParams(0)
                        compositionEnvelope.putString("id", sessionId2 ?: "")
                        val jsonObject = JSONObject()
                        // Each entry writes under a stringified integer key, so a later edit of
                        // the same kind overwrites an earlier one in the JSON object.
                        for (compositionInfo in attachmentsV2 as Collection<CompositionInfo>) {
                            if (!(securityLazy.get() as ThreadSecurityState).advancedCrypto) {
                                when (val kind = compositionInfo.kind) {
                                    "user_doodle" -> {
                                        if (compositionInfo.doodleType == null) continue
                                        try {
                                            val inner = JSONObject()
                                            // Doodle types map to the codes 0, 3 and 2 for PEN,
                                            // ARROW and ERASER, while EMOJI uses closeFriendsFlag.
                                            // Any other doodle type writes no code but still
                                            // writes its colour, stroke and opacity.
                                            when (compositionInfo.doodleType) {
                                                "PEN" -> inner.put(0.toString(), 0.toString())
                                                "ARROW" -> inner.put(0.toString(), 3.toString())
                                                "EMOJI" -> inner.put(0.toString(), closeFriendsFlag.toString())
                                                "ERASER" -> inner.put(0.toString(), 2.toString())
                                            }
                                            // A colour index of 0 and a stroke width or opacity of
                                            // -1 are treated as unset and left out of the JSON.
                                            if (compositionInfo.colorIndex != 0) {
                                                inner.put(closeFriendsFlag.toString(), compositionInfo.colorIndex)
                                            }
                                            if (compositionInfo.strokeWidth != -1) {
                                                inner.put(2.toString(), compositionInfo.strokeWidth)
                                            }
                                            if (compositionInfo.opacity != -1) {
                                                inner.put(3.toString(), compositionInfo.opacity)
                                            }
                                            jsonObject.put(0.toString(), inner)
                                        } catch (jse: JSONException) {
                                            Logger4.logWarning("MEDIA_EDITS_FALCO_LOGGER", jse, "Failed to add doodle info to composition json.")
                                        }
                                    }
                                    "user_text" -> try {
                                        val inner = JSONObject()
                                        if (compositionInfo.textColor != 0) {
                                            inner.put(closeFriendsFlag.toString(), compositionInfo.textColor)
                                        }
                                        if (compositionInfo.textSize != -1) {
                                            inner.put(6.toString(), compositionInfo.textSize)
                                        }
                                        jsonObject.put(closeFriendsFlag.toString(), inner)
                                    } catch (jse: JSONException) {
                                        Logger4.logWarning("MEDIA_EDITS_FALCO_LOGGER", jse, "Failed to add text info to composition json.")
                                    }
                                    "user_video_trim" -> try {
                                        putBooleanInfo(jsonObject, 2, closeFriendsFlag != 0)
                                    } catch (jse: JSONException) {
                                        Logger4.logWarning("MEDIA_EDITS_FALCO_LOGGER", jse, "Failed to add video trimmer info to composition json.")
                                    }
                                    "user_crop" -> try {
                                        putBooleanInfo(jsonObject, 3, closeFriendsFlag != 0)
                                    } catch (jse: JSONException) {
                                        Logger4.logWarning("MEDIA_EDITS_FALCO_LOGGER", jse, "Failed to add crop info to composition json.")
                                    }
                                    "user_video_mute" -> try {
                                        putBooleanInfo(jsonObject, 6, closeFriendsFlag != 0)
                                    } catch (jse: JSONException) {
                                        Logger4.logWarning("MEDIA_EDITS_FALCO_LOGGER", jse, "Failed to add mute to composition json.")
                                    }
                                    "user_color_adjust" -> if (compositionInfo.adjustX != -1) {
                                        try {
                                            val inner = JSONObject()
                                            inner.put(8.toString(), compositionInfo.adjust1)
                                            inner.put(9.toString(), compositionInfo.adjust2)
                                            inner.put(10.toString(), compositionInfo.adjust3)
                                            inner.put(11.toString(), compositionInfo.adjust4)
                                            jsonObject.put(7.toString(), inner)
                                        } catch (jse: JSONException) {
                                            Logger4.logWarning("MEDIA_EDITS_FALCO_LOGGER", jse, "Failed to add color adjustments info to composition json.")
                                        }
                                    }
                                    else -> {
                                        // Unlisted kinds are compared with the names
                                        // getCompositionType gives for each value from
                                        // BoxedInts.values(7). A match is skipped, and anything
                                        // else is stored under key 4 as an effect id.
                                        val arr = BoxedInts.values(7)
                                        val codes = ArrayList<String>(arr.size)
                                        for (item in arr) {
                                            codes.add(getCompositionType(item))
                                        }
                                        if (codes.contains(kind)) continue
                                        try {
                                            jsonObject.put(4.toString(), kind)
                                        } catch (jse: JSONException) {
                                            Logger4.logWarning("MEDIA_EDITS_FALCO_LOGGER", jse, "Failed to add effect id info to composition json.")
                                        }
                                    }
                                }
                            } else {
                                // Advanced crypto threads only record which kinds of edits were made.
                                when (val kind = compositionInfo.kind) {
                                    "user_doodle" -> try {
                                        // For advanced crypto threads each edit kind writes only a
                                        // boolean, so no colours, sizes or effect ids are
                                        // recorded.
                                        putBooleanInfo(jsonObject, 0, closeFriendsFlag != 0)
                                    } catch (jse: JSONException) {
                                        Logger4.logWarning("MEDIA_EDITS_FALCO_LOGGER", jse, "Failed to add doodle info to composition json.")
                                    }
                                    "user_text" -> try {
                                        jsonObject.put(closeFriendsFlag.toString(), closeFriendsFlag != 0)
                                    } catch (jse: JSONException) {
                                        Logger4.logWarning("MEDIA_EDITS_FALCO_LOGGER", jse, "Failed to add text info to composition json.")
                                    }
                                    "user_video_trim" -> try {
                                        putBooleanInfo(jsonObject, 2, closeFriendsFlag != 0)
                                    } catch (jse: JSONException) {
                                        Logger4.logWarning("MEDIA_EDITS_FALCO_LOGGER", jse, "Failed to add video trimmer info to composition json.")
                                    }
                                    "user_crop" -> try {
                                        putBooleanInfo(jsonObject, 3, closeFriendsFlag != 0)
                                    } catch (jse: JSONException) {
                                        Logger4.logWarning("MEDIA_EDITS_FALCO_LOGGER", jse, "Failed to add crop info to composition json.")
                                    }
                                    "user_video_mute" -> try {
                                        putBooleanInfo(jsonObject, 6, closeFriendsFlag != 0)
                                    } catch (jse: JSONException) {
                                        Logger4.logWarning("MEDIA_EDITS_FALCO_LOGGER", jse, "Failed to add mute to composition json.")
                                    }
                                    "user_color_adjust" -> putBooleanInfo(jsonObject, 7, closeFriendsFlag != 0)
                                    else -> {
                                        val arr = BoxedInts.values(7)
                                        val codes = ArrayList<String>(arr.size)
                                        for (item in arr) {
                                            codes.add(getCompositionType(item))
                                        }
                                        if (codes.contains(kind)) continue
                                        try {
                                            putBooleanInfo(jsonObject, 4, closeFriendsFlag != 0)
                                        } catch (jse: JSONException) {
                                            Logger4.logWarning("MEDIA_EDITS_FALCO_LOGGER", jse, "Failed to add effect id info to composition json.")
                                        }
                                    }
                                }
                            }
                        }
                        // The composition info, the thread id with the first attachment's mime
                        // type, and the thread security type are each sent as a separate params
                        // block. Missing values are logged as empty strings.
                        compositionEnvelope.putString("info", TraceUtils.toJson(jsonObject))
                        val messageEnvelope = MessageParams(0)
                        messageEnvelope.putString(MetadataStrings.get(658), threadKeyId ?: "")
                        messageEnvelope.putString("mime_type", mimeType ?: "")
                        val threadEnvelope = ThreadParams(0)
                        threadEnvelope.putString(
                            "type",
                            if ((securityLazy.get() as ThreadSecurityState).advancedCrypto) "AdvancedCrypto" else "Other",
                        )
                        logEvent3.addParams(compositionEnvelope, "composition")
                        logEvent3.addParams(messageEnvelope, "message")
                        logEvent3.addParams(threadEnvelope, "thread")
                        logEvent3.send()
                    }
                }
            }
            if (musicController.hasTimedMedia()) {
                val sendLogger = ComposerAccessors.durationLogger(handler.loggerSource)
                val compositionSessionId = CompositionSessions.idOf(handler)
                val msgEntry = fragment.entryPoint
                val threadKeyValue = fragment.threadKey()
                val durationStr = musicController.mediaDuration().toString()
                // The duration is logged only when there is a composition session id and the
                // duration logger has not already logged for it.
                if (compositionSessionId != null && !DurationLogger.isLogged(sendLogger)) {
                    val logEvent5 = AnalyticsLoggerProvider.getAlternate(session).newEvent(StringResources.get(1984))
                    val isThreadEntry = if (ComposerEntryPoint.isThreadEntry(msgEntry)) 1 else 0
                    val modeValue = ComposerAccessors.threadType(msgEntry, isThreadEntry, closeFriendsFlag != 0)
                    if (logEvent5.isSampled()) {
                        ComposerEventFields.addTarget(logEvent5, msgEntry, compositionSessionId)
                        EventFields.addThread(logEvent5, threadKeyValue, modeValue)
                        EventIds.addThreadId(logEvent5, ThreadKeys.idString(threadKeyValue))
                        EventFlags.addThreadFlag(
                            logEvent5,
                            !(threadKeyValue == null || (if (threadKeyValue.isAdvancedCrypto()) 1 else 0) != closeFriendsFlag),
                        )
                        logEvent5.addString("duration", durationStr)
                        logEvent5.send()
                    }
                }
            }

            handler.chatRequest.get()
            // The same markers that the failure path ends with action 4 are ended here with action
            // 2.
            val mediaTypeValue = handler.sendController.sendConfig.mediaType.toInt()
            if (mediaTypeValue != closeFriendsFlag) {
                if (mediaTypeValue == 2) {
                    (LazyProvider4.get(handler.perfProvider) as ComposerPerfLogger).logger.markerEnd(5505087, 2.toShort())
                }
            } else {
                (LazyProvider4.get(handler.perfProvider) as ComposerPerfLogger).logger.markerEnd(5505086, 2.toShort())
            }
            // The !! operator throws a NullPointerException when the handler has no sending
            // thread, before any story or listener work is done.
            ComposerSettledHandler.sendingThread(handler)!!
            if (sentToMontage) {
                LazyProvider4.load(handler.sendTimeline)
                // For a special thread key with media, the message is replaced by the stripped
                // copy, and all the steps below use that copy.
                if (ThreadKey.isSpecial(postMessage.threadKey) && !postMessage.mediaResources.isEmpty()) {
                    LazyProvider4.load(handler.sendTimeline)
                    postMessage = MontageMessages.strip(postMessage)
                }
                LazyProvider4.load(handler.sendTimeline)
                if (MontageMessages.shouldLog(session, postMessage)) {
                    LazyProvider4.load(handler.sendTimeline)
                    // When the session qualifies, an upload request is tracked for each media
                    // resource of the message being posted.
                    val progressItr = ProviderFactory.iterate(postMessage.mediaResources)
                    while (progressItr.hasNext()) {
                        val resource = MediaResources.next(progressItr)
                        val request = UploadRequest.of(resource!!)
                        (ServiceLocator4.get(session, 147833) as UploadTracker).track(request)
                    }
                }
                val postPerf = ServiceLocator3.get(149313) as MontagePostPerf
                // The post marker is started only when there is a current user. It is keyed by the
                // thread id and annotated with the entry point read back from the media metadata.
                if (AnalyticsLoggerProvider.userOf(session).currentUser() != null) {
                    val markerKey = MarkerKeys.fromString(postMessage.threadId)
                    val perfLazy = postPerf.perfLogger.lazy
                    (perfLazy.get() as MontageQuickPerformanceLogger).markerStart(session, 481238019, markerKey)
                    val firstMedia = ListAccess.peekFirst(postMessage.mediaResources) as MediaResource?
                    if (firstMedia != null) {
                        (perfLazy.get() as MontageQuickPerformanceLogger).addResource(firstMedia, 481238019, markerKey)
                    }
                    MontageQuickPerformanceLogger.loggerOf(perfLazy.get() as MontageQuickPerformanceLogger)
                        .markerAnnotate(
                            481238019,
                            markerKey,
                            "entry_point",
                            TreeHelpers.mapString(postMessage.mediaMetadata, "entry_point"),
                        )
                }

                val fl = handler.reliabilityLogger
                handler.resetState()
                val threadKeyInner = postMessage.threadId
                // A reliability record is built only when there is a thread id that fl.pending
                // does not already contain, so the same thread is not reported twice.
                if (threadKeyInner != null && !fl.pending.containsKey(threadKeyInner)) {
                    val snapshot = PostReliabilityTracker.snapshot(fl)
                    HashSet<Any?>()
                    val sessionLabel = snapshot.sessionId
                    val entrySurface = snapshot.entrySurface
                    val entrySource = snapshot.entrySource
                    val entryPoint = snapshot.entryPoint
                    val composerType = snapshot.composerType
                    val mediaTypeId = snapshot.mediaTypeId
                    val threadType = snapshot.threadType
                    val audience = snapshot.audience
                    val privacy = snapshot.privacy
                    val tags = TraceUtils.copyToHashSet(snapshot.tags)
                    val mediaInfo = PostReliabilityTracker.mediaInfo(postMessage.mediaResources)
                    var montageLogging = MontagePostReliabilityLogging(
                        entryPoint,
                        mediaInfo,
                        mediaTypeId,
                        sessionLabel,
                        entrySurface,
                        entrySource,
                        composerType,
                        threadKeyInner,
                        threadType,
                        audience,
                        privacy,
                        "story",
                        tags,
                    )
                    fl.current = montageLogging
                    val entryValue = montageLogging.entryPoint
                    // Inbox entry points and the inbox camera button also log a composer_entry
                    // event. When that event is sampled the tracker state is set, and the snapshot
                    // is taken again so the report uses the updated record.
                    if (entryValue != null &&
                        (ComposerEntryPoint.isInboxEntry(entryValue) || entryValue == ComposerEntryPoint.INBOX_CAMERA_CAPTURE_BUTTON)
                    ) {
                        val snapshot2 = PostReliabilityTracker.snapshot(fl)
                        val logEvent4 = AnalyticsLoggerProvider.get(fl.session).newEvent("composer_entry")
                        if (logEvent4.isSampled()) {
                            PostReliabilityTracker.fill(logEvent4, fl, snapshot2)
                            EventFields.addLogging(logEvent4, snapshot2)
                            logEvent4.addBoolean("is_edit_composer", false)
                            logEvent4.addString("edited_story_id", null)
                            val homebase: Boolean = closeFriendsFlag != 0
                            logEvent4.addBoolean("is_homebase", homebase)
                            logEvent4.addBoolean("is_visual_composer", homebase)
                            logEvent4.send()
                            PostReliabilityTracker.setState(fl, BoxedInts.LOG_STATE)
                        }
                        montageLogging = PostReliabilityTracker.snapshot(fl)
                    }
                    PostReliabilityTracker.report(postMessage, fl, montageLogging, closeFriendsFlag != 0)
                }

                val sendObserver = fragment.sendObserver
                sendObserver?.onSent()

                val warmup = ServiceLocator4.get(session, 230805) as ComposerWarmup
                val warmupGate = LazyProvider4.get(warmup.gateLazy) as WarmupGate
                // The warmup runs only when its own gate and the global flag are both enabled. It
                // registers its lifecycle callbacks before building and starting its single-task
                // chain.
                if (WarmupGate.config(warmupGate).isEnabled() &&
                    RuntimeHelpers.flagEnabled(GlobalConfig.get(), 72341160673287989L)
                ) {
                    warmup.start()
                    val app = warmup.application as Application
                    app.registerActivityLifecycleCallbacks(warmup.callbacks)
                    val chainBuilder = TaskChainBuilder.create(warmup.context.context)
                    val chainStr = MediaStrings.get(196)
                    chainBuilder.add(WarmupTask(warmup, 0), chainStr)
                    val chain = chainBuilder.build()
                    warmup.chain = chain
                    chain.start()
                }

                val montagePoster = LazyProvider4.get(handler.pahProvider) as MontagePoster
                val entryKey = fragment.entryPoint
                val sourceMessage = fragment.sourceMessage()
                val sourceMessageId: String? = sourceMessage?.messageId
                val otherData2 = UploadHelper.buildParams(otherData)
                // A reply marks its source message as replied before the story is posted.
                if (sourceMessageId != null) {
                    (ServiceLocator4.get(session, 148790) as ReplyTracker).markReplied(sourceMessageId)
                }
                LazyProvider4.get(montagePoster.io)
                if (RuntimeHelpers.flagEnabled(ProviderFactory.mobileConfig(session), 72340507828820108L)) {
                    val cardCache = ServiceLocator4.get(session, 147639) as MontageCardCache
                    val montage = MontageCards.fromMessage(postMessage, closeFriendsFlag)
                    (LazyProvider4.get((cardCache as MontageCardCacheImpl).writerLazy) as MontageCardWriter).write(montage)
                }
                val montageCacheWriter = ServiceLocator4.get(session, 149289) as OptimisticStoryWriter
                // The message is added to the optimistic cache before it is sent. If the send
                // throws, removePending takes it back out before rethrowing.
                montageCacheWriter.addPending(postMessage)
                try {
                    val id = checkNotNull(threadKeyInner)
                    val mediaItr = ProviderFactory.iterate(postMessage.mediaResources)
                    val firstMedia: MediaResource? = if (mediaItr.hasNext()) {
                        MediaResources.next(mediaItr)
                    } else {
                        null
                    }
                    val mailboxApi = montageCacheWriter.mailboxApi.value as MailboxApi
                    val viewerId = montageCacheWriter.viewerId
                    // The viewer id and the thread id are parsed as longs. A value that is not
                    // numeric throws NumberFormatException, which is logged, so the optimistic
                    // create is skipped but the send still goes ahead.
                    val viewerIdValue = viewerId.toLong()
                    val clientIdValue = id.toLong()
                    val viewerIdValue2 = viewerId.toLong()
                    var mediaKind: Int? = null
                    if (firstMedia != null) {
                        val type = firstMedia.mediaType
                        // Only the first media resource describes the optimistic story. PHOTO
                        // gives kind 1, VIDEO gives kind 2, and other types leave it null.
                        if (type == ResourceMediaType.PHOTO) {
                            mediaKind = 1
                        } else if (type == ResourceMediaType.VIDEO) {
                            mediaKind = 2
                        }
                    }
                    var thumbnailPath: String? = null
                    if (firstMedia != null) {
                        val uri = firstMedia.uri
                        if (uri != null) {
                            // A video uses its preview path as the thumbnail and its uri as the
                            // video uri. A photo uses its uri as the thumbnail.
                            thumbnailPath = if (firstMedia.mediaType == ResourceMediaType.VIDEO) {
                                OptimisticStoryWriter.previewPath(firstMedia)
                            } else {
                                uri.toString()
                            }
                        }
                    }
                    // Dimensions that are zero or negative are passed as null. The same width and
                    // height fill all three size pairs of the task.
                    val width: Int? = if (firstMedia != null && firstMedia.width > 0) firstMedia.width else null
                    val height: Int? = if (firstMedia != null && firstMedia.height > 0) firstMedia.height else null
                    val videoUri: String? = if (firstMedia != null && firstMedia.mediaType == ResourceMediaType.VIDEO) {
                        firstMedia.uri.toString()
                    } else {
                        null
                    }
                    val preview = OptimisticStoryWriter.previewPath(firstMedia)
                    val preview2 = OptimisticStoryWriter.previewPath(firstMedia)
                    val handle = mailboxApi.mMailboxApiHandleMetaProvider.getApiHandle(0)
                    val future = CancellableTask.create<MailboxFutureImpl>(handle)
                    // The task is dispatched on the mailbox API handle with a cancellable future
                    // created from that same handle.
                    RuntimeHelpers.dispatch(
                        future,
                        handle,
                        OptimisticStoryTask(
                            future,
                            mailboxApi,
                            mediaKind,
                            width,
                            height,
                            width,
                            height,
                            width,
                            height,
                            id,
                            thumbnailPath,
                            videoUri,
                            preview,
                            preview2,
                            viewerIdValue,
                            clientIdValue,
                            viewerIdValue2,
                        ),
                        false,
                    )
                } catch (e: NumberFormatException) {
                    Logger4.logClassError(OptimisticStoryWriter::class.java, "Failure for story optimistic create. ", e)
                }

                var photoEntryName = entryKey.toString()
                // Listed entry point ordinals get fixed camera names for the navigation trigger.
                // Any other ordinal keeps the enum's string form.
                when (entryKey.ordinal) {
                    1 -> photoEntryName = "InboxCamera"
                    2 -> photoEntryName = "InboxMontageCamera"
                    3 -> photoEntryName = "ChatheadMontageCamera"
                    12 -> photoEntryName = "ComposerCamera"
                    13 -> photoEntryName = "ThreadCameraUpsell"
                    29 -> photoEntryName = "ThreadMediaViewerEditor"
                    33 -> photoEntryName = "MontageViewerEndCard"
                    39 -> photoEntryName = "ContactsTabMontageCamera"
                    40 -> photoEntryName = "HighlightsTabMontageCamera"
                }
                val cameraBuilder = MessageDraftBuilder(postMessage)
                val postedResources = postMessage.mediaResources
                if (!postedResources.isEmpty()) {
                    // The attachment type of the posted message is taken from the analytics name
                    // of its first resource's source type.
                    cameraBuilder.attachmentType = GraphQlUtil.getAt(postedResources, 0).source.type.analyticsName
                }
                val outMessage = Message(cameraBuilder)
                val navigationTrigger = NavigationTrigger.fromName(photoEntryName)
                try {
                    MontagePoster.send(
                        session,
                        MessageSource.MONTAGE_EDITOR_ADD_TO_MONTAGE,
                        outMessage,
                        montagePoster,
                        navigationTrigger,
                        photoEntryName,
                    )
                } catch (exc: RuntimeException) {
                    // A RuntimeException from the send removes the optimistic entry and is then
                    // rethrown, so the rest of the success handler does not run.
                    montageCacheWriter.removePending(outMessage, null, closeFriendsFlag != 0)
                    throw exc
                }
                otherData2.put("sent_to_montage", "true")
                (LazyProvider4.get(montagePoster.eventLoggerLazy) as ImpressionEventLogger)
                    .logMessage(session, outMessage, navigationTrigger, otherData2)

                // A result-returning entry point shows the story notice, sets the activity result
                // to -1 and finishes the composer. The activity is null-checked first.
                if (ComposerEntryPoint.returnsResult(fragment.entryPoint) &&
                    (LazyProvider4.get(handler.gate) as StoryNoticeGate).isEnabled(session)
                ) {
                    val notice = StoryNotices.forSession(handler.userSession)
                    ComposerHelpers.showNotice(handler.appContext, notice, 2132030081)
                    val activity2: Activity? = fragment.activity
                    activity2?.setResult(-1)
                    ComposerSettledHandler.finish(handler)
                } else if (ComposerEntryPoint.isInboxEntry(fragment.entryPoint) &&
                    (LazyProvider4.get(handler.gate) as StoryNoticeGate).isEnabled(session)
                ) {
                    val notice = StoryNotices.forSession(handler.userSession)
                    ComposerHelpers.showNotice(handler.appContext, notice, 2132030081)
                    // For inbox entry points the notice is shown and the method returns here, so
                    // the reset, clear and queue flush at the end of the method do not run on this
                    // path.
                    return
                }
            } else {
                val extras = handler.extraString
                // When the extra string matches, the edited message and media resource go to
                // onEditorResult. Otherwise they go to onComposerResult. Both calls need the
                // fragment to still have a context.
                if (ComposerStrings.get(195) == extras) {
                    val resource = fragment.mediaResource()
                    if (fragment.context != null) {
                        val listener = fragment.listener
                        listener?.onEditorResult(otherData, postMessage, resource)
                    }
                } else if (fragment.context != null) {
                    val activity = fragment.activity
                    if (activity is MontageComposerActivity) {
                        val replyText = (activity as FbFragmentActivity).intent.getStringExtra(ComposerStrings.get(1023))
                        if (replyText != null) {
                            var end1 = replyText.length - closeFriendsFlag
                            var start1 = 0
                            var started = false
                            // Scans inward over whitespace from both ends. The reply text is added
                            // to the bundle only when something other than whitespace remains, but
                            // the text added is the original, untrimmed string.
                            while (start1 <= end1) {
                                var idx = end1
                                if (!started) idx = start1
                                val ws = SharedUtils.isWhitespaceAt(replyText, idx)
                                if (!started) {
                                    if (!ws) {
                                        started = true
                                        continue
                                    }
                                    start1++
                                    continue
                                }
                                if (!ws) break
                                end1--
                            }
                            if (SharedUtils.subSequenceOf(end1, start1, replyText).length != 0) {
                                otherData.putString(ComposerStrings.get(400), replyText)
                            }
                        }
                    }
                    val itemList = fragment.listener
                    if (itemList != null) {
                        // checkNotNull throws IllegalStateException when the fragment has no
                        // navigation trigger while a listener is present.
                        val triggerComposer = checkNotNull(fragment.navigationTrigger)
                        itemList.onComposerResult(otherData, postMessage, triggerComposer)
                    }
                    val paramKey = ComposerEntryPoint.THREAD_SWIPEABLE_MEDIA_TRAY_EDITOR
                    val current = fragment.entryPoint
                    if (paramKey == current || ComposerEntryPoint.EDITOR == current) {
                        // Unwraps the context chain, stopping if the wrappers loop back on themselves.
                        var ctx1: Context? = fragment.requireContext()
                        var cx: Context? = ctx1
                        // ctx1 unwraps one level each step and cx only every second step. If the
                        // wrappers form a cycle, the two meet and the loop stops instead of
                        // running forever.
                        var alternate = 0
                        while (ctx1 is ContextWrapper) {
                            ctx1 = ContextHelpers.baseOf(ctx1)
                            if (alternate != 0 && cx is ContextWrapper) {
                                cx = ContextHelpers.baseOf(cx)
                            }
                            alternate = alternate xor 1
                            if (ctx1 === cx) break
                        }
                        if (ctx1 != null) {
                            checkNotNull(fragment.callbackHolder)
                            ToastHelpers.show(
                                ctx1,
                                ctx1.getString(
                                    if (RuntimeHelpers.flagEnabled(GlobalConfig.get(), 72344819991462355L)) {
                                        // The global flag chooses which of the two string
                                        // resources the short toast shows.
                                        R.string.string_0x7f140104
                                    } else {
                                        R.string.string_0x7f140105
                                    },
                                ),
                                0,
                            )
                        }
                    }
                }
                // Non-story sends set the tracker flag to 2, while the failure path resets it to
                // 0.
                handler.sendTracker.flag = 2
                // A camera capture is saved to the gallery only when the entry point does not skip
                // gallery saves and the auto-save preference is on. Only the first posted
                // attachment is saved.
                if (source == MediaUploadSource.CAMERA && !ComposerEntryPoint.skipsGallerySave(fragment.entryPoint) &&
                    ComposerAccessors.prefs(handler.prefsHolder.store).getBoolean(CameraPrefKeys.AUTO_SAVE, false)
                ) {
                    val postedResources = postMessage.mediaResources
                    if (postedResources != null && !postedResources.isEmpty()) {
                        val firstAttachment = postedResources.get(0)
                        (LazyProvider4.get(handler.cameraProvider) as CapturedMediaSaver).save(
                            handler.appContext,
                            handler.userSession,
                            ComposerSettledHandler.CALLER_CONTEXT,
                            handler.cameraController,
                            FutureHelpers.immediate(firstAttachment),
                            null,
                            false,
                        )
                    }
                }
            }

            ComposerSettledHandler.resetAfterSend(handler)
            // The send controller is cleared only when its config reports ready. The music queue,
            // when present, is flushed on its own executor.
            if (sendController.sendConfig.isReady()) {
                sendController.clear()
            }
            val queue = musicController.queue
            if (queue != null) {
                val userSessionForQueue = musicController.session
                queue.executor.execute(QueueFlushTask(userSessionForQueue, queue))
            }
        }

        @JvmStatic
        fun getCompositionType(i: Int?): String {
            // Ids 1 to 6 map to the edit kind names checked in the composition logging. Any other
            // id maps to art_asset, and a null id throws NullPointerException because of the !!
            // operator.
            return when (i!!) {
                1 -> "user_doodle"
                2 -> "user_text"
                3 -> "user_crop"
                4 -> "user_color_adjust"
                5 -> "user_video_trim"
                6 -> "user_video_mute"
                else -> "art_asset"
            }
        }

        @JvmStatic
        fun addPositionBounds(bounds: MontageStickerOverlayBounds, ky: Envelope) {
            ky.putDouble("x", bounds.x)
            ky.putDouble("y", bounds.y)
        }

        @JvmStatic
        fun addSizeBounds(bounds: MontageStickerOverlayBounds, ky: Envelope) {
            ky.putDouble("width", bounds.width)
            ky.putDouble("height", bounds.height)
            ky.putDouble("rotation", bounds.rotation)
        }

        @JvmStatic
        fun putBooleanInfo(jSONObject: JSONObject, type: Int, bool: Boolean) {
            jSONObject.put(type.toString(), bool)
        }
    }
}
