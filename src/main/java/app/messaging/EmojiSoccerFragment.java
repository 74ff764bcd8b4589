/*
 * Runs a small soccer mini-game inside a messaging fragment, where the ball emoji moves in
 * normalized coordinates and is mapped onto pixel positions inside a pitch area. onViewCreated
 * reads the arguments, builds the event logger, finds the views and adds layered drawing views at
 * fixed Z depths. The static helpers share the fragment's bounds, baseY, topY, density and
 * ballState to place the ball, its shadow and the bottom marker. After the game, showScoreCard
 * builds a Litho score card over everything. onDestroyView removes the Choreographer callback and
 * drops every view reference so the hierarchy can be rebuilt later.
 */
package app.messaging;

import androidx.core.graphics.Insets;

import androidx.core.view.WindowInsetsCompat;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.orca.sheul.R;
import com.facebook.resources.ui.FbTextView;
import com.facebook.widget.FbImageView;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class EmojiSoccerFragment extends BaseFragment4 {
  public FrameLayout container;

  public FbTextView emojiTextView;

  public View shadowView;

  public FbTextView bottomTextView;

  public FbTextView subtitleView;

  public FbTextView labelView;

  public FbTextView titleView;

  public FbImageView primaryImageView;
  public FbImageView secondaryImageView;

  public String title;
  public boolean isCompact;
  public Function0 seeAllCallback;
  public Function3 sendScoreCallback;

  public BallView ballView;
  public RingView ringView;
  public HighlightView highlightView;
  public LithoView lithoView;

  public String recipientName;
  public FbTextView scoreToBeatView;

  public ActionsMenuConfig viewHelper;
  public EmojiRenderer dataLoader;
  public GameLogger eventLogger;
  public FbUserSession userSession;

  public int score;

  public String emoji = "\u26BD";

  /**
   * previousState and state both start as LazyMode.INITIAL through the chained assignment on the
   * next line.
   */
  public Integer state;
  public Integer previousState = state = LazyMode.INITIAL;

  /**
   * Normalized ball position and velocity. An x of -1 maps to the left edge of bounds and 1 to the
   * right edge; a y of 0 maps to baseY and 1 maps to topY.
   */
  public BallState ballState;
  public double zoom = 1.0D;
  public double normalizedX;

  public long startTime;
  public float baseY;
  public float topY;
  public float velocity;
  public float friction;
  public boolean isActive;
  public float rotationRadians;
  public float speedMultiplier = 1.0f;
  public boolean isPaused;
  /**
   * Stays 1 until onViewCreated reads the real display density, so any dp-based size computed
   * before then is in raw pixels.
   */
  public float density = 1.0f;
  /**
   * Pitch rectangle in pixels; the positioning helpers use its centerX and width for horizontal
   * placement.
   */
  public final RectF bounds = ViewUtils2.newRectF();
  public final PointF tempPoint = new PointF();
  public long lastFrameTime;

  /**
   * Removed from the Choreographer in onDestroyView so frames stop reaching this fragment once its
   * views are gone.
   */
  public final FrameCallback2 frameCallback = new FrameCallback2(this, 3);

  public EmojiSoccerFragment() {
    // Starting at the origin places the ball at the horizontal centre of bounds, on baseY, with no
    // motion.
    BallState initial = new BallState(0);
    initial.x = 0.0D;
    initial.y = 0.0D;
    initial.velocityX = 0.0D;
    initial.velocityY = 0.0D;
    ballState = initial;
  }

  @NeverInline
  public static final void logEvent(GameButtonType buttonType, GameEvent event, EmojiSoccerFragment fragment, Long score) {
    // Without a user session onViewCreated never creates the logger, so every event is silently
    // dropped.
    GameLogger logger = fragment.eventLogger;
    if (logger != null) {
      // The mode, emoji and language come from the logger itself, as set when it was created in
      // onViewCreated.
      GameLogger.log(EventType3.SOCCER, buttonType, logger.mode, event, logger, score, logger.emoji, logger.lang);
    }
  }

  // Maps the ball's normalized position onto the pitch and places the ball and its shadow.
  public static final void updateBallPosition(EmojiSoccerFragment fragment) {
    View emojiView = fragment.emojiTextView;
    if (emojiView != null) {
        View shadow = fragment.shadowView;
        if (shadow != null) {
            // Example: bounds from 0 to 300 wide, x = 0.5 gives 150 + 0.5 * 150 = 225; with baseY
            // 800, topY 200 and y = 0.25 the ball sits at 800 - 0.25 * 600 = 650.
            PointF computed = new PointF(fragment.bounds.centerX() + (float) fragment.ballState.x * fragment.bounds.width() / 2.0f, fragment.baseY - (float) fragment.ballState.y * (fragment.baseY - fragment.topY));
            float emojiSize = 36.0f * fragment.density;
            // Before the first layout pass the view reports a width of 0, so a 36dp square is
            // assumed to keep the centring sensible.
            float emojiWidth = emojiView.getWidth() > 0 ? ViewUtils2.widthOf(emojiView) : emojiSize;
            float emojiHeight = emojiView.getHeight() > 0 ? ViewUtils2.getViewHeight(emojiView) : emojiSize;
            emojiView.setX(computed.x - (emojiWidth / 2.0f));
            emojiView.setY(computed.y - (emojiHeight / 2.0f));
            emojiView.setRotation((float) Math.toDegrees(fragment.rotationRadians));
            // A visibility of 0 is View.VISIBLE; the check avoids calling setVisibility on every
            // frame.
            if (emojiView.getVisibility() != 0) {
                emojiView.setVisibility(0);
            }
            double height = MathUtils.clamp01(fragment.ballState.y);
            // The shadow drops further below the ball near the middle of its flight.
            float y = emojiView.getY() + emojiHeight + (((float) ((4.0d * height) * (1.0d - height))) * 50.0f * fragment.density);
            // The 30 by 8 dp offsets match the shadow size set in onViewCreated, so the shadow
            // stays centred under the ball.
            shadow.setX(computed.x - ((30.0f * fragment.density) / 2.0f));
            shadow.setY(y - ((8.0f * fragment.density) / 2.0f));
            if (shadow.getVisibility() != 0) {
                shadow.setVisibility(0);
            }
            // In the IN_GOAL state the Z set on the previous frame is kept as it was.
            if (fragment.state != LazyMode.IN_GOAL) {
                double absX = Math.abs(fragment.ballState.x);
                // Beyond 0.646 of the half-width the Z of -5 puts the ball below the ring (Z 0)
                // and highlight (Z 10) layers but above the ballView layer (Z -10); otherwise Z 5
                // lifts it above the ring.
                float z = absX > 0.6459999999999999 ? -5.0f : 5.0f;
                emojiView.setZ(z);
            }
        }
    }
  }

  public static final void updateBottomViewPosition(EmojiSoccerFragment fragment) {
    View bottomView = fragment.bottomTextView;
    if (bottomView != null) {
        // The marker's vertical position is fixed at 92 percent of the way from baseY to topY;
        // only normalizedX moves it sideways, with the same mapping the ball uses.
        PointF bottomPosition = new PointF(fragment.bounds.centerX() + (float) fragment.normalizedX * fragment.bounds.width() / 2.0f, fragment.baseY - (0.92f * (fragment.baseY - fragment.topY)));
        float emojiSize = fragment.density * 44.0f;
        bottomView.setX(bottomPosition.x - (emojiSize / 2.0f));
        bottomView.setY(bottomPosition.y - (emojiSize / 2.0f));
        if (bottomView.getVisibility() != 0) {
            bottomView.setVisibility(0);
        }
    }
  }

  public static final void resetBall(EmojiSoccerFragment fragment) {
    double horizontal = 0.0D;
    // Below a score of 5 every kick starts from the centre; from 5 on the start x is uniform in
    // [-0.5, 0.5), so it stays within the middle half of the pitch.
    if (fragment.score >= 5) {
        double randomValue = ((Math.random() * 2.0d) - 1.0d) * 0.5d;
        horizontal = randomValue;
    }
    BallState reset = new BallState(0);
    reset.x = horizontal;
    reset.y = 0.0D;
    reset.velocityX = 0.0D;
    reset.velocityY = 0.0D;
    fragment.ballState = reset;
    // Rotation is cleared as well so the next kick does not start tilted.
    fragment.rotationRadians = 0.0f;
  }

  public static final void showScoreCard(EmojiSoccerFragment fragment) {
    ViewGroup container = fragment.container;
        if (container != null) {
            Context context = fragment.getContext();
            if (context != null) {
                ScoreTier tier;
                // Thresholds are checked from the highest down, so each score lands in exactly one
                // tier; for example 7 fails 15 and 10 and gives NATIONAL, and 2 falls through to
                // KEEP_PRACTICING.
                if (fragment.score >= 15) {
                    tier = ScoreTier.WORLD_CUP;
                } else if (fragment.score >= 10) {
                    tier = ScoreTier.CHAMPIONS_LEAGUE;
                } else if (fragment.score >= 6) {
                    tier = ScoreTier.NATIONAL;
                } else if (fragment.score >= 3) {
                    tier = ScoreTier.LOCAL_LEAGUE;
                } else {
                    tier = ScoreTier.KEEP_PRACTICING;
                }

                // Stays 0 when the root has no insets, in which case the card is offset only by
                // its margins and item height.
                float safeTop = (float) 0;
                WindowInsetsCompat insetsHolder = InsetsFinder.getRootInsets(container);
                if (insetsHolder != null) {
                    Insets sysInsets = insetsHolder.getInsets(519);
                    if (sysInsets != null) {
                        safeTop = sysInsets.top;
                    }
                }
                float marginDp = 10.0f;
                float itemHeightDp = 40.0f;
                // Example: safeTop 72px at density 3 gives 72 + 30 + 120 + 30 = 252px, which
                // becomes 84 once divided by density for topOffset.
                float totalHeightPx = safeTop + (fragment.density * marginDp) + (itemHeightDp * fragment.density) + (fragment.density * marginDp);

                int currentScore = fragment.score;
                String appNameLabel = ViewHelpers.getFragmentString(fragment, 2132023042);
                String statusSubtitle = ViewHelpers.getFragmentString(fragment, 2132023044);

                // An explicit title wins; otherwise the recipient's name is formatted into a
                // string, and a generic string is used when there is no non-blank name.
                String displayTitle = fragment.title;
                if (displayTitle == null) {
                    String recipient = fragment.recipientName;
                    if (recipient != null && !StringUtils.isBlank(recipient)) {
                        displayTitle = UiFactory.formatString(fragment, recipient, 2132023049);
                    } else {
                        displayTitle = fragment.getString(2132023048);
                    }
                    Preconditions2.checkNotNull(displayTitle);
                }

                String footerText = ViewHelpers.getFragmentString(fragment, 2132023047);

                ActionEntry primaryAction = null;
                // Each action is added only when its callback exists, and the impressions logged
                // below follow the same condition.
                if (fragment.sendScoreCallback != null) {
                    primaryAction = ActionEntry.create(fragment, 157);
                }

                ActionEntry secondaryAction = null;
                if (fragment.seeAllCallback != null) {
                    secondaryAction = ActionEntry.create(fragment, 158);
                }

                // Computed from the title field, not from displayTitle, so the fallback titles
                // above do not set hasTitle.
                boolean isFirst = CollectionFactory.isNotNull(fragment.title);
                boolean isCompact = fragment.isCompact;

                ScoreCardModel model = new ScoreCardModel();

                model.score = currentScore;
                model.tier = tier;
                model.headline = appNameLabel;
                model.subtitle = statusSubtitle;
                model.title = displayTitle;
                model.footer = footerText;
                model.sendScoreAction = primaryAction;
                model.seeAllAction = secondaryAction;
                model.topOffset = totalHeightPx / fragment.density;
                model.cornerRadius = 20.0f;
                model.hasTitle = isFirst;
                model.isCompact = isCompact;

                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                // The Litho view is created once, filling the container at elevation 100, and
                // later calls only bind a new model to it.
                LithoView view = fragment.lithoView;
                if (view == null) {
                    LithoView born = new LithoView(context, null);
                    ViewHelpers3.setSquareLayoutParams(born, -1);
                    born.setElevation(100f);
                    container.addView(born);
                    view = born;
                    fragment.lithoView = view;
                }

                view.A14(model);
                view.setVisibility(0);

                // The image views were raised to elevation 1000 in onViewCreated; bringing them to
                // front again keeps them above the newly added card within the container's child
                // order.
                if (fragment.primaryImageView != null) {
                        fragment.primaryImageView.bringToFront();
                    }
                FbImageView view2 = fragment.secondaryImageView;
                if (view2 != null) {
                    // The secondary image starts hidden in onViewCreated and only appears with the
                    // score card.
                    view2.setVisibility(0);
                    view2.bringToFront();
                }

                GameEvent type = GameEvent.IMPRESSION;
                GameButtonType button = GameButtonType.CLOSE;
                Long score = CoroutineUtils.boxLong(fragment.score);
                // The close impression is always logged; the send and see-all impressions follow
                // only when their buttons exist.
                logEvent(button, type, fragment, score);
                if (fragment.sendScoreCallback != null) {
                    logEvent(GameButtonType.SEND_SCORE, type, fragment, CoroutineUtils.boxLong(fragment.score));
                }
                if (fragment.seeAllCallback != null) {
                    logEvent(GameButtonType.SEE_ALL_GAMES, type, fragment, CoroutineUtils.boxLong(fragment.score));
                }
            }
        }
    }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
    int traceId = TraceLogger2.begin(1655849158);
    Preconditions2.checkParameterNotNull(inflater, 0);
    View view = RectFactory.inflate(inflater, parent, 2132804107, false);
    TraceLogger2.end(1989555868, traceId);
    return view;
  }

  @Override
  public void onDestroyView() {
    int view = TraceLogger2.begin(-1047714905);
    super.onDestroyView();
    // Must happen here, because a frame callback still registered would run after the views below
    // are set to null.
    Choreographer.getInstance().removeFrameCallback(frameCallback);
      // Dropping these references stops the fragment from holding the destroyed view hierarchy;
      // onViewCreated assigns them again.
      container = null;
      emojiTextView = null;
      shadowView = null;
      bottomTextView = null;
      subtitleView = null;
      labelView = null;
      titleView = null;
      primaryImageView = null;
      secondaryImageView = null;
      scoreToBeatView = null;
      ballView = null;
      ringView = null;
      highlightView = null;
      lithoView = null;
      viewHelper = null;
      dataLoader = null;
      eventLogger = null;
    TraceLogger2.end(-61849112, view);
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    Preconditions2.checkParameterNotNull(view, 0);
    super.onViewCreated(view, bundle);
    Bundle bundle0 = this.getArguments();
    String string = "\u26BD";
    if (bundle0 != null) {
      // The null check covers a key that is present but holds null, which getString returns
      // instead of the default.
      string = bundle0.getString("emoji", "\u26BD");
      if (string == null) {
        string = "\u26BD";
      }
    }
    emoji = string;
    Bundle bundle2 = this.getArguments();
    boolean isGrid = bundle2 != null ? bundle2.getBoolean("is_grid_emoji", false) : false;
    Bundle bundle3 = this.getArguments();
    String recipientName = null;
    if (bundle3 != null) {
      String recipient = bundle3.getString("recipient_name");
      // A blank name is treated as missing, so showScoreCard falls back to the generic title.
      if (recipient != null && !StringUtils.isBlank(recipient)) {
        recipientName = recipient;
      }
    }
    this.recipientName = recipientName;
    // Read before any views are built, because every dp size below is multiplied by it.
    density = DisplayMetricsUtils.getDensity(this);
    if (dataLoader == null) {
      viewHelper = ControllerFactory2.findHost(view);
    }
    FbUserSession fbUserSession = userSession;
    // The logger exists only when userSession was set before this point; otherwise logEvent does
    // nothing for the life of this view.
    if (fbUserSession != null) {
      GameLogger gameLogger = new GameLogger();
        gameLogger.session = fbUserSession;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        eventLogger = gameLogger;
        String emoji2 = emoji;
        GameMode mode = isGrid ? GameMode.GRID_EMOJI : GameMode.SINGLE_EMOJI;
        String lang = ProviderFactory.getLang();
        Preconditions2.checkValueNotNull(emoji2);
        gameLogger.emoji = emoji2;
        gameLogger.mode = mode;
        gameLogger.lang = lang;
    }
    container = (FrameLayout) view.findViewById(R.id.id_0x7f0b0831);
    emojiTextView = MontageUtils.findTextView(view, R.id.id_0x7f0b01db);
    bottomTextView = MontageUtils.findTextView(view, R.id.id_0x7f0b0876);
    subtitleView = MontageUtils.findTextView(view, R.id.id_0x7f0b10b7);
    labelView = MontageUtils.findTextView(view, R.id.id_0x7f0b140a);
    titleView = MontageUtils.findTextView(view, R.id.id_0x7f0b100e);
    FbImageView primary = (FbImageView) view.findViewById(R.id.id_0x7f0b062a);
    // Elevation 1000 keeps these buttons above every game layer and the score card's elevation of
    // 100.
    if (primary != null) {
      primary.setElevation(1000f);
      ClickBinder.bind(primary, this, 43);
      primary.setVisibility(0);
    }
    primaryImageView = primary;
    FbImageView secondary = (FbImageView) view.findViewById(R.id.id_0x7f0b0ee5);
    if (secondary != null) {
      secondary.setElevation(1000f);
      secondary.setVisibility(8);
      ClickBinder.bind(secondary, this, 44);
    }
    secondaryImageView = secondary;
    FbTextView layer4 = MontageUtils.findTextView(view, R.id.id_0x7f0b10b8);
    if (layer4 != null) {
      Bundle bundle4 = this.getArguments();
      // The score-to-beat label is shown only when the argument key is present, even if its value
      // is 0.
      if (bundle4 != null && bundle4.containsKey("score_to_beat")) {
        TextFormatter.setFormattedText(layer4, this, bundle4.getInt("score_to_beat"), 2132023046);
        layer4.setVisibility(0);
      } else {
        layer4.setVisibility(8);
      }
    }
    scoreToBeatView = layer4;
    FrameLayout layer8 = container;
    if (layer8 != null) {
      Context context = view.getContext();
        // Z order inside the container: ballView -10, shadow -1, ring 0, bottom marker 3, ball
        // emoji 5, highlight 10, title 25.
        layer8.setBackgroundColor(Color.parseColor("#66B85C"));
        Preconditions2.checkNotNull(context);
        float density2 = density;
        BallView ballv = new BallView(context);
        ballv.fillPath = ViewUtils2.newPath();
        ballv.linePath = ViewUtils2.newPath();
        Paint shadowPainter = ViewUtils2.newPaint(1);
        shadowPainter.setColor(Color.parseColor("#8CD675"));
        ViewUtils2.setFillStyle(shadowPainter);
        ballv.fillPaint = shadowPainter;
        Paint borderPaint = ViewUtils2.newPaint(1);
        borderPaint.setColor(-1);
        borderPaint.setStrokeWidth(density2 * 3.5f);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeCap(Paint.Cap.ROUND);
        borderPaint.setStrokeJoin(Paint.Join.ROUND);
        ballv.linePaint = borderPaint;

            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ViewHelpers3.setLayoutSize(ballv, -1);
            ballv.setZ(-10.0f);
            // Inserted at index 0 so it is first in child order behind everything already
            // inflated, in addition to its lowest Z.
            layer8.addView(ballv, 0);
            ballView = ballv;

        View shadow = new View(context);
        GradientDrawable background = UiFactory.createGradientShape(1);
        background.setColor(-16777216);
        shadow.setBackground(background);
        shadow.setAlpha(0.3f);
        // 30 by 8 dp, the same sizes updateBallPosition uses to centre the shadow under the ball.
        UiHelpers3.setLayoutSize(shadow, (int) (30.0f * density), (int) (density * 8.0f));
        shadow.setZ(-1.0f);
        // Stays hidden until updateBallPosition first positions it.
        shadow.setVisibility(8);
        layer8.addView(shadow);
        shadowView = shadow;

            float density3 = density;
            RingView ring = new RingView(context);
            ring.path = ViewUtils2.newPath();
            Paint ringPaint = ViewHelpers4.createSolidPaint(-1);
            ringPaint.setStrokeWidth(density3 * 3.5f);
            ringPaint.setStyle(Paint.Style.STROKE);
            ringPaint.setStrokeCap(Paint.Cap.ROUND);
            ringPaint.setStrokeJoin(Paint.Join.ROUND);
            ring.paint = ringPaint;

                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ViewHelpers3.setLayoutSize(ring, -1);
                ring.setZ(0.0f);
                layer8.addView(ring);
                ringView = ring;

            float density4 = density;
            HighlightView highlight = new HighlightView(context);
            highlight.framePath = ViewUtils2.newPath();
            highlight.netPath = ViewUtils2.newPath();
            Paint highlightRingPaint = ViewHelpers4.createSolidPaint(-1);
            highlightRingPaint.setStrokeWidth(3.5f * density4);
            highlightRingPaint.setStyle(Paint.Style.STROKE);
            highlightRingPaint.setStrokeCap(Paint.Cap.ROUND);
            highlightRingPaint.setStrokeJoin(Paint.Join.ROUND);
            highlight.framePaint = highlightRingPaint;
            Paint highlightFillPaint = ViewUtils2.newPaint(1);
            highlightFillPaint.setColor(Color.argb(216, 255, 255, 255));
            highlightFillPaint.setStrokeWidth(density4 * 1.5f);
            highlightFillPaint.setStyle(Paint.Style.STROKE);
            highlight.netPaint = highlightFillPaint;

                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ViewHelpers3.setLayoutSize(highlight, -1);
                highlight.setZ(10.0f);
                layer8.addView(highlight);
                highlightView = highlight;

            ViewBinder4.bind(layer8, this, 8);

        if (emojiTextView != null) {
                emojiTextView.setZ(5.0f);
            }

        if (bottomTextView != null) {
                bottomTextView.setZ(3.0f);
            }

        if (titleView != null) {
                titleView.setZ(25.0f);
            }
    }
    ViewHelper.prepare(view);
    // Queued on the view's message queue, so it runs after this method returns, once all the
    // layers added above are in the hierarchy.
    view.post(new PostedRunnable2(this));
  }
}
