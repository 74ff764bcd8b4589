/*
 * Maps each of the first 22 AiMenuSource constants to a fixed ImagineSource constant by ordinal,
 * so the pairing follows the order in which AiMenuSource declares its constants, not their names.
 */
package app.messaging;

import com.meta.metaai.imagine.model.ImagineSource;

public abstract class ImagineSourceMapper {

    public static final ImagineSource toImagineSource(AiMenuSource aiMenuSource) {
        // The source goes through a null check before ordinal() is read.
        Preconditions2.checkNotNull(aiMenuSource);
        // Because the match is on ordinal, reordering or inserting AiMenuSource constants silently
        // changes each mapping; for example, whichever constant sits at position 3 maps to A0P.
        switch (aiMenuSource.ordinal()) {
            case 0:
                return ImagineSource.A0e;
            case 1:
                return ImagineSource.A0L;
            case 2:
                return ImagineSource.A0M;
            case 3:
                return ImagineSource.A0P;
            case 4:
                return ImagineSource.A0N;
            case 5:
                return ImagineSource.A0O;
            case 6:
                return ImagineSource.A0Y;
            case 7:
                return ImagineSource.A0Z;
            case 8:
                return ImagineSource.A0a;
            case 9:
                return ImagineSource.A0S;
            case 10:
                return ImagineSource.A0G;
            case 11:
                return ImagineSource.A0T;
            case 12:
                return ImagineSource.A0U;
            case 13:
                return ImagineSource.A0d;
            case 14:
                return ImagineSource.A0H;
            case 15:
                return ImagineSource.A0X;
            case 16:
                return ImagineSource.A0J;
            case 17:
                return ImagineSource.A0K;
            case 18:
                return ImagineSource.A0c;
            case 19:
                return ImagineSource.A0b;
            case 20:
                return ImagineSource.A0R;
            case 21:
                return ImagineSource.A0V;
            // Ordinals of 22 and above have no mapping and throw the exception built by
            // CoroutineUtils.newIllegalState instead of returning a value.
            default:
                throw CoroutineUtils.newIllegalState();
        }
    }
}
