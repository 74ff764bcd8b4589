/*
 * Picks a string resource id for a FileTypeValue and resolves it into a Painter through the
 * composer. resolveTextStyle first asks an IconResIdMapper, read from the composition environment,
 * for an override. It falls back to the fixed ordinal table in getStringResId only when the mapper
 * returns null. The table is keyed on enum ordinals, so inserting or reordering FileTypeValue
 * constants changes which id each value receives.
 */
package app.messaging;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public abstract class IconPainterFactory {
    /**
     * Switches on the ordinal, not the constant, and several ordinals share one id: 0 and 6, 4, 5
     * and 33, and 24 and 28. A constant added to FileTypeValue needs its own case here, or it
     * reaches the default branch and throws.
     */
    public static final int getStringResId(FileTypeValue fileTypeValue) {
        switch (fileTypeValue.ordinal()) {
            case 0:
            case 6:
                return 2132542023;
            case 1:
                return 2132542119;
            case 2:
                return 2132542156;
            case 3:
                return 2132542052;
            case 4:
            case 5:
            case 33:
                return 2132542114;
            case 7:
                return 2132542123;
            case 8:
                return 2132542150;
            case 9:
                return 2132542145;
            case 10:
                return 2132542131;
            case 11:
                return 2132542140;
            case 12:
                return 2132542112;
            case 13:
                return 2132542160;
            case 14:
                return 2132542115;
            case 15:
                return 2132542148;
            case 16:
                return 2132542161;
            case 17:
                return 2132542135;
            case 18:
                return 2132542153;
            case 19:
                return 2132542152;
            case 20:
                return 2132542138;
            case 21:
                return 2132542121;
            case 22:
                return 2132542157;
            case 23:
                return 2132542155;
            case 24:
            case 28:
                return 2132542051;
            case 25:
                return 2132542154;
            case 26:
                return 2132542143;
            case 27:
                return 2132542110;
            case 29:
                return 2132542162;
            case 30:
                return 2132542125;
            case 31:
                return 2132542124;
            case 32:
                return 2132542117;
            case 34:
                return 2132542130;
            case 35:
                return 2132542128;
            case 36:
                return 2132542137;
            case 37:
                return 2132542129;
            case 38:
                return 2132542126;
            case 39:
                return 2132542127;
            case 40:
                return 2132542136;
            case 41:
                return 2132542149;
            case 42:
                return 2132542159;
            case 43:
                return 2132541973;
            case 44:
                return 2132542074;
            case 45:
                return 2132542102;
            case 46:
                return 2132542109;
            case 47:
                return 2132542120;
            case 48:
                return 2132541738;
            case 49:
                return 2132542141;
            case 50:
                return 2132542142;
            case 51:
                return 2132542024;
            case 52:
                return 2132542146;
            case 53:
                return 2132542013;
            case 54:
                return 2132542116;
            case 55:
                return 2132542134;
            case 56:
                return 2132542151;
            case 57:
                return 2132542113;
            case 58:
                return 2132542147;
            case 59:
                return 2132542139;
            case 60:
                return 2132542158;
            case 61:
                return 2132542144;
            case 62:
                return 2132542033;
            case 63:
                return 2132542111;
            case 64:
                return 2132542035;
            case 65:
                return 2132542132;
            case 66:
                return 2132542133;
            case 67:
                return 2132542118;
            // Every ordinal from 0 through 67 has a case, so only an ordinal outside that range
            // gets here, and it throws instead of returning an id.
            default:
                throw KotlinHelpers.noBranchMatched();
        }
    }

    public static final Painter resolveTextStyle(Composer composer, FileTypeValue fileTypeValue) {
        int stringResId;
        // A null fileTypeValue is rejected before the mapper or the ordinal table is consulted.
        Preconditions2.checkNotNullIndexed(fileTypeValue, 0);
        // The mapper comes from the composition through EnvironmentLocals.mapperKey, so a provider
        // higher in the tree can replace ids per file type. The cast fails if that local holds
        // some other type.
        Number mapToInteger = ((IntegerMapper) BrowserHelpers.getContextFromValue(EnvironmentLocals.mapperKey, composer)).mapToInteger(fileTypeValue);
        // A null result means the mapper has no override. For example, a mapper that returns 42
        // for a value makes 42 the id and skips the table entirely.
        if (mapToInteger != null) {
            stringResId = mapToInteger.intValue();
        } else {
            stringResId = getStringResId(fileTypeValue);
        }
        // Whichever id was chosen, override or table entry, is resolved against the current
        // composer into the returned Painter.
        return Painters.painterResource(composer, stringResId, 0);
    }
}
