package app.messaging;

import com.meta.metaai.imagine.edit.model.ImagineEditCanvasParams;

/**
 * Resolves edit canvas mode from parameters.
 * <p>
 * Determines the edit canvas mode based on the
 * source type of the incoming {@link ImagineEditCanvasParams}.
 */
public abstract class EditCanvasModeResolver {

    /**
     * Resolve edit canvas mode from parameters.
     *
     * @param params the canvas edit parameters
     * @return the resolved edit canvas mode
     */
    public static final UploadState resolveMode(ImagineEditCanvasParams params) {
        Preconditions2.checkNotNull(params);

        // typeCode is unboxed, so a null code throws NullPointerException.
        int sourceType = params.source.typeCode.intValue();

        // Codes 0 and 2 mean GENERATED, and 1 and 3 mean GENERATED_MEMU. Every other code,
        // negatives included, falls to UPLOADED.
        switch (sourceType) {
            case 0:
            case 2:
                return UploadState.GENERATED;
            case 1:
            case 3:
                return UploadState.GENERATED_MEMU;
            default:
                return UploadState.UPLOADED;
        }
    }
}
