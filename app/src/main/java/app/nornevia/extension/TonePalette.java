package app.nornevia.extension;

/**
 * Tonal palettes grown from seed colours: each palette keeps its seed's hue and colourfulness,
 * and a tone is its lightness from 0 (black) to 100 (white), as CIELAB L*. Palette 0 holds the
 * accent's tones and palette 1 the neutrals'.
 */
final class TonePalette {
    /** How colourful the neutrals drawn from an accent are. */
    static final double NEUTRAL_CHROMA = 6;

    private final double[] hue;
    private final double[] chroma;

    private TonePalette(double[] hue, double[] chroma) {
        this.hue = hue;
        this.chroma = chroma;
    }

    /** The accent's palette, with neutrals of the same hue and little colour. */
    static TonePalette fromAccent(int accent) {
        double[] lch = lch(accent);
        return new TonePalette(new double[] {lch[2], lch[2]},
                new double[] {lch[1], Math.min(lch[1], NEUTRAL_CHROMA)});
    }

    /** Palettes from an accent and a neutral seed of their own. */
    static TonePalette fromSeeds(int accent, int neutral) {
        double[] a = lch(accent);
        double[] n = lch(neutral);
        return new TonePalette(new double[] {a[2], n[2]}, new double[] {a[1], n[1]});
    }

    /** The colour of a palette at a tone; chroma is lowered until it fits sRGB. */
    int tone(int palette, int tone) {
        if (tone <= 0) return 0xFF000000;
        if (tone >= 100) return 0xFFFFFFFF;
        double l = tone;
        double c = chroma[palette];
        double h = Math.toRadians(hue[palette]);
        for (int step = 0; step < 100; step++) {
            int[] rgb = rgb(l, c * Math.cos(h), c * Math.sin(h));
            if (rgb != null) return 0xff000000 | (rgb[0] << 16) | (rgb[1] << 8) | rgb[2];
            c *= 0.9;
        }
        int grey = (int) Math.round(linearToSrgb(yFromL(l)) * 255);
        return 0xff000000 | (grey << 16) | (grey << 8) | grey;
    }

    // ---- sRGB and CIELAB (D65) ----

    private static final double[] WHITE = {0.95047, 1.0, 1.08883};

    private static double srgbToLinear(double v) {
        return v <= 0.04045 ? v / 12.92 : Math.pow((v + 0.055) / 1.055, 2.4);
    }

    private static double linearToSrgb(double v) {
        return v <= 0.0031308 ? v * 12.92 : 1.055 * Math.pow(v, 1 / 2.4) - 0.055;
    }

    private static double f(double t) {
        return t > 216.0 / 24389 ? Math.cbrt(t) : (24389.0 / 27 * t + 16) / 116;
    }

    private static double fInverse(double t) {
        double cube = t * t * t;
        return cube > 216.0 / 24389 ? cube : (116 * t - 16) / (24389.0 / 27);
    }

    private static double yFromL(double l) {
        return fInverse((l + 16) / 116);
    }

    /** L*, C* and hue in degrees of an sRGB colour. */
    static double[] lch(int color) {
        double r = srgbToLinear(((color >> 16) & 255) / 255.0);
        double g = srgbToLinear(((color >> 8) & 255) / 255.0);
        double b = srgbToLinear((color & 255) / 255.0);
        double x = 0.4124 * r + 0.3576 * g + 0.1805 * b;
        double y = 0.2126 * r + 0.7152 * g + 0.0722 * b;
        double z = 0.0193 * r + 0.1192 * g + 0.9505 * b;
        double fx = f(x / WHITE[0]), fy = f(y / WHITE[1]), fz = f(z / WHITE[2]);
        double l = 116 * fy - 16, a = 500 * (fx - fy), bb = 200 * (fy - fz);
        double hue = Math.toDegrees(Math.atan2(bb, a));
        return new double[] {l, Math.hypot(a, bb), hue < 0 ? hue + 360 : hue};
    }

    /** The sRGB channels of a CIELAB colour, or null when it lies outside sRGB. */
    private static int[] rgb(double l, double a, double b) {
        double fy = (l + 16) / 116, fx = fy + a / 500, fz = fy - b / 200;
        double x = fInverse(fx) * WHITE[0], y = fInverse(fy) * WHITE[1], z = fInverse(fz) * WHITE[2];
        double[] linear = {
                3.2406 * x - 1.5372 * y - 0.4986 * z,
                -0.9689 * x + 1.8758 * y + 0.0415 * z,
                0.0557 * x - 0.2040 * y + 1.0570 * z};
        int[] out = new int[3];
        for (int i = 0; i < 3; i++) {
            if (linear[i] < -0.001 || linear[i] > 1.001) return null;
            out[i] = (int) Math.round(Math.max(0, Math.min(1, linearToSrgb(Math.max(0, linear[i])))) * 255);
        }
        return out;
    }
}
