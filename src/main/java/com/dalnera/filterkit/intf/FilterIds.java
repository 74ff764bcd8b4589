/*
 * Assigns a numeric id to each image filter, video effect, transition overlay and LUT variant, and
 * builds a reverse lookup from id to a name string. When the class initializes, a static block
 * uses reflection to read the int constants into filterIdToNameCache, combines that map with a
 * small table of analytics names keyed by some of the same ids, and stores the list of family ids.
 * Two families, LUT_SPARK (818 to 832) and COLOR_WIDE_LUT (5024 to 5049), occupy contiguous id
 * ranges. variantNumber, familyIgluName and filterIdForFamily convert between such an id and a
 * family id plus a 1-based variant. All data is static and set once, so every instance, INSTANCE
 * included, sees the same values.
 */
package com.dalnera.filterkit.intf;

import app.messaging.ComposeHelpers;
import app.messaging.ListCopier;
import app.messaging.InternalHelpers;
import app.messaging.Pair2;
import app.messaging.CoroutineUtils;
import app.messaging.ProviderFactory;
import app.messaging.SetFactory2;
import app.messaging.MapFactory;
import app.messaging.MapFactory2;
import app.messaging.Preconditions2;
import app.messaging.ProviderHelpers;
import messaging.FilterFamily;

import java.lang.reflect.Field;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every int field declared here is found by the reflection in the static block, so a new static
 * final int constant also gets a reverse-lookup name with no other change. If its value equals an
 * existing id, the two names compete for one map key unless one of them is listed in ALIAS_FIELDS.
 */
public final class FilterIds {
    public static final int ABU_DHABI = 703;
    /**
     * Maps some ids to the analytics names defined in the static block. Each literal key there is
     * also the value of a constant in this class, so these entries give another name to an
     * existing id rather than add a new id.
     */
    public static final Map ANALYTICS_NAME_OVERRIDES;
    /**
     * Holds the names of int constants that repeat another constant's value. LUT_SPARK_LAST equals
     * LUT_SPARK_15 (832) and COLOR_WIDE_LUT_LAST equals COLOR_WIDE_LUT_26 (5049). Both names go to
     * the reflection loop, so keys 832 and 5049 do not end up with two competing names.
     */
    public static final Set ALIAS_FIELDS;
    public static final int ADEN = 612;
    public static final int AMARO = 24;
    public static final int AYRA_STARR = 2308;
    public static final int BLACK_AND_WHITE = 3071;
    public static final int BLINDS_HORIZONTAL = 3120;
    public static final int BLINDS_HORIZONTAL_IN = 3121;
    public static final int BLINDS_HORIZONTAL_IN_OVERLAY = 5090;
    public static final int BLINDS_HORIZONTAL_OUT = 3122;
    public static final int BLINDS_HORIZONTAL_OUT_OVERLAY = 5091;
    public static final int BLINDS_VERTICAL = 3123;
    public static final int BLINDS_VERTICAL_IN = 3167;
    public static final int BLINDS_VERTICAL_IN_OVERLAY = 5093;
    public static final int BLINDS_VERTICAL_OUT = 3168;
    public static final int BLINDS_VERTICAL_OUT_OVERLAY = 5094;
    public static final int BLUE_JEANS = 3089;
    public static final int BOOST = 1006;
    public static final int BOOST_COOL = 1008;
    public static final int BOOST_WARM = 1007;
    public static final int BBOX = 2082;
    public static final int BUENOS_AIRES = 705;
    public static final int CAIRO = 710;
    public static final int CENTER_WIPE_HORIZONTAL = 3124;
    public static final int CENTER_WIPE_HORIZONTAL_IN = 3125;
    public static final int CENTER_WIPE_HORIZONTAL_IN_OVERLAY = 5096;
    public static final int CENTER_WIPE_HORIZONTAL_OUT = 3126;
    public static final int CENTER_WIPE_HORIZONTAL_OUT_OVERLAY = 5097;
    public static final int CENTER_WIPE_VERTICAL = 3127;
    public static final int CENTER_WIPE_VERTICAL_IN = 3128;
    public static final int CENTER_WIPE_VERTICAL_IN_OVERLAY = 5099;
    public static final int CENTER_WIPE_VERTICAL_OUT = 3129;
    public static final int CENTER_WIPE_VERTICAL_OUT_OVERLAY = 5100;
    public static final int CLARENDON = 112;
    public static final int CREMA = 616;
    public static final int CUTOUT_RESIZE = 2083;
    public static final int CUTOUT_SLIDE = 3063;
    public static final int CUTOUT_SLIDE_HORIZONTAL_IN = 3064;
    public static final int CUTOUT_SLIDE_HORIZONTAL_OUT = 3065;
    public static final int CUTOUT_SLIDE_VERTICAL_IN = 3066;
    public static final int CUTOUT_SLIDE_VERTICAL_OUT = 3067;
    public static final int DEMO_VERTEX_PARTICLES_FIREFLIES = 3020;
    public static final int ENHANCE = 803;
    public static final int ENHANCE_DEBUG = 804;
    public static final int EMERALD = 1012;
    public static final int FADE = 1000;
    public static final int FADE_COOL = 1002;
    public static final int FADE_WARM = 1001;
    public static final int GRITTY = 1101;
    public static final int GRADIENT_AND_BITMAP_BACKGROUND = 754;
    public static final int GRADIENT_TRANSFORM = 753;
    public static final int GRAINY = 1100;
    public static final int GRAYSCALE = 1009;
    public static final int HALO = 1102;
    public static final int HYPER = 1010;
    /**
     * Negative ids such as this one and OES sit outside every positive range checked below, so the
     * family methods return false or null for them.
     */
    public static final int IMAGE_OVERLAY = -3;
    public static final int JAIPUR = 709;
    public static final int JAKARTA = 706;
    public static final int JUNO = 613;
    public static final int INKWELL = 10;
    public static final int LAGOS = 114;
    public static final int LARK = 615;
    public static final int LINEAR_WIPE_DIAGONAL = 3133;
    public static final int LINEAR_WIPE_DIAGONAL_IN = 3134;
    public static final int LINEAR_WIPE_DIAGONAL_IN_OVERLAY = 5102;
    public static final int LINEAR_WIPE_DIAGONAL_OUT = 3135;
    public static final int LINEAR_WIPE_DIAGONAL_OUT_OVERLAY = 5103;
    public static final int LINEAR_WIPE_HORIZONTAL = 3136;
    public static final int LINEAR_WIPE_HORIZONTAL_IN = 3137;
    public static final int LINEAR_WIPE_HORIZONTAL_IN_OVERLAY = 5105;
    public static final int LINEAR_WIPE_HORIZONTAL_OUT = 3138;
    public static final int LINEAR_WIPE_HORIZONTAL_OUT_OVERLAY = 5106;
    public static final int LINEAR_WIPE_VERTICAL = 3139;
    public static final int LINEAR_WIPE_VERTICAL_IN = 3140;
    public static final int LINEAR_WIPE_VERTICAL_IN_OVERLAY = 5108;
    public static final int LINEAR_WIPE_VERTICAL_OUT = 3141;
    public static final int LINEAR_WIPE_VERTICAL_OUT_OVERLAY = 5109;
    public static final int LO_RES = 1108;
    public static final int LOS_ANGELES = 813;
    public static final int LUDWIG = 603;
    public static final int MASK_WIPE_CIRCLE = 3142;
    public static final int MASK_WIPE_CIRCLE_IN = 3143;
    public static final int MASK_WIPE_CIRCLE_IN_OVERLAY = 5111;
    public static final int MASK_WIPE_CIRCLE_OUT = 3144;
    public static final int MASK_WIPE_CIRCLE_OUT_OVERLAY = 5112;
    public static final int MASK_WIPE_HEART = 3145;
    public static final int MASK_WIPE_HEART_IN = 3146;
    public static final int MASK_WIPE_HEART_IN_OVERLAY = 5114;
    public static final int MASK_WIPE_HEART_OUT = 3147;
    public static final int MASK_WIPE_HEART_OUT_OVERLAY = 5115;
    public static final int MASK_WIPE_RECT = 3148;
    public static final int MASK_WIPE_RECT_IN = 3149;
    public static final int MASK_WIPE_RECT_IN_OVERLAY = 5117;
    public static final int MASK_WIPE_RECT_OUT = 3150;
    public static final int MASK_WIPE_RECT_OUT_OVERLAY = 5118;
    public static final int MAYFAIR = 17;
    public static final int MELBOURNE = 640;
    public static final int MIDNIGHT = 1013;
    public static final int MOIRE = 1107;
    public static final int MOON = 111;
    public static final int NASHVILLE = 15;
    public static final int NEW_YORK = 707;
    /**
     * Zero is an ordinary key in the reverse map, and getFilterNameFromIds(0) looks it up like any
     * other id.
     */
    public static final int NORMAL = 0;
    public static final int OES = -2;
    public static final int OSCARS_2026_CIRCLE_INTRO = 2302;
    public static final int OSCARS_2026_FILTER = 2305;
    public static final int OSCARS_2026_FRAME = 2300;
    public static final int OSCARS_2026_FRAME_IN = 2301;
    public static final int OSCARS_2026_PAN = 2303;
    public static final int OSCARS_2026_ZOOM = 2304;
    public static final int OSLO = 643;
    public static final int PARIS = 810;
    public static final int PERPETUA = 608;
    public static final int PIXELATED = 644;
    public static final int REYES = 614;
    public static final int RIO_DE_JANEIRO = 642;
    public static final int RISE = 23;
    public static final int ROSY = 1011;
    public static final int SIERRA = 27;
    public static final int SLUMBER = 605;
    public static final int SPARK_SOFT_NATURE = 3068;
    public static final int SPLIT_SCREEN = 816;
    public static final int SUBTLE = 1003;
    public static final int SUBTLE_COOL = 1005;
    public static final int SUBTLE_WARM = 1004;
    public static final int TOKYO = 702;
    public static final int TOUCH_UP = 811;
    public static final int TRANSITION_ASSET_MASK = 2202;
    public static final int VALENCIA = 25;
    public static final int VIDEO_ANAMORPHIC_LENS = 3088;
    public static final int VIDEO_BLACKOUT = 3005;
    public static final int VIDEO_BLING = 3017;
    public static final int VIDEO_BLOOM = 3048;
    public static final int VIDEO_BLUR_FADE = 2066;
    public static final int VIDEO_BLUR_FADE_IN = 3040;
    public static final int VIDEO_BLUR_FADE_OUT = 3042;
    public static final int VIDEO_BLUR_FRAME = 2007;
    public static final int VIDEO_BLUR_IN = 2000;
    public static final int VIDEO_BLUR_OUT = 2015;
    public static final int VIDEO_BLUR_PULSE = 2036;
    public static final int VIDEO_BOUNCE = 3006;
    public static final int VIDEO_BULGE = 2062;
    public static final int VIDEO_BULGE_2 = 3035;
    public static final int VIDEO_BW_FADE_OUT = 2022;
    public static final int VIDEO_BW_PULSE = 2043;
    public static final int VIDEO_BW_ZOOM = 2035;
    public static final int VIDEO_CAMCORDER = 3196;
    public static final int VIDEO_CCTV = 3085;
    public static final int VIDEO_CHROMA_BLUR = 2075;
    public static final int VIDEO_CHROMATIC_PULSE = 2054;
    public static final int VIDEO_CLONES = 2064;
    public static final int VIDEO_CLONE_SLIDE_HORIZONTAL_IN = 3996;
    public static final int VIDEO_CLONE_SLIDE_HORIZONTAL_IN_OVERLAY = 5150;
    public static final int VIDEO_CLONE_SLIDE_HORIZONTAL_OUT = 3997;
    public static final int VIDEO_CLONE_SLIDE_HORIZONTAL_OUT_OVERLAY = 5151;
    public static final int VIDEO_CLONE_SLIDE_VERTICAL_IN = 3998;
    public static final int VIDEO_CLONE_SLIDE_VERTICAL_IN_OVERLAY = 5152;
    public static final int VIDEO_CLONE_SLIDE_VERTICAL_OUT = 3999;
    public static final int VIDEO_CLONE_SLIDE_VERTICAL_OUT_OVERLAY = 5153;
    public static final int VIDEO_COLOR_ECHO = 2048;
    public static final int VIDEO_COLOR_ECHO_EXTREME = 2065;
    public static final int VIDEO_COLOR_PULSE = 2081;
    public static final int VIDEO_COLOR_SHIFT = 2012;
    public static final int VIDEO_COLOR_SHUTTER = 2067;
    public static final int VIDEO_COLOR_WIPE = 2040;
    public static final int VIDEO_COMPRESS = 3034;
    public static final int VIDEO_CRAFTY = 3030;
    public static final int VIDEO_CUTOUT_BLUR = 2088;
    public static final int VIDEO_CUTOUT_CLONE_SLIDE = 2094;
    public static final int VIDEO_CUTOUT_COLOR_ECHO = 2111;
    public static final int VIDEO_CUTOUT_COLOR_WIPE = 2085;
    public static final int VIDEO_CUTOUT_DITHER = 2092;
    public static final int VIDEO_CUTOUT_EXPLODE = 2102;
    public static final int VIDEO_CUTOUT_EXPOSURE_PULSE = 2086;
    public static final int VIDEO_CUTOUT_EYE_TAG = 2096;
    public static final int VIDEO_CUTOUT_FADE_AWAY = 2110;
    public static final int VIDEO_CUTOUT_FLICKER = 2084;
    public static final int VIDEO_CUTOUT_FLOAT = 2099;
    public static final int VIDEO_CUTOUT_FOCUS_LABEL = 2114;
    public static final int VIDEO_CUTOUT_INNER_GLOW = 2106;
    public static final int VIDEO_CUTOUT_LIGHT_RAY = 2093;
    public static final int VIDEO_CUTOUT_NEGATIVE_FLASH = 2095;
    public static final int VIDEO_CUTOUT_NOD = 2098;
    public static final int VIDEO_CUTOUT_OUTER_GLOW = 2091;
    public static final int VIDEO_CUTOUT_OUTLINE = 2090;
    public static final int VIDEO_CUTOUT_PIXEL = 2089;
    public static final int VIDEO_CUTOUT_PULSE = 2101;
    public static final int VIDEO_CUTOUT_RAW_MASK = 2113;
    public static final int VIDEO_CUTOUT_SCATTER_BRAIN = 2109;
    public static final int VIDEO_CUTOUT_SCRIBBLE = 2087;
    public static final int VIDEO_CUTOUT_SHAKE = 2107;
    public static final int VIDEO_CUTOUT_SHIMMER = 2105;
    public static final int VIDEO_CUTOUT_SIMPLE = 2100;
    public static final int VIDEO_CUTOUT_SPARKLES = 2104;
    public static final int VIDEO_CUTOUT_SUBJECT_ZOOM = 2108;
    public static final int VIDEO_CUTOUT_TAGGED = 2103;
    public static final int VIDEO_DIRECTION_TEST_EFFECT = 10014;
    public static final int VIDEO_DISPLACE = 3033;
    public static final int VIDEO_DISPLACE_OUT = 3038;
    public static final int VIDEO_DREAMCATCHER = 3118;
    public static final int VIDEO_DRIFT_DOWN = 2026;
    public static final int VIDEO_DRIFT_UP = 2025;
    public static final int VIDEO_DUST = 2080;
    public static final int VIDEO_EMPHASIS = 3130;
    public static final int VIDEO_EMPHASIS_OVERLAY = 5119;
    public static final int VIDEO_ETHEREAL = 2200;
    public static final int VIDEO_EXPOSURE_FADE = 2041;
    public static final int VIDEO_EXPOSURE_PULSE = 2009;
    public static final int VIDEO_EXPOSURE_STRETCH = 2072;
    public static final int VIDEO_FADE_IN = 2017;
    public static final int VIDEO_FADE_OUT = 2018;
    public static final int VIDEO_FILM = 2074;
    public static final int VIDEO_FILM_GRAIN = 2027;
    public static final int VIDEO_FILM_STYLE = 3070;
    public static final int VIDEO_FISHEYE = 2078;
    public static final int VIDEO_FLASHING_LIGHTS = 2046;
    public static final int VIDEO_FLICKER = 2008;
    public static final int VIDEO_FLIP = 2061;
    public static final int VIDEO_FOCUS_SWITCH = 2055;
    public static final int VIDEO_FRAME = 2076;
    public static final int VIDEO_FRAME_FLIP = 3018;
    public static final int VIDEO_FRAME_RATE = 2306;
    public static final int VIDEO_FRAME_SHORT = 2077;
    public static final int VIDEO_FRAME_TILT = 3007;
    public static final int VIDEO_GLITCH = 2073;
    public static final int VIDEO_GLITCH_2 = 3036;
    public static final int VIDEO_GLITCH_2_OUT = 3039;
    public static final int VIDEO_GOLDEN_BLOOM = 3045;
    public static final int VIDEO_GRID_COLLAGE = 2051;
    public static final int VIDEO_GRID_EXPAND = 3001;
    public static final int VIDEO_GRID_ZOOM = 3002;
    public static final int VIDEO_HANDHELD = 2004;
    public static final int VIDEO_HANDHELD_FLASH = 2053;
    public static final int VIDEO_HANDHELD_ZOOM = 2068;
    public static final int VIDEO_HORIZONTAL_OPEN = 2037;
    public static final int VIDEO_HUE_SHIFT = 2005;
    public static final int VIDEO_INFINITE_GRID = 3015;
    public static final int VIDEO_INFINITE_ROTATE = 3014;
    public static final int VIDEO_INFINITE_ZOOM = 2052;
    public static final int VIDEO_JUMP_CUT_IN = 3131;
    public static final int VIDEO_JUMP_CUT_IN_OVERLAY = 5120;
    public static final int VIDEO_JUMP_CUT_OUT = 3132;
    public static final int VIDEO_JUMP_CUT_OUT_OVERLAY = 5121;
    public static final int VIDEO_KALEIDOSCOPE = 2033;
    public static final int VIDEO_LENSE_FLARE = 2050;
    public static final int VIDEO_LIGHT_RAY = 2042;
    public static final int VIDEO_LOW_RES = 3000;
    public static final int VIDEO_MIRROR_FRAMES = 3003;
    public static final int VIDEO_MIRROR_HORIZONTAL = 2032;
    public static final int VIDEO_MIRROR_VERTICAL = 2034;
    public static final int VIDEO_MOTION_BLUR = 2123;
    public static final int VIDEO_NEON_BLOOM = 3046;
    public static final int VIDEO_OOE_ARCADE_2000S = 2307;
    public static final int VIDEO_OOE_FRAME_BLEND = 10015;
    public static final int CUTOUT_OOE_GAMEBOY_1995 = 3989;
    public static final int VIDEO_OOE_HALATION = 3116;
    public static final int VIDEO_OOE_PRISM_LENS = 3112;
    public static final int VIDEO_OVERLAY = 2201;
    public static final int VIDEO_OVERLAY_BLUR = 5051;
    public static final int VIDEO_OVERLAY_BLUR_FADE_IN = 5085;
    public static final int VIDEO_OVERLAY_BLUR_FADE_OUT = 5087;
    public static final int VIDEO_OVERLAY_BULGE_2 = 5078;
    public static final int VIDEO_OVERLAY_CLONE_SLIDE = 5058;
    public static final int VIDEO_OVERLAY_COLOR_WIPE = 5061;
    public static final int VIDEO_OVERLAY_COMPRESS = 5077;
    public static final int VIDEO_OVERLAY_CRAFTY = 5074;
    public static final int VIDEO_OVERLAY_DISPLACE = 5080;
    public static final int VIDEO_OVERLAY_DISPLACE_OUT = 5083;
    public static final int VIDEO_OVERLAY_DITHER = 5055;
    public static final int VIDEO_OVERLAY_EXPLODE = 5059;
    public static final int VIDEO_OVERLAY_EXPOSURE_PULSE = 5065;
    public static final int VIDEO_OVERLAY_FADE_IN = 5062;
    public static final int VIDEO_OVERLAY_FLICKER = 5064;
    public static final int VIDEO_OVERLAY_FLOAT = 5068;
    public static final int VIDEO_OVERLAY_GLITCH_2 = 5081;
    public static final int VIDEO_OVERLAY_GLITCH_2_OUT = 5084;
    public static final int VIDEO_OVERLAY_INNER_GLOW = 5057;
    public static final int VIDEO_OVERLAY_LIGHT_RAY = 5060;
    public static final int VIDEO_OVERLAY_NEGATIVE_FLASH = 5070;
    public static final int VIDEO_OVERLAY_NOD = 5067;
    public static final int VIDEO_OVERLAY_OUTER_GLOW = 5054;
    public static final int VIDEO_OVERLAY_OUTLINE = 5053;
    public static final int VIDEO_OVERLAY_PARTICLES_IN = 5086;
    public static final int VIDEO_OVERLAY_PARTICLES_OUT = 5088;
    public static final int VIDEO_OVERLAY_PATH = 5075;
    public static final int VIDEO_OVERLAY_PIXEL = 5052;
    public static final int VIDEO_OVERLAY_POP_IN = 5066;
    public static final int VIDEO_OVERLAY_PULSE = 5056;
    public static final int VIDEO_OVERLAY_SCATTER_BRAIN = 5073;
    public static final int VIDEO_OVERLAY_SCRIBBLE = 5050;
    public static final int VIDEO_OVERLAY_SHAKE = 5069;
    public static final int VIDEO_OVERLAY_SHIMMER = 5072;
    public static final int VIDEO_OVERLAY_SLIDE_IN = 5063;
    public static final int VIDEO_OVERLAY_SOFT_MASK = 5079;
    public static final int VIDEO_OVERLAY_SOFT_MASK_OUT = 5082;
    public static final int VIDEO_OVERLAY_SPARKLES = 5071;
    public static final int VIDEO_OVERLAY_WAVE_LOOP = 5076;
    public static final int VIDEO_PAN_AROUND = 2069;
    public static final int VIDEO_PARTICLES_IN = 3041;
    public static final int VIDEO_PARTICLES_OUT = 3043;
    public static final int VIDEO_PARTY_LIGHTS = 2047;
    public static final int VIDEO_PATH = 3032;
    public static final int VIDEO_PIXELATE = 2058;
    public static final int VIDEO_PIXEL_IN = 2020;
    public static final int VIDEO_PIXEL_OUT = 2021;
    public static final int VIDEO_PLAIN_FRAME = 2006;
    public static final int VIDEO_POPUPS = 3019;
    public static final int VIDEO_PRISM = 3013;
    public static final int VIDEO_PULSE_ZOOM = 2019;
    public static final int VIDEO_PUSH_ZOOM = 2059;
    public static final int VIDEO_RETRO_BLOOM = 3047;
    public static final int VIDEO_ROULETTE = 3008;
    public static final int VIDEO_ROLL = 2038;
    public static final int VIDEO_SCALE_BOUNCE = 3061;
    public static final int VIDEO_SCALE_BOUNCE_OUT = 3062;
    public static final int VIDEO_SCALE_BOUNCE_OUT_OVERLAY = 5143;
    public static final int VIDEO_SCALE_BOUNCE_OVERLAY = 5142;
    public static final int VIDEO_SCALE_DOWN = 3058;
    public static final int VIDEO_SCALE_DOWN_OVERLAY = 5139;
    public static final int VIDEO_SCALE_OPACITY = 3056;
    public static final int VIDEO_SCALE_OVERSHOOT = 3059;
    public static final int VIDEO_SCALE_OVERSHOOT_OUT = 3060;
    public static final int VIDEO_SCALE_OVERSHOOT_OUT_OVERLAY = 5141;
    public static final int VIDEO_SCALE_OVERSHOOT_OVERLAY = 5140;
    public static final int VIDEO_SCALE_UP = 3057;
    public static final int VIDEO_SCALE_UP_OVERLAY = 5138;
    public static final int VIDEO_SHAKE = 2044;
    public static final int VIDEO_SIMPLE_BLUR = 2028;
    public static final int VIDEO_SKATE_CAM = 3069;
    public static final int VIDEO_SLAM_BOUNCE_IN = 3151;
    public static final int VIDEO_SLAM_BOUNCE_IN_OVERLAY = 5122;
    public static final int VIDEO_SLAM_BOUNCE_OUT = 3152;
    public static final int VIDEO_SLAM_BOUNCE_OUT_OVERLAY = 5123;
    public static final int VIDEO_SLAM_DOWN_IN = 3153;
    public static final int VIDEO_SLAM_DOWN_IN_OVERLAY = 5124;
    public static final int VIDEO_SLAM_SPIN_IN = 3154;
    public static final int VIDEO_SLAM_SPIN_IN_OVERLAY = 5125;
    public static final int VIDEO_SLAM_SPIN_OUT = 3155;
    public static final int VIDEO_SLAM_SPIN_OUT_OVERLAY = 5126;
    public static final int VIDEO_SLAM_UP_OUT = 3156;
    public static final int VIDEO_SLAM_UP_OUT_OVERLAY = 5127;
    public static final int VIDEO_SLIDE_BOUNCE_HORIZONTAL_IN = 3157;
    public static final int VIDEO_SLIDE_BOUNCE_HORIZONTAL_IN_OVERLAY = 5128;
    public static final int VIDEO_SLIDE_BOUNCE_HORIZONTAL_OUT = 3158;
    public static final int VIDEO_SLIDE_BOUNCE_HORIZONTAL_OUT_OVERLAY = 5129;
    public static final int VIDEO_SLIDE_BOUNCE_VERTICAL_IN = 3159;
    public static final int VIDEO_SLIDE_BOUNCE_VERTICAL_IN_OVERLAY = 5130;
    public static final int VIDEO_SLIDE_BOUNCE_VERTICAL_OUT = 3160;
    public static final int VIDEO_SLIDE_BOUNCE_VERTICAL_OUT_OVERLAY = 5131;
    public static final int VIDEO_SLIDE_HORIZONTAL_IN = 3161;
    public static final int VIDEO_SLIDE_HORIZONTAL_IN_OVERLAY = 5132;
    public static final int VIDEO_SLIDE_HORIZONTAL_OUT = 3165;
    public static final int VIDEO_SLIDE_HORIZONTAL_OUT_OVERLAY = 5133;
    public static final int VIDEO_SLIDE_VERTICAL_IN = 3162;
    public static final int VIDEO_SLIDE_VERTICAL_IN_OVERLAY = 5134;
    public static final int VIDEO_SLIDE_VERTICAL_OUT = 3163;
    public static final int VIDEO_SLIDE_VERTICAL_OUT_OVERLAY = 5135;
    public static final int VIDEO_SLICE = 2063;
    public static final int VIDEO_SLOW_SHUTTER = 2070;
    public static final int VIDEO_SNAP_IN = 3164;
    public static final int VIDEO_SNAP_IN_OVERLAY = 5136;
    public static final int VIDEO_SNAP_OUT = 3166;
    public static final int VIDEO_SNAP_OUT_OVERLAY = 5137;
    public static final int VIDEO_SOFT_FLICKER = 2049;
    public static final int VIDEO_SOFT_MASK = 3031;
    public static final int VIDEO_SOFT_MASK_OUT = 3037;
    public static final int VIDEO_SPARKLE = 3016;
    public static final int VIDEO_STACK = 2056;
    public static final int VIDEO_STACK_COLLAPSE = 2057;
    public static final int VIDEO_SPIN = 2029;
    public static final int VIDEO_STATIC_GRID = 2001;
    public static final int VIDEO_STEADY_IN = 2002;
    public static final int VIDEO_STEADY_OUT = 2003;
    public static final int VIDEO_STRETCH = 2039;
    public static final int VIDEO_STRETCH_BLUR = 2031;
    public static final int VIDEO_SUPER_CUT = 2016;
    public static final int VIDEO_SUPER_PULSE = 2014;
    public static final int VIDEO_SUPER_SHAKE = 2024;
    public static final int VIDEO_SUPER_WOBBLE = 3004;
    public static final int VIDEO_SUPER_ZOOM = 2011;
    public static final int VIDEO_SWERVE = 3009;
    public static final int VIDEO_SWIPE_UP = 3010;
    public static final int VIDEO_TEST_EFFECT = 10010;
    public static final int VIDEO_TEST_EFFECT_2 = 10011;
    public static final int VIDEO_TEST_EFFECT_3 = 10012;
    public static final int VIDEO_TEST_EFFECT_4 = 10013;
    public static final int VIDEO_TILT = 3011;
    public static final int VIDEO_TRIPPY = 2023;
    public static final int VIDEO_TUNNEL_VISION = 2071;
    public static final int VIDEO_WASHED_OUT = 3012;
    public static final int VIDEO_WAVE_LOOP = 3029;
    public static final int VIDEO_WAVY = 2030;
    public static final int VIDEO_ZOOM_BOUNCE = 2060;
    public static final int VIDEO_ZOOM_IN = 2013;
    public static final int VIDEO_ZOOM_OUT = 2010;
    public static final int VIDEO_ZOOM_SHAKE = 2045;
    public static final int WAVY = 1109;
    public static final int WIDE_ANGLE = 1110;
    public static final int WILLOW = 28;
    public static final int XPRO2 = 1;
    public static final int ZOOM_BLUR = 1105;
    public static final int LUT_SPARK_1 = 818;
    public static final int LUT_SPARK_2 = 819;
    public static final int LUT_SPARK_3 = 820;
    public static final int LUT_SPARK_4 = 821;
    public static final int LUT_SPARK_5 = 822;
    public static final int LUT_SPARK_6 = 823;
    public static final int LUT_SPARK_7 = 824;
    public static final int LUT_SPARK_8 = 825;
    public static final int LUT_SPARK_9 = 826;
    public static final int LUT_SPARK_10 = 827;
    public static final int LUT_SPARK_11 = 828;
    public static final int LUT_SPARK_12 = 829;
    public static final int LUT_SPARK_13 = 830;
    public static final int LUT_SPARK_14 = 831;
    public static final int LUT_SPARK_15 = 832;
    /**
     * Alias for the highest LUT_SPARK id. isLutSpark tests against 833, one past this value, so
     * this constant and that bound must change together.
     */
    public static final int LUT_SPARK_LAST = 832;
    public static final int COLOR_WIDE_LUT_1 = 5024;
    public static final int COLOR_WIDE_LUT_2 = 5025;
    public static final int COLOR_WIDE_LUT_3 = 5026;
    public static final int COLOR_WIDE_LUT_4 = 5027;
    public static final int COLOR_WIDE_LUT_5 = 5028;
    public static final int COLOR_WIDE_LUT_6 = 5029;
    public static final int COLOR_WIDE_LUT_7 = 5030;
    public static final int COLOR_WIDE_LUT_8 = 5031;
    public static final int COLOR_WIDE_LUT_9 = 5032;
    public static final int COLOR_WIDE_LUT_10 = 5033;
    public static final int COLOR_WIDE_LUT_11 = 5034;
    public static final int COLOR_WIDE_LUT_12 = 5035;
    public static final int COLOR_WIDE_LUT_13 = 5036;
    public static final int COLOR_WIDE_LUT_14 = 5037;
    public static final int COLOR_WIDE_LUT_15 = 5038;
    public static final int COLOR_WIDE_LUT_16 = 5039;
    public static final int COLOR_WIDE_LUT_17 = 5040;
    public static final int COLOR_WIDE_LUT_18 = 5041;
    public static final int COLOR_WIDE_LUT_19 = 5042;
    public static final int COLOR_WIDE_LUT_20 = 5043;
    public static final int COLOR_WIDE_LUT_21 = 5044;
    public static final int COLOR_WIDE_LUT_22 = 5045;
    public static final int COLOR_WIDE_LUT_23 = 5046;
    public static final int COLOR_WIDE_LUT_24 = 5047;
    public static final int COLOR_WIDE_LUT_25 = 5048;
    public static final int COLOR_WIDE_LUT_26 = 5049;
    /**
     * Alias for the highest COLOR_WIDE_LUT id. isColorWideLut tests against 5050, one past this
     * value, so they must move together when a variant is added.
     */
    public static final int COLOR_WIDE_LUT_LAST = 5049;
    public static final int LO_FI = 2;
    public static final int AI_EFFECT_SLOT = 1113;
    public static final int COLOR_GRADING = 1112;
    public static final int COLOR_LEAK = 1103;
    public static final int HANDHELD = 1106;
    public static final int SOFT_LIGHT = 1104;
    /**
     * Set once in the static block from the reflected field names plus ANALYTICS_NAME_OVERRIDES.
     * The keys are boxed Integer ids and the values are Strings, which getFilterNameFromIds relies
     * on when it casts.
     */
    public static final Map filterIdToNameCache;
    /**
     * Holds the two family ids that familyIgluName can return, built in the static block from the
     * same FilterFamily constants.
     */
    public static final List variantFamilyIgluNames;
    /**
     * Declared before the static block, so it already exists when that block runs.
     * filterIdForFamily calls the range checks through it. It holds no state, so any instance
     * would give the same answers.
     */
    public static final FilterIds INSTANCE = new FilterIds(0);

    /**
     * Neither constructor sets anything, because all data in this class is static.
     */
    public FilterIds() {
    }

    /**
     * The int argument is ignored. INSTANCE is created through this constructor.
     */
    public FilterIds(int i) {
    }

    /**
     * Accepts exactly the 15 ids from LUT_SPARK_1 (818) to LUT_SPARK_15 (832). For example, 817
     * and 833 both fail.
     */
    public final boolean isLutSpark(int filterId) {
        // The upper bound is exclusive, so 833 stays out while 832 (LUT_SPARK_15 and
        // LUT_SPARK_LAST) is in range.
        return filterId >= 818 && filterId < 833;
    }

    /**
     * Accepts exactly the 26 ids from COLOR_WIDE_LUT_1 (5024) to COLOR_WIDE_LUT_26 (5049). 5023
     * and 5050 are both rejected.
     */
    public final boolean isColorWideLut(int filterId) {
        return filterId >= 5024 && filterId < 5050;
    }

    /**
     * Returns the shared static map itself, not a copy, so every caller sees the same object.
     */
    public final Map getFilterIdToNameCache() {
        return filterIdToNameCache;
    }

    public final List getVariantFamilyIgluNames() {
        return variantFamilyIgluNames;
    }

    /**
     * True only for the two parameterized ranges: 820 and 5030 give true, while 1000 (FADE) and 0
     * (NORMAL) give false.
     */
    public final boolean isParameterizedFamily(int filterId) {
        return isLutSpark(filterId) || isColorWideLut(filterId);
    }

    /**
     * Converts an id into its 1-based position inside its family, and returns null for any id
     * outside both ranges.
     */
    public final Integer variantNumber(int filterId) {
        if (isLutSpark(filterId)) {
            // Subtracting 817 maps 818 to 1 and 832 to 15, matching the LUT_SPARK_n suffixes.
            return Integer.valueOf(filterId - 817);
        }
        if (isColorWideLut(filterId)) {
            // Subtracting 5023 maps 5024 to 1 and 5049 to 26, matching the COLOR_WIDE_LUT_n
            // suffixes.
            return Integer.valueOf(filterId - 5023);
        }
        return null;
    }

    /**
     * Returns the family id for an id in either range, and null otherwise. familyIgluName(id)
     * together with variantNumber(id) is what filterIdForFamily turns back into id.
     */
    public final String familyIgluName(int filterId) {
        if (isLutSpark(filterId)) {
            return FilterFamily.LUT_SPARK.id;
        }
        if (isColorWideLut(filterId)) {
            return FilterFamily.COLOR_WIDE_LUT.id;
        }
        return null;
    }

    /**
     * Inverse of familyIgluName plus variantNumber. For example, LUT_SPARK.id with variant 3 gives
     * 820. An unknown family name, or a variant outside 1 to 15 or 1 to 26, gives null rather than
     * an exception.
     */
    public final Integer filterIdForFamily(String igluFamilyName, int variant) {
        // This check comes before the first equals call, which would throw NullPointerException on
        // a null receiver.
        Preconditions2.checkNotNull(igluFamilyName);
        // String.equals is exact and case-sensitive, so only the exact FilterFamily id selects
        // this branch.
        if (igluFamilyName.equals(FilterFamily.LUT_SPARK.id)) {
            // Variant 1 gives 818. Variant 0 gives 817 and variant 16 gives 833, and both fail the
            // range check below. A variant near Integer.MAX_VALUE wraps to a negative sum, which
            // also fails the check, so overflow cannot produce a valid id.
            int id = variant + 817;
            // This range check, not the variant argument, decides validity, so negative or
            // too-large variants fall through to null.
            if (INSTANCE.isLutSpark(id)) {
                return Integer.valueOf(id);
            }
            return null;
        }
        // Any name that matches neither family returns null here, before any arithmetic.
        if (!igluFamilyName.equals(FilterFamily.COLOR_WIDE_LUT.id)) {
            return null;
        }
        // Variant 1 gives 5024 and variant 26 gives 5049. Variant 27 gives 5050, which the range
        // check rejects.
        int id2 = variant + 5023;
        if (INSTANCE.isColorWideLut(id2)) {
            return Integer.valueOf(id2);
        }
        return null;
    }

    /**
     * Looks up the name held for an id in filterIdToNameCache.
     */
    public final String getFilterNameFromIds(int filterId) {
        // getOrDefault with a null default returns null for ids that have no entry, for example
        // 817 or 9999. Callers must handle a null name.
        return (String) filterIdToNameCache.getOrDefault(Integer.valueOf(filterId), null);
    }

    static {
        try {
            // The array length must equal the number of entries below. A length that is too large
            // leaves null slots that are passed to mapOf, and one that is too small throws
            // ArrayIndexOutOfBoundsException during class initialization.
            Pair2[] pairArr = new Pair2[17];
            // 810 is also PARIS, so this entry gives that id a second name, RETOUCHING.
            pairArr[0] = Pair2.create(810, "RETOUCHING");
            pairArr[1] = Pair2.create(813, "MAGIC");
            // Unlike the other entries, this key comes from a method call rather than a literal.
            pairArr[2] = Pair2.create(ProviderHelpers.getIntegerTwo(), "LOFI");
            pairArr[3] = Pair2.create(640, "BRIGHTCONTRAST");
            pairArr[4] = Pair2.create(642, "CRAZYCOLOR");
            pairArr[5] = Pair2.create(643, "SUBTLECOLOR");
            pairArr[6] = Pair2.create(702, "DRAMATIC_BLACK_WHITE");
            pairArr[7] = Pair2.create(753, "GRADIENT_BACKGROUND");
            pairArr[8] = Pair2.create(703, "CINEMA_RED");
            pairArr[9] = Pair2.create(705, "CINEMA_BLUE");
            pairArr[10] = Pair2.create(710, "PASTEL_SKY");
            pairArr[11] = Pair2.create(709, "PASTEL_PINK");
            pairArr[12] = Pair2.create(706, "CRYSTAL_CLEAR");
            pairArr[13] = Pair2.create(114, "GINGHAM");
            pairArr[14] = Pair2.create(707, "VINTAGE");
            // 3130 and 5119 are VIDEO_EMPHASIS and VIDEO_EMPHASIS_OVERLAY. The names given here
            // add an _IN suffix that the constants themselves do not have.
            pairArr[15] = Pair2.create(3130, "VIDEO_EMPHASIS_IN");
            pairArr[16] = Pair2.create(5119, "VIDEO_EMPHASIS_IN_OVERLAY");
            // This must be assigned before the map merge below reads it, and the textual order in
            // this block guarantees that.
            ANALYTICS_NAME_OVERRIDES = MapFactory2.mapOf(pairArr);
            // Must be built before the reflection loop, which receives it on each call.
            ALIAS_FIELDS = SetFactory2.setOf("LUT_SPARK_LAST", "COLOR_WIDE_LUT_LAST");
            // Maps every int constant of this class (aliases excluded) to its field name,
            // then lets the analytics overrides replace those names.
            Field[] declaredFields = FilterIds.class.getDeclaredFields();
            // The list built here from the reflected fields is the one passed to addIfAbsent below
            // and later iterated to fill the map. Only fields that end up in it get a name entry.
            ArrayList list = InternalHelpers.requireNonNullList(declaredFields);
            for (Field field : declaredFields) {
                // Integer.TYPE is the primitive int class, so the Map, Set, List and FilterIds
                // fields are skipped, and a boxed Integer field would be skipped too.
                if (Preconditions2.areEqual(field.getType(), Integer.TYPE)) {
                    // ALIAS_FIELDS is passed on each call, together with the field's name and the
                    // shared list.
                    ComposeHelpers.addIfAbsent(field.getName(), field, list, ALIAS_FIELDS);
                }
            }
            // The sizing helpers work from the list of fields gathered above.
            int capacity = MapFactory.capacityFor(ListCopier.sizeHint(list, 10));
            // The initial capacity is never below 16. For example, a computed value of 12 becomes
            // 16, while 40 stays 40.
            AbstractMap map = CoroutineUtils.newHashMap(capacity < 16 ? 16 : capacity);
            for (Field field2 : (ArrayList<Field>) list) {
                // getInt(null) reads a static field without an instance, which works because every
                // int field in this class is static. Compile-time constants are already set before
                // this block runs, so the values read are the declared ones. put overwrites, so
                // two fields with the same value would leave whichever comes later in the list.
                map.put(Integer.valueOf(field2.getInt(null)), field2.getName());
            }
            // Both maps contain ids such as 810, 3130 and 5119. After this call,
            // filterIdToNameCache is the only map getFilterNameFromIds consults.
            filterIdToNameCache = MapFactory2.merge(map, ANALYTICS_NAME_OVERRIDES);
            // The order follows the two family constants, LUT_SPARK then COLOR_WIDE_LUT, the same
            // two that familyIgluName returns.
            variantFamilyIgluNames = ProviderFactory.of(FilterFamily.LUT_SPARK.id, FilterFamily.COLOR_WIDE_LUT.id);
        } catch (Throwable thrown) {
            // Because a Throwable escapes the static initializer here, the JVM reports the class
            // initialization as failed. Failures other than an Error reach callers wrapped in
            // ExceptionInInitializerError, and later uses of the class fail with
            // NoClassDefFoundError.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged.
        // The RuntimeException return type only lets the caller write throw, so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }
}
