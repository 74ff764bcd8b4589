/*
 * Builds static theme tables and text and color builders. The static initializer maps
 * FileTypeValue keys to resource ids and to icon types in two maps, and sets a third small icon
 * map. It also sets two lazily created shapes and the default typography. createTextStyle and
 * textStyleFor build TextStyleSpec values with sizes in sp. createColorPalette reads the colors of
 * a color scheme, packs each into a long and copies them into an environment created for dark or
 * light mode.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Typeface;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.Map;

import redex.$StoreFenceHelper;
import kotlin.Pair;

public abstract class ThemeTokens2 {
    public static final TextStyleSource defaultTextStyleSource = TextStyleSource.INSTANCE;
    public static final Map iconResourceIds;
    public static final Map iconGlyphs;
    public static final Map visibilityIconGlyphs;
    public static final LazyValue4 smallShape;
    public static final LazyValue4 largeShape;
    public static final ActionMenuState defaultTypography;

    static {
        Pair[] resourcePairs = new Pair[6];
        // The six keys map to five distinct ids, because ASSET_SHARED and ASSET_SHARED_ALT share
        // sharedResource.
        resourcePairs[0] = PairUtils.withInt(FileTypeValue.ASSET_PRIMARY, 2132542333);
        resourcePairs[1] = PairUtils.withInt(FileTypeValue.ASSET_SECONDARY, 2132542332);
        FileTypeValue sharedAsset = FileTypeValue.ASSET_SHARED;
        Integer sharedResource = 2132542335;
        resourcePairs[2] = new Pair(sharedAsset, sharedResource);
        resourcePairs[3] = new Pair(FileTypeValue.ASSET_SHARED_ALT, sharedResource);
        resourcePairs[4] = PairUtils.withInt(FileTypeValue.ASSET_TERTIARY, 2132542331);
        resourcePairs[5] = PairUtils.withInt(FileTypeValue.ASSET_DEFAULT, 2132542334);
        iconResourceIds = MapsJVM.mapOf(resourcePairs);
        // glyphPairs holds 47 = 27 + 20 entries: 27 built in leadingPairs and 20 in the literal
        // array below, so adding an entry means changing an array size and the matching copy count
        // or position.
        Pair[] glyphPairs = new Pair[47];
        Pair[] leadingPairs = new Pair[27];
        leadingPairs[0] = new Pair(FileTypeValue.BACK, IconType.ARROW_LEFT);
        leadingPairs[1] = new Pair(FileTypeValue.SEND, IconType.SEND);
        FileTypeValue add = FileTypeValue.ADD;
        IconType plusIcon = IconType.PLUS;
        // Icon locals are kept so one icon can serve several keys: plusIcon covers ADD and
        // ADD_ATTACHMENT here.
        leadingPairs[2] = new Pair(add, plusIcon);
        leadingPairs[3] = new Pair(FileTypeValue.MICROPHONE, IconType.MICROPHONE);
        leadingPairs[4] = new Pair(FileTypeValue.ADD_ATTACHMENT, plusIcon);
        leadingPairs[5] = new Pair(FileTypeValue.CAMERA, IconType.CAMERA);
        leadingPairs[6] = new Pair(FileTypeValue.PHOTO, IconType.PHOTO);
        leadingPairs[7] = new Pair(FileTypeValue.VIDEO, IconType.VIDEO);
        FileTypeValue document = FileTypeValue.DOCUMENT;
        IconType documentIcon = IconType.DOCUMENT;
        leadingPairs[8] = new Pair(document, documentIcon);
        FileTypeValue more = FileTypeValue.MORE;
        IconType horizontalDotsIcon = IconType.DOTS_3_HORIZONTAL;
        leadingPairs[9] = new Pair(more, horizontalDotsIcon);
        FileTypeValue edit = FileTypeValue.EDIT;
        IconType pencilIcon = IconType.PENCIL;
        leadingPairs[10] = new Pair(edit, pencilIcon);
        FileTypeValue done = FileTypeValue.DONE;
        IconType checkmarkIcon = IconType.CHECKMARK;
        leadingPairs[11] = new Pair(done, checkmarkIcon);
        leadingPairs[12] = new Pair(FileTypeValue.SHARE, IconType.SHARE_ANDROID);
        FileTypeValue copy = FileTypeValue.COPY;
        IconType copyIcon = IconType.COPY;
        leadingPairs[13] = new Pair(copy, copyIcon);
        FileTypeValue download = FileTypeValue.DOWNLOAD;
        IconType downloadIcon = IconType.DOWNLOAD;
        leadingPairs[14] = new Pair(download, downloadIcon);
        // downloadIcon is shared by DOWNLOAD, SAVE, SAVE_FILE and, below, EXPORT.
        leadingPairs[15] = new Pair(FileTypeValue.SAVE, downloadIcon);
        leadingPairs[16] = new Pair(FileTypeValue.SAVE_FILE, downloadIcon);
        leadingPairs[17] = new Pair(FileTypeValue.UPLOAD, IconType.CLOUD_UPLOAD);
        leadingPairs[18] = new Pair(FileTypeValue.DELETE, IconType.TRASH);
        leadingPairs[19] = new Pair(FileTypeValue.PIN, IconType.PUSHPIN);
        leadingPairs[20] = new Pair(FileTypeValue.STICKERS, IconType.STICKERS);
        leadingPairs[21] = new Pair(FileTypeValue.GRID, IconType.GRID_2);
        leadingPairs[22] = new Pair(FileTypeValue.LIST, IconType.LIST_BULLET);
        leadingPairs[23] = new Pair(FileTypeValue.CLOCK, IconType.CLOCK);
        leadingPairs[24] = new Pair(FileTypeValue.TEXT, IconType.TEXT);
        FileTypeValue play = FileTypeValue.PLAY;
        IconType playIcon = IconType.PLAY;
        leadingPairs[25] = new Pair(play, playIcon);
        leadingPairs[26] = new Pair(FileTypeValue.PAUSE, IconType.PAUSE);
        // PairUtils.copyInto fills the front of glyphPairs, and its boolean result becomes the
        // source position of the next copy.
        int sourceOffset = PairUtils.copyInto(leadingPairs, glyphPairs) ? 1 : 0;
        Pair filePair = new Pair(FileTypeValue.FILE, documentIcon);
        Pair infoPair = new Pair(FileTypeValue.INFO, IconType.INFO_CIRCLE);
        Pair sparklesPair = new Pair(FileTypeValue.SPARKLES, IconType.SPARKLES);
        FileTypeValue chevronRight = FileTypeValue.CHEVRON_RIGHT;
        IconType chevronRightIcon = IconType.CHEVRON_RIGHT;
        // The 20 pairs are written to indices 27 through 46, the last slot; they reuse earlier
        // icon locals, for example DONE and CHECK share checkmarkIcon and MORE, OVERFLOW and
        // OPTIONS share horizontalDotsIcon.
        System.arraycopy(new Pair[]{filePair, infoPair, sparklesPair, new Pair(chevronRight, chevronRightIcon), new Pair(FileTypeValue.REPLY, IconType.REPLY),
                new Pair(FileTypeValue.TEXT_BOX, IconType.TEXT_SQUARE), new Pair(FileTypeValue.ARROW_DOWN, IconType.ARROW_DOWN), new Pair(FileTypeValue.EXPORT, downloadIcon),
                new Pair(FileTypeValue.GLOBE, IconType.GLOBE_AMERICAS), new Pair(FileTypeValue.OVERFLOW, horizontalDotsIcon), new Pair(FileTypeValue.OPTIONS, horizontalDotsIcon),
                new Pair(FileTypeValue.MORE_VERTICAL, IconType.DOTS_3_VERTICAL), new Pair(FileTypeValue.CHECK, checkmarkIcon), new Pair(FileTypeValue.PENCIL, pencilIcon),
                new Pair(FileTypeValue.DUPLICATE, copyIcon), new Pair(FileTypeValue.NEXT, chevronRightIcon), new Pair(FileTypeValue.PAGE, documentIcon), new Pair(FileTypeValue.RESUME, playIcon),
                new Pair(FileTypeValue.SETTINGS, IconType.SETTINGS), new Pair(FileTypeValue.REASONING, IconType.REASONING_OUTLINE)}, sourceOffset, glyphPairs, 27, 20);
        iconGlyphs = MapsJVM.mapOf(glyphPairs);
        Pair errorPair = new Pair(FileTypeValue.ERROR, IconType.STATUS_ERROR);
        Pair showPair = new Pair(FileTypeValue.SHOW, IconType.EYE);
        // This map is built from the HIDE key with EYE_CROSS plus the ERROR and SHOW pairs.
        visibilityIconGlyphs = MapHelpers.mapOf(FileTypeValue.HIDE, IconType.EYE_CROSS, errorPair, showPair);
        smallShape = LazyValues.create(122);
        largeShape = LazyValues.create(121);
        defaultTypography = TypographyDefaults.INSTANCE;
    }

    public static final TextStyleSpec createTextStyle(int fontSize, int lineHeight) {
        // For example createTextStyle(14, 20) gives a 14 sp font size, a 20 sp line height and 0
        // sp letter spacing, with no font family and an unspecified color and background.
        long fontSizeUnit = TextUnitKt.getSp(fontSize);
        long lineHeightUnit = TextUnitKt.getSp(lineHeight);
        long letterSpacing = TextUnitKt.getSp(0);
        TextStyleOptions options = new TextStyleOptions();
        TextStyleSpec defaultStyle = TextStyleSpec.DEFAULT;
        long background;
        long color = background = ColorUtil.UNSPECIFIED;
        return new TextStyleSpec(options, null, null, 0, 0, color, fontSizeUnit, letterSpacing, background, lineHeightUnit);
    }

    public static final TextStyleSpec textStyleFor(Context context, TextStyle2 style) {
        // TextSizeSpec.forStyle is called twice, once for the typeface and once for the size, so
        // both must come from the same style for the result to be consistent.
        Typeface typeface = TextSizeSpec.forStyle(style).getTypeface(context);
        FontHolder holder = new FontHolder();
        holder.typeface = typeface;
        // Each volatile write follows a field store, so the typeface and holder stores
        // happen-before any later read of that volatile field.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        FontFamilyWrapper fontFamily = new FontFamilyWrapper();
        fontFamily.holder = holder;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        long fontSize = TextUnitKt.getSp(TextSizeSpec.forStyle(style).textSizeSp);
        TextStyleOptions options = new TextStyleOptions();
        TextStyleSpec defaultStyle = TextStyleSpec.DEFAULT;
        long color = ColorUtil.UNSPECIFIED;
        // A TextUnit packed with type 0 and a NaN value is Compose's unspecified unit; it serves
        // as both letter spacing and line height, and UNSPECIFIED serves as both color and
        // background.
        long unspecifiedUnit = TextUnitKt.pack(0L, Float.NaN);
        return new TextStyleSpec(options, fontFamily, null, 0, 0, color, fontSize, unspecifiedUnit, color, unspecifiedUnit);
    }

    // Colors are passed packed into the upper 32 bits of a long.
    public static final BrowserEnvironment createColorPalette(Context context, MigColorScheme scheme, boolean dark) {
        // The environment for the requested mode is the base that copy starts from.
        BrowserEnvironment base = BrowserEnvironment.create(dark);
        // Casting the int to long sign-extends it, but shifting by 32 drops the extended bits,
        // leaving the 32-bit ARGB value in the upper half and zeros below, the packed sRGB form of
        // a Compose color.
        long Chx = (long) scheme.getSurfaceColor() << 32;
        long transparent = ColorUtil.TRANSPARENT;
        long BtT = (long) scheme.getMessageBubbleColor() << 32;
        // accent and overlay below are fixed constants chosen only by the dark flag, not read from
        // the scheme.
        long accent = (long) (dark ? -15766529 : -16226561) << 32;
        long Czy = (long) scheme.getTextWhiteColor() << 32;
        long CHs = (long) scheme.getPrimaryButtonEnabledColor() << 32;
        // Several getters are read again into separate locals because copy takes one positional
        // argument per slot; which slot gets which color depends solely on argument order in the
        // call below.
        long Czy2 = (long) scheme.getTextWhiteColor() << 32;
        long CHs2 = (long) scheme.getPrimaryButtonEnabledColor() << 32;
        long Czy3 = (long) scheme.getTextWhiteColor() << 32;
        long CI6 = (long) scheme.getPrimaryTextColor() << 32;
        long CWC = (long) scheme.getSecondaryTextColor() << 32;
        long CEB = (long) scheme.getPlaceholderColor() << 32;
        long BlZ = (long) scheme.getLinkColor() << 32;
        long CEB2 = (long) scheme.getPlaceholderColor() << 32;
        long BlK = (long) scheme.getLineColor() << 32;
        long BlK2 = (long) scheme.getLineColor() << 32;
        long BMh = (long) scheme.getElevationColor() << 32;
        long BMh2 = (long) scheme.getElevationColor() << 32;
        long CI9 = (long) scheme.getPrimaryUiColor() << 32;
        long BMh3 = (long) scheme.getElevationColor() << 32;
        long CWv = (long) scheme.getSelectedColor() << 32;
        long CVk = (long) scheme.CVk() << 32;
        long BPQ = (long) scheme.getErrorTextColor() << 32;
        long CHy = (long) scheme.CHy() << 32;
        long BKJ = (long) scheme.BKJ() << 32;
        long CI7 = (long) scheme.CI7() << 32;
        long CHs3 = (long) scheme.getPrimaryButtonEnabledColor() << 32;
        long Czy4 = (long) scheme.getTextWhiteColor() << 32;
        long CVx = (long) scheme.getSecondaryButtonEnabledColor() << 32;
        // The FILL-usage color and the surface color are passed together to ColorKt.A03 for a
        // single slot.
        long fillComposite = ColorKt.A03((long) scheme.Eps(ColorUsage.FILL) << 32, (long) scheme.getSurfaceColor() << 32);
        // The elevation color goes through ColorBlend.adjust with the scheme before being packed.
        long blendedBMh = (long) ColorBlend.adjust(scheme, scheme.getElevationColor()) << 32;
        long CHy2 = (long) scheme.CHy() << 32;
        long CWv2 = (long) scheme.getSelectedColor() << 32;
        long CWn = (long) scheme.CWn() << 32;
        long CWo = (long) scheme.CWo() << 32;
        long overlay = (long) (dark ? 218103807 : 419430400) << 32;
        long CI9_2 = (long) scheme.getPrimaryUiColor() << 32;
        long CW5 = (long) scheme.getSecondaryColor() << 32;
        GlimmerIndex glimmerIndex = GlimmerIndex.GLIMMER_INDEX_0;
        GlimmerPalette palette;
        // palette and palette2 refer to the same default palette; indices 0 and 4 are resolved
        // from it below, and each result goes through ColorKt.A03 with the message bubble color.
        GlimmerPalette palette2 = palette = GlimmerPalettes.DEFAULT;
        return BrowserEnvironment.copy(base, null, 135010306, 147772, Chx, BtT, BMh, CI6, CWC, BlK, BlZ, CHs, Czy2, BPQ, accent, Czy, CEB, CHy, BKJ,
                CI9, ColorKt.A03((long) palette.resolveColor(context, glimmerIndex) << 32, (long) scheme.getMessageBubbleColor() << 32),
                ColorKt.A03((long) palette2.resolveColor(context, GlimmerIndex.GLIMMER_INDEX_4) << 32, (long) scheme.getMessageBubbleColor() << 32), CWv, CVk,
                BMh3, BMh2, CI7, CEB2, BlK2, CHs3, Czy4, CVx, CHs2, Czy3, fillComposite, overlay, CWv2, CWn, CWo, blendedBMh, CHy2, CI9_2, CW5);
    }
}
