/*
 * Resolves theme colors and typography styles for an ordered list of theme variants. It tries each
 * variant in turn, falls back to defaults, and memoizes results in static concurrent maps keyed by
 * the variant list plus the lookup key. Colors flow from resolveColor through
 * ThemeObjects.colorFor into resolveColorData, which turns each spectrum reference into a packed
 * color int via resolveSpectrumColor and its built-in shade tables. Typography flows from
 * resolveTypography or getTypography into resolveTypographyForTheme, which stops at the first
 * variant whose provider yields a style. When the experiment gate is enabled, the same lookups run
 * inside traced callbacks instead of inline.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;
import com.facebook.dsp.core.DspSpectrumRef;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ThemeResolver2 {
   // Cached in place of a missing color so that a miss is only resolved once.
   public static final ColorData NULL_COLOR;
   public static final ThemeResolver2 INSTANCE;
   public static final LazyValue4 darkPalette;
   public static final LazyValue4 lightPalette;
   /**
    * Maps a variant to its fallback chain list; getFallbackChain fills it lazily and never stores
    * an entry for DEFAULT.
    */
   public static final ConcurrentHashMap fallbackChains;
   public static final ConcurrentHashMap themeCacheA;
   public static final ConcurrentHashMap themeCacheB;
   public static final ConcurrentHashMap themeCacheC;
   public static final ConcurrentHashMap themeCacheD;
   public static final ConcurrentHashMap themeCacheE;
   public static final ConcurrentHashMap themeCacheF;
   public static final ConcurrentHashMap themeCacheG;
   public static final ConcurrentHashMap themeCacheH;
   public static final ServiceLocator7 traceFlag;
   /**
    * Shared by resolveTypography and getTypography, so a style cached by one is returned by the
    * other for the same variant list and key.
    */
   public static final ConcurrentHashMap typographyCache;
   public static final ConcurrentHashMap spectrumCache;
   /**
    * Keyed by Pair2(variants, type); holds NULL_COLOR in place of a resolved miss because
    * ConcurrentHashMap does not accept null values.
    */
   public static final ConcurrentHashMap colorCache;

   public ThemeResolver2() {
   }

   public ThemeResolver2(int ignored) {
   }

   /**
    * Builds the list of variants to try: the variant itself followed by its parent's chain,
    * recursing until DEFAULT, which contributes an empty list. For a variant A whose parent is B
    * and whose grandparent is DEFAULT, the result is [A, B], and the recursion also caches [B] for
    * B. The returned list is the cached instance, so callers must not modify it.
    */
   public static final List getFallbackChain(ThemeResolver2 resolver, ThemeVariant variant) {
      List chain;
      // DEFAULT is the base case of the recursion and is itself left out of every chain built
      // here.
      if (variant == ThemeVariant.DEFAULT) {
         chain = EmptyList2.INSTANCE;
      } else {
         AbstractMap cache = fallbackChains;
         chain = (List) cache.get(variant);
         if (chain == null) {
            // The capacity of 4 only sizes the backing array; longer chains grow it.
            ArrayList newChain = new ArrayList<>(4);
            newChain.add(variant);
            newChain.addAll(getFallbackChain(resolver, ThemeObjects.forVariant(variant).parentVariant()));
            cache.put(variant, newChain);
            return newChain;
         }
      }
      return chain;
   }

   /**
    * Returns the color for a background type under the given variant order, or null when no
    * variant provides a resolvable color. A cached NULL_COLOR is turned back into null, so callers
    * never receive the sentinel. On a miss the lookup runs inline or through the traced
    * ColorLookup, depending on the gate. The outcome is cached unless it is null while FlagsGate
    * is disabled.
    */
   public final ColorData resolveColor(BackgroundType type, List variants) {
      // The key holds the list itself, so calls with an equal list share an entry; changing a list
      // after it has served as a key strands its entry.
      Pair2 cacheKey = new Pair2(variants, type);
      AbstractMap cache = colorCache;
      ColorData colorData = (ColorData) cache.get(cacheKey);
      if (colorData == null) {
         PerfLoggerHolder4 logger = PerfLoggerHolder4.get();
         ExperimentGate gate = logger.gate;
         Object result;
         // With the gate disabled, the variants are scanned in order, skipping DEFAULT. The first
         // variant whose theme defines a color for the type, and whose spectrum references all
         // resolve, wins.
         if (gate.isDisabled()) {
            Iterator iterator = variants.iterator();
            while (true) {
               if (!iterator.hasNext()) {
                  result = null;
                  break;
               }

               ThemeVariant variant = (ThemeVariant) iterator.next();
               if (variant != ThemeVariant.DEFAULT) {
                  ColorData themed = ThemeObjects.forVariant(variant).colorFor(type);
                  if (themed != null) {
                     // A null themeName makes resolveSpectrumColor skip its named-profile tables
                     // and use only the per-variant palettes. If the references fail to resolve,
                     // the scan moves on to the next variant instead of returning.
                     result = resolveColorData(themed, null, variants);
                     if (result != null) {
                        logger.annotate("resolved_at_theme", variant.name());
                        break;
                     }
                  }
               }
            }
         } else {
            // The traced path returns whatever ColorLookup computes, and that result is cached
            // exactly like the inline one.
            result = gate.traceCallable("fds_theme_internal_api_color", new ColorLookup(type, logger, logger, variants));
         }

         colorData = (ColorData) result;
         // resolved keeps the real outcome, possibly null, so the caller gets null even when
         // NULL_COLOR is what gets cached.
         ColorData resolved = colorData;
         if (colorData == null) {
            // When FlagsGate is disabled, a miss is returned uncached, so each later call repeats
            // the full lookup.
            if (!FlagsGate.INSTANCE.isEnabled()) {
               return colorData;
            }

            // When FlagsGate is enabled, the miss is cached as NULL_COLOR, so the next call stops
            // at the sentinel check below.
            colorData = NULL_COLOR;
         }

         cache.put(cacheKey, colorData);
         return resolved;
      }

      // The comparison is by identity: only the exact NULL_COLOR instance counts as a cached miss,
      // not any ColorData with equal fields.
      if (colorData == NULL_COLOR) {
         colorData = null;
      }

      return colorData;
   }

   /**
    * Returns the style for a typography key using the caller's logger, after validating the key
    * and logger. The inline path calls resolveTypographyForTheme; the traced path wraps the same
    * inputs in LineHeightResolver through traceFunction.
    */
   public final TextStyle3 resolveTypography(TypographyKey key, PerfLoggerHolder4 logger, List variants) {
      Preconditions2.checkKey(key);
      Preconditions2.checkLogger(logger);
      Pair2 cacheKey = Pair2.of(variants, key);
      AbstractMap cache = typographyCache;
      TextStyle3 style = (TextStyle3) cache.get(cacheKey);
      if (style == null) {
         ExperimentGate gate = logger.gate;
         style = (TextStyle3) (gate.isDisabled()
               ? resolveTypographyForTheme(key, logger, variants)
               : gate.traceFunction("fds_theme_internal_api_typography", new LineHeightResolver(1, key, logger, variants)));
         // The style is stored unconditionally, so it must be non-null, since ConcurrentHashMap
         // throws NullPointerException on a null value.
         cache.put(cacheKey, style);
      }

      return style;
   }

   /**
    * Uses the same lookup and cache as resolveTypography but validates only the variant list and
    * takes its logger from PerfLoggerHolder4.get(). Its traced path uses traceCallable with a
    * DispatchingCallback3 instead.
    */
   public final TextStyle3 getTypography(TypographyKey key, List variants) {
      Preconditions2.checkList(variants);
      Pair2 cacheKey = Pair2.of(variants, key);
      AbstractMap cache = typographyCache;
      TextStyle3 style = (TextStyle3) cache.get(cacheKey);
      if (style == null) {
         PerfLoggerHolder4 logger = PerfLoggerHolder4.get();
         ExperimentGate gate = logger.gate;
         style = (TextStyle3) (gate.isDisabled()
               ? resolveTypographyForTheme(key, logger, variants)
               : gate.traceCallable("fds_theme_internal_api_typography", new DispatchingCallback3(6, key, logger, logger, variants)));
         cache.put(cacheKey, style);
      }

      return style;
   }

   /**
    * Walks the variants in order and returns the first style a variant's provider maps the key to,
    * annotating the logger with that variant's name. If none does, it falls back to the default
    * typography tokens and annotates "DEFAULT". For variants [A, B] where only B defines the key,
    * A's provider gives null, B's style is returned and "B" is recorded. An empty list goes
    * straight to the default lookup.
    */
   public static final TextStyle3 resolveTypographyForTheme(TypographyKey key, PerfLoggerHolder4 logger, List variants) {
      Iterator iterator = variants.iterator();
      TextStyle3 style;
      String resolvedAt;
      while (true) {
         if (!iterator.hasNext()) {
            ExperimentGate gate = logger.gate;
            Object result;
            if (gate.isDisabled()) {
               // The inline default path loads traceFlag before consulting FallbackTokens; the
               // traced default path does not make that call.
               ServiceLocator7.ensureLoaded(traceFlag);
               result = FallbackTokens.INSTANCE.mapToRange(key);
            } else {
               result = gate.traceFunction("fds_theme_default_typography_lookup", new LookupFactory(key, 1));
            }
            style = (TextStyle3) result;
            resolvedAt = "DEFAULT";
            break;
         }

         ThemeVariant variant = (ThemeVariant) iterator.next();
         ExperimentGate gate = logger.gate;
         // The gate is read once per variant, and that one answer drives both the provider lookup
         // and the style lookup, so a single variant is never half traced.
         boolean direct = gate.isDisabled();
         StyleProvider provider = (StyleProvider) (direct
               ? ThemeObjects.forVariant(variant)
               : gate.traceFunction("fds_theme_object_lookup", new LookupFactory(variant, 0)));
         style = (TextStyle3) (direct
               ? provider.mapToRange(key)
               : gate.traceFunction("fds_theme_typography_lookup", new TypographyLookup(provider, key, 0)));
         // A null style means this variant does not define the key, so the loop tries the next
         // one.
         if (style != null) {
            resolvedAt = variant.name();
            break;
         }
      }

      // Exactly one annotation is written per call, naming either the winning variant or DEFAULT.
      logger.annotate("resolved_at_theme", resolvedAt);
      return style;
   }

   /**
    * Replaces a color's spectrum references with concrete color ints. If neither reference is set,
    * the same instance is returned unchanged. Each set reference is resolved through
    * resolveSpectrumColor, and an unset one keeps the stored lightColor for primary or darkColor
    * for secondary. A null result lets resolveColor try the next variant.
    */
   public static final ColorData resolveColorData(ColorData colorData, String themeName, List variants) {
      DspSpectrumRef primaryRef = colorData.primaryRef;
      if (primaryRef == null && colorData.secondaryRef == null) {
         return colorData;
      }

      LazyValue4 config = ThemeConfig.LAZY_VALUE;
      ColorData resolved = null;
      Number primaryColor;
      if (primaryRef != null) {
         primaryColor = resolveSpectrumColor(primaryRef, themeName, variants);
      } else {
         primaryColor = null;
      }

      DspSpectrumRef secondaryRef = colorData.secondaryRef;
      Number secondaryColor;
      if (secondaryRef != null) {
         secondaryColor = resolveSpectrumColor(secondaryRef, themeName, variants);
      } else {
         secondaryColor = null;
      }

      // A reference that could not be resolved makes the whole color unresolved.
      boolean primaryMissing = primaryRef != null && primaryColor == null;
      boolean secondaryMissing = secondaryRef != null && secondaryColor == null;
      if (!primaryMissing && !secondaryMissing) {
         // Example: if primaryRef resolves to 0x80112233 and secondaryRef is null, the result
         // carries 0x80112233 as primary and the original darkColor as secondary, and it keeps
         // both references.
         int primary = primaryColor != null ? primaryColor.intValue() : colorData.lightColor;
         int secondary = secondaryColor != null ? secondaryColor.intValue() : colorData.darkColor;
         resolved = new ColorData(primaryRef, secondaryRef, primary, secondary);
      }

      return resolved;
   }

   /**
    * Looks up a packed color int for a spectrum name and shade, then applies the reference's
    * optional opacity as the alpha byte. The search chain is the variant list combined with
    * DEFAULT. With a theme name, variants with ordinal 31 first consult five named profile tables.
    * Otherwise, or if that fails, each variant in the chain is tried against the palette for its
    * ordinal, and the first hit wins. Returns null when no palette has the spectrum and shade.
    */
   public static final Integer resolveSpectrumColor(DspSpectrumRef ref, String themeName, List variants) {
      String spectrumName = ref.spectrumName;
      int shade = ref.shade;
      AbstractCollection chain = CollectionHelper.withElement(ThemeVariant.DEFAULT, variants);
      Number color;
      if (themeName != null) {
         for (ThemeVariant variant : (AbstractCollection<ThemeVariant>) chain) {
            // Only a variant whose ordinal is 31 can use the named-profile tables, and the tables
            // are rebuilt on every matching iteration.
            if (EnumHelper.ordinalOf(variant, 0) == 31) {
               // The five profile tables hold the same shade values as the palettes for ordinals
               // 66, 68, 71, 73 and 75 in the loop below, in that order. Editing one set without
               // the other makes the two paths return different colors.
               Pair2[] profiles = new Pair2[5];
               Pair2[] cyanShades = new Pair2[21];
               cyanShades[0] = PairHelper.pairOf(0, -16447476);
               cyanShades[1] = PairHelper.pairOf(5, -16052202);
               cyanShades[2] = PairHelper.pairOf(10, -15655640);
               cyanShades[3] = PairHelper.pairOf(15, -15521735);
               cyanShades[4] = PairHelper.pairOf(20, -15583665);
               cyanShades[5] = PairHelper.pairOf(25, -15777955);
               cyanShades[6] = PairHelper.pairOf(30, -16298894);
               cyanShades[7] = PairHelper.pairOf(35, -16754813);
               cyanShades[8] = PairHelper.pairOf(40, -16751723);
               cyanShades[9] = PairHelper.pairOf(45, -16749148);
               cyanShades[10] = PairHelper.pairOf(50, -16746315);
               cyanShades[11] = PairHelper.pairOf(55, -16740651);
               cyanShades[12] = PairHelper.pairOf(60, -16737563);
               cyanShades[13] = PairHelper.pairOf(65, -16735247);
               cyanShades[14] = PairHelper.pairOf(70, -16601604);
               cyanShades[15] = PairHelper.pairOf(75, -12403201);
               cyanShades[16] = PairHelper.pairOf(80, -6497281);
               cyanShades[17] = PairHelper.pairOf(85, -3544321);
               cyanShades[18] = PairHelper.pairOf(90, -2887937);
               cyanShades[19] = PairHelper.pairOf(95, -1575425);
               cyanShades[20] = PairHelper.pairOf(100, -787713);
               // Each profile maps "color_theme" to a table from shade (0 to 100 in steps of 5) to
               // color, so spectrumName must be "color_theme" to match on this path.
               Pair2 cyan = Pair2.of("PROFILE_CYAN_V2", MapFactory.singletonMap("color_theme", MapFactory2.mapOf(cyanShades)));
               Pair2[] greenShades = new Pair2[21];
               greenShades[0] = PairHelper.pairOf(0, -16447228);
               greenShades[1] = PairHelper.pairOf(5, -16117240);
               greenShades[2] = PairHelper.pairOf(10, -15589616);
               greenShades[3] = PairHelper.pairOf(15, -15389932);
               greenShades[4] = PairHelper.pairOf(20, -15123688);
               greenShades[5] = PairHelper.pairOf(25, -15055845);
               greenShades[6] = PairHelper.pairOf(30, -14855394);
               greenShades[7] = PairHelper.pairOf(35, -14787039);
               greenShades[8] = PairHelper.pairOf(40, -14652379);
               greenShades[9] = PairHelper.pairOf(45, -14518488);
               greenShades[10] = PairHelper.pairOf(50, -14384340);
               greenShades[11] = PairHelper.pairOf(55, -13919691);
               greenShades[12] = PairHelper.pairOf(60, -13523141);
               greenShades[13] = PairHelper.pairOf(65, -13193152);
               greenShades[14] = PairHelper.pairOf(70, -12600506);
               greenShades[15] = PairHelper.pairOf(75, -11417003);
               greenShades[16] = PairHelper.pairOf(80, -7280758);
               greenShades[17] = PairHelper.pairOf(85, -4197448);
               greenShades[18] = PairHelper.pairOf(90, -3476028);
               greenShades[19] = PairHelper.pairOf(95, -1836320);
               greenShades[20] = PairHelper.pairOf(100, -852752);
               Pair2 green = Pair2.of("PROFILE_GREEN_V2", MapFactory.singletonMap("color_theme", MapFactory2.mapOf(greenShades)));
               Pair2[] pinkShades = new Pair2[21];
               pinkShades[0] = PairHelper.pairOf(0, -15858166);
               pinkShades[1] = PairHelper.pairOf(5, -15201006);
               pinkShades[2] = PairHelper.pairOf(10, -14019039);
               pinkShades[3] = PairHelper.pairOf(15, -12837842);
               pinkShades[4] = PairHelper.pairOf(20, -11263426);
               pinkShades[5] = PairHelper.pairOf(25, -10344631);
               pinkShades[6] = PairHelper.pairOf(30, -8966824);
               pinkShades[7] = PairHelper.pairOf(35, -7786139);
               pinkShades[8] = PairHelper.pairOf(40, -6473869);
               pinkShades[9] = PairHelper.pairOf(45, -5423745);
               pinkShades[10] = PairHelper.pairOf(50, -4308084);
               pinkShades[11] = PairHelper.pairOf(55, -2207324);
               pinkShades[12] = PairHelper.pairOf(60, -1090895);
               pinkShades[13] = PairHelper.pairOf(65, -368198);
               pinkShades[14] = PairHelper.pairOf(70, -36665);
               pinkShades[15] = PairHelper.pairOf(75, -29480);
               pinkShades[16] = PairHelper.pairOf(80, -16147);
               pinkShades[17] = PairHelper.pairOf(85, -8971);
               pinkShades[18] = PairHelper.pairOf(90, -7434);
               pinkShades[19] = PairHelper.pairOf(95, -4359);
               pinkShades[20] = PairHelper.pairOf(100, -2052);
               Pair2 pink = Pair2.of("PROFILE_PINK_V2", MapFactory.singletonMap("color_theme", MapFactory2.mapOf(pinkShades)));
               Pair2[] purpleShades = new Pair2[21];
               purpleShades[0] = PairHelper.pairOf(0, -16120049);
               purpleShades[1] = PairHelper.pairOf(5, -15593958);
               purpleShades[2] = PairHelper.pairOf(10, -14935758);
               purpleShades[3] = PairHelper.pairOf(15, -14278326);
               purpleShades[4] = PairHelper.pairOf(20, -13620122);
               purpleShades[5] = PairHelper.pairOf(25, -13159815);
               purpleShades[6] = PairHelper.pairOf(30, -12501869);
               purpleShades[7] = PairHelper.pairOf(35, -11975512);
               purpleShades[8] = PairHelper.pairOf(40, -11317569);
               purpleShades[9] = PairHelper.pairOf(45, -10725422);
               purpleShades[10] = PairHelper.pairOf(50, -10002204);
               purpleShades[11] = PairHelper.pairOf(55, -8555265);
               purpleShades[12] = PairHelper.pairOf(60, -7437825);
               purpleShades[13] = PairHelper.pairOf(65, -6648833);
               purpleShades[14] = PairHelper.pairOf(70, -5925121);
               purpleShades[15] = PairHelper.pairOf(75, -4741121);
               purpleShades[16] = PairHelper.pairOf(80, -2503681);
               purpleShades[17] = PairHelper.pairOf(85, -1318145);
               purpleShades[18] = PairHelper.pairOf(90, -1120513);
               purpleShades[19] = PairHelper.pairOf(95, -658945);
               purpleShades[20] = PairHelper.pairOf(100, -395265);
               Pair2 purple = Pair2.of("PROFILE_PURPLE_V2", MapFactory.singletonMap("color_theme", MapFactory2.mapOf(purpleShades)));
               Pair2[] redShades = new Pair2[21];
               redShades[0] = PairHelper.pairOf(0, -15661820);
               redShades[1] = PairHelper.pairOf(5, -14873848);
               redShades[2] = PairHelper.pairOf(10, -13430257);
               redShades[3] = PairHelper.pairOf(15, -11987949);
               redShades[4] = PairHelper.pairOf(20, -10217960);
               redShades[5] = PairHelper.pairOf(25, -9038309);
               redShades[6] = PairHelper.pairOf(30, -7399905);
               redShades[7] = PairHelper.pairOf(35, -6154717);
               redShades[8] = PairHelper.pairOf(40, -4646872);
               redShades[9] = PairHelper.pairOf(45, -3466194);
               redShades[10] = PairHelper.pairOf(50, -2284748);
               redShades[11] = PairHelper.pairOf(55, -312252);
               redShades[12] = PairHelper.pairOf(60, -43177);
               redShades[13] = PairHelper.pairOf(65, -38299);
               redShades[14] = PairHelper.pairOf(70, -33676);
               redShades[15] = PairHelper.pairOf(75, -26997);
               redShades[16] = PairHelper.pairOf(80, -14916);
               redShades[17] = PairHelper.pairOf(85, -8487);
               redShades[18] = PairHelper.pairOf(90, -7202);
               redShades[19] = PairHelper.pairOf(95, -3601);
               redShades[20] = PairHelper.pairOf(100, -2059);
               Pair2 red = Pair2.of("PROFILE_RED_V2", MapFactory.singletonMap("color_theme", MapFactory2.mapOf(redShades)));
               profiles[0] = cyan;
               profiles[1] = green;
               profiles[2] = pink;
               profiles[3] = purple;
               profiles[4] = red;
               // themeName selects one profile by its exact name. The null checks let an unknown
               // name, spectrum or shade fall through to the next variant and then to the palette
               // loop.
               Map themeMap = MapHelper.lookup(themeName, MapFactory2.mapOf(profiles));
               if (themeMap != null) {
                  Map shades = MapHelper.lookup(spectrumName, themeMap);
                  if (shades != null) {
                     color = (Number) BoxingHelper.getByInt(shades, shade);
                     if (color != null) {
                        int intValue = color.intValue();
                        Number opacity = ref.opacity;
                        // Replace the alpha byte with the reference's opacity.
                        return opacity != null
                              ? intValue & 0xffffff | ((int) (opacity.floatValue() * 255.0F) & 0xff) << 24
                              : intValue;
                     }
                  }
               }
            }
         }
      }

      // This is a second pass over the same chain: each variant contributes at most one spectrum,
      // chosen by its ordinal's case, and ordinals without a case are skipped.
      Iterator iterator = chain.iterator();
      while (true) {
         if (!iterator.hasNext()) {
            return null;
         }

         int ordinal = EnumHelper.ordinalOf((ThemeVariant) iterator.next(), 0);
         Map palette;
         String spectrumKey;
         Pair2[] pairs;
         Integer next;
         switch (ordinal) {
            // Ordinal 31 supplies a spectrum keyed "blue" here, unlike the profile path, so a
            // reference naming "color_theme" finds nothing for this variant in this loop.
            case 31:
               palette = MapFactory2.mapOf(PairHelper.pairOf(0, -16775145), PairHelper.pairOf(5, -16773332),
                     PairHelper.pairOf(10, -16769987), PairHelper.pairOf(15, -16767155), PairHelper.pairOf(20, -16763804),
                     PairHelper.pairOf(25, -16499854), PairHelper.pairOf(30, -16758644), PairHelper.pairOf(35, -16756319),
                     PairHelper.pairOf(40, -16753480), PairHelper.pairOf(45, -16751407), PairHelper.pairOf(50, -16226561),
                     PairHelper.pairOf(55, -14842372), PairHelper.pairOf(60, -12676104), PairHelper.pairOf(65, -11952897),
                     PairHelper.pairOf(70, -10835969), PairHelper.pairOf(75, -9062657), PairHelper.pairOf(80, -5384705),
                     PairHelper.pairOf(85, -3020801), PairHelper.pairOf(90, -2232834), PairHelper.pairOf(95, -1313281),
                     PairHelper.pairOf(100, -722434));
               spectrumKey = "blue";
               break;
            // Cases 66 to 75 fill a 21-slot array so that slot i holds the pair for shade 5 × i.
            // boxAndPut covers slots 0 to 11, 15 and 20 directly, and the bindStep helpers fill
            // the rest while returning the following shade key.
            case 66:
               pairs = new Pair2[21];
               boxAndPut(pairs, -16447476, 0, 0);
               boxAndPut(pairs, -16052202, 1, 5);
               boxAndPut(pairs, -15655640, 2, 10);
               boxAndPut(pairs, -15521735, 3, 15);
               boxAndPut(pairs, -15583665, 4, 20);
               boxAndPut(pairs, -15777955, 5, 25);
               boxAndPut(pairs, -16298894, 6, 30);
               boxAndPut(pairs, -16754813, 7, 35);
               boxAndPut(pairs, -16751723, 8, 40);
               boxAndPut(pairs, -16749148, 9, 45);
               boxAndPut(pairs, -16746315, 10, 50);
               boxAndPut(pairs, -16740651, 11, 55);
               // Trace: bindStep60 stores (60, c) at slot 12 and returns 65. That key goes to slot
               // 13, which returns 70; slot 14 then returns 75, the key boxAndPut uses for slot
               // 15.
               next = bindStep60(PairHelper.pairOf(60, -16737563), pairs);
               next = bindStep65(PairHelper.pairOf(next, -16735247), pairs);
               next = bindStep70(PairHelper.pairOf(next, -16601604), pairs);
               boxAndPut(pairs, -12403201, 15, next);
               // The second chain restarts at 80 in slot 16 and ends with 100 in slot 20. Dropping
               // any step leaves a null slot in the array passed to mapOf.
               next = bindStep80(PairHelper.pairOf(80, -6497281), pairs);
               next = bindStep85(PairHelper.pairOf(next, -3544321), pairs);
               next = bindStep90(PairHelper.pairOf(next, -2887937), pairs);
               next = bindStep95(PairHelper.pairOf(next, -1575425), pairs);
               boxAndPut(pairs, -787713, 20, next);
               palette = MapFactory2.mapOf(pairs);
               spectrumKey = "color_theme";
               break;
            case 68:
               pairs = new Pair2[21];
               boxAndPut(pairs, -16447228, 0, 0);
               boxAndPut(pairs, -16117240, 1, 5);
               boxAndPut(pairs, -15589616, 2, 10);
               boxAndPut(pairs, -15389932, 3, 15);
               boxAndPut(pairs, -15123688, 4, 20);
               boxAndPut(pairs, -15055845, 5, 25);
               boxAndPut(pairs, -14855394, 6, 30);
               boxAndPut(pairs, -14787039, 7, 35);
               boxAndPut(pairs, -14652379, 8, 40);
               boxAndPut(pairs, -14518488, 9, 45);
               boxAndPut(pairs, -14384340, 10, 50);
               boxAndPut(pairs, -13919691, 11, 55);
               next = bindStep60(PairHelper.pairOf(60, -13523141), pairs);
               next = bindStep65(PairHelper.pairOf(next, -13193152), pairs);
               next = bindStep70(PairHelper.pairOf(next, -12600506), pairs);
               boxAndPut(pairs, -11417003, 15, next);
               next = bindStep80(PairHelper.pairOf(80, -7280758), pairs);
               next = bindStep85(PairHelper.pairOf(next, -4197448), pairs);
               next = bindStep90(PairHelper.pairOf(next, -3476028), pairs);
               next = bindStep95(PairHelper.pairOf(next, -1836320), pairs);
               boxAndPut(pairs, -852752, 20, next);
               palette = MapFactory2.mapOf(pairs);
               spectrumKey = "color_theme";
               break;
            case 71:
               pairs = new Pair2[21];
               boxAndPut(pairs, -15858166, 0, 0);
               boxAndPut(pairs, -15201006, 1, 5);
               boxAndPut(pairs, -14019039, 2, 10);
               boxAndPut(pairs, -12837842, 3, 15);
               boxAndPut(pairs, -11263426, 4, 20);
               boxAndPut(pairs, -10344631, 5, 25);
               boxAndPut(pairs, -8966824, 6, 30);
               boxAndPut(pairs, -7786139, 7, 35);
               boxAndPut(pairs, -6473869, 8, 40);
               boxAndPut(pairs, -5423745, 9, 45);
               boxAndPut(pairs, -4308084, 10, 50);
               boxAndPut(pairs, -2207324, 11, 55);
               next = bindStep60(PairHelper.pairOf(60, -1090895), pairs);
               next = bindStep65(PairHelper.pairOf(next, -368198), pairs);
               next = bindStep70(PairHelper.pairOf(next, -36665), pairs);
               boxAndPut(pairs, -29480, 15, next);
               next = bindStep80(PairHelper.pairOf(80, -16147), pairs);
               next = bindStep85(PairHelper.pairOf(next, -8971), pairs);
               next = bindStep90(PairHelper.pairOf(next, -7434), pairs);
               next = bindStep95(PairHelper.pairOf(next, -4359), pairs);
               boxAndPut(pairs, -2052, 20, next);
               palette = MapFactory2.mapOf(pairs);
               spectrumKey = "color_theme";
               break;
            case 73:
               pairs = new Pair2[21];
               boxAndPut(pairs, -16120049, 0, 0);
               boxAndPut(pairs, -15593958, 1, 5);
               boxAndPut(pairs, -14935758, 2, 10);
               boxAndPut(pairs, -14278326, 3, 15);
               boxAndPut(pairs, -13620122, 4, 20);
               boxAndPut(pairs, -13159815, 5, 25);
               boxAndPut(pairs, -12501869, 6, 30);
               boxAndPut(pairs, -11975512, 7, 35);
               boxAndPut(pairs, -11317569, 8, 40);
               boxAndPut(pairs, -10725422, 9, 45);
               boxAndPut(pairs, -10002204, 10, 50);
               boxAndPut(pairs, -8555265, 11, 55);
               next = bindStep60(PairHelper.pairOf(60, -7437825), pairs);
               next = bindStep65(PairHelper.pairOf(next, -6648833), pairs);
               next = bindStep70(PairHelper.pairOf(next, -5925121), pairs);
               boxAndPut(pairs, -4741121, 15, next);
               next = bindStep80(PairHelper.pairOf(80, -2503681), pairs);
               next = bindStep85(PairHelper.pairOf(next, -1318145), pairs);
               next = bindStep90(PairHelper.pairOf(next, -1120513), pairs);
               next = bindStep95(PairHelper.pairOf(next, -658945), pairs);
               boxAndPut(pairs, -395265, 20, next);
               palette = MapFactory2.mapOf(pairs);
               spectrumKey = "color_theme";
               break;
            case 75:
               pairs = new Pair2[21];
               boxAndPut(pairs, -15661820, 0, 0);
               boxAndPut(pairs, -14873848, 1, 5);
               boxAndPut(pairs, -13430257, 2, 10);
               boxAndPut(pairs, -11987949, 3, 15);
               boxAndPut(pairs, -10217960, 4, 20);
               boxAndPut(pairs, -9038309, 5, 25);
               boxAndPut(pairs, -7399905, 6, 30);
               boxAndPut(pairs, -6154717, 7, 35);
               boxAndPut(pairs, -4646872, 8, 40);
               boxAndPut(pairs, -3466194, 9, 45);
               boxAndPut(pairs, -2284748, 10, 50);
               boxAndPut(pairs, -312252, 11, 55);
               next = bindStep60(PairHelper.pairOf(60, -43177), pairs);
               next = bindStep65(PairHelper.pairOf(next, -38299), pairs);
               next = bindStep70(PairHelper.pairOf(next, -33676), pairs);
               boxAndPut(pairs, -26997, 15, next);
               next = bindStep80(PairHelper.pairOf(80, -14916), pairs);
               next = bindStep85(PairHelper.pairOf(next, -8487), pairs);
               next = bindStep90(PairHelper.pairOf(next, -7202), pairs);
               next = bindStep95(PairHelper.pairOf(next, -3601), pairs);
               boxAndPut(pairs, -2059, 20, next);
               palette = MapFactory2.mapOf(pairs);
               spectrumKey = "color_theme";
               break;
            default:
               continue;
         }

         Map spectra = MapFactory.singletonMap(spectrumKey, palette);
         if (spectra != null) {
            // The first variant whose spectrum has the name and whose table has the shade ends the
            // loop with color set. A shade that is not a multiple of 5 between 0 and 100 matches
            // no table.
            Map shades = MapHelper.lookup(spectrumName, spectra);
            if (shades != null) {
               color = (Number) BoxingHelper.getByInt(shades, shade);
               if (color != null) {
                  break;
               }
            }
         }
      }

      // This line is reached only through the break above, so color is non-null here.
      int intValue = color.intValue();
      Number opacity = ref.opacity;
      // Example: opacity 0.5 gives 0.5 × 255 = 127.5, which the cast truncates to 127 (0x7F), so
      // 0xFF336699 becomes 0x7F336699. A null opacity keeps the table's own alpha.
      return opacity != null ? intValue & 0xffffff | ((int) (opacity.floatValue() * 255.0F) & 0xff) << 24 : intValue;
   }

   // Each bindStep stores a shade pair at its slot and returns the next shade key.
   public static Integer bindStep60(Object pair, Object[] pairs) {
      pairs[12] = pair;
      return 65;
   }

   public static Integer bindStep65(Object pair, Object[] pairs) {
      pairs[13] = pair;
      return 70;
   }

   public static Integer bindStep70(Object pair, Object[] pairs) {
      pairs[14] = pair;
      return 75;
   }

   public static Integer bindStep80(Object pair, Object[] pairs) {
      pairs[16] = pair;
      return 85;
   }

   public static Integer bindStep85(Object pair, Object[] pairs) {
      pairs[17] = pair;
      return 90;
   }

   public static Integer bindStep90(Object pair, Object[] pairs) {
      pairs[18] = pair;
      return 95;
   }

   public static Integer bindStep95(Object pair, Object[] pairs) {
      pairs[19] = pair;
      return 100;
   }

   /**
    * Boxes the color into an Integer and stores the pair (shade, color) at the given index, the
    * same argument order the pairOf calls use, so shade is the map key and color the value.
    */
   public static void boxAndPut(Object[] pairs, int color, int index, Object shade) {
      Integer boxedColor = color;
      pairs[index] = new Pair2(shade, boxedColor);
   }

   static {
      // Fields are assigned in this order when the class initializes. INSTANCE is created before
      // any cache exists, which works because the constructor reads no static field.
      INSTANCE = new ThemeResolver2(0);
      themeCacheA = new ConcurrentHashMap<>();
      // traceFlag is loaded on demand only by the inline default path in
      // resolveTypographyForTheme.
      traceFlag = ProviderFactory2.forId(229527);
      darkPalette = LazyFactory2.lazy(new MultiFunction0(1));
      fallbackChains = new ConcurrentHashMap<>();
      lightPalette = LazyFactory2.lazy(new MultiFunction0(0));
      themeCacheB = new ConcurrentHashMap<>();
      themeCacheC = new ConcurrentHashMap<>();
      themeCacheD = new ConcurrentHashMap<>();
      themeCacheE = new ConcurrentHashMap<>();
      themeCacheF = new ConcurrentHashMap<>();
      themeCacheG = new ConcurrentHashMap<>();
      themeCacheH = new ConcurrentHashMap<>();
      spectrumCache = new ConcurrentHashMap<>();
      colorCache = new ConcurrentHashMap<>();
      // NULL_COLOR has no references, so resolveColorData would return it unchanged; resolveColor
      // recognizes it only by identity.
      NULL_COLOR = new ColorData(null, null, 0, 0);
      typographyCache = new ConcurrentHashMap<>();
   }
}
