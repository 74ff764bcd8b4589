/*
 * Rebuilds one of twenty-three model types from a Parcel, chosen by the integer given to the
 * constructor, so one creator class serves many Parcelable types. createFromParcel reads fields in
 * the exact order and encoding the matching writer used. It turns enum names and presence flags
 * into values, runs the Preconditions2 checks, assigns the fields, and then passes through an
 * empty synchronized block before returning. newArray uses the same type number to allocate a
 * correctly typed array. Nested values are read either through other types' CREATOR objects or
 * through RuntimeHelpers.readParcelableOf.
 */
package app.messaging;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.wearable.companion.silverstone.gallery.aieditor.common.GenAIWearableMediaInfo;
import com.meta.metaai.imagine.video.model.ImagineVideoGeneration;
import com.meta.metaai.imagine.video.model.ImagineVideoParams$StartingAsset;
import com.meta.metaai.imagine.video.model.ImagineVideoParams$StartingAsset$UserVideo;
import com.meta.metaai.imagine.video.model.ImagineVideoParams$StartingAsset$VideoGenEnt;
import com.meta.metaai.imagine.video.model.ImagineVideoPromptPiece;
import com.meta.metaai.imagine.video.model.ImagineVideoResponse$OptimisticGenerate;
import com.meta.metaai.imagine.video.model.ImagineVideoResponse$SelectPromptPieceResult;
import com.meta.metaai.imagine.video.model.ImagineVideoResponse$StartingAsset;
import com.meta.metaai.imagine.video.model.ImagineVideoResponse$Success;
import com.meta.metaai.messaging.contextualtask.model.ContextualTaskParams;
import com.meta.metaai.messaging.contextualtask.model.Message;
import com.meta.metaai.messaging.contextualtask.model.Task;
import com.meta.metaai.messaging.contextualtask.model.Task$AnalyzeMessages;
import com.meta.metaai.messaging.contextualtask.model.Task$MetaAI;
import com.meta.metaai.psi.model.MetaAIPsiConversationModel;
import com.meta.metaai.psi.model.MetaAIPsiQueryModel;
import com.meta.metaai.psi.model.MetaAiPsiMessageModel;
import com.meta.metaai.shared.feedback.model.FeedbackMedia;
import com.meta.metaai.shared.feedback.model.FeedbackSuggestionPreviewState;
import com.meta.metaai.shared.feedback.optionsprovider.FeedbackBadOption;
import com.meta.metaai.shared.litho.ui.feedback.FeedbackFragmentArgs;
import com.meta.metaai.shared.model.MetaAILoggingParams;
import com.meta.metaai.shared.nux.model.MetaAINuxArgs;
import com.meta.metaai.shared.nux.model.MetaAINuxUiConfig;

import java.util.ArrayList;

import libraries.access.src.main.base.common.FXDeviceItem;
import libraries.fxcache.model.switcher.SwitcherCategorizedNotifMap;

import redex.$StoreFenceHelper;

public final class ParcelCreator4 implements Parcelable.Creator {
    /**
     * Chooses the target type and is fixed at construction. Values 0 to 22 have a case in both
     * methods. Any other value makes createFromParcel return null and newArray return an empty
     * array, so a case number in one switch must stay paired with the same type in the other.
     */
    public final int type;

    public ParcelCreator4(int i) {
        this.type = i;
    }

    /**
     * Reads are positional: each case must consume the stream in exactly the writer's order and
     * encoding, and must read every stored field even if the value is discarded. A single mismatch
     * shifts every later read, including reads for any enclosing object being decoded from the
     * same parcel.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        Object result;
        switch (type) {
            // A user-video starting asset holds only a Uri, read as a nested parcelable. The
            // object is created and its field set only after the Uri passes its check.
            case 0: {
                Preconditions2.checkNotNull(parcel);
                Uri uri = (Uri) RuntimeHelpers.readParcelableOf(parcel, ImagineVideoParams$StartingAsset$UserVideo.class);
                Preconditions2.checkNotNull(uri);
                ImagineVideoParams$StartingAsset$UserVideo userVideo = new ImagineVideoParams$StartingAsset$UserVideo();
                result = userVideo;
                userVideo.uri = uri;
                // Volatile write fences the field stores above.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                break;
            }
            case 1: {
                // A generated-video starting asset is stored as a single id string.
                String id = parcel.readString();
                Preconditions2.checkNotNull(id);
                ImagineVideoParams$StartingAsset$VideoGenEnt videoGenEnt = new ImagineVideoParams$StartingAsset$VideoGenEnt();
                result = videoGenEnt;
                videoGenEnt.id = id;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                break;
            }
            case 2: {
                String pieceId = parcel.readString();
                String displayName = parcel.readString();
                String text = parcel.readString();
                String value = parcel.readString();
                String subtitle = parcel.readString();
                String tag = parcel.readString();
                // selected is decoded inline as any nonzero int, while enabled goes through
                // AppHelpers.readBooleanFlag. Both consume stream data, so their position among
                // the string reads is fixed.
                boolean selected = parcel.readInt() != 0;
                boolean enabled = AppHelpers.readBooleanFlag(parcel);
                // Only the first four strings are passed to this check; subtitle and tag are
                // stored without one.
                MessagingUtils2.checkFourNotNull(pieceId, displayName, text, value);
                ImagineVideoPromptPiece promptPiece = new ImagineVideoPromptPiece();
                result = promptPiece;
                promptPiece.pieceId = pieceId;
                promptPiece.displayName = displayName;
                promptPiece.text = text;
                promptPiece.value = value;
                promptPiece.subtitle = subtitle;
                promptPiece.tag = tag;
                promptPiece.selected = selected;
                promptPiece.enabled = enabled;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                break;
            }
            case 3: {
                String requestTypeName = parcel.readString();
                // The request type is stored by name and mapped to a LazyMode constant by exact,
                // case-sensitive comparison. For example "ADD_AUDIO" yields MODE_4, and any name
                // outside the thirteen listed falls through to null and is rejected just below.
                Integer requestType = requestTypeName.equals("V2V") ? LazyMode.MODE_0
                        : requestTypeName.equals("I2V_NO_AUDIO") ? LazyMode.MODE_1
                        : requestTypeName.equals("I2V_WITH_AUDIO") ? LazyMode.MODE_2
                        : requestTypeName.equals("REMOVE_AUDIO") ? LazyMode.MODE_3
                        : requestTypeName.equals("ADD_AUDIO") ? LazyMode.MODE_4
                        : requestTypeName.equals("REPLACE_AUDIO") ? LazyMode.MODE_5
                        : requestTypeName.equals("EXTEND_VIDEO") ? LazyMode.MODE_6
                        : requestTypeName.equals("I2V_WITH_VOICE_OVER") ? LazyMode.MODE_7
                        : requestTypeName.equals("I2V_WITH_LIP_SYNC") ? LazyMode.MODE_8
                        : requestTypeName.equals("ADD_VOICE_OVER") ? LazyMode.MODE_9
                        : requestTypeName.equals("ADD_LIP_SYNC") ? LazyMode.MODE_10
                        : requestTypeName.equals("ADD_TEXT_OVERLAY") ? LazyMode.MODE_11
                        : requestTypeName.equals("HIGHLIGHT") ? LazyMode.MODE_12
                        : null;
                // CollectionFactory.unknownEnumValue returns the exception thrown here, built from
                // the unmatched name, so no later field is read.
                if (requestType == null) {
                    throw CollectionFactory.unknownEnumValue(requestTypeName);
                }
                String prompt = parcel.readString();
                String conversationId = parcel.readString();
                String inputMediaUri = parcel.readString();
                boolean isInputMediaVideo = parcel.readInt() != 0;
                String mediaId = parcel.readString();
                ArrayList<String> promptPieceIds = parcel.createStringArrayList();
                String sourceMediaId = parcel.readString();
                String sourceMediaUri = parcel.readString();
                String sourceRemixPostId = parcel.readString();
                boolean isAudioPassthrough = AppHelpers.readBooleanFlag(parcel);
                String overlayAudioId = parcel.readString();
                String sourceOverlayAudioId = parcel.readString();
                // The overlay audio trim bounds are plain ints that are always present, unlike the
                // source trim bounds just below.
                int audioTrimStartMillis = parcel.readInt();
                int audioTrimEndMillis = parcel.readInt();
                String textOverlayHandle = parcel.readString();
                // Nullable integers use a presence int. A 0 means null and nothing more is read;
                // any other value is followed by the value itself, read by
                // MessagingHelpers2.readIntFromParcel. The two lines test the flag in opposite
                // senses but decode the same way.
                Integer sourceAudioTrimStartMillis = parcel.readInt() == 0 ? null : MessagingHelpers2.readIntFromParcel(parcel);
                Integer sourceAudioTrimEndMillis = parcel.readInt() != 0 ? MessagingHelpers2.readIntFromParcel(parcel) : null;
                String inputAudioId = parcel.readString();
                ArrayList<String> textOverlayIntegrityItems = parcel.createStringArrayList();
                String conversationStarterId = parcel.readString();
                String effectName = parcel.readString();
                boolean isSeamlessLoop = AppHelpers.readBooleanFlag(parcel);
                // The wearable media info is read as a nested parcelable. The class passed to
                // readParcelableOf is the enclosing response type, not the result type.
                GenAIWearableMediaInfo wearableMediaInfo = (GenAIWearableMediaInfo) RuntimeHelpers.readParcelableOf(parcel,
                        ImagineVideoResponse$OptimisticGenerate.class);
                String optimisticPresetText = parcel.readString();
                // The six checks run only after every field has been read, so a failure comes
                // after this object's data has been consumed. Fields such as conversationId,
                // mediaId and the trim values get no check.
                Preconditions2.checkNotEmpty(prompt);
                Preconditions2.checkValueNotNull(inputMediaUri);
                Preconditions2.checkNotNullList(promptPieceIds);
                Preconditions2.checkStringNotNull(sourceMediaId);
                Preconditions2.checkStringNotEmpty(sourceMediaUri);
                Preconditions2.checkNotBlankValue(overlayAudioId);
                ImagineVideoResponse$OptimisticGenerate optimisticGenerate = new ImagineVideoResponse$OptimisticGenerate();
                result = optimisticGenerate;
                optimisticGenerate.videoGenerationRequestType = requestType;
                optimisticGenerate.prompt = prompt;
                optimisticGenerate.conversationId = conversationId;
                optimisticGenerate.inputMediaUri = inputMediaUri;
                optimisticGenerate.isInputMediaVideo = isInputMediaVideo;
                optimisticGenerate.mediaId = mediaId;
                optimisticGenerate.promptPieceIds = promptPieceIds;
                optimisticGenerate.sourceMediaId = sourceMediaId;
                optimisticGenerate.sourceMediaUri = sourceMediaUri;
                optimisticGenerate.sourceRemixPostId = sourceRemixPostId;
                optimisticGenerate.isAudioPassthrough = isAudioPassthrough;
                optimisticGenerate.overlayAudioId = overlayAudioId;
                optimisticGenerate.sourceOverlayAudioId = sourceOverlayAudioId;
                optimisticGenerate.audioTrimStartMillis = audioTrimStartMillis;
                optimisticGenerate.audioTrimEndMillis = audioTrimEndMillis;
                optimisticGenerate.textOverlayHandle = textOverlayHandle;
                optimisticGenerate.sourceAudioTrimStartMillis = sourceAudioTrimStartMillis;
                optimisticGenerate.sourceAudioTrimEndMillis = sourceAudioTrimEndMillis;
                optimisticGenerate.inputAudioId = inputAudioId;
                optimisticGenerate.textOverlayIntegrityItems = textOverlayIntegrityItems;
                optimisticGenerate.conversationStarterId = conversationStarterId;
                optimisticGenerate.effectName = effectName;
                optimisticGenerate.isSeamlessLoop = isSeamlessLoop;
                optimisticGenerate.wearableMediaInfo = wearableMediaInfo;
                optimisticGenerate.optimisticPresetText = optimisticPresetText;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                break;
            }
            case 4: {
                // A prompt-piece selection is stored as its id and display name, and both are
                // checked before the result object is built.
                String promptPieceId = parcel.readString();
                String promptPieceDisplayName = parcel.readString();
                Preconditions2.checkNotNull(promptPieceId);
                Preconditions2.checkNotEmpty(promptPieceDisplayName);
                ImagineVideoResponse$SelectPromptPieceResult selectResult = new ImagineVideoResponse$SelectPromptPieceResult();
                result = selectResult;
                selectResult.promptPieceId = promptPieceId;
                selectResult.promptPieceDisplayName = promptPieceDisplayName;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                break;
            }
            case 5: {
                Preconditions2.checkNotNull(parcel);
                // The starting asset is decoded as a nested parcelable and checked before it is
                // wrapped; the class passed in is again the enclosing type.
                ImagineVideoParams$StartingAsset asset = (ImagineVideoParams$StartingAsset) RuntimeHelpers.readParcelableOf(parcel,
                        ImagineVideoResponse$StartingAsset.class);
                Preconditions2.checkNotNull(asset);
                ImagineVideoResponse$StartingAsset startingAsset = new ImagineVideoResponse$StartingAsset();
                result = startingAsset;
                startingAsset.asset = asset;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                break;
            }
            case 6: {
                Preconditions2.checkNotNull(parcel);
                // The generation is read in place through its CREATOR with no presence flag before
                // it, so the writer must always emit one. A null result is caught by the check
                // that follows.
                ImagineVideoGeneration generation = (ImagineVideoGeneration) ImagineVideoGeneration.CREATOR.createFromParcel(parcel);
                Preconditions2.checkNotNull(generation);
                ImagineVideoResponse$Success success = new ImagineVideoResponse$Success();
                result = success;
                success.imagineVideoGeneration = generation;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                break;
            }
            case 7: {
                Preconditions2.checkNotNull(parcel);
                // The task is read first as a nested parcelable, but its check is deferred until
                // all later fields have been read.
                Task task = (Task) RuntimeHelpers.readParcelableOf(parcel, ContextualTaskParams.class);
                long createdTimeMs = parcel.readLong();
                boolean enabled = CollectionFactory.intToBoolean(parcel.readInt());
                long updatedTimeMs = parcel.readLong();
                int position = parcel.readInt();
                int messageCount = parcel.readInt();
                // Messages are stored as a count followed by that many elements. For a count of 3
                // the list is presized to 3, and the loop stops when the returned index reaches 3.
                ArrayList messages = CollectionFactory.newArrayList(messageCount);
                // Each call reads one element into the list and returns the next index.
                for (int i = 0; i != messageCount; i = AppHelpers.readParcelInto(parcel, Message.CREATOR, messages, i)) {
                }
                String contextText = parcel.readString();
                Preconditions2.checkNotNull(task);
                ContextualTaskParams contextualTaskParams = new ContextualTaskParams();
                result = contextualTaskParams;
                contextualTaskParams.task = task;
                contextualTaskParams.createdTimeMs = createdTimeMs;
                contextualTaskParams.enabled = enabled;
                contextualTaskParams.updatedTimeMs = updatedTimeMs;
                contextualTaskParams.position = position;
                contextualTaskParams.messages = messages;
                contextualTaskParams.contextText = contextText;
                // status is not part of the stream; every decoded instance gets LazyMode.MODE_5
                // whatever state it had when written.
                contextualTaskParams.status = LazyMode.MODE_5;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                break;
            }
            case 8: {
                // A message is its text, its author name and a timestamp, and the long comes after
                // both strings.
                String messageText = parcel.readString();
                String authorFullName = parcel.readString();
                long timeStampMs = parcel.readLong();
                Preconditions2.checkNotNull(messageText);
                Preconditions2.checkNotEmpty(authorFullName);
                Message message = new Message();
                result = message;
                message.messageText = messageText;
                message.messageAuthorFullName = authorFullName;
                message.timeStampMs = timeStampMs;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                break;
            }
            case 9: {
                Preconditions2.checkNotNull(parcel);
                // The int is read and discarded so the read position moves past what the writer
                // stored. The shared INSTANCE is returned instead of a new object, and the barrier
                // below still runs.
                parcel.readInt();
                result = Task$AnalyzeMessages.INSTANCE;
                break;
            }
            case 10: {
                // Only the prompt comes from the parcel.
                String prompt = parcel.readString();
                Preconditions2.checkNotNull(prompt);
                // The title is set from a fixed literal through the Task supertype rather than
                // read, and a fence write follows each of the two assignments.
                Task$MetaAI metaAiTask = new Task$MetaAI();
                result = metaAiTask;
                ((Task) metaAiTask).title = "Meta AI";
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                metaAiTask.prompt = prompt;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                break;
            }
            case 11: {
                // A conversation is an id, a string list and a counted list of message models.
                // Unlike case 7, no checks run, and the values go straight to the constructor.
                String conversationId = parcel.readString();
                ArrayList<String> stringList = parcel.createStringArrayList();
                int messageCount = parcel.readInt();
                ArrayList messages = CollectionFactory.newArrayList(messageCount);
                for (int i = 0; i != messageCount; i = AppHelpers.readParcelInto(parcel, MetaAiPsiMessageModel.CREATOR, messages, i)) {
                }
                result = new MetaAIPsiConversationModel(conversationId, stringList, messages);
                break;
            }
            case 12: {
                Preconditions2.checkNotNull(parcel);
                ArrayList<String> firstStrings = parcel.createStringArrayList();
                ArrayList<String> secondStrings = parcel.createStringArrayList();
                String query = parcel.readString();
                ArrayList conversations;
                // A presence int decides whether the conversation list exists at all. A 0 gives a
                // null list with no count read; otherwise a count and that many conversation
                // models follow. The two string lists before it carry no such flag.
                if (parcel.readInt() == 0) {
                    conversations = null;
                } else {
                    int conversationCount = parcel.readInt();
                    conversations = CollectionFactory.newArrayList(conversationCount);
                    for (int i = 0; i != conversationCount; i = AppHelpers.readParcelInto(parcel, MetaAIPsiConversationModel.CREATOR, conversations, i)) {
                    }
                }
                result = new MetaAIPsiQueryModel(query, firstStrings, secondStrings, conversations);
                break;
            }
            case 13:
                // The four strings become constructor arguments in the order they are read,
                // because Java evaluates arguments left to right.
                result = new MetaAiPsiMessageModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
                break;
            case 14: {
                String mediaId = parcel.readString();
                String mediaUri = parcel.readString();
                String mimeType = parcel.readString();
                String caption = parcel.readString();
                Integer aspectRatio;
                // The aspect ratio is optional. A zero flag leaves it null without reading a name.
                // Otherwise the name must be "PORTRAIT" (MODE_0) or "SQUARE" (MODE_1), and any
                // other name throws.
                if (parcel.readInt() == 0) {
                    aspectRatio = null;
                } else {
                    String aspectRatioName = parcel.readString();
                    if (aspectRatioName.equals("PORTRAIT")) {
                        aspectRatio = LazyMode.MODE_0;
                    } else {
                        if (!aspectRatioName.equals("SQUARE")) {
                            throw CollectionFactory.unknownEnumValue(aspectRatioName);
                        }
                        aspectRatio = LazyMode.MODE_1;
                    }
                }
                // These checks come after the optional ratio is decoded, so a bad ratio name fails
                // before the id and uri are examined.
                Preconditions2.checkNotNull(mediaId);
                Preconditions2.checkNotEmpty(mediaUri);
                FeedbackMedia feedbackMedia = new FeedbackMedia();
                result = feedbackMedia;
                feedbackMedia.mediaId = mediaId;
                feedbackMedia.mediaUri = mediaUri;
                feedbackMedia.mimeType = mimeType;
                feedbackMedia.caption = caption;
                feedbackMedia.aspectRatio = aspectRatio;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                break;
            }
            case 15: {
                String previewTypeName = parcel.readString();
                // Three preview type names map to LazyMode constants. For example "VIDEO" yields
                // MODE_2, and any other name is rejected.
                Integer previewType = previewTypeName.equals("TEXT") ? LazyMode.MODE_0
                        : previewTypeName.equals("IMAGE") ? LazyMode.MODE_1
                        : previewTypeName.equals("VIDEO") ? LazyMode.MODE_2
                        : null;
                if (previewType == null) {
                    throw CollectionFactory.unknownEnumValue(previewTypeName);
                }
                String text = parcel.readString();
                // The media is optional and marked by a presence int. When present, it is decoded
                // in place through its CREATOR rather than through readParcelableOf.
                FeedbackMedia media = (FeedbackMedia) (parcel.readInt() == 0 ? null
                        : FeedbackMedia.CREATOR.createFromParcel(parcel));
                result = new FeedbackSuggestionPreviewState(media, previewType, text);
                break;
            }
            case 16: {
                // The int is read before the name string but passed as the second argument; the
                // order of the reads, not of the arguments, must follow the writer.
                int readParcelInt = ProviderHelpers.readParcelInt(parcel);
                result = SharedUtils.createBadOption(FeedbackSource.valueOf(parcel.readString()), readParcelInt);
                break;
            }
            case 17: {
                Preconditions2.checkNotNull(parcel);
                // The session travels inside a Bundle, read with the class loader from
                // SessionClassLoaders, and it is the first item in the stream for this type.
                Bundle readBundle = parcel.readBundle(RuntimeHelpers.getClassLoader(SessionClassLoaders.INSTANCE));
                if (readBundle == null) {
                    throw CollectionFactory.illegalState("No Bundle found for FoaUserSession contained in the given Parcel.");
                }
                // A missing Bundle and a Bundle without a session both stop decoding with an
                // illegal-state exception carrying a fixed message, so an arguments object is
                // never built without a session.
                FbUserSession extractSession = FoaSessionExtractor.extractSession(readBundle);
                if (extractSession == null) {
                    throw CollectionFactory.illegalState("No FoaUserSession found in the Bundle of given Parcel.");
                }
                String argsTypeName = parcel.readString();
                // The argument kind accepts only "REASON" (MODE_0) or "FEEDBACK" (MODE_1); any
                // other name throws before the preview state is read.
                Integer argsType = argsTypeName.equals("REASON") ? LazyMode.MODE_0
                        : argsTypeName.equals("FEEDBACK") ? LazyMode.MODE_1
                        : null;
                if (argsType == null) {
                    throw CollectionFactory.unknownEnumValue(argsTypeName);
                }
                FeedbackSuggestionPreviewState feedbackSuggestionPreviewState = (FeedbackSuggestionPreviewState) RuntimeHelpers.readParcelableOf(parcel, FeedbackFragmentArgs.class);
                // Options are a count followed by that many nested parcelables. This loop advances
                // with i++ and adds each element itself instead of using
                // AppHelpers.readParcelInto.
                int optionCount = parcel.readInt();
                ArrayList options = CollectionFactory.newArrayList(optionCount);
                for (int i = 0; i != optionCount; i++) {
                    options.add(RuntimeHelpers.readParcelableOf(parcel, FeedbackFragmentArgs.class));
                }
                // The trailing optional int uses the same presence-flag encoding as the source
                // trim bounds in case 3.
                Integer optionalValue = parcel.readInt() == 0 ? null : MessagingHelpers2.readIntFromParcel(parcel);
                result = new FeedbackFragmentArgs(extractSession, feedbackSuggestionPreviewState, argsType, optionalValue, options);
                break;
            }
            case 18: {
                String string1 = parcel.readString();
                String string2 = parcel.readString();
                String string3 = parcel.readString();
                String string4 = parcel.readString();
                String string5 = parcel.readString();
                String string6 = parcel.readString();
                // The flavor is an optional name behind a presence int. The source type after
                // string7 is required and read without a flag, and both are resolved with valueOf
                // by name.
                ImagineFlavor imagineFlavor = parcel.readInt() == 0 ? null : ImagineFlavor.valueOf(parcel.readString());
                String string7 = parcel.readString();
                LoggingSourceType sourceType = LoggingSourceType.valueOf(parcel.readString());
                String string8 = parcel.readString();
                String string9 = parcel.readString();
                Integer optionalValue = parcel.readInt() != 0 ? MessagingHelpers2.readIntFromParcel(parcel) : null;
                String string10 = parcel.readString();
                String string11 = parcel.readString();
                // The constructor takes the typed values first and the eleven strings after them,
                // so its argument order differs from the read order above.
                result = new MetaAILoggingParams(sourceType, imagineFlavor, optionalValue, string1, string2, string3, string4,
                        string5, string6, string7, string8, string9, string10, string11);
                break;
            }
            case 19: {
                Preconditions2.checkNotNull(parcel);
                // The UI config is the first item, read in place through its CREATOR with no
                // presence flag.
                MetaAINuxUiConfig uiConfig = (MetaAINuxUiConfig) MetaAINuxUiConfig.CREATOR.createFromParcel(parcel);
                int flagValue = parcel.readInt();
                // flag1 is true for any nonzero int, so a stored 2 also decodes as true.
                boolean flag1 = true;
                if (flagValue == 0) {
                    flag1 = false;
                }
                boolean flag2 = AppHelpers.readBooleanFlag(parcel);
                ResponseSource responseSource = ResponseSource.valueOf(parcel.readString());
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                MetaAILoggingParams loggingParams = (MetaAILoggingParams) RuntimeHelpers.readParcelableOf(parcel, MetaAINuxArgs.class);
                String illustrationTypeName = parcel.readString();
                Integer illustrationType;
                // Five illustration names are accepted, from "NONE" as MODE_0 to "TEXT_ONLY" as
                // MODE_4. Any other name throws before the remaining flags and text are read.
                if (illustrationTypeName.equals("NONE")) {
                    illustrationType = LazyMode.MODE_0;
                } else if (illustrationTypeName.equals("ICON")) {
                    illustrationType = LazyMode.MODE_1;
                } else if (illustrationTypeName.equals("IMAGE")) {
                    illustrationType = LazyMode.MODE_2;
                } else if (illustrationTypeName.equals("VIDEO")) {
                    illustrationType = LazyMode.MODE_3;
                } else {
                    if (!illustrationTypeName.equals("TEXT_ONLY")) {
                        throw CollectionFactory.unknownEnumValue(illustrationTypeName);
                    }
                    illustrationType = LazyMode.MODE_4;
                }
                // The last three booleans are read through two different helpers, and each
                // helper's encoding must match what the writer stored at that position.
                boolean flag3 = MessagingUtils2.readBooleanFlag(parcel);
                boolean flag4 = AppHelpers.readBoolean(parcel);
                boolean flag5 = AppHelpers.readBoolean(parcel);
                String text3 = parcel.readString();
                result = new MetaAINuxArgs(loggingParams, responseSource, uiConfig, illustrationType, text1, text2, text3,
                        flag1, flag2, flag3, flag4, flag5);
                break;
            }
            case 20: {
                // The first flag is read as an int through ProviderHelpers.readParcelInt and is
                // true when nonzero, yet it is passed after the text in the constructor.
                boolean flag1 = ProviderHelpers.readParcelInt(parcel) != 0;
                String text = parcel.readString();
                boolean flag2 = AppHelpers.readBooleanFlag(parcel);
                boolean flag3 = AppHelpers.readBoolean(parcel);
                boolean flag4 = AppHelpers.readBoolean(parcel);
                result = new MetaAINuxUiConfig(text, flag1, flag2, flag3, flag4);
                break;
            }
            case 21: {
                String deviceTypeName = parcel.readString();
                String requestTypeName = parcel.readString();
                String itemText = parcel.readString();
                long itemId = parcel.readLong();
                // Device and request types are stored as nullable names. A null string gives a
                // null type; otherwise the name is resolved with valueOf.
                FXAccessDeviceType deviceType = deviceTypeName != null ? FXAccessDeviceType.valueOf(deviceTypeName) : null;
                FXAccessRequestType requestType = requestTypeName != null ? FXAccessRequestType.valueOf(requestTypeName) : null;
                // An id of -1 means no id. A stored -1 becomes null, while any other value such as
                // 42 is boxed to Long 42, so a real id of -1 cannot come back out.
                Long optionalId = itemId != -1L ? Long.valueOf(itemId) : null;
                result = new FXDeviceItem(optionalId, itemText, deviceType, requestType);
                break;
            }
            case 22:
                // Nine ints are read, the first through ProviderHelpers.readParcelInt, and passed
                // to the constructor in stream order.
                result = new SwitcherCategorizedNotifMap(ProviderHelpers.readParcelInt(parcel), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
                break;
            default:
                // An unknown type number returns null at once and never reaches the barrier below.
                return null;
        }
        // Empty synchronized block acts as a memory barrier before the object is handed out.
        synchronized (ParcelLock.LOCK) {
        }
        return result;
    }

    /**
     * Allocates an array of length i whose component type matches what createFromParcel builds for
     * the same number, so the two switches must be kept in step. An unknown number gives an empty
     * Object array whatever i is.
     */
    @Override
    public Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new ImagineVideoParams$StartingAsset$UserVideo[i];
            case 1:
                return new ImagineVideoParams$StartingAsset$VideoGenEnt[i];
            case 2:
                return new ImagineVideoPromptPiece[i];
            case 3:
                return new ImagineVideoResponse$OptimisticGenerate[i];
            case 4:
                return new ImagineVideoResponse$SelectPromptPieceResult[i];
            case 5:
                return new ImagineVideoResponse$StartingAsset[i];
            case 6:
                return new ImagineVideoResponse$Success[i];
            case 7:
                return new ContextualTaskParams[i];
            case 8:
                return new Message[i];
            case 9:
                return new Task$AnalyzeMessages[i];
            case 10:
                return new Task$MetaAI[i];
            case 11:
                return new MetaAIPsiConversationModel[i];
            case 12:
                return new MetaAIPsiQueryModel[i];
            case 13:
                return new MetaAiPsiMessageModel[i];
            case 14:
                return new FeedbackMedia[i];
            case 15:
                return new FeedbackSuggestionPreviewState[i];
            case 16:
                return new FeedbackBadOption[i];
            case 17:
                return new FeedbackFragmentArgs[i];
            case 18:
                return new MetaAILoggingParams[i];
            case 19:
                return new MetaAINuxArgs[i];
            case 20:
                return new MetaAINuxUiConfig[i];
            case 21:
                return new FXDeviceItem[i];
            case 22:
                return new SwitcherCategorizedNotifMap[i];
            default:
                return new Object[0];
        }
    }
}
