/*
 * Runs a basketball shooting game in which a text view showing an emoji is moved about as the
 * ball. onViewCreated reads the arguments, sets up an event logger when a user session is present,
 * binds the views and buttons, and posts a PostLayoutRunnable. The static helpers share the
 * fragment's public fields as game state. launchBall sets velocity and spin from a flick, and
 * bounceOffRim corrects position and velocity on contact. resetBall places the ball, and
 * positionEmojiText copies the ball state onto the text view. endGame stops the timer and the
 * pending reset, then showResultCard shows the score in a reused LithoView.
 */
package app.messaging;

import androidx.core.view.WindowInsetsCompat;

import android.content.Context;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import androidx.core.math.MathUtils;

public final class EmojiBasketballFragment extends BaseFragment4 {
    public static final String __redex_internal_original_name = "EmojiBasketballFragment";
    public static final int BLUE = Color.parseColor("#1C4FD9");
    public static final int BROWN_ORANGE = Color.parseColor("#73290D");
    public static final int GOLD = Color.parseColor("#FFD700");
    public static final int INDIGO = Color.parseColor("#302E82");
    public static final int NAVY_DARK = Color.parseColor("#0F1729");
    public static final int ORANGE = Color.parseColor("#CC4D1A");
    public static final int ORANGE_DARK = Color.parseColor("#993612");
    public static final int ORANGE_LIGHT = Color.parseColor("#FF6B36");
    public static final int RED = Color.parseColor("#CC2626");
    public static final int YELLOW = Color.parseColor("#FACC14");
    public boolean hasHitBackboard;
    public boolean hasHitRim;
    public boolean hasScored;
    public boolean isBehindBackboard;
    public boolean isGridMode;
    public boolean isLaunched;
    public float screenHeight;
    public float screenWidth;
    public View shotView;
    public GameLogger impressionLogger;
    public Integer scoreToBeat;
    public long startTime;
    public View courtView;
    public FrameLayout gameContainer;
    public View hoopView;
    public CountDownTimer countdownTimer;
    public View rimView;
    public View netView;
    public SceneController sceneController;
    public EmojiRenderer emojiRenderer;
    public LithoView resultView;
    public FbTextView titleText;
    public FbTextView tierText;
    public FbTextView subtitleText;
    public FbTextView hintText;
    public FbTextView scoreText;
    public FbTextView timerText;
    public FbImageView closeButton;
    public FbImageView replayButton;
    public FbImageView helpButton;
    public Function3 onSendScore;
    public Function0 onSeeAllGames;
    public FbUserSession userSession;
    public String customMessage;
    public String recipientName;
    /**
     * Moves from LazyMode.IDLE to ACTIVE on the first launchBall call, and to ENDED in endGame.
     */
    public Integer gameState = LazyMode.IDLE;
    public String emoji = "🏀";
    /**
     * Read here only by updateHintText, which formats it into the hint string.
     */
    public int pointsPerShot = 20;
    public int score;
    public float textScale = 1.0f;
    public float ballX;
    public float ballY;

    public float velocityX;
    public float velocityY;
    public float ballRotation;
    public float spin;
    public float ballSpeed;
    public float maxSpeed;
    public float gravity;
    public float spinFactor;
    public float ballScale;
    public float launchPower;
    public float minLaunchAngle;
    public float bounceFactor;
    /**
     * Pixels per dp. It stays 1.0 until onViewCreated reads the display density, and the helpers
     * scale their dp sizes by it.
     */
    public float density = 1.0f;

    public float hoopX;
    public float hoopY;
    /**
     * Removed from the root view's queue in endGame and onDestroyView, so a pending reset cannot
     * run after the game ends or the view is gone.
     */
    public final ResetRunnable resetRunnable = new ResetRunnable(this);

    @NeverInline
    public static final void logGameEvent(GameButtonType buttonType, GameEvent gameEvent, EmojiBasketballFragment fragment, Long score) {
        GameLogger logger = fragment.impressionLogger;
        if (logger != null) {
            EventType3 eventType = EventType3.BASKETBALL;
            String emoji = logger.emoji;
            GameLogger.logFullEvent(eventType, buttonType, logger.gameMode, gameEvent, logger, score, emoji, logger.sessionId);
        }
    }

    /**
     * Sets ENDED first, then cancels the pending reset and the countdown timer and nulls the
     * timer. It passes the replay button to hide and the help button to showView, logs GAME_OVER,
     * and then shows the result card.
     */
    public static final void endGame(EmojiBasketballFragment fragment) {
        fragment.gameState = LazyMode.ENDED;
        View view = fragment.getView();
        if (view != null) {
            view.removeCallbacks(fragment.resetRunnable);
        }
        CountDownTimer countdownTimer = fragment.countdownTimer;
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        fragment.countdownTimer = null;
        ExecutorHolder4.hide(fragment.replayButton);
        ExecutorHolder4.showView(fragment.helpButton);

        logGameEvent(null, GameEvent.GAME_OVER, fragment, null);
        showResultCard(fragment);
    }

    /**
     * tierText is hidden even when the method then returns early for a missing container or
     * context. In that case no card is shown and no impressions are logged.
     */
    public static final void showResultCard(EmojiBasketballFragment fragment) {
        ExecutorHolder4.hide(fragment.tierText);

        FrameLayout container = fragment.gameContainer;
        if (container == null) {
            return;
        }
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }

        int rank = fragment.score;
        // Tiers by score: 20 or more, 15 to 19, 10 to 14, 5 to 9, and below 5. Example: a score of
        // 12 fails the 20 and 15 tests and gets ELITE_EIGHT.
        ScoreTier tier = rank >= 20 ? ScoreTier.NATIONAL_CHAMPION
                : rank >= 15 ? ScoreTier.FINAL_FOUR
                : rank >= 10 ? ScoreTier.ELITE_EIGHT
                : rank >= 5 ? ScoreTier.SWEET_SIXTEEN : ScoreTier.KEEP_PRACTICING;

        WindowInsetsCompat holder = InsetsFinder.findInsets(container);
        InsetsValue insets;
        float topInset;
        // Without an insets holder, or without insets for the requested type, the top inset counts
        // as 0.
        if (holder != null && (insets = holder.insets.getInsets(519)) != null) {
            topInset = insets.value;
        } else {
            topInset = 0.0f;
        }

        float density = fragment.density;
        float padding = density * 10F;
        // The card's top offset is the top inset plus 10, 40 and 10 dp. Example: density 3 and a
        // 72 px inset give 72 + 30 + 120 + 30 = 252 px. That is stored below as scaleValue 252 / 3
        // = 84, a dp value.
        float y = topInset + padding + 40F * density + padding;

        int score = fragment.score;
        String title = FragmentStrings.getString(fragment, 2132022963);
        String subtitle = FragmentStrings.getString(fragment, 2132022965);

        // A custom message takes precedence. Otherwise a non-empty recipient name is formatted
        // into one string resource, and without one a generic string is used.
        String msg = fragment.customMessage;
        if (msg == null) {
            String recipientName = fragment.recipientName;
            if (recipientName != null && !StringUtils.isNullOrEmpty(recipientName)) {
                msg = UiFactory.formatFragmentString(fragment, recipientName, 2132022969);
            } else {
                msg = fragment.getString(2132022968);
            }
        }
        String footer = FragmentStrings.getString(fragment, 2132022967);

        // An action is created only when its callback is set. The same null checks decide below
        // which impression events are logged.
        ActionEntry primaryAction = fragment.onSendScore != null ? ActionEntry.createEntry(fragment, 138) : null;
        ActionEntry secondaryAction = fragment.onSeeAllGames != null ? ActionEntry.createEntry(fragment, 139) : null;

        ResultCardModel model = new ResultCardModel();
        model.score = score;
        model.tier = tier;
        model.titleText = title;
        model.subtitleText = subtitle;
        model.messageText = msg;
        model.footerText = footer;
        model.primaryAction = primaryAction;
        model.secondaryAction = secondaryAction;
        model.scaleValue = y / fragment.density;
        // Equals the 20-point threshold of the top tier.
        model.maxDisplayScore = 20F;
        model.hasCustomMessage = CollectionFactory.isNonEmpty(fragment.customMessage);
        model.gridMode = fragment.isGridMode;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        LithoView resultView = fragment.resultView;

        // The LithoView is created and added to the container only once. Later calls reuse it,
        // push the new model and make it visible. onDestroyView clears this field.
        if (resultView == null) {
            resultView = new LithoView(context, null);
            ViewHelpers3.setSquareLayoutParams(resultView, -1);
            // Elevation 100 is below the 150 given to the three buttons in onViewCreated, so they
            // draw over the card. closeButton is also brought to the front below.
            resultView.setElevation(100.0f);

            container.addView(resultView);
            fragment.resultView = resultView;
        }

        resultView.A14(model);
        resultView.setVisibility(0);

        View closeButton = fragment.closeButton;
        if (closeButton != null) {
            closeButton.bringToFront();
        }

        logGameEvent(GameButtonType.CLOSE, GameEvent.IMPRESSION, fragment, null);
        if (fragment.onSendScore != null) {
            logGameEvent(GameButtonType.SEND_SCORE, GameEvent.IMPRESSION, fragment, null);
        }
        if (fragment.onSeeAllGames != null) {
            logGameEvent(GameButtonType.SEE_ALL_GAMES, GameEvent.IMPRESSION, fragment, null);
        }
    }

    /**
     * Sizes the text to 96 sp times textScale. It places the text at ballX and ballY, less one
     * offset on both axes, which halfDifference computes from 1.2 times and 1 times the scaled
     * width in pixels.
     */
    public static final void positionEmojiText(EmojiBasketballFragment fragment) {
        FbTextView titleText = fragment.titleText;
        if (titleText != null) {
            float width = fragment.density * 96.0f * fragment.textScale;
            float offsetX = LayoutHelpers.halfDifference(1.2f * width, width);

            titleText.setTextSize(fragment.textScale * 96.0f);
            titleText.setX(fragment.ballX - offsetX);
            titleText.setY(fragment.ballY - offsetX);

            // Apply rotation
            titleText.setRotation((float) Math.toDegrees(fragment.ballRotation));
            titleText.setVisibility(0);

            float z = 15F;
            // While isBehindBackboard is set, the text's Z drops from 15 to 4, which changes its
            // draw order against sibling views with Z between those values.
            if (fragment.isBehindBackboard) {
                z = 4F;
            }
            titleText.setZ(z);
        }
    }

    public static final void updateHintText(EmojiBasketballFragment fragment) {
        FbTextView hintText = fragment.hintText;
        if (hintText != null) {
            TextFormatting.setFormattedText(hintText, fragment, fragment.pointsPerShot, 2132022971);
        }
    }

    // Pushes the ball out of a rim edge and reflects the velocity component pointing into it.
    public static final void bounceOffRim(EmojiBasketballFragment fragment, float hoopCx, float hoopCy, float radius) {
        // restitution is a 2 dp margin added to radius, not a bounce coefficient; the bounce
        // strength is the 1.6 factor below.
        float restitution = fragment.density * 2.0f;
        float centerSize = 96.0f * fragment.density * fragment.textScale;
        float ballX = fragment.ballX;
        float ballY = fragment.ballY;
        // ballX and ballY are the ball's top-left corner, so half the scaled 96 dp size is added
        // to get its center before measuring from the rim point.
        float dx = ballX + (centerSize / 2.0f) - hoopCx;
        float dy = ballY + (centerSize / 2.0f) - hoopCy;

        float distance = (float) Math.hypot(dx, dy);
        // A center exactly on the rim point has no defined normal, and returning here avoids
        // dividing by zero.
        if (distance <= 0.0f) return;

        float nx = dx / distance;
        float ny = dy / distance;

        // If the center is closer than radius plus margin, it is moved out along the normal until
        // the gap equals that sum.
        float overlap = radius + restitution - distance;
        if (overlap > 0f) {
            fragment.ballX = ballX + nx * overlap;
            fragment.ballY = ballY + overlap * ny;
        }

        float velocityX = fragment.velocityX;
        float velocityY = fragment.velocityY;
        float dotProduct = (velocityX * nx) + (velocityY * ny);
        // Only velocity heading into the rim point, a negative dot product, is changed.
        // Subtracting 1.6 times the normal component turns it into −0.6 times itself. Example:
        // normal (1, 0) and velocity (−5, 3) give dot −5 and impulse −8, so the new velocity is
        // (3, 3) and spin grows by (3 − (−5)) × 0.02 = 0.16.
        if (dotProduct < 0f) {
            float impulse = dotProduct * 1.6f;
            float newVelocityX = fragment.velocityX = velocityX - nx * impulse;
            fragment.velocityY = velocityY - impulse * ny;
            fragment.spin += (newVelocityX - velocityX) * 0.02f;
        }
    }

    public static final void launchBall(EmojiBasketballFragment fragment, float cursorX, float cursorY, float hoopLocX, float hoopLocY) {
        // A ball already in flight ignores further launches.
        if (fragment.isLaunched) return;

        // The game leaves IDLE on the first attempt, even if the check below then rejects the
        // flick.
        if (fragment.gameState == LazyMode.IDLE) {
            fragment.gameState = LazyMode.ACTIVE;
        }

        float dx = hoopLocX - cursorX;
        float dy = hoopLocY - cursorY;

        // Screen y grows downward, so dy must be at most −20 dp. The target point has to lie at
        // least 20 dp above the start point, or nothing is launched.
        if (dy > fragment.density * -20f) return;

        // The angle is measured from straight up and clamped to ±π/4. Only the horizontal speed
        // depends on it; the upward speed is always 26 dp. Example: density 2, dx 100 and dy −100
        // give angle π/4 and power 52, so velocityX ≈ 0.7071 × 52 × 0.45 ≈ 16.5, velocityY is −52
        // and spin ≈ 0.33.
        float clampedAngle = MathUtils.clamp((float) Math.atan2(dx, -dy), -0.7853982f, 0.7853982f);
        float powerSpeed = fragment.density * 26f;

        float velocityX = fragment.velocityX = (float) Math.sin(clampedAngle) * powerSpeed * 0.45f;
        fragment.velocityY = -powerSpeed;
        fragment.spin = velocityX * 0.02f;

        fragment.textScale = 1.0f;
        fragment.isLaunched = true;
        fragment.hasScored = false;
        fragment.hasHitBackboard = false;
        fragment.hasHitRim = false;
        fragment.isBehindBackboard = false;
    }

    /**
     * Clears the flight, collision and scale state, then places the ball. It is centred
     * horizontally, or placed at random with at least 60 dp between the ball and each side, and
     * the new state is pushed to the text view.
     */
    public static final void resetBall(EmojiBasketballFragment fragment, boolean random) {
        float density = fragment.density;
        float ballSize = 96f * density;

        fragment.textScale = 1.0f;
        fragment.hasHitRim = false;
        fragment.ballRotation = 0f;
        fragment.spin = 0f;
        fragment.velocityX = 0f;
        fragment.velocityY = 0f;
        fragment.isLaunched = false;
        fragment.hasScored = false;
        fragment.hasHitBackboard = false;
        fragment.isBehindBackboard = false;

        if (random) {
            // Example: density 3 and width 1080 px give a 288 px ball and ballX in [180, 612), so
            // the ball's right edge never passes 1080 − 180 = 900.
            fragment.ballX = 60f * density + (float) (Math.random() * (fragment.screenWidth - 120f * density - ballSize));
        } else {
            fragment.ballX = LayoutHelpers.halfDifference(fragment.screenWidth, ballSize);
        }
        // The start height is 180 dp below the vertical middle of the screen, whatever the random
        // flag.
        fragment.ballY = fragment.screenHeight / 2f + density * 180f;

        positionEmojiText(fragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        int traceNumber = TraceLogger2.beginTrace(480292635);
        View view = RectFactory.inflate(inflater, container, 2132804103, false);
        TraceLogger2.endTrace(-1763703070, traceNumber);
        return view;
    }

    /**
     * Cancels the pending reset and the timer before dropping the view, logger and controller
     * references. positionEmojiText, updateHintText, showResultCard and logGameEvent check these
     * fields for null and skip their work once the fields are cleared.
     */
    @Override
    public void onDestroyView() {
        int traceNumber = TraceLogger2.beginTrace(-209680037);
        super.onDestroyView();

        View view = this.getView();
        if (view != null) {
            view.removeCallbacks(this.resetRunnable);
        }
        CountDownTimer countdownTimer = this.countdownTimer;
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        this.countdownTimer = null;
        this.gameContainer = null;
        this.titleText = null;
        this.subtitleText = null;
        this.hintText = null;
        this.scoreText = null;
        this.closeButton = null;
        this.replayButton = null;
        this.helpButton = null;
        this.tierText = null;
        this.resultView = null;
        this.rimView = null;
        this.hoopView = null;
        this.courtView = null;
        this.sceneController = null;
        this.shotView = null;
        this.netView = null;
        this.timerText = null;
        this.emojiRenderer = null;
        this.impressionLogger = null;

        TraceLogger2.endTrace(-280504423, traceNumber);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        BaseBundle arguments = this.getArguments();
        // A missing emoji argument falls back to the basketball emoji.
        String emojiArg = "🏀";
        if (arguments != null) {
            String string = arguments.getString("emoji", "🏀");
            if (string != null) {
                emojiArg = string;
            }
        }
        this.emoji = emojiArg;

        BaseBundle gridArguments = this.getArguments();
        boolean isGridEmoji = false;
        if (gridArguments != null) {
            isGridEmoji = gridArguments.getBoolean("is_grid_emoji", false);
        }

        BaseBundle scoreArguments = this.getArguments();
        BaseBundle scoreValueArguments;
        Integer scoreToBeat;
        // getInt would return 0 for a missing key, so containsKey is checked first and an absent
        // score_to_beat stays null.
        if (scoreArguments != null && scoreArguments.containsKey("score_to_beat") && (scoreValueArguments = this.getArguments()) != null) {
            scoreToBeat = scoreValueArguments.getInt("score_to_beat");
        } else {
            scoreToBeat = null;
        }
        this.scoreToBeat = scoreToBeat;

        BaseBundle recipientArguments = this.getArguments();
        String recipientName = null;
        if (recipientArguments != null) {
            String string = recipientArguments.getString("recipient_name");
            // An empty recipient name is stored as null, so showResultCard falls back to the
            // generic message.
            if (string != null && !StringUtils.isNullOrEmpty(string)) {
                recipientName = string;
            }
        }
        this.recipientName = recipientName;

        // Density is read here, before anything posted at the end of this method runs.
        this.density = UiHelpers3.getDisplayDensity(this);

        FbUserSession session = this.userSession;
        // Without a user session no logger is created, and every logGameEvent call is skipped.
        // Each view creation gets a fresh session id.
        if (session != null) {
            GameLogger logger = new GameLogger();
            logger.userSession = session;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            this.impressionLogger = logger;
            String emojiString = this.emoji;
            GameMode gameMode = isGridEmoji ? GameMode.GRID_EMOJI : GameMode.SINGLE_EMOJI;
            String sessionId = ProviderFactory.newSessionId();
            logger.emoji = emojiString;
            logger.gameMode = gameMode;
            logger.sessionId = sessionId;
        }

        FrameLayout gameContainer = (FrameLayout) view.findViewById(R.id.id_0x7f0b0831);
        if (gameContainer != null) {
            gameContainer.setOnTouchListener(ClickNoOpListener.NO_OP);
        }
        this.gameContainer = gameContainer;

        FbTextView titleText = MontageUtils.findTextView(view, R.id.id_0x7f0b01db);
        if (titleText != null) {
            titleText.setText("🏀");
            ViewBinder4.bind(titleText, this, 4);
        }
        this.titleText = titleText;

        this.subtitleText = MontageUtils.findTextView(view, R.id.id_0x7f0b10b7);
        this.hintText = MontageUtils.findTextView(view, R.id.id_0x7f0b1395);
        this.scoreText = MontageUtils.findTextView(view, R.id.id_0x7f0b1210);

        FbImageView closeButton = (FbImageView) view.findViewById(R.id.id_0x7f0b062a);
        if (closeButton != null) {
            closeButton.setImageDrawable(new IconDrawable(this.density, 1));
            closeButton.setVisibility(0);
            closeButton.setElevation(150F);
            ClickHandler7.attach(closeButton, this, 33);
        }
        this.closeButton = closeButton;

        FbImageView replayButton = (FbImageView) view.findViewById(R.id.id_0x7f0b06e0);
        if (replayButton != null) {
            replayButton.setVisibility(0);
            replayButton.setElevation(150F);
            ClickHandler7.attach(replayButton, this, 34);
        }
        this.replayButton = replayButton;

        FbImageView helpButton = (FbImageView) view.findViewById(R.id.id_0x7f0b0ee5);
        if (helpButton != null) {
            // Close and replay start visible (0 is View.VISIBLE) and help starts gone (8 is
            // View.GONE). endGame later passes replay to hide and help to showView.
            helpButton.setVisibility(8);
            helpButton.setElevation(150F);
            ClickHandler7.attach(helpButton, this, 35);
        }
        this.helpButton = helpButton;

        this.tierText = MontageUtils.findTextView(view, R.id.id_0x7f0b10b8);
        ViewHelper.setupLayout(view);
        // The runnable runs later on the view's message queue, not inside this method.
        view.post(new PostLayoutRunnable(this));
    }
}
