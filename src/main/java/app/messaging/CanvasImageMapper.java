/*
 * Converts between three canvas image models. toCanvasModel fills a CanvasImage from a
 * CanvasModel, always sets ImagineCanvasMode.IMAGINE, and leaves the fields it has no source for
 * null or false. toImagineCanvasImage copies a CanvasImage into an ImagineCanvasImage and passes
 * the caller's flag z as the last argument.
 */
package app.messaging;

import com.meta.metaai.imagine.creation.model.ImagineCanvasImage;

public abstract class CanvasImageMapper {
    public static final CanvasImage toCanvasModel(CanvasModel canvasModel) {
        Preconditions2.checkNotNullAt(canvasModel, 0);
        String str = canvasModel.id;
        String str2 = canvasModel.title;
        String str3 = canvasModel.prompt;
        String str4 = canvasModel.subtitle;
        ImagineAspectCategory imagineAspectCategory = canvasModel.aspect;
        ImagineCanvasMode imagineCanvasMode = ImagineCanvasMode.IMAGINE;
        // CanvasImage holds width and height as one pair, and toImagineCanvasImage splits them
        // back with widthOf and heightOf.
        ValuePair size = RuntimeHelpers.pairOf(canvasModel.width, canvasModel.height);
        return new CanvasImage(null, null, imagineAspectCategory, imagineCanvasMode, str, str2, str4, canvasModel.imageUrl, canvasModel.seed, null, null, str3, null, canvasModel.style, size, false);
    }

    public static final ImagineCanvasImage toImagineCanvasImage(CanvasImage canvasImage, boolean z) {
        Preconditions2.checkNotNullParam(canvasImage);
        String str = canvasImage.title;
        ValuePair pair = canvasImage.size;
        return new ImagineCanvasImage(canvasImage.aspect, canvasImage.mode, canvasImage.id, str, canvasImage.prompt, canvasImage.subtitle, canvasImage.source, canvasImage.seed, canvasImage.style, canvasImage.negativePrompt, canvasImage.model, canvasImage.metadata, SpacingFactory.widthOf(pair), SpacingFactory.heightOf(pair), z);
    }
}
