/*
 * Acts as a single Parcelable.Creator for sixteen model classes, picking one by the type code
 * given at construction. createFromParcel and newArray switch on the same codes 0 to 15. Some
 * classes rebuild themselves through their own Parcel constructors, while others are filled value
 * by value here. Because a Parcel is read strictly in sequence, each read order must match the
 * order in which the data was written. An unknown code gives null from createFromParcel and
 * ArrayHelpers.emptyObjectArray() from newArray.
 */
package app.messaging

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.facebook.messaging.accountswitch.model.MessengerAccountType
import com.facebook.messaging.attachments.VideoAttachmentData
import com.facebook.messaging.data.repository.threadsummary.interfaces.ThreadSummaryDataModel
import com.facebook.messaging.model.threadkey.ThreadKey
import com.facebook.messaging.model.threads.ThreadConnectivityData
import com.facebook.messaging.montage.model.montageattribution.Entity
import com.facebook.messaging.montage.model.montageattribution.EntityAtRange
import com.facebook.messaging.montage.model.montageattribution.EntityWithImage
import com.facebook.messaging.montage.model.montageattribution.Image
import com.facebook.messaging.montage.model.montageattribution.ImageAtRange
import com.facebook.messaging.notify.type.MessageRequestNotification
import com.facebook.messaging.rtc.callstatus.notification.MissedCallNotification
import com.facebook.messaging.search.lists.model.FTSMessageIndexProgress
import com.facebook.messaging.service.model.FetchThreadListParams
import com.facebook.messaging.service.model.FetchThreadListResult
import com.facebook.messaging.service.model.virtualfolders.FetchVirtualFolderThreadsResult
import com.facebook.ui.media.attachments.model.MediaResource
import com.facebook.video.engine.api.VideoDataSource
import com.facebook.xapp.messaging.threadview.model.attribution.AttributionApp
import com.facebook.xapp.messaging.threadview.model.photo.Photo
import com.facebook.xapp.messaging.threadview.model.photo.RefreshableMedia

/**
 * type is fixed per instance, so each model class needs its own ModelCreator; for example,
 * ModelCreator(6) always reads an Image.
 */
class ModelCreator(@JvmField val type: Int) : Parcelable.Creator<Any?> {
    override fun createFromParcel(source: Parcel): Any? {
        val result: Any
        when (type) {
            0 -> {
                // Values are read in one fixed sequence inside apply, so inserting, removing or
                // reordering a read shifts every later property onto the wrong data.
                result = VideoAttachmentData().apply {
                    width = source.readInt()
                    height = source.readInt()
                    rotation = source.readInt()
                    bitrate = source.readInt()
                    duration = source.readInt()
                    sampleCount = source.readInt()
                    dataSource = ParcelReaders.readTypedValue(source, VideoDataSource::class.java)
                    thumbnailUri = RuntimeHelpers.readParcelableOf(source, Uri::class.java) as Uri?
                    previewUri = RuntimeHelpers.readParcelableOf(source, Uri::class.java) as Uri?
                    fileName = source.readString()
                    // mediaType is stored as a string; a null string throws NullPointerException
                    // at !!.
                    mediaType = EnumType2.valueOf(source.readString()!!)
                    caption = source.readString()
                    resource = RuntimeHelpers.readParcelableOf(source, MediaResource::class.java) as MediaResource?
                    frameRate = source.readInt()
                    channels = source.readInt()
                    serializable = source.readSerializable() as SerializableType?
                    hasAudio = CollectionFactory.intEquals(source.readInt(), 1)
                    isLooping = CollectionFactory.intEquals(source.readInt(), 1)
                    tagA = source.readString()
                    tagB = source.readString()
                    tagC = source.readString()
                    codecA = source.readInt()
                    codecB = source.readInt()
                    codecC = source.readInt()
                    posterUri = RuntimeHelpers.readParcelableOf(source, Uri::class.java) as Uri?
                    isPlayable = source.readInt() == 1
                    flagged = ExecutorHolder4.readBoolean(source)
                    tagD = source.readString()
                }
            }

            // Codes 1, 2 and 10 to 14 hand the whole parcel to the class's own Parcel constructor
            // and read nothing here.
            1 -> result = ThreadSummaryDataModel(source)
            2 -> result = ThreadConnectivityData(source)
            3 -> {
                // Each nullable value is preceded by an int presence marker: 0 means null and no
                // value follows, while any other int means the value follows. For example, 1,"x",0
                // gives Entity("x", null).
                result = Entity(
                    if (source.readInt() != 0) source.readString() else null,
                    if (source.readInt() != 0) source.readString() else null,
                )
            }

            4 -> {
                result = EntityAtRange(
                    if (source.readInt() != 0) source.readParcelable<Entity>(EntityAtRange::class.java.classLoader) else null,
                    source.readInt(),
                    source.readInt(),
                )
            }

            5 -> {
                result = EntityWithImage(
                    if (source.readInt() != 0) source.readParcelable<Image>(EntityWithImage::class.java.classLoader) else null
                )
            }

            6 -> {
                result = Image(
                    if (source.readInt() != 0) source.readString() else null
                )
            }

            7 -> {
                result = ImageAtRange(
                    if (source.readInt() != 0) source.readParcelable<EntityWithImage>(ImageAtRange::class.java.classLoader) else null,
                    source.readInt(),
                    source.readInt(),
                )
            }

            8 -> {
                // The parcel goes to the constructor before apply reads the listed properties, so
                // anything the constructor reads must come first in the stream.
                result = MessageRequestNotification(source).apply {
                    title = source.readString()
                    body = source.readString()
                    threadKey = RuntimeHelpers.readParcelableOf(source, ThreadKey::class.java) as ThreadKey?
                    isRead = ExecutorHolder4.readBooleanFlag(source)
                    senderName = source.readString()
                    avatarUrl = source.readString()
                    subtitle = source.readString()
                    timestamp = source.readString()
                }
            }

            9 -> {
                result = MissedCallNotification(source).apply {
                    callId = source.readString()
                    callerName = source.readString()
                    title = source.readString()
                    body = source.readString()
                    subtitle = source.readString()
                    avatarUrl = source.readString()
                    timestamp = source.readString()
                    callType = source.readString()
                    // readStringList fills an existing list, so participants is given a fresh list
                    // before the read.
                    participants = CollectionFactory.newArrayList()
                    source.readStringList(participants)
                    duration = source.readLong()
                    // Unlike isPlayable, isVideo treats any non-zero int as true.
                    isVideo = source.readInt() != 0
                    source2 = source.readString()
                    // extras is not read from the parcel; it is always created as
                    // NotificationExtras(0).
                    extras = NotificationExtras(0)
                    // The stored int indexes LazyMode.values(3), and an out-of-range index throws.
                    mode = LazyMode.values(3)[source.readInt()]
                    threadKey = RuntimeHelpers.readParcelableOf(source, ThreadKey::class.java) as ThreadKey?
                    accountType = RuntimeHelpers.readParcelableOf(source, MessengerAccountType::class.java) as MessengerAccountType?
                    isMissed = source.readInt() != 0
                }
            }

            10 -> result = FTSMessageIndexProgress(source)
            11 -> result = FetchThreadListParams(source)
            12 -> result = FetchThreadListResult(source)
            13 -> result = FetchVirtualFolderThreadsResult(source)
            14 -> {
                result = MediaResource(source)
            }

            15 -> {
                // Values are read into locals first because the parcel order differs from the
                // Photo constructor's parameter order; the locals are then passed by position.
                val classLoader = Photo::class.java.classLoader
                val floatValue = if (source.readInt() != 0) source.readFloat() else null
                val attributionApp = if (source.readInt() != 0) {
                    // The creator is called directly on this parcel, unlike readParcelable, so the
                    // data must have been written inline without a class-name header.
                    val creator = AttributionApp::class.java.getField("CREATOR").get(null) as Parcelable.Creator<*>
                    creator.createFromParcel(source) as AttributionApp
                } else {
                    null
                }
                val longValue = source.readLong()
                val firstFlag = CollectionFactory.asBoolean(source.readInt())
                val firstOptionalInt = if (source.readInt() != 0) source.readInt() else null
                val secondOptionalInt = if (source.readInt() != 0) source.readInt() else null
                // A required string stored as null makes the whole read fail with the
                // CollectionFactory.newException result.
                val firstString = source.readString()
                    ?: throw CollectionFactory.newException("Required value was null.")
                val firstInt = source.readInt()
                val secondFlag = ContinuationHelper.readBoolean(source)
                val thirdFlag = ContinuationHelper.readBoolean(source)
                val fourthFlag = ContinuationHelper.readBoolean(source)
                val fifthFlag = source.readInt() != 0
                val firstOptionalString = if (source.readInt() != 0) source.readString() else null
                val secondString = source.readString()
                    ?: throw CollectionFactory.newException("Required value was null.")
                val secondInt = source.readInt()
                val secondOptionalString = if (source.readInt() != 0) source.readString() else null
                val thirdString = source.readString()
                    ?: throw CollectionFactory.newException("Required value was null.")
                val thirdInt = source.readInt()
                val thirdOptionalString = if (source.readInt() != 0) source.readString() else null
                val refreshableMedia = if (source.readInt() != 0) source.readParcelable<RefreshableMedia>(classLoader) else null
                // mode has its own presence marker, followed by an index into LazyMode.values(3).
                val mode = if (source.readInt() != 0) LazyMode.values(3)[source.readInt()] else null
                val fourthInt = source.readInt()
                val fourthOptionalString = if (source.readInt() != 0) source.readString() else null
                val fourthString = source.readString()
                    ?: throw CollectionFactory.newException("Required value was null.")
                val fifthInt = source.readInt()
                val mediaResource = if (source.readInt() != 0) {
                    val creator = MediaResource::class.java.getField("CREATOR").get(null) as Parcelable.Creator<*>
                    creator.createFromParcel(source) as MediaResource
                } else {
                    null
                }
                // Arguments are positional, so swapping two locals of the same type, such as
                // firstString and secondString, compiles but stores each value in the wrong field.
                result = Photo(
                    mediaResource,
                    attributionApp,
                    refreshableMedia,
                    floatValue,
                    firstOptionalInt,
                    secondOptionalInt,
                    mode,
                    firstString,
                    firstOptionalString,
                    secondString,
                    secondOptionalString,
                    thirdString,
                    thirdOptionalString,
                    fourthOptionalString,
                    fourthString,
                    firstInt,
                    secondInt,
                    thirdInt,
                    fourthInt,
                    fifthInt,
                    longValue,
                    firstFlag,
                    secondFlag,
                    thirdFlag,
                    fourthFlag,
                    fifthFlag,
                )
            }

            else -> return null
        }
        // Each listed code assigns result exactly once, and the else branch returns null before
        // reaching this line.
        return result
    }

    /**
     * newArray maps the same codes to arrays of the matching class, so
     * ModelCreator(15).newArray(3) gives three nulls in an Array<Photo?> seen as Array<Any?>. An
     * unknown code ignores size.
     */
    override fun newArray(size: Int): Array<Any?> = when (type) {
        0 -> arrayOfNulls<VideoAttachmentData>(size) as Array<Any?>
        1 -> arrayOfNulls<ThreadSummaryDataModel>(size) as Array<Any?>
        2 -> arrayOfNulls<ThreadConnectivityData>(size) as Array<Any?>
        3 -> arrayOfNulls<Entity>(size) as Array<Any?>
        4 -> arrayOfNulls<EntityAtRange>(size) as Array<Any?>
        5 -> arrayOfNulls<EntityWithImage>(size) as Array<Any?>
        6 -> arrayOfNulls<Image>(size) as Array<Any?>
        7 -> arrayOfNulls<ImageAtRange>(size) as Array<Any?>
        8 -> arrayOfNulls<MessageRequestNotification>(size) as Array<Any?>
        9 -> arrayOfNulls<MissedCallNotification>(size) as Array<Any?>
        10 -> arrayOfNulls<FTSMessageIndexProgress>(size) as Array<Any?>
        11 -> arrayOfNulls<FetchThreadListParams>(size) as Array<Any?>
        12 -> arrayOfNulls<FetchThreadListResult>(size) as Array<Any?>
        13 -> arrayOfNulls<FetchVirtualFolderThreadsResult>(size) as Array<Any?>
        14 -> arrayOfNulls<MediaResource>(size) as Array<Any?>
        15 -> arrayOfNulls<Photo>(size) as Array<Any?>
        else -> ArrayHelpers.emptyObjectArray()
    }
}
