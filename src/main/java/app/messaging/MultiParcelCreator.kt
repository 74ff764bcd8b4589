/*
 * Rebuilds one of thirty model types from an Android Parcel, with the target type chosen by the
 * integer kind fixed at construction. createFromParcel switches on kind, creates the object and
 * fills its fields by reading the parcel strictly front to back. Each branch's read sequence is
 * therefore the wire layout and must mirror the matching write side exactly. Most nullable fields
 * carry a leading int flag: zero means null and nothing more is read, any other value means the
 * field's data follows. newArray switches on the same kind and returns a typed array of nulls, so
 * one instance answers both Parcelable.Creator calls for its type.
 */
package app.messaging

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.facebook.photos.creativeediting.model.audio.AudioTrackParams
import com.facebook.photos.simplepicker.controller.data.model.Folder
import com.facebook.smartcapture.camera.sizesetter.FixedSizes
import com.facebook.smartcapture.capture.DefaultEvidenceRecorderProvider
import com.facebook.smartcapture.capture.SelfieEvidence
import com.facebook.smartcapture.config.ChallengeProvider
import com.facebook.smartcapture.config.FlashLightChallengeConfiguration
import com.facebook.smartcapture.download.FbVoltronAndNmlModulesDownloader
import com.facebook.smartcapture.experimentation.DefaultSelfieCaptureExperimentConfigProvider
import com.facebook.smartcapture.experimentation.IdCaptureExperimentConfigProvider
import com.facebook.smartcapture.facetracker.FaceTrackerModelsProvider
import com.facebook.smartcapture.facetracker.FaceTrackerProvider
import com.facebook.smartcapture.flow.IdCaptureConfig
import com.facebook.smartcapture.flow.SelfieCaptureConfig
import com.facebook.smartcapture.flow.ocr.MlKitOcrDelegate
import com.facebook.smartcapture.logging.SmartCaptureLoggerProvider
import com.facebook.smartcapture.resources.DefaultResourcesProvider
import com.facebook.smartcapture.resources.stringoverride.StringOverrideFactory
import com.facebook.smartcapture.ui.DefaultIdCaptureUi
import com.facebook.smartcapture.ui.DefaultSelfieCaptureUi
import com.facebook.smartcapture.ui.consent.ResolvedConsentTextsProvider
import com.facebook.spherical.model.PanoBounds
import com.facebook.spherical.photo.metadata.SphericalPhotoData
import com.facebook.spherical.photo.metadata.SphericalPhotoMetadata
import com.facebook.spherical.video.hotspot.model.HotspotParams
import com.facebook.spherical.video.model.GuidedTourParams
import com.facebook.spherical.video.model.SphericalVideoParams
import com.facebook.stickers.model.StickerSuggestionRule
import com.facebook.stickers.model.StickerSuggestionsRuleModel
import com.facebook.stickers.service.models.FetchSelfieStickersParams
import com.facebook.stickers.service.models.FetchStickerPacksApiParams
import com.facebook.stickers.service.models.FetchStickerPacksParams
import com.facebook.video.creativeediting.model.FBAudioDryWetMix
import com.facebook.video.creativeediting.model.FBAudioOutputTransformData
import com.facebook.video.creativeediting.model.FBClipBackground
import com.facebook.video.creativeediting.model.FBSubjectCutout
import com.facebook.video.heroplayer.ipc.VideoProtocolProps
import com.facebook.xapp.messaging.feature.polls.model.PollDetails
import com.facebook.xapp.messaging.threadview.model.attribution.AttributionApp
import com.facebook.xapp.messaging.threadview.theme.custom.model.GradientParams
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CalendarConstraints.DateValidator
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.Month
import com.google.android.material.datepicker.SingleDateSelector
import com.google.android.material.timepicker.TimeModel
import com.google.common.collect.ImmutableList
import java.util.Collections
import java.util.EnumMap
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

// Parcelable.Creator shared by several model classes; [kind] selects the type that is read.
class MultiParcelCreator(val kind: Int) : Parcelable.Creator<Any> {

    /**
     * Kinds 0 through 29 each have a branch; any other kind returns null without touching the
     * parcel. Reads are positional. Adding, dropping or swapping a single read shifts every later
     * field onto the wrong bytes, which shows up as wrong values or a later exception rather than
     * a clear error at the faulty read. Branches that pass a class loader to nested reads take it
     * from the object under construction before the first field read.
     */
    override fun createFromParcel(parcel: Parcel): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 reads a counted track list first, then two int offsets, the looping
                // value, a typed object and finally the float volume; the writer must emit them in
                // exactly this order.
                AudioTrackParams().apply {
                    // This loader is passed to each element read in the loop below, so it has to
                    // be taken before the loop starts.
                    val loader = RuntimeHelpers.classLoaderOf(this)
                    // The count comes first and sizes the list. With a count of 0 the loop body
                    // never runs and trackList becomes an empty immutable list rather than null.
                    val size = parcel.readInt()
                    val tracks = CommonUtils.newArrayList(size)
                    var i = 0
                    while (i < size) {
                        // The loop keeps no counter of its own and depends on readEntry returning
                        // a larger index each time; a returned index that never reaches size would
                        // keep the loop running. For a count of 3, three element reads happen if
                        // each call returns the old index plus one.
                        i = ParcelUtils.readEntry(parcel, loader, tracks, i)
                    }
                    // ImmutableList.copyOf takes a snapshot, so later changes to the working list
                    // would not reach trackList.
                    trackList = ImmutableList.copyOf(tracks)
                    startOffset = parcel.readInt()
                    endOffset = parcel.readInt()
                    looping = IntValues.isOneOr(parcel.readInt(), false)
                    // The typed object sits between the looping int and the volume float, so
                    // moving this read would make the float read take bytes belonging to the
                    // object.
                    volumeSource = ObjectReaders.readTypedObject(parcel)
                    volume = parcel.readFloat()
                }
            }

            1 -> {
                // Kind 1 reads the id through a helper that is given both the parcel and this
                // folder, then two strings, an int count and a long cover id. Plain readString
                // returns null for a string written as null, so name and path may be null.
                Folder().apply {
                    id = ParcelReaders.readParcelableWithLoader(parcel, this)
                    name = parcel.readString()
                    path = parcel.readString()
                    count = parcel.readInt()
                    // The cover id is read last, and it goes through RuntimeHelpers.readLongValue
                    // rather than a direct readLong.
                    coverId = RuntimeHelpers.readLongValue(parcel)
                }
            }

            2 -> {
                // Kind 2 is built almost entirely from flag-guarded optional fields, so every
                // field costs one int of flag plus its value only when the flag is nonzero.
                SelfieEvidence().apply {
                    // For this first field only, the presence flag comes from StateUtils.readInt,
                    // which also receives this object; every later flag is a plain readInt. For
                    // example, a parcel starting with 1 then "abc" sets sessionId to "abc", while
                    // a leading 0 sets null and the next int is taken as the frames flag.
                    if (StateUtils.readInt(parcel, this) == 0) {
                        sessionId = null
                    } else {
                        sessionId = parcel.readString()
                    }
                    // When present, frames has two ints before its items: the presence flag and
                    // then the element count. A flag of 1 with a count of 0 gives an empty list,
                    // which differs from the null produced by a flag of 0.
                    if (parcel.readInt() == 0) {
                        frames = null
                    } else {
                        val size = parcel.readInt()
                        val frameList = CommonUtils.newArrayList(size)
                        var i = 0
                        while (i < size) {
                            // These elements are read without a class loader, unlike the track
                            // entries of kind 0; the index returned by the helper drives the loop
                            // in the same way.
                            i = ParcelUtils.readEntryNoLoader(parcel, frameList, i)
                        }
                        frames = ImmutableList.copyOf(frameList)
                    }
                    if (parcel.readInt() == 0) {
                        timestamp = null
                    } else {
                        // timestamp and rotation use IteratorUtil.readIntFromParcel for their
                        // value, while bounds, width, height and depth use
                        // ParcelUtils.readBoxedValue, so each field must keep its own reader to
                        // stay in step with the writer.
                        timestamp = IteratorUtil.readIntFromParcel(parcel)
                    }
                    if (parcel.readInt() == 0) {
                        score = null
                    } else {
                        score = parcel.readFloat()
                    }
                    if (parcel.readInt() == 0) {
                        bounds = null
                    } else {
                        bounds = ParcelUtils.readBoxedValue(parcel)
                    }
                    if (parcel.readInt() == 0) {
                        rotation = null
                    } else {
                        rotation = IteratorUtil.readIntFromParcel(parcel)
                    }
                    if (parcel.readInt() == 0) {
                        label = null
                    } else {
                        label = parcel.readString()
                    }
                    if (parcel.readInt() == 0) {
                        width = null
                    } else {
                        width = ParcelUtils.readBoxedValue(parcel)
                    }
                    if (parcel.readInt() == 0) {
                        height = null
                    } else {
                        height = ParcelUtils.readBoxedValue(parcel)
                    }
                    if (parcel.readInt() == 0) {
                        depth = null
                    } else {
                        depth = ParcelUtils.readBoxedValue(parcel)
                    }
                    // The last optional field follows the same zero-means-null rule in expression
                    // form; it is the final read of this branch.
                    extra = if (parcel.readInt() != 0) IteratorUtil.readIntFromParcel(parcel) else null
                }
            }

            3 -> {
                // Kind 3 fills a fresh list through Parcel.readList using ChallengeItem's class
                // loader, then reads three Int values through TypedParcelReader. The as Int? casts
                // let each of them come back null.
                ChallengeProvider().apply {
                    items = CommonUtils.newArrayList()
                    // readList appends the stored items to the list it is given, so the list must
                    // exist before this call, which is why it is created on the line above.
                    parcel.readList(items, ChallengeItem::class.java.classLoader)
                    first = TypedParcelReader.readTypedValue(parcel, Int::class.javaPrimitiveType) as Int?
                    second = TypedParcelReader.readTypedValue(parcel, Int::class.javaPrimitiveType) as Int?
                    third = TypedParcelReader.readTypedValue(parcel, Int::class.javaPrimitiveType) as Int?
                }
            }

            4 -> {
                IdCaptureConfig().apply {
                    // One loader is shared by all the readParcelable calls in this branch.
                    val loader = RuntimeHelpers.classLoaderOf(this)
                    if (parcel.readInt() == 0) {
                        sessionId = null
                    } else {
                        sessionId = parcel.readString()
                    }
                    if (parcel.readInt() == 0) {
                        locale = null
                    } else {
                        locale = parcel.readString()
                    }
                    if (parcel.readInt() == 0) {
                        captureType = null
                    } else {
                        // captureType is stored as an enum ordinal after its flag. An ordinal
                        // outside IdCaptureType.values() throws ArrayIndexOutOfBoundsException, so
                        // the writer's constant order must match this enum's declaration order;
                        // ordinal 0 maps to the first declared constant.
                        captureType = IdCaptureType.values()[parcel.readInt()]
                    }
                    if (parcel.readInt() == 0) {
                        ui = null
                    } else {
                        ui = parcel.readParcelable<DefaultIdCaptureUi>(loader)
                    }
                    // This slot holds an optional parcelable that is read and then dropped. The
                    // read has to remain so the fields after it start at the right position, even
                    // though no property keeps the value.
                    if (parcel.readInt() != 0) {
                        parcel.readParcelable<Parcelable>(loader)
                    }
                    if (parcel.readInt() == 0) {
                        challengeConfig = null
                    } else {
                        // readPairedValue gets 2 here and 3 for resultLabels further down; each
                        // call site keeps its own argument, so copying one call onto another field
                        // must not change that number.
                        challengeConfig = ParcelReaders.readPairedValue(parcel, 2)
                    }
                    if (parcel.readInt() == 0) {
                        experimentConfig = null
                    } else {
                        experimentConfig =
                            parcel.readParcelable<IdCaptureExperimentConfigProvider>(loader)
                    }
                    if (parcel.readInt() == 0) {
                        captureMode = null
                    } else {
                        captureMode = CaptureMode.values()[parcel.readInt()]
                    }
                    if (parcel.readInt() == 0) {
                        sizes = null
                    } else {
                        // FixedSizes is read in place through its CREATOR rather than with
                        // readParcelable, so no class name precedes it in the parcel, and the
                        // writer has to have called its writeToParcel directly instead of
                        // writeParcelable.
                        sizes = FixedSizes.CREATOR.createFromParcel(parcel) as FixedSizes
                    }
                    if (parcel.readInt() == 0) {
                        flashLight = null
                    } else {
                        flashLight =
                            FlashLightChallengeConfiguration.CREATOR.createFromParcel(parcel) as FlashLightChallengeConfiguration
                    }
                    if (parcel.readInt() == 0) {
                        titleOverride = null
                    } else {
                        titleOverride = parcel.readString()
                    }
                    // From here a run of booleans is read without presence flags, so each always
                    // consumes its slot; flagD is the only one in the run that carries a leading
                    // flag and can end up null.
                    flags = CommonUtils.isEqual(parcel.readInt(), 1)
                    flagA = ExecutorHolder4.readBoolean(parcel)
                    flagB = ExecutorHolder4.readBoolean(parcel)
                    flagC = ExecutorHolder4.readBoolean(parcel)
                    if (parcel.readInt() == 0) {
                        flagD = null
                    } else {
                        flagD = ExecutorHolder4.readBoolean(parcel)
                    }
                    flagE = ExecutorHolder4.readBoolean(parcel)
                    flagF = ExecutorHolder4.readBoolean(parcel)
                    flagG = ExecutorHolder4.readBoolean(parcel)
                    flagH = ExecutorHolder4.readBoolean(parcel)
                    if (parcel.readInt() == 0) {
                        loggerProvider = null
                    } else {
                        loggerProvider =
                            parcel.readParcelable<SmartCaptureLoggerProvider>(loader)
                    }
                    if (parcel.readInt() == 0) {
                        tag = null
                    } else {
                        tag = parcel.readString()
                    }
                    // timeout has no flag and is always a full long in the parcel.
                    timeout = parcel.readLong()
                    if (parcel.readInt() == 0) {
                        downloader = null
                    } else {
                        downloader =
                            parcel.readParcelable<FbVoltronAndNmlModulesDownloader>(loader)
                    }
                    // A second discarded optional parcelable; like the first, the read only keeps
                    // the later fields aligned.
                    if (parcel.readInt() != 0) {
                        parcel.readParcelable<Parcelable>(loader)
                    }
                    if (parcel.readInt() == 0) {
                        resultLabels = null
                    } else {
                        resultLabels = ParcelReaders.readPairedValue(parcel, 3)
                    }
                    if (parcel.readInt() == 0) {
                        ocrDelegate = null
                    } else {
                        ocrDelegate = parcel.readParcelable<MlKitOcrDelegate>(loader)
                    }
                    // entryPoint has no presence flag, yet readString still yields null if null
                    // was written.
                    entryPoint = parcel.readString()
                    if (parcel.readInt() == 0) {
                        nameOverride = null
                    } else {
                        nameOverride = parcel.readString()
                    }
                    if (parcel.readInt() == 0) {
                        resourcesProvider = null
                    } else {
                        resourcesProvider =
                            parcel.readParcelable<DefaultResourcesProvider>(loader)
                    }
                    if (parcel.readInt() == 0) {
                        tagOverride = null
                    } else {
                        tagOverride = parcel.readString()
                    }
                    if (parcel.readInt() == 0) {
                        stringOverrides = null
                    } else {
                        stringOverrides = parcel.readParcelable<StringOverrideFactory>(loader)
                    }
                    delay = parcel.readLong()
                    if (parcel.readInt() == 0) {
                        extras = null
                    } else {
                        // The Bundle is read in place through Bundle.CREATOR, so, like FixedSizes,
                        // it carries no class name in front of it.
                        extras = Bundle.CREATOR.createFromParcel(parcel)
                    }
                    retries = parcel.readInt()
                    flagI = ParcelReaders.readStringList(parcel)
                    permissionLabel = if (parcel.readInt() != 0) parcel.readString() else null
                    // permissions is a counted set. Because it is a Set, duplicate entries
                    // collapse and the final size can be smaller than the count read; a count of 0
                    // gives an empty set.
                    val permSet = CommonUtils.newHashSet()
                    val size = parcel.readInt()
                    var i = 0
                    while (i < size) {
                        i = ParcelUtils.readEntryNoLoader(parcel, permSet, i)
                    }
                    // Collections.unmodifiableSet wraps the set so callers of permissions cannot
                    // add or remove entries through it.
                    permissions = Collections.unmodifiableSet(permSet)
                }
            }

            5 -> {
                SelfieCaptureConfig().apply {
                    // One loader serves every readParcelable call in this branch.
                    val loader = RuntimeHelpers.classLoaderOf(this)
                    if (parcel.readInt() == 0) {
                        sessionId = null
                    } else {
                        sessionId = parcel.readString()
                    }
                    if (parcel.readInt() == 0) {
                        challenge = null
                    } else {
                        // ChallengeProvider is read in place through its CREATOR after its own
                        // flag, so its inner layout follows the flag directly with no class name.
                        challenge = ChallengeProvider.CREATOR.createFromParcel(parcel) as ChallengeProvider
                    }
                    // An optional parcelable read only to move past it; removing the read would
                    // shift every later field.
                    if (parcel.readInt() != 0) {
                        parcel.readParcelable<Parcelable>(loader)
                    }
                    if (parcel.readInt() == 0) {
                        consentTexts = null
                    } else {
                        consentTexts =
                            parcel.readParcelable<ResolvedConsentTextsProvider>(loader)
                    }
                    if (parcel.readInt() == 0) {
                        pairedLabels = null
                    } else {
                        pairedLabels = ParcelReaders.readPairedValue(parcel, 2)
                    }
                    if (parcel.readInt() == 0) {
                        locale = null
                    } else {
                        locale = parcel.readString()
                    }
                    // recorderProvider has no presence flag and goes straight to readParcelable,
                    // which itself returns null when null was written, so the field can still be
                    // null.
                    recorderProvider =
                        parcel.readParcelable<DefaultEvidenceRecorderProvider>(loader)
                    if (parcel.readInt() == 0) {
                        experimentConfig = null
                    } else {
                        experimentConfig =
                            parcel.readParcelable<DefaultSelfieCaptureExperimentConfigProvider>(
                                loader
                            )
                    }
                    if (parcel.readInt() == 0) {
                        flagsA = null
                    } else {
                        flagsA = ExecutorHolder4.readBoolean(parcel)
                    }
                    if (parcel.readInt() == 0) {
                        modelsProvider = null
                    } else {
                        modelsProvider =
                            parcel.readParcelable<FaceTrackerModelsProvider>(loader)
                    }
                    if (parcel.readInt() == 0) {
                        faceTracker = null
                    } else {
                        faceTracker = parcel.readParcelable<FaceTrackerProvider>(loader)
                    }
                    if (parcel.readInt() == 0) {
                        captureMode = null
                    } else {
                        // captureMode is an enum ordinal after its flag; an ordinal beyond
                        // CaptureMode.values() throws.
                        captureMode = CaptureMode.values()[parcel.readInt()]
                    }
                    if (parcel.readInt() == 0) {
                        flagsB = null
                    } else {
                        flagsB = ExecutorHolder4.readBoolean(parcel)
                    }
                    flagsC = ExecutorHolder4.readBoolean(parcel)
                    flagsD = ExecutorHolder4.readBoolean(parcel)
                    flagsE = ExecutorHolder4.readBoolean(parcel)
                    if (parcel.readInt() == 0) {
                        videoTag = null
                    } else {
                        videoTag = parcel.readString()
                    }
                    if (parcel.readInt() == 0) {
                        modelsProviderAlt = null
                    } else {
                        modelsProviderAlt =
                            parcel.readParcelable<FaceTrackerModelsProvider>(loader)
                    }
                    if (parcel.readInt() == 0) {
                        pairedLabelsAlt = null
                    } else {
                        pairedLabelsAlt = ParcelReaders.readPairedValue(parcel, 3)
                    }
                    // entryPoint sits between the alternate labels and the alternate resources
                    // value with no flag of its own.
                    entryPoint = parcel.readString()
                    if (parcel.readInt() == 0) {
                        resourcesProviderAlt = null
                    } else {
                        // resourcesProviderAlt is read as a flag-guarded boolean, not as a
                        // parcelable.
                        resourcesProviderAlt = ExecutorHolder4.readBoolean(parcel)
                    }
                    if (parcel.readInt() == 0) {
                        resourcesProvider = null
                    } else {
                        resourcesProvider =
                            parcel.readParcelable<DefaultResourcesProvider>(loader)
                    }
                    if (parcel.readInt() == 0) {
                        captureUi = null
                    } else {
                        captureUi =
                            parcel.readParcelable<DefaultSelfieCaptureUi>(loader)
                    }
                    if (parcel.readInt() == 0) {
                        nameOverride = null
                    } else {
                        nameOverride = parcel.readString()
                    }
                    // Booleans from here to flagsM are unguarded and each always takes its slot;
                    // flagsG and flagsN break the run with leading flags.
                    flagsF = ExecutorHolder4.readBoolean(parcel)
                    if (parcel.readInt() == 0) {
                        flagsG = null
                    } else {
                        flagsG = ExecutorHolder4.readBoolean(parcel)
                    }
                    flagsH = ExecutorHolder4.readBoolean(parcel)
                    flagsI = ExecutorHolder4.readBoolean(parcel)
                    flagsJ = ExecutorHolder4.readBoolean(parcel)
                    flagsK = ExecutorHolder4.readBoolean(parcel)
                    flagsL = ExecutorHolder4.readBoolean(parcel)
                    flagsM = ExecutorHolder4.readBoolean(parcel)
                    if (parcel.readInt() == 0) {
                        flagsN = null
                    } else {
                        flagsN = ExecutorHolder4.readBoolean(parcel)
                    }
                    if (parcel.readInt() == 0) {
                        loggerProvider = null
                    } else {
                        loggerProvider =
                            parcel.readParcelable<SmartCaptureLoggerProvider>(loader)
                    }
                    if (parcel.readInt() == 0) {
                        stringOverrides = null
                    } else {
                        stringOverrides = parcel.readParcelable<StringOverrideFactory>(loader)
                    }
                    // timeout is an unguarded long, so it always occupies eight bytes regardless
                    // of the fields around it.
                    timeout = parcel.readLong()
                    if (parcel.readInt() == 0) {
                        extras = null
                    } else {
                        extras = Bundle.CREATOR.createFromParcel(parcel)
                    }
                    // retries and attempts are read back to back as plain ints; swapping them on
                    // either side silently exchanges their values.
                    retries = parcel.readInt()
                    attempts = parcel.readInt()
                    if (parcel.readInt() == 0) {
                        type = null
                    } else {
                        // type is an enum ordinal after its flag, indexed into
                        // SelfieCaptureType.values().
                        type = SelfieCaptureType.values()[parcel.readInt()]
                    }
                    flagsO = ParcelReaders.readStringList(parcel)
                    permissionLabel = if (parcel.readInt() != 0) parcel.readString() else null
                    // As in kind 4, this counted set collapses duplicates and is wrapped
                    // read-only; it is the final read of the branch.
                    val permSet = CommonUtils.newHashSet()
                    val size = parcel.readInt()
                    var i = 0
                    while (i < size) {
                        i = ParcelUtils.readEntryNoLoader(parcel, permSet, i)
                    }
                    permissions = Collections.unmodifiableSet(permSet)
                }
            }

            6 -> {
                // Kind 6 builds no ConsentTexts from the parcel directly: it fills an EnumMap
                // keyed by ConsentTextKey, resolves each text from the map, and wraps the result
                // in a provider.
                val textMap = EnumMap<ConsentTextKey, String>(ConsentTextKey::class.java)
                val grantedMessageKey = ConsentTextKey.CONSENT_GRANTED_MESSAGE
                // Each readIntoMap call consumes the parcel data for one key, so these seventeen
                // calls fix both how many entries the writer must produce and in which order.
                ParcelEntries.readIntoMap(parcel, grantedMessageKey, textMap)
                val grantedDetailsKey = ConsentTextKey.CONSENT_GRANTED_DETAILS
                ParcelEntries.readIntoMap(parcel, grantedDetailsKey, textMap)
                val withdrawnMessageKey = ConsentTextKey.CONSENT_WITHDRAWN_MESSAGE
                ParcelEntries.readIntoMap(parcel, withdrawnMessageKey, textMap)
                val withdrawnDetailsKey = ConsentTextKey.CONSENT_WITHDRAWN_DETAILS
                ParcelEntries.readIntoMap(parcel, withdrawnDetailsKey, textMap)
                val sheetTitleKey = ConsentTextKey.BOTTOM_SHEET_TITLE
                ParcelEntries.readIntoMap(parcel, sheetTitleKey, textMap)
                val sheetBody1Key = ConsentTextKey.BOTTOM_SHEET_BODY1
                ParcelEntries.readIntoMap(parcel, sheetBody1Key, textMap)
                val sheetBody2Key = ConsentTextKey.BOTTOM_SHEET_BODY2
                ParcelEntries.readIntoMap(parcel, sheetBody2Key, textMap)
                val sheetContinueKey = ConsentTextKey.BOTTOM_SHEET_CONTINUE
                ParcelEntries.readIntoMap(parcel, sheetContinueKey, textMap)
                val sheetToggleKey = ConsentTextKey.BOTTOM_SHEET_TOGGLE_TEXT
                ParcelEntries.readIntoMap(parcel, sheetToggleKey, textMap)
                val sheetLearnMoreKey = ConsentTextKey.BOTTOM_SHEET_LEARN_MORE
                ParcelEntries.readIntoMap(parcel, sheetLearnMoreKey, textMap)
                val dataInfoTitleKey = ConsentTextKey.DATA_INFORMATION_TITLE
                ParcelEntries.readIntoMap(parcel, dataInfoTitleKey, textMap)
                val dataInfoBodyKey = ConsentTextKey.DATA_INFORMATION_BODY
                ParcelEntries.readIntoMap(parcel, dataInfoBodyKey, textMap)
                val dataInfoSec1TitleKey = ConsentTextKey.DATA_INFORMATION_FIRST_SECTION_TITLE
                ParcelEntries.readIntoMap(parcel, dataInfoSec1TitleKey, textMap)
                val dataInfoSec1Body1Key = ConsentTextKey.DATA_INFORMATION_FIRST_SECTION_BODY1
                ParcelEntries.readIntoMap(parcel, dataInfoSec1Body1Key, textMap)
                val dataInfoSec1Body2Key = ConsentTextKey.DATA_INFORMATION_FIRST_SECTION_BODY2
                ParcelEntries.readIntoMap(parcel, dataInfoSec1Body2Key, textMap)
                val dataInfoSec2TitleKey = ConsentTextKey.DATA_INFORMATION_SECOND_SECTION_TITLE
                ParcelEntries.readIntoMap(parcel, dataInfoSec2TitleKey, textMap)
                val dataInfoSec2BodyKey = ConsentTextKey.DATA_INFORMATION_SECOND_SECTION_BODY
                ParcelEntries.readIntoMap(parcel, dataInfoSec2BodyKey, textMap)
                // Resolution order doesn't matter here: each resolve looks its key up in the map,
                // which is already complete before the first call.
                val texts = ConsentTexts()
                texts.consentGrantedMessage = ConsentTexts.resolve(grantedMessageKey, textMap)
                texts.consentGrantedDetails = ConsentTexts.resolve(grantedDetailsKey, textMap)
                texts.consentWithdrawnMessage = ConsentTexts.resolve(withdrawnMessageKey, textMap)
                texts.consentWithdrawnDetails = ConsentTexts.resolve(withdrawnDetailsKey, textMap)
                texts.bottomSheetTitle = ConsentTexts.resolve(sheetTitleKey, textMap)
                texts.bottomSheetBody1 = ConsentTexts.resolve(sheetBody1Key, textMap)
                texts.bottomSheetBody2 = ConsentTexts.resolve(sheetBody2Key, textMap)
                texts.bottomSheetContinue = ConsentTexts.resolve(sheetContinueKey, textMap)
                texts.bottomSheetToggleText = ConsentTexts.resolve(sheetToggleKey, textMap)
                texts.bottomSheetLearnMore = ConsentTexts.resolve(sheetLearnMoreKey, textMap)
                texts.dataInformationTitle = ConsentTexts.resolve(dataInfoTitleKey, textMap)
                texts.dataInformationBody = ConsentTexts.resolve(dataInfoBodyKey, textMap)
                texts.dataInformationFirstSectionTitle = ConsentTexts.resolve(dataInfoSec1TitleKey, textMap)
                texts.dataInformationFirstSectionBody1 = ConsentTexts.resolve(dataInfoSec1Body1Key, textMap)
                texts.dataInformationFirstSectionBody2 = ConsentTexts.resolve(dataInfoSec1Body2Key, textMap)
                texts.dataInformationSecondSectionTitle = ConsentTexts.resolve(dataInfoSec2TitleKey, textMap)
                texts.dataInformationSecondSectionBody = ConsentTexts.resolve(dataInfoSec2BodyKey, textMap)
                // The branch returns the provider wrapping the texts, which matches the
                // ResolvedConsentTextsProvider array newArray builds for kind 6.
                ResolvedConsentTextsProvider().apply { this.texts = texts }
            }

            7 -> {
                PanoBounds().apply {
                    // prepare is given only this object, not the parcel, so it consumes no bytes;
                    // the four floats that follow are the whole layout of kind 7, read in x1, y1,
                    // x2, y2 order.
                    ParcelEntries.prepare(this)
                    x1 = parcel.readFloat()
                    y1 = parcel.readFloat()
                    x2 = parcel.readFloat()
                    y2 = parcel.readFloat()
                }
            }

            8 -> {
                SphericalPhotoData().apply {
                    // The loader is only used for the optional metadata read at the end.
                    val loader = RuntimeHelpers.classLoaderOf(this)
                    version = parcel.readInt()
                    // id goes through RuntimeHelpers.readLongValue, while version before it is a
                    // plain int.
                    id = RuntimeHelpers.readLongValue(parcel)
                    // metadata follows the zero-means-null rule: a flag of 0 leaves it null and
                    // reads nothing more.
                    metadata = if (parcel.readInt() == 0) null else parcel.readParcelable<SphericalPhotoMetadata>(loader)
                }
            }

            9 -> {
                HotspotParams().apply {
                    // Kind 9 follows the same shape as kind 1: an id read through the helper with
                    // this object, then two strings that may be null.
                    id = ParcelReaders.readParcelableWithLoader(parcel, this)
                    name = parcel.readString()
                    url = parcel.readString()
                }
            }

            10 -> {
                SphericalVideoParams().apply {
                    val loader = RuntimeHelpers.classLoaderOf(this)
                    if (parcel.readInt() == 0) {
                        mode = null
                    } else {
                        // mode is an enum ordinal after its flag; an ordinal beyond
                        // SphericalMode.values() throws.
                        mode = SphericalMode.values()[parcel.readInt()]
                    }
                    // tags is derived from one int through ParcelUtils.fromInt and has no presence
                    // flag.
                    tags = ParcelUtils.fromInt(parcel.readInt())
                    yaw = parcel.readDouble()
                    if (parcel.readInt() == 0) {
                        tour = null
                    } else {
                        tour = parcel.readParcelable<GuidedTourParams>(loader)
                    }
                    if (parcel.readInt() == 0) {
                        hotspot = null
                    } else {
                        // HotspotParams and PanoBounds are both read in place through their
                        // CREATORs after their flags, with no class name in the parcel.
                        hotspot = HotspotParams.CREATOR.createFromParcel(parcel) as HotspotParams
                    }
                    // pitch, roll and fov are three unguarded floats, followed by zoom as a
                    // double; the mix of float and double widths must match the writer exactly.
                    pitch = parcel.readFloat()
                    roll = parcel.readFloat()
                    fov = parcel.readFloat()
                    zoom = parcel.readDouble()
                    if (parcel.readInt() == 0) {
                        bounds = null
                    } else {
                        bounds = PanoBounds.CREATOR.createFromParcel(parcel) as PanoBounds
                    }
                    // projection uses the same flag-then-ordinal rule as mode, written as an
                    // expression.
                    projection = if (parcel.readInt() != 0) {
                        SphericalProjection.values()[parcel.readInt()]
                    } else {
                        null
                    }
                    // labels differs from the other optional fields: a zero flag gives
                    // LazyMode.DEFAULT instead of null, so readers of labels never get null from a
                    // zero flag.
                    labels = if (parcel.readInt() == 0) {
                        LazyMode.DEFAULT
                    } else {
                        ParcelReaders.readPairedValue(parcel, 3)
                    }
                    // A counted set read last; duplicates collapse and the wrapper makes it
                    // read-only.
                    val flagSet = CommonUtils.newHashSet()
                    val size = parcel.readInt()
                    var i = 0
                    while (i < size) {
                        i = ParcelUtils.readEntryNoLoader(parcel, flagSet, i)
                    }
                    flags = Collections.unmodifiableSet(flagSet)
                }
            }

            11 -> {
                StickerSuggestionRule().apply {
                    // The string is held in a local so the same value both fills pattern and is
                    // compiled below.
                    val pat = TypedParcelReader.readTypedValue(parcel, String::class.java) as String?
                    pattern = pat
                    label = TypedParcelReader.readTypedValue(parcel, String::class.java) as String?
                    var compiledPattern: Pattern? = null
                    if (pat != null) {
                        try {
                            // Flag 2 is Pattern.CASE_INSENSITIVE, so a rule stored as "hi" also
                            // matches "HI". A syntax error leaves compiled null while pattern
                            // keeps the raw text; a null pattern skips compiling altogether.
                            compiledPattern = Pattern.compile(pat, 2)
                        } catch (e: PatternSyntaxException) {
                            // An invalid pattern leaves the rule without a compiled pattern.
                        }
                    }
                    // compiled is always assigned, either with the compiled Pattern or with null,
                    // so it never keeps a value set elsewhere before this point.
                    compiled = compiledPattern
                }
            }

            12 -> {
                StickerSuggestionsRuleModel().apply {
                    // The id may be null because the typed read and the String? cast allow it.
                    id = TypedParcelReader.readTypedValue(parcel, String::class.java) as String?
                    val rules = ProviderFactory.readList(
                        parcel,
                        StickerSuggestionRule::class.java
                    )
                    // The cast needs readList to return a non-null ArrayList; a null or another
                    // list type makes the cast throw. copyOf then takes an immutable snapshot.
                    val rulesList = rules as ArrayList<StickerSuggestionRule>
                    this.rules = ImmutableList.copyOf(rulesList as Iterable<StickerSuggestionRule>)
                    // A second list of the same element type follows directly, so the writer must
                    // emit rules before extraRules; exchanging them would swap the two lists
                    // without any error.
                    val extra = ProviderFactory.readList(
                        parcel,
                        StickerSuggestionRule::class.java
                    )
                    val extraRulesList = extra as ArrayList<StickerSuggestionRule>
                    extraRules = ImmutableList.copyOf(extraRulesList as Iterable<StickerSuggestionRule>)
                }
            }

            13 -> {
                // The flag is read before the object exists; it is the only field of kind 13.
                val enabled = ExecutorHolder4.readBooleanFlag(parcel)
                FetchSelfieStickersParams().apply {
                    this.enabled = enabled
                }
            }

            14 -> {
                FetchStickerPacksApiParams().apply {
                    // request is mandatory. When readParcelableOf yields null, the exception from
                    // CommonUtils.nullValueException is thrown and none of the later fields are
                    // read.
                    request = RuntimeHelpers.readParcelableOf(
                        parcel,
                        FetchStickerPacksParams::class.java
                    ) as FetchStickerPacksParams? ?: throw CommonUtils.nullValueException()
                    // page, cursor and timestamp follow without flags; cursor may still be null
                    // through readString.
                    page = parcel.readInt()
                    cursor = parcel.readString()
                    timestamp = parcel.readLong()
                }
            }

            15 -> {
                // Kotlin evaluates the inner call first, so the int from
                // ExecutorHolder4.readIntValue leaves the parcel before readStringValue reads. All
                // three values go into locals in parcel order before the object is created.
                val dryFilePath = ParcelReaders.readStringValue(parcel, ExecutorHolder4.readIntValue(parcel))
                val wetMixAmount = parcel.readFloat()
                // Only the wet path carries a presence flag; a zero flag leaves it null and reads
                // no string.
                val wetFilePath = if (parcel.readInt() != 0) parcel.readString() else null
                FBAudioDryWetMix().apply {
                    this.dryFilePath = dryFilePath
                    this.mixAmount = wetMixAmount
                    this.wetFilePath = wetFilePath
                }
            }

            16 -> {
                // enhance takes its presence flag from ExecutorHolder4.readIntValue, repair from a
                // plain readInt. For a parcel of 0, 1, 0.5 followed by the boolean, enhance is
                // null, repair is 0.5 and useClientMl comes from the last read.
                val enhance = if (ExecutorHolder4.readIntValue(parcel) != 0) parcel.readFloat() else null
                val repair = if (parcel.readInt() != 0) parcel.readFloat() else null
                val useClientMl = ExecutorHolder4.readBooleanFlag(parcel)
                FBAudioOutputTransformData().apply {
                    this.enhance = enhance
                    this.repair = repair
                    this.useClientMl = useClientMl
                }
            }

            17 -> {
                // Two ints in top then bottom order; they have no flags, so both are always
                // present.
                val topColor = ExecutorHolder4.readIntValue(parcel)
                val bottomColor = parcel.readInt()
                FBClipBackground().apply {
                    this.topColor = topColor
                    this.bottomColor = bottomColor
                }
            }

            18 -> {
                FBSubjectCutout().apply {
                    // StateUtils.readInt supplies the point count, and each float is appended
                    // through MontageUtils.addFloat. A parcel of 2, 0.1, 0.2, 1, 0.3 gives points
                    // [0.1, 0.2] and normals [0.3].
                    val pointCount = StateUtils.readInt(parcel, this)
                    val points = CommonUtils.newArrayList(pointCount)
                    for (i in 0 until pointCount) {
                        MontageUtils.addFloat(points, parcel.readFloat())
                    }
                    this.points = ImmutableList.copyOf(points)
                    val normalCount = parcel.readInt()
                    val normals = CommonUtils.newArrayList(normalCount)
                    for (i in 0 until normalCount) {
                        MontageUtils.addFloat(normals, parcel.readFloat())
                    }
                    this.normals = ImmutableList.copyOf(normals)
                    // After the two float lists come the mask string, an int, the inverted value,
                    // a float threshold and a typed object, all without presence flags.
                    maskPath = parcel.readString()
                    maskType = parcel.readInt()
                    inverted = IntValues.isOneOr(parcel.readInt(), false)
                    threshold = parcel.readFloat()
                    extra = ObjectReaders.readTypedObject(parcel)
                }
            }

            19 -> {
                VideoProtocolProps(0).apply {
                    // The name read has no flag; the elvis operator keeps the property from
                    // receiving null.
                    name = parcel.readString() ?: ""
                    flags = CommonUtils.isEqual(parcel.readInt(), 1)
                    // The long list is the final read of kind 19.
                    extra = ParcelReaders.readLongList(parcel)
                }
            }

            20 -> {
                PollDetails().apply {
                    val loader = RuntimeHelpers.classLoaderOf(this)
                    // Kind 20 starts with the flags int and a string list, then a long, the
                    // question string and a flag-guarded boxed value.
                    flags = CommonUtils.isEqual(parcel.readInt(), 1)
                    ownerFlags = ParcelReaders.readStringList(parcel)
                    timestamp = parcel.readLong()
                    question = parcel.readString()
                    if (parcel.readInt() == 0) {
                        extra = null
                    } else {
                        extra = ParcelUtils.readBoxedValue(parcel)
                    }
                    subtitle = if (parcel.readInt() != 0) parcel.readString() else null
                    // endTime, votes and total are unguarded and sit between the subtitle and the
                    // first counted list.
                    endTime = parcel.readLong()
                    votes = parcel.readInt()
                    total = parcel.readInt()
                    val optionCount = parcel.readInt()
                    val optionList = CommonUtils.newArrayList(optionCount)
                    var i = 0
                    while (i < optionCount) {
                        i = ParcelUtils.readEntryNoLoader(parcel, optionList, i)
                    }
                    options = ImmutableList.copyOf(optionList)
                    val voterCount = parcel.readInt()
                    val voterList = CommonUtils.newArrayList(voterCount)
                    // The index is reset before each counted list. Without a reset, an options
                    // count of 3 would leave i at 3, a voters count of 2 would then read nothing,
                    // and those voter bytes would be misread as the results count.
                    i = 0
                    while (i < voterCount) {
                        i = ParcelUtils.readEntryNoLoader(parcel, voterList, i)
                    }
                    voters = ImmutableList.copyOf(voterList)
                    val resultCount = parcel.readInt()
                    val resultList = CommonUtils.newArrayList(resultCount)
                    i = 0
                    while (i < resultCount) {
                        // Only the results list passes the loader to its element reads; options
                        // and voters read their items without one.
                        i = ParcelUtils.readEntry(parcel, loader, resultList, i)
                    }
                    results = ImmutableList.copyOf(resultList)
                }
            }

            21 -> {
                AttributionApp().apply {
                    // Kind 21 mirrors kinds 1 and 9: an id read through the helper with this
                    // object, then three strings that may be null.
                    id = ParcelReaders.readParcelableWithLoader(parcel, this)
                    name = parcel.readString()
                    packageName = parcel.readString()
                    iconUrl = parcel.readString()
                }
            }

            22 -> {
                GradientParams().apply {
                    // The color count comes from StateUtils.readInt, and the colors are read as
                    // entries without a loader.
                    val colorCount = StateUtils.readInt(parcel, this)
                    val colorList = CommonUtils.newArrayList(colorCount)
                    var i = 0
                    while (i < colorCount) {
                        i = ParcelUtils.readEntryNoLoader(parcel, colorList, i)
                    }
                    colors = ImmutableList.copyOf(colorList)
                    startX = parcel.readFloat()
                    startY = parcel.readFloat()
                    // The stops count is read only after startX and startY, so the two counted
                    // lists are separated by those two floats in the parcel.
                    val stopCount = parcel.readInt()
                    val stopList = CommonUtils.newArrayList(stopCount)
                    for (index in 0 until stopCount) {
                        MontageUtils.addFloat(stopList, parcel.readFloat())
                    }
                    stops = ImmutableList.copyOf(stopList)
                    endX = parcel.readFloat()
                    endY = parcel.readFloat()
                    angle = parcel.readFloat()
                    // name is the final read and may be null.
                    name = parcel.readString()
                }
            }

            23 -> {
                // The months are read in start, end, opening order and the validator last, yet the
                // constructor takes the validator first; parcel order and argument order differ
                // and each has to stay as it is. The nullable casts let any of the four be null.
                val start = RuntimeHelpers.readParcelableOf(parcel, Month::class.java) as Month?
                val end = RuntimeHelpers.readParcelableOf(parcel, Month::class.java) as Month?
                val opening = RuntimeHelpers.readParcelableOf(parcel, Month::class.java) as Month?
                val validator = RuntimeHelpers.readParcelableOf(parcel, DateValidator::class.java) as DateValidator?
                CalendarConstraints(validator, start, end, opening)
            }

            24 -> {
                val validators = ProviderFactory.readList(
                    parcel,
                    DateValidator::class.java
                )
                // The validator list comes before the mode int in the parcel.
                val mode = parcel.readInt()
                // The condition reduces to mode == 1: a mode of 1 selects A03, while 2, 0 or any
                // other value, such as 7, selects A02.
                val validatorMode = if (mode != 2 && mode == 1) {
                    CompositeDateValidator.A03
                } else {
                    CompositeDateValidator.A02
                }
                // validators!! throws NullPointerException when the list read back is null, before
                // any CompositeDateValidator is created.
                validators!!
                CompositeDateValidator().apply {
                    A01 = validators
                    A00 = validatorMode
                }
            }

            25 -> {
                // Kinds 25 and 26 share one layout: a single long stored into A00.
                val point = parcel.readLong()
                DateValidatorPointBackward().apply { A00 = point }
            }

            26 -> {
                val point = parcel.readLong()
                DateValidatorPointForward().apply { A00 = point }
            }

            // Kotlin evaluates arguments left to right, so the first int in the parcel becomes
            // MonthFactory.create's first argument and the second int its second.
            27 -> MonthFactory.create(parcel.readInt(), parcel.readInt())

            28 -> SingleDateSelector(0).apply {
                // The boxed Long class and the Long? cast leave room for the stored value to be
                // null.
                A00 = TypedParcelReader.readTypedValue(
                    parcel,
                    Long::class.javaObjectType
                ) as Long?
            }

            29 -> {
                // Four unguarded ints feed the TimeModel constructor positionally, so their order
                // in the parcel must match its parameter order.
                val hour = parcel.readInt()
                val minute = parcel.readInt()
                val hourFormat = parcel.readInt()
                val period = parcel.readInt()
                TimeModel(hour, minute, hourFormat, period)
            }

            else -> null
        }
    }

    /**
     * Returns an array of nulls typed to the class that createFromParcel builds for the same kind,
     * for kinds 0 through 29; any other kind is handed to CoroutineUtils.unsupportedArray. The two
     * switches must stay in step, or objects and arrays of different types are produced for one
     * kind.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (kind) {
            0 -> arrayOfNulls<AudioTrackParams>(size)
            1 -> arrayOfNulls<Folder>(size)
            2 -> arrayOfNulls<SelfieEvidence>(size)
            3 -> arrayOfNulls<ChallengeProvider>(size)
            4 -> arrayOfNulls<IdCaptureConfig>(size)
            5 -> arrayOfNulls<SelfieCaptureConfig>(size)
            // Kind 6 yields ResolvedConsentTextsProvider arrays, matching the provider object
            // createFromParcel returns, not the ConsentTexts it builds inside.
            6 -> arrayOfNulls<ResolvedConsentTextsProvider>(size)
            7 -> arrayOfNulls<PanoBounds>(size)
            8 -> arrayOfNulls<SphericalPhotoData>(size)
            9 -> arrayOfNulls<HotspotParams>(size)
            10 -> arrayOfNulls<SphericalVideoParams>(size)
            11 -> arrayOfNulls<StickerSuggestionRule>(size)
            12 -> arrayOfNulls<StickerSuggestionsRuleModel>(size)
            13 -> arrayOfNulls<FetchSelfieStickersParams>(size)
            14 -> arrayOfNulls<FetchStickerPacksApiParams>(size)
            15 -> arrayOfNulls<FBAudioDryWetMix>(size)
            16 -> arrayOfNulls<FBAudioOutputTransformData>(size)
            17 -> arrayOfNulls<FBClipBackground>(size)
            18 -> arrayOfNulls<FBSubjectCutout>(size)
            19 -> arrayOfNulls<VideoProtocolProps>(size)
            20 -> arrayOfNulls<PollDetails>(size)
            21 -> arrayOfNulls<AttributionApp>(size)
            22 -> arrayOfNulls<GradientParams>(size)
            23 -> arrayOfNulls<CalendarConstraints>(size)
            24 -> arrayOfNulls<CompositeDateValidator>(size)
            25 -> arrayOfNulls<DateValidatorPointBackward>(size)
            26 -> arrayOfNulls<DateValidatorPointForward>(size)
            27 -> arrayOfNulls<Month>(size)
            28 -> arrayOfNulls<SingleDateSelector>(size)
            29 -> arrayOfNulls<TimeModel>(size)
            else -> CoroutineUtils.unsupportedArray()
        }
    }
}
