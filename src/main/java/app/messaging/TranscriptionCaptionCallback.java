/*
 * Handles the final result of a voice-message transcription session. onCompleteText marks a perf
 * point, gathers annotations (file size, confidence, language and, behind a gate, a shortwave id)
 * both on the perf logger and in a map, and reports SUCCESS, UNSUPPORTED_LANGUAGE or ERROR to
 * AudioDownloader.reportResult according to the session result. It may also log a completion event
 * with the same map. Finally it removes itself from the downloader's activeCallbacks. The two
 * fragment callbacks ignore their input.
 */
package app.messaging;

import android.net.Uri;
import android.util.ArrayMap;

import com.facebook.xapp.messaging.feature.audiomessage.voicetranscription.event.VoiceTranscriptionMessageActionLoggingEvent;
import com.meta.cal.AudioSessionInfo;
import com.meta.cal.AudioSessionResult;
import com.meta.cal.CaptionCallback;

import java.io.File;

public final class TranscriptionCaptionCallback extends CaptionCallback {
    public final AudioDownloader manager;
    public final DownloadCallback request;
    public final Uri fileUri;

    public TranscriptionCaptionCallback(Uri fileUri, AudioDownloader audioDownloader, DownloadCallback downloadCallback) {
        super(0);
        this.manager = audioDownloader;
        this.request = downloadCallback;
        this.fileUri = fileUri;
    }

    @Override
    public void onCompleteText(String text, AudioSessionInfo sessionInfo) {
        Preconditions2.checkNotNullParameter(sessionInfo, 1);
        AudioDownloader manager = this.manager;
        ServiceLocator7 perfLoggerProvider = manager.perfLoggerProvider;
        TranscriptionPerfLogger perfLogger = (TranscriptionPerfLogger) ServiceLocator7.get(perfLoggerProvider);
        DownloadCallback downloadCallback = this.request;
        String messageId = downloadCallback.messageId;
        // The instance key is looked up by message id. When it is null, the marker points are
        // skipped, but the annotate calls below still go out keyed by message id.
        Number instanceKey = TranscriptionPerfLogger.getInstanceKey(perfLogger, messageId);
        if (instanceKey != null) {
            int intValue = instanceKey.intValue();
            ServiceLocator7.getQuickPerformanceLogger(perfLogger.qplProvider).markerPoint(689574854, intValue, "on_complete_text");
        }
        File file = CollectionFactory.newFile(String.valueOf(this.fileUri.getPath()));
        // A missing file gives the string "-1". Otherwise the length is converted to kilobytes and
        // turned into a string.
        String fileSizeKb = file.exists() ? String.valueOf(CoroutineUtils.toKilobytes(file.length())) : "-1";
        Number number = sessionInfo.confidenceScoreLogP;
        // A missing confidence score is logged as "-1.0".
        double doubleValue = number != null ? number.doubleValue() : -1.0d;
        ((TranscriptionPerfLogger) ServiceLocator7.get(perfLoggerProvider)).annotate(messageId, "file_size_kb", fileSizeKb);
        String confidence = String.valueOf(doubleValue);
        String confidenceKey = StringTable9.getString(251);
        ((TranscriptionPerfLogger) ServiceLocator7.get(perfLoggerProvider)).annotate(messageId, confidenceKey, confidence);
        ((TranscriptionPerfLogger) ServiceLocator7.get(perfLoggerProvider)).annotate(messageId, "language", sessionInfo.languageId);
        // Mirrors the perf annotations, plus duration_ms, so the optional completion event carries
        // the same values.
        ArrayMap arrayMap = new ArrayMap<>();
        arrayMap.put("file_size_kb", fileSizeKb);
        arrayMap.put("duration_ms", String.valueOf(downloadCallback.durationMs));
        arrayMap.put(confidenceKey, confidence);
        arrayMap.put("language", sessionInfo.languageId);
        Provider4 provider4 = manager.config.sessionProvider;
        // The shortwave id is recorded only behind this session gate, with "-1" standing in for a
        // null id.
        if (CoroutineUtils.isEnabled(ProviderFactory.getSession(provider4), 72340168526599307L)) {
            String str = sessionInfo.shortwaveId;
            if (str == null) {
                str = "-1";
            }
            String shortwaveKey = StringTable8.getConstant(666);
            arrayMap.put(shortwaveKey, str);
            ((TranscriptionPerfLogger) ServiceLocator7.get(perfLoggerProvider)).annotate(messageId, shortwaveKey, str);
        }
        // Starts as the session error and becomes the error text of the completion event. Only the
        // unsupported-language branch replaces it.
        String str2 = sessionInfo.error;
        AudioSessionResult audioSessionResult = sessionInfo.result;
        String str3 = "Unsupported language";
        if (audioSessionResult != null) {
            // Ordinal 0 reports SUCCESS with the text. Ordinal 1 reports UNSUPPORTED_LANGUAGE. Any
            // other ordinal reports ERROR with the session error.
            int ordinal = audioSessionResult.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    TranscriptionPerfLogger errorLogger = (TranscriptionPerfLogger) ServiceLocator7.get(perfLoggerProvider);
                    Number errorKey = TranscriptionPerfLogger.getInstanceKey(errorLogger, messageId);
                    if (errorKey != null) {
                        int intValue2 = errorKey.intValue();
                        ServiceLocator7.getQuickPerformanceLogger(errorLogger.qplProvider).markerPoint(689574854, intValue2, "transcription_error");
                    }
                    AudioDownloader.reportResult(TranscriptionStatus.ERROR, manager, downloadCallback, null, sessionInfo.error, false);
                } else {
                    TranscriptionPerfLogger unsupportedLogger = (TranscriptionPerfLogger) ServiceLocator7.get(perfLoggerProvider);
                    Number unsupportedKey = TranscriptionPerfLogger.getInstanceKey(unsupportedLogger, messageId);
                    if (unsupportedKey != null) {
                        int intValue3 = unsupportedKey.intValue();
                        ServiceLocator7.getQuickPerformanceLogger(unsupportedLogger.qplProvider).markerPoint(689574854, intValue3, "transcription_error");
                    }
                    // The event then carries "Unsupported language" instead of the session's own
                    // error.
                    str2 = str3;
                    AudioDownloader.reportResult(TranscriptionStatus.UNSUPPORTED_LANGUAGE, manager, downloadCallback, null, str3, false);
                }
            } else {
                TranscriptionPerfLogger successLogger = (TranscriptionPerfLogger) ServiceLocator7.get(perfLoggerProvider);
                Number successKey = TranscriptionPerfLogger.getInstanceKey(successLogger, messageId);
                if (successKey != null) {
                    int intValue4 = successKey.intValue();
                    ServiceLocator7.getQuickPerformanceLogger(successLogger.qplProvider).markerPoint(689574854, intValue4, "transcription_complete");
                }
                AudioDownloader.reportResult(TranscriptionStatus.SUCCESS, manager, downloadCallback, text, null, false);
            }
        } else {
            TranscriptionPerfLogger errorLogger = (TranscriptionPerfLogger) ServiceLocator7.get(perfLoggerProvider);
            Number errorKey = TranscriptionPerfLogger.getInstanceKey(errorLogger, messageId);
            if (errorKey != null) {
                int intValue5 = errorKey.intValue();
                ServiceLocator7.getQuickPerformanceLogger(errorLogger.qplProvider).markerPoint(689574854, intValue5, "transcription_error");
            }
            AudioDownloader.reportResult(TranscriptionStatus.ERROR, manager, downloadCallback, null, sessionInfo.error, false);
        }
        // The completion event is logged only under this second gate, with action COMPLETED, the
        // error text and the annotation map.
        if (CoroutineUtils.isEnabled(ProviderFactory.getSession(provider4), 72340168526402696L)) {
            EventBus3 eventLogger = manager.eventLogger;
            Integer actionType = LazyMode.COMPLETED;
            eventLogger.log(new VoiceTranscriptionMessageActionLoggingEvent(actionType, str2, arrayMap));
        }
        // Runs after whichever branch reported, so the downloader stops tracking this callback
        // once a status has been sent.
        manager.activeCallbacks.remove(this);
    }

    @Override
    public void onTentativeTextFragment(String text) {
    }

    @Override
    public void onTextFragment(String text) {
    }
}
