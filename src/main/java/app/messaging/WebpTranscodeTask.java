/*
 * Writes a downloaded sticker stream to the output file through a buffered stream, after loading
 * the downloader's transcoder dependency and letting WebpStreams prepare the stream. It returns
 * null on success and on IOException, which is soft-reported rather than thrown.
 */
package app.messaging;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class WebpTranscodeTask implements StreamToUriWriter {
    public final StickerAssetDownloader downloader;
    public final File outputFile;

    public WebpTranscodeTask(StickerAssetDownloader stickerAssetDownloader, File file) {
        this.downloader = stickerAssetDownloader;
        this.outputFile = file;
    }

    @Override
    public Object transcode(InputStream inputStream, Integer num, long j) {
        try {
            StickerAssetDownloader stickerAssetDownloader = this.downloader;
            // The input is checked before it is wrapped.
            Preconditions2.checkValue(inputStream);
            File file = this.outputFile;
            InputStream bufferedStream = new BufferedInputStream(inputStream);
            ServiceLocator7.ensureLoaded(stickerAssetDownloader.transcoderLazy);
            WebpStreams.prepare(bufferedStream);
            StreamFiles.writeToFile(file, bufferedStream);
            bufferedStream.close();
            return null;
        } catch (IOException e) {
            // Reported under the downloader's tag and swallowed, so the caller gets the same null
            // as on success.
            ServiceLocator7.getErrorReporter(this.downloader.errorReporterLazy).softReport("StickerAssetDownloader", "webptranscode failed", e);
            return null;
        }
    }
}
