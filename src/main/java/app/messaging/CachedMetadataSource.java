/*
 * Resolves a media uri or url to a MediaInfo by running a track metadata retriever over an
 * extractor media source, and keeps each result in a concurrent map keyed by Uri. Both public
 * entry points check the cache first. On a miss they build a playable item from the address and
 * hand it to extractMetadata. That method blocks on two retriever futures, one for track groups
 * and one for duration. It then picks the first video and audio formats and reads size, color,
 * bitrate and embedded tags from them. Failures become IOExceptions that leave unchecked through
 * sneakyThrow, and the uri path adds file-state details to the message.
 */
package app.messaging;

import kotlin.collections.EmptyList;
import android.content.Context;
import android.net.Uri;

import androidx.media3.common.util.Util;
import androidx.media3.extractor.DefaultExtractorsFactory;

import com.google.common.util.concurrent.SettableFuture;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import redex.$StoreFenceHelper;

public final class CachedMetadataSource implements MetadataSource {
    /**
     * Holds one MediaInfo per Uri for both resolve methods; entries are only ever added here,
     * never removed.
     */
    public final ConcurrentHashMap<Uri, MediaInfo> cache;
    public final Context context;

    public CachedMetadataSource(Context context) {
        this.context = context;
        this.cache = CoroutineUtils.newConcurrentHashMap();
    }

    @Override
    public MediaInfo resolveUri(Uri uri) {
        // Any Throwable from the body, including the IllegalArgumentException and IOException
        // raised below, leaves through sneakyThrow, so the method needs no throws clause.
        try {
            NullChecks.checkParameterNotNull(uri, 0);
            MediaInfo cached = (MediaInfo) this.cache.get(uri);
            if (cached != null) {
                return cached;
            }
            try {
                PlayableItem defaultItem = PlayableItem.DEFAULT;
                PlayableItemBuilder builder = new PlayableItemBuilder();
                builder.uri = uri;
                PlayableItem item = builder.build();
                // A uri without a path gets a native length of 0, and that length is copied
                // unchanged into the result.
                String max = uri.getPath();
                MediaInfo extractMetadata = extractMetadata(item, max != null ? AnalyticsUtils.fileLength(max) : 0L);
                // Concurrent misses on the same uri can each run extraction, and the later put
                // replaces the earlier entry; a failed extraction is never cached.
                this.cache.put(uri, extractMetadata);
                return extractMetadata;
            } catch (Exception extractException) {
                String fileUri = uri.getPath();
                // Without a path there is no file to inspect, so this throws before any of the
                // file checks run.
                if (fileUri == null) {
                    throw CollectionFactory.newIllegalArgumentException(StringFormatter3.concat("Exception in extractMediaMetadata invalid path, uri is: ", uri));
                }

                boolean fileExists = CollectionFactory.fileExists(fileUri);
                boolean fileReadable = CollectionFactory.newFile(fileUri).canRead();
                boolean fileWritable = CollectionFactory.newFile(fileUri).canWrite();
                long fileLength = AnalyticsUtils.fileLength(fileUri);

                // add some more info about the file state to the error
                StringBuilder sb = ProviderFactory.startMessage("Exception in extractMediaMetadata isFileExists: ", fileExists);

                AnimationHelper.appendFileState(fileUri, sb, fileReadable, fileWritable);
                String errorMessage = StringFormatter3.concatAfter(uri, " file uri is: ", sb.append(fileLength));
                // include the first bytes of a tts_audio file of this size
                if (AnalyticsUtils.fileLength(fileUri) == 576L && StringChecks.contains(fileUri, "tts_audio", false)) {
                    try {
                        File file = CollectionFactory.newFile(fileUri);
                        try (InputStream stream = new FileInputStream(file)) {
                            byte[] bytes = new byte[32];
                            // Reads at most 32 bytes; a short read leaves the remaining array
                            // slots at zero, and those zeros are still formatted into the message.
                            stream.read(bytes, 0, 32);
                            errorMessage = Strings2.concatThreeStrings(errorMessage, " file contents: ", ByteFormatter.format(bytes));
                        }
                    } catch (Exception readException) {
                        // A read failure only changes the message; the IOException below is still
                        // thrown with the original extraction exception as its cause.
                        errorMessage = Strings2.concatThreeStrings(errorMessage, " failed to read file contents: ", readException.getMessage());
                    }
                }
                throw new IOException(errorMessage, extractException);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public MediaInfo resolveUrl(URL url) {
        try {
            NullChecks.checkNotNull(url);
            // The cache key is parsed from the url string here, while the playable item below gets
            // its own Uri.parse of the same string.
            Uri uri = UriParser.parse(url.toString());
            MediaInfo cached = (MediaInfo) this.cache.get(uri);
            if (cached != null) {
                return cached;
            }
            try {
                String urlString = url.toString();
                PlayableItem defaultItem = PlayableItem.DEFAULT;
                PlayableItemBuilder builder = new PlayableItemBuilder();
                builder.uri = urlString == null ? null : Uri.parse(urlString);
                // -1 marks the native length as unknown for urls, unlike resolveUri, which
                // measures the file at the uri path.
                MediaInfo extractMetadata = extractMetadata(builder.build(), -1L);
                this.cache.put(uri, extractMetadata);
                return extractMetadata;
            } catch (Exception e) {
                // Unlike resolveUri, no file details are added here; the original exception is
                // kept as the cause.
                throw new IOException("Exception in extractMediaMetadataUrl", e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Blocks until the retriever reports track groups and duration, then builds a MediaInfo whose
     * fields fall back to defaults when no video or audio format is found; nativeLength is passed
     * through as given.
     */
    private MediaInfo extractMetadata(PlayableItem mediaItem, long nativeLength) throws IOException {
        LocalPlaybackConfig mediaItem2 = mediaItem.localConfiguration;
        if (mediaItem2 == null) {
            throw CollectionFactory.newIllegalArgumentException("MediaItem has no local configuration");
        }
        Uri uri = mediaItem2.uri;

        int type = Util.A03(uri, mediaItem2.mimeType);
        // Only content type 4 is accepted; any other type throws before a source is built, and the
        // message names both the type and the uri.
        if (type != 4) {
            throw CollectionFactory.newIllegalArgumentException(StringFormatter3.concatAfter(uri, " for ", CollectionFactory.stringWithInt(type, "Unsupported content type ")));
        }
        Context applicationContext = context.getApplicationContext();
        RequestContext requestContext = RequestContext.DEFAULT;
        Preconditions3.checkNotNull(applicationContext, "Context must be provided if MediaSource.Factory is not set.");
        DefaultExtractorsFactory dataSourceFactory = new DefaultExtractorsFactory();
        synchronized (dataSourceFactory) {
            dataSourceFactory.A01 = 6;
        }
        ExtractorMediaSourceFactory factory = new ExtractorMediaSourceFactory(
            new DataSourceFactory(applicationContext),
            dataSourceFactory
        );

        TrackMetadataRetriever metadataRetriever = new TrackMetadataRetriever();
        metadataRetriever.mediaItem = mediaItem;
        metadataRetriever.mediaSourceFactory = factory;
        metadataRetriever.requestContext = requestContext;
        Object lock = metadataRetriever.lock = CollectionFactory.newLock();
        metadataRetriever.pendingFutures = CollectionFactory.newArrayList();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ResultFuture future;
        // Each request is registered in pendingFutures under the retriever lock and runs only once
        // preparedFuture completes; a released retriever yields a FailedFuture instead.
        synchronized (lock) {
            if (metadataRetriever.released) {
                IllegalStateException released = CollectionFactory.newIllegalStateException("Retriever is released.");
                future = new FailedFuture(released);
            } else {
                TrackMetadataRetriever.prepare(metadataRetriever);
                future = SettableFuture.create();
                metadataRetriever.pendingFutures.add(future);
                SettableFuture preparedFuture = metadataRetriever.preparedFuture;
                // Task 0 produces the track groups that are read below through future.get().
                FutureCallbacks.runWhenDone(new RetrieverTask(metadataRetriever, future, 0), preparedFuture);
            }
        }
        ResultFuture future2;
        synchronized (metadataRetriever.lock) {
            if (metadataRetriever.released) {
                IllegalStateException released = CollectionFactory.newIllegalStateException("Retriever is released.");
                future2 = new FailedFuture(released);
            } else {
                ChainableFuture durationSource;
                synchronized (metadataRetriever.lock) {
                    if (metadataRetriever.released) {
                        IllegalStateException released = CollectionFactory.newIllegalStateException("Retriever is released.");
                        durationSource = new FailedFuture(released);
                    } else {
                        TrackMetadataRetriever.prepare(metadataRetriever);
                        durationSource = SettableFuture.create();
                        metadataRetriever.pendingFutures.add(durationSource);
                        SettableFuture preparedFuture = metadataRetriever.preparedFuture;
                        FutureCallbacks.runWhenDone(new RetrieverTask(metadataRetriever, durationSource, 1), preparedFuture);
                    }
                }
                future2 = SettableFuture.create();
                metadataRetriever.pendingFutures.add(future2);
                // Task 2 is chained on durationSource (task 1), so future2 completes only after
                // that step finishes; its value is unboxed as a Long and passed to toDuration.
                FutureCallbacks.runWhenDone(new RetrieverTask(metadataRetriever, future2, 2), durationSource);
            }
        }

        // Both get calls block the calling thread until the retriever finishes, and a null
        // track-group result fails the check below.
        Object trackGroupsResult = future.get();
        NullChecks.checkValueNotNull(trackGroupsResult);
        final TrackGroups trackGroups = (TrackGroups) trackGroupsResult;
        final long duration = CoroutineUtils.toDuration(CollectionFactory.unboxLong(future2.get()));

        final int numTracks = trackGroups.length;
        Format2 firstVideoFormat = null;
        Format2 firstAudioFormat = null;
        // Only formats[0] of each group is examined, and the first group matching both track type
        // and mime substring wins; a type-2 group whose mime lacks "video" is skipped, so a later
        // group can still match.
        for (int i = 0; i < numTracks; i++) {
            ListItem2 trackGroup = (ListItem2) trackGroups.groups.get(i);
            final Format2 format2 = trackGroup.formats[0];
            NullChecks.checkValueNotNull(format2);
            if (firstVideoFormat == null && trackGroup.trackType == 2) {
                String mimeType = format2.mimeType;
                if (mimeType != null && StringChecks.contains(mimeType, "video", false)) {
                    firstVideoFormat = format2;
                }
            }
            if (firstAudioFormat == null && trackGroup.trackType == 1) {
                String mimeType = format2.mimeType;
                if (mimeType != null && StringChecks.contains(mimeType, "audio", false)) {
                    firstAudioFormat = format2;
                }
            }
        }
        int frameWidth;
        int frameHeight;
        // Without a video format, width, height and rotation all stay 0.
        int rotation = 0;
        if (firstVideoFormat != null) {
            frameWidth = firstVideoFormat.width;
            frameHeight = firstVideoFormat.height;
            rotation = firstVideoFormat.rotation;
        } else {
            frameWidth = 0;
            frameHeight = 0;
        }
        // colorTransfer starts at 3, and colorRange falls back to 1 when there is no color info or
        // it reports a negative value; for example, colorTransfer -1 with colorRange 2 yields 3
        // and 2.
        int colorTransfer = 3;
        int colorRange;
        long videoBitrate;
        if (firstVideoFormat != null) {
            VideoColorInfo colorInfo = firstVideoFormat.colorInfo;
            if (colorInfo != null) {
                int videoColorTransfer = colorInfo.colorTransfer;
                if (videoColorTransfer >= 0) {
                    colorTransfer = videoColorTransfer;
                }
                colorRange = colorInfo.colorRange;
                if (colorRange < 0) {
                    colorRange = 1;
                }
            } else {
                colorRange = 1;
            }
            videoBitrate = firstVideoFormat.bitrate;
        } else {
            colorRange = 1;
            // A missing video format gives -1 for video bitrate, while a missing audio format
            // gives 0 for audio bitrate.
            videoBitrate = -1L;
        }
        int audioBitrate = firstAudioFormat != null ? firstAudioFormat.bitrate : 0;
        String videoMimeType = firstVideoFormat != null ? firstVideoFormat.mimeType : null;
        String audioMimeType;
        boolean hasAudio;
        if (firstAudioFormat != null) {
            audioMimeType = firstAudioFormat.mimeType;
            hasAudio = true;
        } else {
            audioMimeType = null;
            hasAudio = false;
        }

        String comment = null;
        String location = null;
        String date = null;
        String author = null;
        String description = null;
        String title = null;
        // Tags are read only from the first video format's metadata, so without a matching video
        // track all of these stay null except possibly the date.
        if (firstVideoFormat != null) {
            final FormatMetadata metadata = firstVideoFormat.metadata;
            if (metadata != null) {
                final SampleElement[] elements = metadata.entries;

                // Entries are visited in order, so a later location, timestamp or keyed text entry
                // overwrites an earlier one.
                for (SampleElement element1 : elements) {
                    if (element1 instanceof LocationEntry) {
                        final LocationEntry geo = (LocationEntry) element1;
                        float latitude = geo.latitude;
                        float longitude = geo.longitude;
                        location = CollectionFactory.newStringBuilder()
                            .append(latitude)
                            .append(",")
                            .append(longitude)
                            .toString();
                    } else if (element1 instanceof TimestampEntry) {
                        date = formatTimestamp((TimestampEntry) element1);
                    } else {
                        if (element1 instanceof KeyedDataEntry) {
                            final KeyedDataEntry privateFrame = (KeyedDataEntry) element1;
                            final String id = privateFrame.key;
                            final byte[] data = privateFrame.value;
                            NullChecks.checkFieldNotNull(data);
                            // Only entries with typeIndicator 1 are decoded as text in
                            // TEXT_CHARSET, and keys outside the listed four are ignored.
                            if (privateFrame.typeIndicator == 1) {
                                switch (id) {
                                    case "copyright":
                                        title = new String(data, CharsetConstants.TEXT_CHARSET);
                                        break;
                                    case "description":
                                        description = new String(data, CharsetConstants.TEXT_CHARSET);
                                        break;
                                    case "comment":
                                        comment = new String(data, CharsetConstants.TEXT_CHARSET);
                                        break;
                                    case "composer":
                                        author = new String(data, CharsetConstants.TEXT_CHARSET);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        } else if (element1 instanceof FrameEntry) {
                            final FrameEntry id3Frame = (FrameEntry) element1;
                            final String frameId = id3Frame.id;
                            // The hash comparison only pre-selects and the equals check decides;
                            // TCOM and COMM are taken only while author or comment is still null,
                            // so a keyed entry seen later can still overwrite them.
                            int hashCode = frameId.hashCode();
                            if (hashCode != 2074380) {
                                if (hashCode == 2569357 && frameId.equals("TCOM") && author == null) {
                                    // A TCOM frame of another class leaves author null, so a later
                                    // frame can still fill it.
                                    if (id3Frame instanceof TextFrame) {
                                        author = ((TextFrame) element1).value;
                                    } else {
                                        author = null;
                                    }
                                }
                            } else if (frameId.equals("COMM") && comment == null) {
                                if (id3Frame instanceof CommentEntry) {
                                    comment = ((CommentEntry) element1).text;
                                } else {
                                    comment = null;
                                }
                            }
                        }
                    }
                }
            }
        }
        // fall back to the audio track's timestamp
        if (date == null && firstAudioFormat != null) {
            final FormatMetadata audioMetadata = firstAudioFormat.metadata;
            if (audioMetadata != null) {
                // Each timestamp entry overwrites date, so the last one wins, even when
                // formatTimestamp returns null for it.
                for (SampleElement element1 : audioMetadata.entries) {
                    if (element1 instanceof TimestampEntry) {
                        date = formatTimestamp((TimestampEntry) element1);
                    }
                }
            }
        }
        final EmptyList emptySet = EmptyList.INSTANCE;

        // The frame rate is rounded to an int, with -1 when there is no video format.
        int frameRate = firstVideoFormat != null
            ? DimensionUtils.roundToInt(firstVideoFormat.frameRate)
            : -1;
        // The media type is always the literal "VIDEO" and the set argument is always empty,
        // whatever tracks were found.
        return new MediaInfo(
            null,
            title,
            null,
            comment,
            location,
            date,
            videoMimeType,
            audioMimeType,
            author,
            description,
            "VIDEO",
            null,
            emptySet,
            frameWidth,
            frameHeight,
            rotation,
            colorTransfer,
            colorRange,
            audioBitrate,
            frameRate,
            duration,
            videoBitrate,
            nativeLength,
            hasAudio);
    }

    /**
     * Uses creationTimestamp, falls back to modificationTimestamp when that is negative, and
     * returns null when both are negative; the result is shifted by the offset, scaled to
     * milliseconds and printed in UTC. For example, a creation value of -1 with a modification
     * value equal to the offset prints the Unix epoch in the pattern below.
     */
    private String formatTimestamp(TimestampEntry timestamp) {
        NullChecks.checkNotNull(timestamp);
        long timeQuantity = timestamp.creationTimestamp;
        if (timeQuantity < 0L) {
            timeQuantity = timestamp.modificationTimestamp;
            if (timeQuantity < 0L) {
                return null;
            }
        }

        // Mac OS Epoch Offset
        long epochSeconds = Long.valueOf(timeQuantity).longValue() - 2082844800L;
        DateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmmss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));

        return format.format(new Date(epochSeconds * 1000L));
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The return type lets callers write throw sneakyThrow(...), so control flow visibly ends
        // at the call; this line always throws the given Throwable unchanged.
        throw (T) thrown;
    }
}
