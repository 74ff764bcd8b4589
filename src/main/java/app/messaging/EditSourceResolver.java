package app.messaging;

import com.meta.metaai.imagine.model.ImagineEditParams;
import com.meta.metaai.imagine.model.MediaEditParams;

/**
 * Resolves edit source mode from edit parameters.
 * <p>
 * Determines the edit source mode based on the MediaEditParams kind
 * and upload flag.
 */
public abstract class EditSourceResolver {

    /**
     * Resolve edit source mode from edit parameters.
     *
     * @param params the ImagineEditParams containing mediaEditParams
     * @return the resolved edit source mode
     */
    public static final UploadState resolveSource(ImagineEditParams params) {
        Preconditions2.checkNotNullParam(params, 0);

        MediaEditParams mediaEditParams = params.mediaEditParams;

        // A null mediaEditParams falls through to GENERATED.
        if (mediaEditParams != null) {
            Integer kind = mediaEditParams.kind;

            // Kind NONE → GENERATED
            // Kind FIRST → GENERATED_MEMU
            // Other kinds → UPLOADED when the upload flag checks pass, else GENERATED
            if (kind != LazyMode.NONE) {
                // kind is compared by identity with the LazyMode constants, so only those exact
                // instances take these branches.
                if (kind == LazyMode.FIRST) {
                    return UploadState.GENERATED_MEMU;
                }
                Boolean uploadFlag = mediaEditParams.uploadFlag;
                // UPLOADED needs isTrueEquals to be false and booleanOrDefault to be true. A null
                // flag defaults to false and gives GENERATED.
                if (!TraceUtils.isTrueEquals(uploadFlag)) {
                    boolean uploaded = BooleanUtils2.booleanOrDefault(uploadFlag, false);
                    if (uploaded) {
                        return UploadState.UPLOADED;
                    }
                }
            }
        }

        return UploadState.GENERATED;
    }
}
