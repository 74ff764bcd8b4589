/*
 * Runs an emoji flappy-bird minigame inside a fragment and reports the outcome through a result
 * card. onViewCreated reads the arguments (emoji, grid flag, score to beat, recipient name) and
 * loads the stored high score. It also creates a GameLogger when a user session is set, scales the
 * physics constants by display density, binds the views and posts a ViewReadyRunnable. resetGame
 * clears the pipes and score, restores the pre-game UI and restarts a countdown through the shared
 * countdownRunnable, while showResult fills a lazily created LithoView with a GameResultParams.
 * onDestroyView cancels the animator, removes both posted runnables and drops every view
 * reference, so the static helpers must tolerate null views afterwards.
 */
package app.messaging;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.orca.sheul.R;
import com.facebook.resources.ui.FbFrameLayout;
import com.facebook.resources.ui.FbTextView;
import com.facebook.widget.FbImageView;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class EmojiFlappyBirdFragment extends BaseFragment4 {
    /**
     * Only its presence matters in the code shown: showResult adds the secondary action only when
     * this is non-null.
     */
    public Function0 onCancelCallback;
    /**
     * Only its presence matters in the code shown: showResult adds the primary action only when
     * this is non-null.
     */
    public Function3 onSendCallback;
    /**
     * Must be assigned before onViewCreated; if it is null, shareData stays null and shareScore
     * logs nothing.
     */
    public FbUserSession userSession;
    public final ServiceLocator7 preferences$delegate = ProviderFactory.createServiceLocator();
    /**
     * Preference key for the stored best score; onViewCreated reads it with a default of 0.
     */
    public static final PrefKey highScoreKey = new PrefKey("emoji_flappy_bird_high_score");
    /**
     * Starts as IDLE and is put back to IDLE by resetGame.
     */
    public Integer gameState;
    public int score;
    /**
     * Set back to 0 by resetGame whenever a new round is prepared.
     */
    public long frameTime;
    public float birdY;
    public float velocity;
    public float pillarSpacing;
    public float gapHeight;
    public float birdSize;
    public float gravity;
    /**
     * Holds Pipe entries whose four views live in gameLayout; resetGame removes those views before
     * clearing the list.
     */
    public final List pipes;
    public FbFrameLayout gameLayout;
    public FbTextView birdView;
    public FbTextView scoreView;
    public FbTextView instructionView;
    public FbTextView countdownView;
    public FbImageView playButton;
    public FbImageView retryButton;
    public FrameLayout resultContainer;
    public LithoView lithoView;
    public String recipientName;
    public String emoji;
    /**
     * Cancelled and nulled in onDestroyView so it cannot keep animating a detached view.
     */
    public ObjectAnimator animator;
    /**
     * Null when the "score_to_beat" argument is absent. When set, it shows the record view and
     * makes resetGame hide the score view as INVISIBLE rather than GONE.
     */
    public Integer scoreToBeat;
    public GameSceneHelper sceneHelper;
    public FbTextView recordView;
    /**
     * Null when no user session was set, and nulled again in onDestroyView.
     */
    public GameLogger shareData;
    /**
     * Passed into the result card and set back to false by resetGame.
     */
    public boolean isFinished;
    public int highScore;
    public int countdown;
    /**
     * When non-null it replaces the default result message and hides the share button; resetGame
     * clears it.
     */
    public String customMessage;
    /**
     * Pipe colours: fillColor and strokeColor form the outer layer and fillColorDark the inner
     * strip of both pipe drawables.
     */
    public static final int fillColor = Color.parseColor("#8CC24A");
    public static final int fillColorDark = Color.parseColor("#70A329");
    public static final int strokeColor = Color.parseColor("#4A5F29");
    public float birdX;
    public float pillarWidth;
    public float pipeSpeed;
    public float jumpVelocity;
    public float flapDistance;
    public float groundSpeed;
    public float maxGapHeight;
    /**
     * Kept as single final instances so removeCallbacks can match exactly the objects that were
     * posted.
     */
    public final CountdownRunnable2 countdownRunnable = new CountdownRunnable2(this);
    public final GameRunnable gameRunnable = new GameRunnable(this);

    /**
     * Sets defaults that hold before onViewCreated runs: an eagle emoji, IDLE state and an empty
     * pipe list.
     */
    public EmojiFlappyBirdFragment() {
        this.gameState = LazyMode.IDLE;
        this.emoji = "🦅";
        this.pipes = CollectionFactory.newList();
    }

    /**
     * birdX/birdY are the bird's centre, so half of birdSize is subtracted to get the view's
     * top-left corner. Rotation is velocity divided by 9dp, times 20 degrees. With density 2, a
     * fresh flap (jumpVelocity -18) gives -18/18*20 = -20 degrees, and a fall speed of 9 gives +10
     * degrees.
     */
    public static final void updateBirdPosition(EmojiFlappyBirdFragment fragment) {
        FbTextView bird = fragment.birdView;
        if (bird != null) {
            bird.setX(fragment.birdX - fragment.birdSize / 2.0F);
            bird.setY(fragment.birdY - fragment.birdSize / 2.0F);
            // Tilt the bird with its vertical speed, limited to +/-20 degrees
            bird.setRotation(
                    MathUtils.clamp(
                            fragment.velocity / (UiHelpers3.getDisplayDensity(fragment) * 9.0F) * 20.0F,
                            -20.0F,
                            20.0F));
        }
    }

    /**
     * Inflates the layout without attaching it to the container, bracketed by a trace start/end
     * pair.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        int traceToken = TraceLogger2.start(746783933);
        View view =
                RectFactory.inflate(inflater, container, 2132804105, false);
        TraceLogger2.end(1516006443, traceToken);
        return view;
    }

    /**
     * Teardown order matters: the animator and both runnables are stopped first so no pending
     * callback touches views that the following lines null out.
     */
    @Override
    public void onDestroyView() {
        int traceToken = TraceLogger2.start(-1706994066);
        super.onDestroyView();
        ObjectAnimator currentAnimator = this.animator;
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }

        this.animator = null;
        View rootView = this.getView();
        if (rootView != null) {
            rootView.removeCallbacks(this.gameRunnable);
        }

        rootView = this.getView();
        if (rootView != null) {
            rootView.removeCallbacks(this.countdownRunnable);
        }

        // Removing all children also detaches the pipe views before the pipe list is cleared.
        FbFrameLayout layout = this.gameLayout;
        if (layout != null) {
            layout.removeAllViews();
        }

        this.gameLayout = null;
        this.birdView = null;
        this.scoreView = null;
        this.instructionView = null;
        this.countdownView = null;
        this.playButton = null;
        this.retryButton = null;
        this.recordView = null;
        this.resultContainer = null;
        this.lithoView = null;
        this.sceneHelper = null;
        this.shareData = null;
        this.pipes.clear();
        TraceLogger2.end(1668017424, traceToken);
    }

    /**
     * All arguments are optional; each read below falls back to a default when the bundle or key
     * is missing.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = this.getArguments();
        String emojiArg;
        if (args != null) {
            emojiArg = args.getString("emoji", "🦅");
        } else {
            emojiArg = null;
        }

        // Covers a null arguments bundle, where emojiArg was left null, so emoji is never null.
        if (emojiArg == null) {
            emojiArg = "🦅";
        }

        this.emoji = emojiArg;
        args = this.getArguments();
        boolean isGridEmoji;
        if (args != null) {
            isGridEmoji = args.getBoolean("is_grid_emoji", false);
        } else {
            isGridEmoji = false;
        }

        args = this.getArguments();
        Integer scoreArg;
        Integer targetScore;
        // containsKey is checked because getInt returns 0 for a missing key, which would be
        // mistaken for a real target of 0.
        if (args != null && args.containsKey("score_to_beat")) {
            args = this.getArguments();
            if (args != null) {
                scoreArg = Integer.valueOf(args.getInt("score_to_beat"));
            } else {
                scoreArg = null;
            }

            targetScore = scoreArg;
        } else {
            targetScore = null;
        }

        this.scoreToBeat = targetScore;
        args = this.getArguments();
        String recipient;
        if (args != null) {
            String nameArg = args.getString("recipient_name");
            // An empty name is treated like no name, so showResult later falls back to the generic
            // message.
            if (nameArg != null && !StringChecks.isEmpty(nameArg)) {
                recipient = nameArg;
            } else {
                recipient = null;
            }
        } else {
            recipient = null;
        }

        this.recipientName = recipient;
        // Loads the persisted best score, or 0 if none has been stored.
        this.highScore = ((FbSharedPreferences) ServiceLocator7.resolveService(this.preferences$delegate)).getInt(highScoreKey, 0);
        FbUserSession session = this.userSession;
        // The logger records the emoji, a mode derived from the grid flag, and a fresh session id
        // per view creation; these values are later passed to every logged event.
        if (session != null) {
            GameLogger logger = new GameLogger();
            logger.userSession = session;
            this.shareData = logger;
            String currentEmoji = this.emoji;
            GameMode mode;
            if (isGridEmoji) {
                mode = GameMode.GRID_EMOJI;
            } else {
                mode = GameMode.SINGLE_EMOJI;
            }

            String sessionId = ProviderFactory.generateSessionId();
            logger.emoji = currentEmoji;
            logger.mode = mode;
            logger.sessionId = sessionId;
        }

        // Converts dp-based constants to pixels. With density 2: pipeSpeed 1, jumpVelocity -18,
        // pillarSpacing 400, groundSpeed 6, maxGapHeight 160, pillarWidth 100, flapDistance 52,
        // gravity 20.
        float density = UiHelpers3.getDisplayDensity(this);
        this.pipeSpeed = 0.5F * density;
        this.jumpVelocity = -9.0F * density;
        this.pillarSpacing = 200.0F * density;
        this.groundSpeed = 3.0F * density;
        this.maxGapHeight = 80.0F * density;
        // Uses scaledDensity, which follows the user's font scale, so the emoji bird grows with
        // text size; at scaledDensity 2 it is 100px.
        this.birdSize = RuntimeHelpers.getDisplayMetrics(this.requireContext()).scaledDensity * 50.0F;
        // The gap between pipes starts at its maximum height.
        this.gapHeight = this.maxGapHeight;
        this.pillarWidth = 50.0F * density;
        this.flapDistance = 26.0F * density;
        this.gravity = density * 10.0F;

        this.gameLayout = (FbFrameLayout) view.findViewById(R.id.id_0x7f0b0eba);
        FbTextView bird = TextViewHelpers.findTextView(view, R.id.id_0x7f0b0211);
        if (bird != null) {
            bird.setText(this.emoji);
            // Mirrors the emoji horizontally.
            bird.setScaleX(-1.0F);
        } else {
            bird = null;
        }

        this.birdView = bird;
        this.scoreView = TextViewHelpers.findTextView(view, R.id.id_0x7f0b10b7);
        this.instructionView = TextViewHelpers.findTextView(view, R.id.id_0x7f0b0866);
        this.countdownView = TextViewHelpers.findTextView(view, R.id.id_0x7f0b0526);
        this.resultContainer = (FrameLayout) view.findViewById(R.id.id_0x7f0b0836);
        FbImageView imageButton = (FbImageView) view.findViewById(R.id.id_0x7f0b062a);
        // The play button gets a density-sized icon, is made VISIBLE (0) and wired to a click
        // handler.
        if (imageButton != null) {
            float iconDensity = UiHelpers3.getDisplayDensity(this);
            imageButton.setImageDrawable(new IconDrawable(iconDensity, 3));
            imageButton.setVisibility(0);
            ClickHandler7.attach(imageButton, this, 37);
        } else {
            imageButton = null;
        }

        this.playButton = imageButton;
        imageButton = (FbImageView) view.findViewById(R.id.id_0x7f0b0ee5);
        // The retry button starts GONE (8) and gets its own click handler.
        if (imageButton != null) {
            imageButton.setVisibility(8);
            ClickHandler7.attach(imageButton, this, 38);
        } else {
            imageButton = null;
        }

        this.retryButton = imageButton;
        this.recordView = TextViewHelpers.findTextView(view, R.id.id_0x7f0b10b8);
        ViewBinder4.attach(view, this, 6);
        // The record line is only filled in when there is a score to beat, formatting that target
        // into a string resource.
        Integer target = this.scoreToBeat;
        if (target != null) {
            FbTextView record = this.recordView;
            if (record != null) {
                AppHelpers.setFormattedText(record, this, target, 2132023034);
            }
        }

        ViewHelper.initialize(view);
        // Defers the remaining setup to a later turn of the view's message queue instead of
        // running it inside onViewCreated.
        view.post(new ViewReadyRunnable(this));
    }

    /**
     * Forwards an event to GameLogger together with the emoji, mode and session id stored at view
     * creation. It does nothing when no logger exists, either because no session was set or
     * because the view was destroyed.
     */
    @NeverInline
    public static final void shareScore(
            GameButtonType buttonType,
            GameEvent event,
            EmojiFlappyBirdFragment fragment,
            Long value
    ) {
        GameLogger logger = fragment.shareData;
        if (logger != null) {
            EventType3 eventType = EventType3.FLAPPY_BIRD;
            String loggedEmoji = logger.emoji;
            GameLogger.logEvent(eventType, buttonType, logger.mode, event, logger, value, loggedEmoji, logger.sessionId);
        }
    }

    // Plain pipe body: stroked outer layer with a darker fill inset horizontally
    public static final LayerDrawable createFlatBackground(EmojiFlappyBirdFragment fragment) {
        // With density 2 the inner strip is inset 24px from each side and the stroke is 4px. Top
        // and bottom insets are 0, so the dark strip runs the full height of the body.
        int horizontalInset = (int) (UiHelpers3.getDisplayDensity(fragment) * 12.0F);
        GradientDrawable[] layers = new GradientDrawable[2];
        GradientDrawable outer = DrawableFactory.createGradientDrawable();
        layers[0] = outer;
        outer.setColor(fillColor);
        outer.setStroke((int) (2.0F * UiHelpers3.getDisplayDensity(fragment)), strokeColor);
        (layers[1] = DrawableFactory.createGradientDrawable()).setColor(fillColorDark);
        LayerDrawable background = new LayerDrawable(layers);
        background.setLayerInset(1, horizontalInset, 0, horizontalInset, 0);
        return background;
    }

    /**
     * Does nothing unless the fragment has a context and the result container is still bound.
     */
    public static final void showResult(EmojiFlappyBirdFragment fragment) {
        Context context = fragment.getContext();
        if (context != null) {
            FrameLayout container = fragment.resultContainer;
            if (container != null) {
                int defaultFlags = GameResultParams.DEFAULT_FLAGS;
                Integer currentScore = fragment.score;
                // The title is formatted with the current score and the body with the stored high
                // score.
                String title = FragmentFormats.formatFragmentString(fragment, currentScore, 2132023004);
                String body =
                        fragment.getString(2132023002, CollectionFactory.wrapInt(
                                fragment.highScore));
                String message = fragment.customMessage;
                // Message precedence: customMessage first, then a recipient-specific line when a
                // non-empty name exists, otherwise a generic string.
                if (message == null) {
                    String recipient = fragment.recipientName;
                    if (recipient != null && !StringChecks.isEmpty(recipient)) {
                        message = FragmentFormats.formatFragmentString(fragment, recipient, 2132023008);
                    } else {
                        message = fragment.getString(2132023007);
                    }
                }

                String buttonLabel = FragmentStrings.getFragmentString(fragment, 2132023006);
                ActionEntry primaryAction;
                if (fragment.onSendCallback != null) {
                    primaryAction = ActionEntry.createAction(fragment, 145);
                } else {
                    primaryAction = null;
                }

                ActionEntry secondaryAction;
                if (fragment.onCancelCallback != null) {
                    secondaryAction = ActionEntry.createAction(fragment, 146);
                } else {
                    secondaryAction = null;
                }

                boolean showShareButton;
                // The share button is offered only when no custom message overrides the default
                // text.
                if (fragment.customMessage != null) {
                    showShareButton = false;
                } else {
                    showShareButton = true;
                }

                boolean finished = fragment.isFinished;
                GameResultParams params = new GameResultParams();
                params.title = title;
                params.body = body;
                params.message = message;
                params.buttonLabel = buttonLabel;
                params.primaryAction = primaryAction;
                params.secondaryAction = secondaryAction;
                params.showShareButton = showShareButton;
                params.isFinished = finished;
                LithoView resultView = fragment.lithoView;
                // The LithoView is created and added once, then reused on later calls, so repeated
                // results never stack extra children in the container.
                if (resultView == null) {
                    resultView = new LithoView(context, null);
                    LayoutParamsHelper.setSquareLayoutParams(resultView, -1);
                    container.addView(resultView);
                    fragment.lithoView = resultView;
                }

                resultView.A14(params);
                // Makes the container VISIBLE (0); resetGame hides it again with GONE.
                container.setVisibility(0);
            }
        }
    }

    // Pipe cap: rounded, stroked outer layer with a darker fill inset on every side
    public static final LayerDrawable createBackground(EmojiFlappyBirdFragment fragment) {
        int horizontalInset = (int) (UiHelpers3.getDisplayDensity(fragment) * 12.0F);
        int strokeWidth = (int) (2.0F * UiHelpers3.getDisplayDensity(fragment));
        GradientDrawable[] layers = new GradientDrawable[2];
        GradientDrawable outer = DrawableFactory.createGradientDrawable();
        layers[0] = outer;
        outer.setColor(fillColor);
        outer.setStroke(strokeWidth, strokeColor);
        outer.setCornerRadius(UiHelpers3.getDisplayDensity(fragment) * 3.0F);
        (layers[1] = DrawableFactory.createGradientDrawable()).setColor(fillColorDark);
        LayerDrawable background = new LayerDrawable(layers);
        // Insetting top and bottom by the stroke width keeps the dark fill from covering the outer
        // stroke there. With density 3 the side inset is 36px, the stroke 6px and the corner
        // radius 9px.
        background.setLayerInset(1, horizontalInset, strokeWidth, horizontalInset, strokeWidth);
        return background;
    }

    /**
     * Does nothing once the view is gone, because it removes pipe views and posts runnables on the
     * root view.
     */
    public static final void resetGame(EmojiFlappyBirdFragment fragment) {
        View rootView = fragment.getView();
        if (rootView != null) {
            fragment.gameState = LazyMode.IDLE;
            fragment.score = 0;

            List pipeList = fragment.pipes;
            // Each pipe owns four views that are removed one by one; the layout is re-checked
            // before each removal because it may be null after teardown.
            for (Pipe pipe : (List<Pipe>) pipeList) {
                FbFrameLayout layout = fragment.gameLayout;
                if (layout != null) {
                    layout.removeView(pipe.topPipeView);
                }

                layout = fragment.gameLayout;
                if (layout != null) {
                    layout.removeView(pipe.bottomPipeView);
                }

                layout = fragment.gameLayout;
                if (layout != null) {
                    layout.removeView(pipe.topCapView);
                }

                layout = fragment.gameLayout;
                if (layout != null) {
                    layout.removeView(pipe.bottomCapView);
                }
            }

            // The list is cleared only after the loop has finished iterating over it.
            pipeList.clear();
            fragment.frameTime = 0L;
            rootView.post(new ResetRunnable(rootView, fragment));
            FbTextView scoreText = fragment.scoreView;
            if (scoreText != null) {
                scoreText.setText("0");
            }

            scoreText = fragment.scoreView;
            if (scoreText != null) {
                // With a score to beat the score view is INVISIBLE (4) and keeps its space;
                // otherwise it is GONE (8).
                scoreText.setVisibility(fragment.scoreToBeat != null ? 4 : 8);
            }

            FrameLayout container = fragment.resultContainer;
            if (container != null) {
                container.setVisibility(8);
            }

            FbImageView retry = fragment.retryButton;
            if (retry != null) {
                retry.setVisibility(8);
            }

            fragment.isFinished = false;
            fragment.customMessage = null;
            FbTextView textView = fragment.instructionView;
            if (textView != null) {
                textView.setVisibility(0);
            }

            textView = fragment.countdownView;
            if (textView != null) {
                textView.setVisibility(0);
            }

            if (fragment.scoreToBeat != null) {
                FbTextView record = fragment.recordView;
                if (record != null) {
                    record.setVisibility(0);
                }
            }

            // Any pending countdown is removed before a new one is posted, so repeated resets
            // never run two countdown chains at once.
            View currentView = fragment.getView();
            if (currentView != null) {
                currentView.removeCallbacks(fragment.countdownRunnable);
            }

            // The countdown restarts at 3 and shows that number right away; the runnable first
            // fires one second later.
            fragment.countdown = 3;
            FbTextView countdownText = fragment.countdownView;
            if (countdownText != null) {
                TextViewHelpers.setTextInt(countdownText, 3);
            }

            currentView = fragment.getView();
            if (currentView != null) {
                currentView.postDelayed(fragment.countdownRunnable, 1000L);
            }

            // Removes any pending game frame so the previous round stops once the reset is done.
            rootView.removeCallbacks(fragment.gameRunnable);
        }
    }
}
