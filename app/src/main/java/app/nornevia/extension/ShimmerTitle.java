package app.nornevia.extension;

import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.text.Layout;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Gives a title a slow colour drift across its text, with a short bright
 * sheen sweeping across it once per period. The shader is set on the text
 * paint, so only the glyphs are coloured.
 */
final class ShimmerTitle implements Runnable, View.OnAttachStateChangeListener, View.OnLayoutChangeListener {

  /** One sheen cycle. */
  static final long PERIOD_MS = 6_000L;

  /** One period of the colour drift. */
  static final long DRIFT_MS = 8_000L;

  /** Duration of the short bright sheen. */
  static final long SWEEP_MS = 1_400L;

  /** Delay between frames. */
  private static final long FRAME_MS = 10L;

  /** How often a hidden title is checked again. */
  private static final long HIDDEN_CHECK_MS = 500L;

  /** Gradient stops used when a light title is asked for. */
  static final int[] LIGHT = {
      0xFF00528A, 0xFF0043B5, 0xFF2F3DC2};

  /** Cyan, blue and violet stops used otherwise. */
  static final int[] DARK = {
      0xFF00C6FF, 0xFF4C9DFF, 0xFF7A96FF};

  /** The bright sheen, fading at both ends. */
  private static final int[] SHEEN = {
      0x00FFFFFF, 0xB3FFFFFF, 0x00FFFFFF};

  /**
   * Values are weak because each shimmer holds its title strongly; a strong value would keep its
   * own key reachable and the entry would never clear. The title's listeners keep the shimmer
   * alive as long as the title.
   */
  private static final Map<TextView, WeakReference<ShimmerTitle>> WORN =
      new WeakHashMap<>();

  private final TextView title;
  private final int[] stops;
  private final Matrix move = new Matrix();
  private final Matrix across = new Matrix();
  private float shadedWidth = -1;
  private float shadedHeight = -1;
  private LinearGradient colors;
  private LinearGradient sheen;
  private boolean running;
  private long startedAt = -1L;

  private ShimmerTitle(final TextView title, final int[] stops) {
    this.title = title;
    this.stops = stops;
  }

  /** Fraction of the current colour cycle, between 0 and 1. */
  public static float drift(final long elapsedMillis) {
    // Zero and negative times both give the start of the cycle. Example: 10,000 ms gives 2,000 /
    // 8,000 = 0.25.
    if (elapsedMillis <= 0L) {
      return 0f;
    }
    final long phase = elapsedMillis % DRIFT_MS;
    return phase / (float) DRIFT_MS;
  }

  /** Draw the given frame on a worn title; a no op otherwise. */
  public static void frameFor(final TextView title,
                              final long elapsedMillis) {
    final WeakReference<ShimmerTitle> ref = WORN.get(title);
    final ShimmerTitle worn = ref == null ? null : ref.get();
    if (worn != null) {
      worn.frame(elapsedMillis);
    }
  }

  private Shader shade(final long elapsedMillis) {
    final Layout layout = this.title.getLayout();
    // With no layout yet, a null shader leaves plain white text until the next layout change draws
    // again.
    if (layout == null || layout.getLineCount() == 0) {
      return null;
    }
    float left = Float.MAX_VALUE;
    float right = -Float.MAX_VALUE;
    for (int line = 0; line < layout.getLineCount(); line++) {
      left = Math.min(left, layout.getLineLeft(line));
      right = Math.max(right, layout.getLineRight(line));
    }
    // At least one pixel, so a blank line still yields a usable gradient.
    final float width = Math.max(1f, right - left);
    final float height = Math.max(1f, layout.getHeight());
    // Two widths of travel per drift cycle.
    final float travel = 2f * width;
    // Gradients are rebuilt only when the measured size changes; other frames only move the local
    // matrices.
    if (this.colors == null
        || width != this.shadedWidth || height != this.shadedHeight) {
      // MIRROR repeats every two widths, so a travel of 2 × width makes the end of a drift cycle
      // match its start with no jump.
      this.colors = new LinearGradient(
          0f, 0f, width, 0f, this.stops, null, Shader.TileMode.MIRROR);
      this.sheen = new LinearGradient(
          0f, 0f, height * 1.6f, height * 1.6f * 0.35f, SHEEN,
          null, Shader.TileMode.CLAMP);
      this.shadedWidth = width;
      this.shadedHeight = height;
    }
    this.move.setTranslate(left + drift(elapsedMillis) * travel, 0f);
    this.colors.setLocalMatrix(this.move);
    final float swept = sweep(elapsedMillis);
    if (swept < 0f) {
      return this.colors;
    }
    // Slide the sheen from before the text to past it.
    this.across.setTranslate(
        (width + height * 1.6f) * swept + (left - height * 1.6f), 0f);
    // Example: width 200 and height 50 give a band of 80. At 0 it starts at left − 80, wholly
    // before the text; at 1 it starts at left + 200, past the end.
    this.sheen.setLocalMatrix(this.across);
    return new ComposeShader(
        this.colors, this.sheen, PorterDuff.Mode.SRC_OVER);
  }

  /** A copy of a worn title's gradient stops, or null. */
  public static int[] stopsOf(final TextView title) {
    final WeakReference<ShimmerTitle> ref = WORN.get(title);
    final ShimmerTitle worn = ref == null ? null : ref.get();
    return worn == null ? null : worn.stops.clone();
  }

  /**
   * Progress of the bright sheen for this moment, from 0 to 1 while it
   * sweeps, or -1 between sweeps.
   */
  public static float sweep(final long elapsedMillis) {
    if (elapsedMillis < 0L) {
      return -1f;
    }
    final long phase = elapsedMillis % PERIOD_MS;
    // Example: 7,000 ms gives phase 1,000 and 1,000 / 1,400 ≈ 0.71; 3,000 ms gives -1.
    return phase < SWEEP_MS ? (float) phase / SWEEP_MS : -1f;
  }

  /**
   * Attach the drift to a title, once. The colour is seen only where
   * the text lies and the animation runs only while the title shows.
   */
  public static void wear(final TextView title, final boolean light) {
    // Keyed by the title, so a later call keeps the first stops even if light differs.
    if (WORN.containsKey(title)) {
      return;
    }
    final ShimmerTitle shimmer =
        new ShimmerTitle(title, light ? LIGHT : DARK);
    WORN.put(title, new WeakReference<>(shimmer));
    // Opaque white, so the paint alpha taken from the text colour doesn't fade the shader.
    title.setTextColor(0xFFFFFFFF);
    title.addOnAttachStateChangeListener(shimmer);
    title.addOnLayoutChangeListener(shimmer);
    // The attach listener fires only on later attaches, so a title already on screen is started
    // here.
    if (title.isAttachedToWindow()) {
      shimmer.onViewAttachedToWindow(title);
    }
  }

  /** Whether this title already carries the drift. */
  public static boolean wears(final TextView title) {
    return WORN.containsKey(title);
  }

  public void frame(final long elapsedMillis) {
    this.title.getPaint().setShader(shade(elapsedMillis));
    this.title.invalidate();
  }

  @Override
  public void onLayoutChange(
      final View view, final int left, final int top, final int right,
      final int bottom, final int oldLeft, final int oldTop,
      final int oldRight, final int oldBottom) {
    // A resize rebuilds the gradients at once; before the first frame, time 0 is used.
    frame(this.startedAt < 0L
        ? 0L
        : AnimationUtils.currentAnimationTimeMillis() - this.startedAt);
  }

  @Override
  public void onViewAttachedToWindow(final View view) {
    // Each attach restarts the cycle. The running flag stops a second post from doubling the frame
    // loop.
    this.startedAt = -1L;
    if (!this.running) {
      this.running = true;
      this.title.postOnAnimationDelayed(this, FRAME_MS);
    }
  }

  @Override
  public void onViewDetachedFromWindow(final View view) {
    this.running = false;
    this.title.removeCallbacks(this);
  }

  @Override
  public void run() {
    if (!this.running || !this.title.isAttachedToWindow()) {
      this.running = false;
      return;
    }
    if (!this.title.isShown()) {
      // Hidden: check again later and start over once shown.
      this.startedAt = -1L;
      // A plain delay instead of a frame callback; startedAt is cleared so the title restarts from
      // time 0 once shown.
      this.title.postDelayed(this, HIDDEN_CHECK_MS);
      return;
    }
    final long now = AnimationUtils.currentAnimationTimeMillis();
    if (this.startedAt < 0L) {
      this.startedAt = now;
    }
    frame(now - this.startedAt);
    this.title.postOnAnimationDelayed(this, FRAME_MS);
  }
}
