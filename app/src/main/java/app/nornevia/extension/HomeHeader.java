package app.nornevia.extension;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The header at the top of the home screen: the stock wordmark swapped for the
 * user's own words or picture, placed and coloured the way the wordmark was.
 *
 * <p>The replacement keeps the height of the drawable it replaces.
 */
public final class HomeHeader {

    static final String KEY = "home_header";

    /** The words the user told us to put up there. */
    static final String TEXT = "home_header_text";

    /** The picture's file name in the app's files directory. */
    static final String PICTURE = "nornevia-home-header.png";

    /** The most characters the words keep. */
    static final int MAX_LENGTH = 30;

    /** How many times a mark samples the stock art before giving up on it. */
    static final int MAX_SAMPLES = 16;

    /** The colour used when the stock art has no size to sample. */
    static final int MESSENGER_BLUE = 0xFF0866FF;

    /** Where the words sit when the stock art can't be sampled, as fractions of the header's height. */
    static final float DEFAULT_TOP = 0.375f;
    static final float DEFAULT_BOTTOM = 0.76f;

    /** The widest the header gets, as a share of the screen's width. */
    static final float MAX_WIDTH_SHARE = 0.55f;

    /** The header's height in density pixels when the stock art has none. */
    static final int FALLBACK_HEIGHT_DP = 24;

    /**
     * Whether two sampled colours are far enough apart to paint as gradient stops,
     * by the sum of their channel differences.
     */
    public static boolean apart(int left, int right) {
        final int dr = Math.abs(Color.red(left) - Color.red(right));
        final int dg = Math.abs(Color.green(left) - Color.green(right));
        final int db = Math.abs(Color.blue(left) - Color.blue(right));
        // For example, channels each differing by 16 sum to 48 and are not apart; 0xFF0866FF
        // against 0xFF0000FF differ by 102 in green and are.
        return dr + dg + db > 48;
    }

    // The picture is decoded once and kept until its file changes; the built
    // drawables are kept per stock drawable, with the signature they were built for.
    private static final Map<Drawable, Drawable> marks = new WeakHashMap<>();
    private static final Map<Drawable, String> signatures = new WeakHashMap<>();
    private static Bitmap picture;
    private static long pictureModified = -1;
    private static long pictureLength = -1;

    private HomeHeader() {
    }

    /** The average colour of one part's sums, or of the total when the part is empty. */
    private static int average(long[] sums, long[] total) {
        // Callers must pass a total with a non-zero count; look checks that before calling.
        final long[] pick = sums[3] == 0 ? total : sums;
        return Color.rgb((int) (pick[0] / pick[3]), (int) (pick[1] / pick[3]),
                (int) (pick[2] / pick[3]));
    }

    /**
     * The words the user told us to put up there, cut to something that fits:
     * runs of spaces become one, invisible characters go.
     */
    public static String clean(String typed) {
        if (typed == null) {
            return "";
        }
        final StringBuilder out = new StringBuilder();
        // Characters kept so far, spaces included.
        int drawn = 0;
        // Whether a space is owed before the next kept character.
        boolean gap = false;
        for (int at = 0; at < typed.length() && drawn < MAX_LENGTH; ) {
            final int code = typed.codePointAt(at);
            at += Character.charCount(code);
            final int kind = Character.getType(code);
            // A run of blanks only marks a gap; the space is written when a kept character
            // follows, so there is never a leading or trailing space. For example "  a   b "
            // becomes "a b".
            if (Character.isWhitespace(code) || Character.isSpaceChar(code)) {
                gap = out.length() > 0;
            } else if (kind == Character.CONTROL || kind == Character.FORMAT
                    || kind == Character.UNASSIGNED || kind == Character.PRIVATE_USE
                    || kind == Character.SURROGATE) {
                // Control, format, unassigned, private-use and lone surrogate characters are dropped.
            } else {
                if (gap) {
                    // The space counts toward MAX_LENGTH; if it would use the last slot it is
                    // dropped along with the rest rather than left trailing.
                    if (++drawn >= MAX_LENGTH) {
                        break;
                    }
                    out.append(' ');
                    gap = false;
                }
                out.appendCodePoint(code);
                drawn++;
            }
        }
        return out.toString();
    }

    /**
     * The stock header drawable swapped for the user's words or picture, or
     * returned unchanged when there is none or the feature is off.
     */
    public static Drawable dress(Drawable original) {
        if (original == null) {
            return null;
        }
        try {
            if (!Settings.wouldUse(KEY)) {
                // Off, so the stock header stands.
                return original;
            }
            final Context app = Settings.appContext;
            final File file = app == null ? null : file(app);
            // The identity of what is drawn.
            final String identity = signature(file);
            if (identity == null) {
                // Neither words nor a picture were given: stock.
                return original;
            }
            // One lock guards the caches and the kept picture; load writes the picture unguarded
            // and relies on being reached only from here.
            synchronized (marks) {
                final Drawable made = marks.get(original);
                if (made != null && identity.equals(signatures.get(original))) {
                    // Already built for the current words or picture.
                    Settings.activeAt.put(KEY, System.currentTimeMillis());
                    return made;
                }

                // Not built yet, or built for something else.
                final Drawable next = make(original, file, identity);
                if (next == null) {
                    return original;
                }
                // WeakHashMap keys let an entry go once the stock drawable is no longer referenced
                // elsewhere.
                marks.put(original, next);
                signatures.put(original, identity);
                Settings.activeAt.put(KEY, System.currentTimeMillis());
                return next;
            }
        } catch (RuntimeException | OutOfMemoryError e) {
            Settings.hookFailed(KEY, "Can't put your home header in", e);
            return original;
        }
    }

    /** Where the user's picture is kept. */
    public static File file(Context context) {
        return new File(context.getFilesDir(), PICTURE);
    }

    /** A rect of {@code width} by {@code height}, scaled to fit inside {@code slot} and centred. */
    private static RectF fitted(Rect slot, int width, int height, RectF out) {
        // The smaller ratio keeps the whole rect inside the slot; a 100 by 25 rect in a 200 by 50
        // slot scales by 2.
        final float fit = Math.min(slot.width() / (float) width, slot.height() / (float) height);
        final float halfWidth = fit * width / 2f;
        final float halfHeight = fit * height / 2f;
        out.set(slot.exactCenterX() - halfWidth, slot.exactCenterY() - halfHeight,
                slot.exactCenterX() + halfWidth, slot.exactCenterY() + halfHeight);
        return out;
    }

    /** Drops the kept picture and every built drawable. */
    public static void forget() {
        synchronized (marks) {
            picture = null;
            // Minus one matches no file time or size, so the next load decodes again.
            pictureModified = pictureLength = -1;
            marks.clear();
            signatures.clear();
        }
    }

    /** The signature of the header in use, or empty when there is none. */
    public static String inUse(Context context) {
        if (!Settings.wouldUse(KEY)) {
            // Empty rather than null, so callers can compare signatures directly.
            return "";
        }
        final String identity = signature(file(context));
        return identity == null ? "" : identity;
    }

    /** What the header shows: the picture by its file's time and size, else the cleaned words, else null. */
    public static String signature(File file) {
        // A picture wins over words. Its time and size are in the signature, so replacing the file
        // gives a new identity and the mark is rebuilt.
        if (file != null && file.isFile()) {
            return "picture\n" + file.lastModified() + "\n" + file.length();
        }
        // The words are read fresh every time.
        final SharedPreferences prefs = Settings.preferences;
        final String words = clean(prefs == null ? null : prefs.getString(TEXT, ""));
        return words.isEmpty() ? null : "text\n" + words;
    }

    /** The warm, with any failure logged rather than thrown: it runs on its own thread. */
    private static void warmQuietly() {
        try {
            warm();
        } catch (RuntimeException | OutOfMemoryError | LinkageError e) {
            Log.w("NorneVia", KEY + ": couldn't read the picture ahead of time: "
                    + e.getClass().getSimpleName());
        }
    }

    /** Decodes the picture ahead of its first use, unless one is already kept. */
    public static void warm() {
        final Context app = Settings.appContext;
        if (app == null || !Settings.wouldUse(KEY)) {
            return;
        }
        final File file = file(app);
        // Time and size are read before decoding and checked again under the lock; a file
        // rewritten mid-read is decoded but not kept.
        final long modified = file.lastModified();
        final long length = file.length();
        if (!file.isFile()) {
            return;
        }
        final Bitmap decoded = decode(file);
        if (decoded == null) {
            return;
        }
        synchronized (marks) {
            // Kept only if nothing was kept meanwhile and the file didn't change while it was read.
            if (picture != null || file.lastModified() != modified || file.length() != length) {
                return;
            }
            picture = decoded;
            pictureModified = modified;
            pictureLength = length;
        }
    }

    /** The picture, kept until the file beneath it changes. */
    private static Bitmap load(File file) {
        final long modified = file.lastModified();
        final long length = file.length();
        final Bitmap kept = picture;
        if (kept != null && modified == pictureModified && length == pictureLength) {
            return kept;
        }
        final Bitmap decoded = decode(file);
        if (decoded == null) {
            Log.w("NorneVia", "The home header picture won't decode, so the words or wordmark stay");
            return null;
        }
        picture = decoded;
        pictureModified = modified;
        pictureLength = length;
        return decoded;
    }

    /**
     * Where the drawable's ink sits and the colours it is painted in, sampled
     * by thirds of its width; null when it has drawn nothing yet.
     */
    public static Look look(Drawable mark) {
        final int width = mark.getIntrinsicWidth();
        final int height = mark.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
            return Look.WHOLE;
        }
        // Drawn no taller than 48 pixels for sampling.
        final float scale = Math.min(1f, 48f / height);
        // At least three columns, so each third of the width gets one.
        final int sampleWidth = Math.max(3, Math.round(width * scale));
        final int sampleHeight = Math.max(1, Math.round(height * scale));

        // A fresh copy is drawn where there is one, with the original's colour
        // filter; otherwise the original is drawn and its bounds are put back.
        final Drawable.ConstantState state = mark.getConstantState();
        // A copy is drawn where possible so the stock drawable's own bounds and state are left
        // alone.
        final Drawable sample = state == null ? null : state.newDrawable();
        final Drawable work = sample == null ? mark : sample.mutate();
        if (work != mark) {
            work.setColorFilter(mark.getColorFilter());
        }
        final Rect bounds = new Rect(work.getBounds());
        final Bitmap surface = Bitmap.createBitmap(sampleWidth, sampleHeight, Bitmap.Config.ARGB_8888);
        try {
            work.setBounds(0, 0, sampleWidth, sampleHeight);
            work.draw(new Canvas(surface));
            final int[] pixels = new int[sampleWidth * sampleHeight];
            surface.getPixels(pixels, 0, sampleWidth, 0, 0, sampleWidth, sampleHeight);

            // One accumulator per third of the width: red, green, blue, and how
            // many mostly opaque pixels were counted.
            final long[][] parts = new long[3][4];
            int top = sampleHeight;
            int bottom = -1;
            int left = sampleWidth;
            for (int y = 0; y < sampleHeight; y++) {
                for (int x = 0; x < sampleWidth; x++) {
                    final int pixel = pixels[y * sampleWidth + x];
                    // Only mostly opaque pixels count, so soft edges move neither the place nor
                    // the colours.
                    if (Color.alpha(pixel) < 160) {
                        continue;
                    }
                    // The min guards against a column index rounding into a fourth part; for a
                    // width of 150, x 149 gives 447 / 150 = 2.
                    final long[] part = parts[Math.min(2, x * 3 / sampleWidth)];
                    part[0] += Color.red(pixel);
                    part[1] += Color.green(pixel);
                    part[2] += Color.blue(pixel);
                    part[3]++;
                    if (y < top) {
                        top = y;
                    }
                    if (x < left) {
                        left = x;
                    }
                    // Rows are scanned top down, so this ends at the last row with ink.
                    bottom = y;
                }
            }
            long[] opaque = new long[4];
            for (long[] part : parts) {
                for (int channel = 0; channel < 4; channel++) {
                    opaque[channel] += part[channel];
                }
            }
            if (opaque[3] == 0) {
                // Nothing drawn yet.
                return null;
            }
            final int average = average(opaque, opaque);

            // One colour per third, unless all three thirds came out alike.
            final int left0 = average(parts[0], opaque);
            final int middle = average(parts[1], opaque);
            final int right = average(parts[2], opaque);
            final int[] colors = apart(left0, right) || apart(left0, middle) || apart(middle, right)
                    ? new int[]{left0, middle, right} : new int[]{average};

            // Fractions of the sample height; top row 12 and bottom row 35 of 48 give 0.25 and
            // 0.75. The start is scaled back to the art's own pixels: column 10 of 150 in art 300
            // wide gives 20.
            return new Look(colors, top / (float) sampleHeight, (bottom + 1) / (float) sampleHeight,
                    left * width / (float) sampleWidth);
        } finally {
            // Only the original needs its bounds restored; a copy is thrown away.
            if (work == mark) {
                mark.setBounds(bounds);
            }
            surface.recycle();
        }
    }

    /** Build the drawable, or null when there is nothing to put in it. */
    private static Drawable make(Drawable original, File file, String identity) {
        final int intrinsic = original.getIntrinsicHeight();
        // For example, 24 dp at a density of 2.625 gives 63 pixels.
        final int height = intrinsic > 0 ? intrinsic : Math.round(
                FALLBACK_HEIGHT_DP * Resources.getSystem().getDisplayMetrics().density);
        // For example, 0.55 of a 1080-pixel-wide screen gives 594.
        final int maxWidth = Math.round(MAX_WIDTH_SHARE
                * Resources.getSystem().getDisplayMetrics().widthPixels);
        // The place and colours of the stock art, or null when it hasn't drawn yet.
        final Look first = look(original);
        if (identity.startsWith("picture\n")) {
            final Bitmap decoded = load(file);
            if (decoded != null) {
                return new PictureMark(decoded, height, maxWidth, first, original);
            }
            // The picture won't decode, so fall back to the words.
            final SharedPreferences prefs = Settings.preferences;
            // Words are read fresh so a broken picture falls back to whatever words are set now.
            final String words = clean(prefs == null ? null : prefs.getString(TEXT, ""));
            return words.isEmpty() ? null : new TextMark(words, height, maxWidth, first, original);
        }
        return new TextMark(identity.substring("text\n".length()), height, maxWidth, first, original);
    }

    /** A look to paint with before the stock art has drawn: the default place, coloured by its filter. */
    public static Look provisional(Drawable mark) {
        final ColorFilter filter = mark.getColorFilter();
        if (filter == null) {
            return Look.DEFAULT;
        }
        // The colour a white pixel takes through the filter.
        final Bitmap surface = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        try {
            final Paint paint = new Paint();
            paint.setColor(0xFFFFFFFF);
            paint.setColorFilter(filter);
            new Canvas(surface).drawRect(0, 0, 1, 1, paint);
            // A white pixel through the filter gives the filter's colour; it is used only if
            // mostly opaque, then forced fully opaque.
            final int colour = surface.getPixel(0, 0);
            return Color.alpha(colour) < 160 ? Look.DEFAULT : new Look(
                    new int[]{colour | 0xFF000000}, DEFAULT_TOP, DEFAULT_BOTTOM, 0f);
        } finally {
            surface.recycle();
        }
    }

    private static Bitmap decode(File file) {
        try {
            final byte[] bytes = Files.readAllBytes(file.toPath());
            final Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            // A decode that yields nothing or an empty bitmap is treated as no picture.
            return bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0 ? null : bitmap;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** Starts the warm on a daemon thread, once per process. */
    public static void warmUp() {
        // Only the first caller starts a thread; later calls return at once even if the first warm
        // failed.
        if (!WARMING.compareAndSet(false, true)) {
            return;
        }
        final Thread thread = new Thread(HomeHeader::warmQuietly, "NorneViaHeader");
        // Daemon, so the warm never keeps the process alive.
        thread.setDaemon(true);
        thread.start();
    }

    private static final AtomicBoolean WARMING = new AtomicBoolean();

    /**
     * Where a header's ink sits, as fractions of its height, how far in it
     * starts, and the colours to paint it with; no colours while unknown.
     */
    public static final class Look {
        /**
         * The whole height, in the fallback colour, for art with no size to sample.
         */
        static final Look WHOLE = new Look(new int[]{MESSENGER_BLUE}, 0f, 1f, 0f);
        /** Used when the stock art itself cannot be asked. */
        static final Look DEFAULT = new Look(null, DEFAULT_TOP, DEFAULT_BOTTOM, 0f);

        final int[] colors;
        final float top;
        final float bottom;
        final float start;

        public Look(int[] colors, float top, float bottom, float start) {
            this.colors = colors;
            this.top = top;
            this.bottom = bottom;
            this.start = start;
        }
    }

    /**
     * A picture at the width its proportions give it, placed where the stock
     * ink sat. Colour filters and tints are ignored.
     */
    public static final class PictureMark extends Mark {

        final Bitmap picture;
        private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
        /** The slot the mark is fitted into, reused between draws. */
        private final RectF slot = new RectF();
        /** Where the picture is drawn, reused between draws. */
        private final RectF place = new RectF();

        /** Where the picture sits, in the mark's own units. */
        final RectF shown = new RectF();

        public PictureMark(Bitmap picture, int height, int width, Look words, Drawable rival) {
            // With no look yet the stock art is passed on to be sampled; with one, nothing is
            // waited on.
            super(height, words == null ? rival : null);
            this.picture = picture;
            // The picture is assigned first because lay reads its size.
            this.width = lay(words == null ? Look.DEFAULT : words, width);
        }

        public PictureMark(Bitmap picture, int height, int width, Look words) {
            this(picture, height, width, words, null);
        }

        @Override
        public void drawMark(Canvas canvas) {
            // The mark's own units scaled into the fitted slot.
            fitted(getBounds(), width, height, slot);
            final float factor = slot.height() / (float) height;
            place.set(slot.left + shown.left * factor, slot.top + shown.top * factor,
                    slot.left + shown.right * factor, slot.top + shown.bottom * factor);
            canvas.drawBitmap(picture, null, place, paint);
        }

        @Override
        public int getAlpha() {
            return paint.getAlpha();
        }

        @Override
        public int lay(Look words, int maxWidth) {
            final float left = words.start;
            // The picture's height is the ink band; for example a height of 64 with band 0.375 to
            // 0.76 gives 24.64, and a 200 by 100 picture then draws 49.28 wide.
            final float size = Math.max(1f, (words.bottom - words.top) * height);
            float drawWidth = size * picture.getWidth() / picture.getHeight();
            float drawSize = size;
            final float room = Math.max(1f, maxWidth - left);
            // When too wide, width and height shrink together so the picture keeps its
            // proportions.
            if (maxWidth > 0 && drawWidth > room) {
                drawSize = size * room / drawWidth;
                drawWidth = room;
            }
            final float centre = (words.top + words.bottom) / 2f * height;
            shown.set(left, centre - drawSize / 2f, left + drawWidth, centre + drawSize / 2f);
            // The mark's width is the start plus the drawn width, so the empty space before the
            // ink is kept.
            return Math.max(1, Math.round(left + drawWidth));
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter filter) {
        }

        @Override
        public void setTintList(ColorStateList tint) {
        }
    }

    /**
     * Words sized and placed where the stock ink sat, painted in its sampled
     * colours: one, or a gradient across three.
     */
    public static final class TextMark extends Mark {

        /** The text size the glyph bounds are measured at before scaling. */
        private static final float REFERENCE_HEIGHT = 100f;

        final String text;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        private final RectF slot = new RectF();
        private float x;
        private float y;
        private int alpha = 255;
        // Null until colours are known; nothing is drawn till then.
        int[] colors;

        public TextMark(String word, int height, int width, Look words) {
            this(word, height, width, words, null);
        }

        public TextMark(String word, int height, int width, Look words, Drawable rival) {
            super(height, words == null ? rival : null);
            this.text = word;
            // The typeface is set before lay because lay measures the text with it.
            paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
            // Before sampling, the words take the default place, coloured by the stock art's
            // filter where it has one.
            this.width = lay(words != null ? words : rival != null
                    ? HomeHeader.provisional(rival) : Look.DEFAULT, width);
        }

        /** The ink bounds of the words, stretched to cover a capital H. */
        private Rect reach() {
            final Rect ink = new Rect();
            paint.getTextBounds(text, 0, text.length(), ink);
            final Rect cap = new Rect();
            paint.getTextBounds("H", 0, 1, cap);
            // Joined with a capital H so words without tall letters are sized by cap height rather
            // than stretched to fill it.
            ink.union(cap);
            return ink;
        }

        @Override
        public void drawMark(Canvas canvas) {
            // No colours means the stock art has not been sampled and there is no filter colour,
            // so nothing is drawn yet.
            if (colors == null) {
                return;
            }
            fitted(getBounds(), width, height, slot);
            final int save = canvas.save();
            canvas.translate(slot.left, slot.top);
            final float factor = slot.height() / (float) height;
            // Scaled by height so the text laid out in mark units fills the fitted slot.
            canvas.scale(factor, factor);
            canvas.drawText(text, x, y, paint);
            canvas.restoreToCount(save);
        }

        @Override
        public int getAlpha() {
            return alpha;
        }

        @Override
        public ColorFilter getColorFilter() {
            return paint.getColorFilter();
        }

        @Override
        public int lay(Look words, int maxWidth) {
            this.colors = words.colors;
            final float left = words.start;
            float size = Math.max(1f, (words.bottom - words.top) * height);
            // Cleared so a relayout with one colour does not keep an earlier gradient.
            paint.setShader(null);
            if (colors != null) {
                paint.setColor(colors[0]);
            }
            // After setColor, which also sets the paint's alpha, the mark's own alpha is put back;
            // the separate alpha field is kept for this reason.
            paint.setAlpha(alpha);

            // Text size from the ink height measured at the reference size.
            paint.setTextSize(REFERENCE_HEIGHT);
            final Rect reference = reach();
            if (reference.height() > 0) {
                // Text size is scaled by the ink height at size 100; for example ink 72 high at
                // 100 and a band of 24.64 give about 34.2.
                size = size * REFERENCE_HEIGHT / reference.height();
            }
            paint.setTextSize(size);

            // Shrunk to the room left when the words are too wide.
            final Rect placed = new Rect();
            paint.getTextBounds(text, 0, text.length(), placed);
            final float room = Math.max(1f, maxWidth - left);
            if (maxWidth > 0 && placed.width() > room) {
                // Shrunk in proportion so the measured width equals the room left after the start.
                paint.setTextSize(size * room / placed.width());
                paint.getTextBounds(text, 0, text.length(), placed);
            }

            final Rect capped = reach();
            final int drawn = Math.max(1, Math.round(placed.width() + left));
            // The ink starts at the look's start, centred on the look's middle.
            x = left - placed.left;
            // The baseline is set so the middle of the capped bounds sits on the middle of the ink
            // band; capped.top is negative above the baseline.
            y = (words.top + words.bottom) / 2f * height - (capped.top + capped.bottom) / 2f;

            if (colors != null && colors.length > 1) {
                // The gradient runs across the drawn ink in the mark's own units, which drawMark's
                // scale maps onto the canvas.
                paint.setShader(new LinearGradient(left, 0, drawn, 0, colors, null,
                        Shader.TileMode.CLAMP));
            }
            return drawn;
        }

        @Override
        public void setAlpha(int a) {
            alpha = a;
            paint.setAlpha(a);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter filter) {
            paint.setColorFilter(filter);
            invalidateSelf();
        }
    }

    /**
     * Everything the two marks have in common: their size, and the stock art
     * they sample on draw until it has drawn something to take a look from.
     */
    public static abstract class Mark extends Drawable implements Drawable.Callback {
        final int height;
        int width;
        /**
         * Starts true so the first draw samples the stock art without waiting for it to
         * invalidate.
         */
        private volatile boolean stale = true;
        private int samples;
        /**
         * Set while the stock art is drawn for sampling, so the invalidations that drawing and
         * re-bounding cause are not taken as changes and do not loop back into another sample.
         */
        private boolean sampling;
        /** The stock art still to be sampled, or null once it has been. */
        private volatile Drawable waiting;

        public Mark(int height, Drawable provisional) {
            this.height = height;
            this.waiting = provisional;
            if (provisional != null) {
                provisional.setCallback(this);
            }
        }

        /** One sample of the stock art; on success the mark is laid out again and stops waiting. */
        private void settle(Drawable provisional) {
            sampling = true;
            final Look words;
            try {
                words = HomeHeader.look(provisional);
            } finally {
                sampling = false;
            }
            if (words == null) {
                // Nothing drawn yet, so a later frame tries again.
                return;
            }
            // Cleared before laying out so the next draw goes straight to drawMark.
            waiting = null;
            provisional.setCallback(null);
            // The return value is not stored: the intrinsic width already reported stays, and the
            // new layout is held to that width as its limit.
            lay(words, width);
            Log.i("NorneVia", KEY + ": the wordmark loaded, its letters fill "
                    + words.top + " to " + words.bottom + " of its height");
        }

        @Override
        public final void draw(Canvas canvas) {
            // The stock art is sampled again only after it invalidated, and at most MAX_SAMPLES times.
            final Drawable provisional = waiting;
            // Capped at MAX_SAMPLES so stock art that never draws anything opaque is not rendered
            // on every frame forever.
            if (provisional != null && stale && samples < MAX_SAMPLES) {
                stale = false;
                samples++;
                settle(provisional);
            }
            drawMark(canvas);
        }

        public abstract void drawMark(Canvas canvas);

        @Override
        public int getIntrinsicHeight() {
            return height;
        }

        @Override
        public int getIntrinsicWidth() {
            return width;
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public void invalidateDrawable(Drawable who) {
            // The stock art changed, outside of our own sampling draw: sample it again.
            if (who == waiting && !sampling) {
                stale = true;
                invalidateSelf();
            }
        }

        public abstract int lay(Look words, int maxWidth);

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
            final Callback up = getCallback();
            if (up != null) {
                // Forwarded as this mark, so the host schedules against the drawable it actually
                // holds.
                up.scheduleDrawable(this, what, when);
            }
        }

        @Override
        public boolean setVisible(boolean visible, boolean restart) {
            final Drawable asleep = waiting;
            if (asleep != null) {
                // Passed down so the stock art's animations start and stop with the mark while it
                // is still sampled.
                asleep.setVisible(visible, restart);
            }
            return super.setVisible(visible, restart);
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {
            final Callback up = getCallback();
            if (up != null) {
                up.unscheduleDrawable(this, what);
            }
        }

        /** Whether the stock art is still to be sampled. */
        public final boolean waiting() {
            return waiting != null;
        }
    }

}
