/*
 * Declares a fixed table of design tokens as static fields, plus a helper that resolves a token
 * against a context. Most tokens pair SaverDispatcher.forIndex(n) with a second integer. They are
 * built in one of two ways: FieldInfo.create gives a TokenKey, and tokenEntry wraps the integer in
 * an IndexedToken to give a TokenEntry stored as a TokenSlot. surfaceDefault is the one exception;
 * it is built from the TokenScheme and TokenPalette singletons. resolveToken never returns null
 * and substitutes an empty list.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;

public abstract class DesignTokens {
    /**
     * Across all fields, the forIndex arguments 4 through 34 each appear exactly once, as do the
     * second arguments 80 through 110. A new token should not reuse either number without checking
     * what the pair means.
     */
    public static final TokenKey spacingXs = FieldInfo.create(SaverDispatcher.forIndex(4), 81);
    public static final TokenKey spacingS = FieldInfo.create(SaverDispatcher.forIndex(11), 93);
    public static final TokenKey spacingM = FieldInfo.create(SaverDispatcher.forIndex(23), 105);
    public static final TokenKey spacingL = FieldInfo.create(SaverDispatcher.forIndex(30), 107);
    public static final TokenKey spacingXl = FieldInfo.create(SaverDispatcher.forIndex(32), 108);
    public static final TokenKey textSmall = FieldInfo.create(SaverDispatcher.forIndex(9), 90);
    public static final TokenKey borderThin = FieldInfo.create(SaverDispatcher.forIndex(20), 101);
    public static final TokenKey radiusXl = FieldInfo.create(SaverDispatcher.forIndex(31), 109);
    public static final TokenKey outlineDefault = FieldInfo.create(SaverDispatcher.forIndex(33), 110);
    public static final TokenKey iconLarge = FieldInfo.create(SaverDispatcher.forIndex(34), 80);
    public static final TokenKey radiusMedium = FieldInfo.create(SaverDispatcher.forIndex(5), 82);
    public static final TokenKey radiusSmall = FieldInfo.create(SaverDispatcher.forIndex(6), 83);
    public static final TokenKey radiusLarge = FieldInfo.create(SaverDispatcher.forIndex(7), 84);
    public static final TokenKey iconSmall = FieldInfo.create(SaverDispatcher.forIndex(8), 85);
    public static final TokenKey iconMedium = FieldInfo.create(SaverDispatcher.forIndex(10), 86);
    public static final TokenKey textMedium = FieldInfo.create(SaverDispatcher.forIndex(12), 87);
    public static final TokenKey elevationMedium = FieldInfo.create(SaverDispatcher.forIndex(13), 88);
    public static final TokenSlot surfaceDefault;
    public static final TokenSlot textBold;
    public static final TokenSlot surfaceRaised;
    public static final TokenSlot surfaceSunken;
    public static final TokenKey borderThick;
    public static final TokenKey shadowStrong;
    public static final TokenSlot textLarge;
    public static final TokenSlot accentPrimary;
    public static final TokenSlot accentTertiary;
    public static final TokenKey elevationHigh;
    public static final TokenKey shadowSoft;
    public static final TokenKey elevationLow;
    public static final TokenSlot surfaceOverlay;
    public static final TokenSlot accentSecondary;
    public static final TokenSlot textXl;

    static {
        TokenPalette palette = TokenPalette.INSTANCE;
        TokenScheme scheme = TokenScheme.INSTANCE;
        // This is the only token not built from an index pair. It takes the scheme and palette
        // singletons, in that order.
        surfaceDefault = new TokenEntry(scheme, palette);
        textBold = tokenEntry(SaverDispatcher.forIndex(14), 89);
        surfaceRaised = tokenEntry(SaverDispatcher.forIndex(15), 91);
        surfaceSunken = tokenEntry(SaverDispatcher.forIndex(16), 92);
        borderThick = FieldInfo.create(SaverDispatcher.forIndex(17), 94);
        shadowStrong = FieldInfo.create(SaverDispatcher.forIndex(18), 95);
        textLarge = tokenEntry(SaverDispatcher.forIndex(19), 96);
        accentPrimary = tokenEntry(SaverDispatcher.forIndex(21), 97);
        accentTertiary = tokenEntry(SaverDispatcher.forIndex(22), 98);
        elevationHigh = FieldInfo.create(SaverDispatcher.forIndex(24), 99);
        shadowSoft = FieldInfo.create(SaverDispatcher.forIndex(25), 100);
        elevationLow = FieldInfo.create(SaverDispatcher.forIndex(26), 102);
        surfaceOverlay = tokenEntry(SaverDispatcher.forIndex(27), 103);
        accentSecondary = tokenEntry(SaverDispatcher.forIndex(28), 104);
        textXl = tokenEntry(SaverDispatcher.forIndex(29), 106);
    }

    /**
     * The integer becomes an IndexedToken, and TokenEntry receives the token first and the
     * function second, the reverse of this method's parameter order.
     */
    public static TokenEntry tokenEntry(Function2 fr, int i) {
        IndexedToken token = new IndexedToken(i);
        return new TokenEntry(token, fr);
    }

    // Falls back to an empty list when the value is missing or cannot be resolved
    public static final Object resolveToken(TokenKey key, TokenContext context, Object obj) {
        Object resolved;
        // When obj is null, key.resolve is never called, so TokenKey implementations never see a
        // null value. A null result from resolve takes the same fallback.
        if (obj != null) {
            resolved = key.resolve(context, obj);
            if (resolved != null) {
                return resolved;
            }
        }
        resolved = CommonUtils.emptyList();
        return resolved;
    }
}
