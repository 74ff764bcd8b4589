/*
 * Spectrum image operations: decode from an ImageSource2 into a BitmapTarget, encode a Bitmap into
 * an ImageSink, and transcode source to sink under an FbUserSession, each with its options object
 * and a trailing untyped Object and returning a SpectrumResult; two boolean methods report format
 * and transcode support.
 */
package app.messaging;

import android.graphics.Bitmap;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.spectrum.BitmapTarget;
import com.facebook.spectrum.SpectrumResult;
import com.facebook.spectrum.image.ImageFormat;
import com.facebook.spectrum.options.DecodeOptions;
import com.facebook.spectrum.options.EncodeOptions;
import com.facebook.spectrum.options.TranscodeOptions;

public interface ImageCodecHandler {
    SpectrumResult decodeImage(BitmapTarget bitmapTarget, ImageSource2 imageSource2, DecodeOptions decodeOptions, Object obj);

    SpectrumResult encodeImage(Bitmap bitmap, ImageSink imageSink, EncodeOptions encodeOptions, Object obj);

    boolean supportsFormat(ImageFormat imageFormat);

    boolean supportsTranscode();

    SpectrumResult transcodeImage(FbUserSession fbUserSession, ImageSink imageSink, ImageSource2 imageSource2, TranscodeOptions transcodeOptions, Object obj);
}
