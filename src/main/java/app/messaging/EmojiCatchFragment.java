/*
 * Runs a timed emoji-catching mini game inside a fragment: onViewCreated reads the arguments,
 * loads the stored high score, derives pixel sizes from the display density and binds the views,
 * and resetGame then re-arms a round with a 3-second countdown and a bobbing catcher. The round
 * itself runs in the runnables built in the constructor, which share this fragment's public fields
 * (score, timeLeft, caughtCounts, fallingItems, isGameOver) with the static helpers here. Those
 * helpers update the timer label, float score popups above the catcher and build the end-of-round
 * result card from the per-kind catch counts. resetGame does nothing until onViewCreated has
 * stored rootView, and onDestroyView cancels every posted runnable and drops all view references,
 * so the null checks throughout turn later calls into no-ops.
 */
package app.messaging;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.orca.sheul.R;
import com.facebook.resources.ui.FbFrameLayout;
import com.facebook.resources.ui.FbTextView;
import com.facebook.resources.ui.FbView;
import com.facebook.widget.FbImageView;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class EmojiCatchFragment extends BaseFragment4 {
    /**
     * Preference key for the best score; onViewCreated reads it into highScore, defaulting to 0
     * when nothing is stored.
     */
    public static final PrefKey highScoreKey = new PrefKey("emoji_catch_high_score");
    public static final List fishEmojis = ProviderFactory.listOf("🐟", "🐠", "🐡");
    public static final List crustaceanEmojis = Arrays.asList("🦞", "🦀", "🦐", "🦑");
    public static final List anchorEmojis = ProviderFactory.listOfPair("⚓", "🪝");
    /**
     * Popup tiers used by showScorePopup: cyan for gains below 3, yellow for 3 or 4, pink for 5
     * and up, red for any negative value.
     */
    public static final int cyanColor = Color.parseColor("#66E5FF");
    public static final int yellowColor = Color.parseColor("#FFD933");
    public static final int pinkColor = Color.parseColor("#FF4DA6");
    /**
     * Fill colour for the catcher's ItemBackground, set in onViewCreated.
     */
    public static final int blueColor = Color.parseColor("#66B3D9");
    public static final int redColor = Color.parseColor("#FF4D4D");
    /**
     * warningColor and textColor are swapped on the timer label by updateTimeText once five
     * seconds or less remain.
     */
    public static final int warningColor = Color.parseColor("#FF4D4D");
    public static final int textColor = Color.parseColor("#66E5FF");
    public static final String __redex_internal_original_name = "EmojiCatchFragment";
    /**
     * 8 dp in pixels, set in onViewCreated from the display density.
     */
    public float stepSize;
    /**
     * Screen density, kept at 1 until onViewCreated reads DisplayMetrics; every dp-based size in
     * this class is multiplied by it.
     */
    public float density;
    public int score;
    /**
     * When this callback is null, showResult passes no secondary action to the result card.
     */
    public Function3 onResult;
    public final ServiceLocator7 storage;
    /**
     * Seconds still shown by the pre-round countdown; resetGame sets it to 3.
     */
    public int countdown;
    public Function0 onDismiss;
    public ContentViewManager2 controller;
    public String emoji;
    /**
     * Reset to LazyMode.DEFAULT by both the constructor and resetGame.
     */
    public Integer gameState;
    public FrameLayout overlayLayout;
    /**
     * Catcher width in pixels (120 dp), used to centre the catcher and the score popups.
     */
    public float catcherWidth;
    public FbTextView leftText;
    public FbTextView timeText;
    public FrameLayout effectLayout;
    /**
     * True once a round has ended; selects the result button label and hides the retry option in
     * showResult.
     */
    public boolean isGameOver;
    /**
     * The three runnables are created once and bound to this instance, so removeCallbacks in
     * resetGame and onDestroyView can cancel them by identity.
     */
    public final CountdownRunnable countdownTask;
    /**
     * Seconds left in the round, starting at 30; updateTimeText rounds it up for display.
     */
    public float timeLeft;
    public FbTextView rightText;
    public FbView divider;
    public View rootView;
    /**
     * Catches per EmojiKind, read by showResult; a missing key counts as zero.
     */
    public final Map caughtCounts;
    public FbTextView scoreText;
    public FbTextView countdownText;
    /**
     * 56 dp in pixels, passed to the catcher background.
     */
    public float laneHeight;
    public boolean isPlaying;
    public long startTime;
    public FbFrameLayout catcherLayout;
    public final GameLoopRunnable resetTask;
    public GameLogger logger;
    public float velocity;
    public FbFrameLayout gameLayout;
    public int highScore;
    public SceneHelper sceneHelper;
    public FbUserSession userSession;
    public final Runnable fallTask;
    public float textSize;
    public LithoView resultView;
    public ObjectAnimator bobAnimator;
    public FbImageView iconView;
    public float offset;
    /**
     * Live TextStyleState items whose views sit in gameLayout; clearFallingItems detaches them and
     * empties the list.
     */
    public final List fallingItems;

    /**
     * Forwards a CATCH event with the logger's stored mode, emoji and session id. It does nothing
     * while logger is null, which holds before onViewCreated when no user session is set and after
     * onDestroyView.
     */
    @NeverInline
    public static final void logEvent(GameButtonType who, GameEvent what, EmojiCatchFragment where, Long extra) {
        GameLogger gl = where.logger;
        if (gl != null) {
            EventType3 event = EventType3.CATCH;
            String emoji = gl.emoji;
            GameLogger.log(event, who, gl.mode, what, gl, extra, emoji, gl.sessionId);
        }
    }

    /**
     * Sets the round defaults (fish emoji, 30 s, density 1) before any view exists, so fields read
     * early have sane values.
     */
    public EmojiCatchFragment() {
        this.storage = ProviderFactory.createStorage();
        this.gameState = LazyMode.DEFAULT;
        this.emoji = "🐟";
        this.fallingItems = CollectionFactory.newArrayList();
        this.timeLeft = 30.0f;
        this.caughtCounts = CoroutineUtils.newHashMap();
        this.density = 1.0f;
        this.countdownTask = new CountdownRunnable(this);
        this.fallTask = new GameOverRunnable(this);
        this.resetTask = new GameLoopRunnable(this);
    }

    /**
     * Removes each item's view from gameLayout and then clears the list. If gameLayout is already
     * null the views stay where they are, but the list is still emptied, so a later call does not
     * touch them again.
     */
    public static final void clearFallingItems(EmojiCatchFragment emojiCatchFragment) {
        Iterator it = emojiCatchFragment.fallingItems.iterator();
        while (it.hasNext()) {
            TextStyleState textStyleState = (TextStyleState) it.next();
            ViewGroup viewGroup = emojiCatchFragment.gameLayout;
            if (viewGroup != null) {
                viewGroup.removeView(textStyleState.view);
            }
        }
        emojiCatchFragment.fallingItems.clear();
    }

    /**
     * Builds the end-of-round card from score, highScore and caughtCounts and shows it on the
     * overlay. It returns without effect when the fragment has no context or the overlay has been
     * released.
     */
    public static final void showResult(final EmojiCatchFragment emojiCatchFragment) {
        String stringArg21;
        Object objJoinItems;
        Context context = emojiCatchFragment.getContext();
        if (context == null) {
            return;
        }
        FrameLayout frameLayout = emojiCatchFragment.overlayLayout;
        if (frameLayout == null) {
            return;
        }
        int i = ResultViewModel.DEFAULT_ID;
        String fragmentString = ViewHelpers.getFragmentString(emojiCatchFragment, 2132022974);
        String strFormatFragmentString = UiFactory.formatFragmentString(emojiCatchFragment, Integer.valueOf(emojiCatchFragment.score), 2132022983);
        Preconditions2.checkNotNull(strFormatFragmentString);
        String string = emojiCatchFragment.getString(2132022979, CollectionFactory.boxInt(emojiCatchFragment.highScore));
        Preconditions2.checkNotNull(string);
        ArrayList arrayListNewArrayList = CollectionFactory.newArrayList();
        Map map = emojiCatchFragment.caughtCounts;
        // NORMAL, PREMIUM and WHALE counts above zero each become one entry in the caught summary;
        // zero or absent kinds add nothing.
        Integer num = (Integer) map.get(EmojiKind.NORMAL);
        if (num != null && num.intValue() > 0) {
            String normalText = UiFactory.formatFragmentString(emojiCatchFragment, num, 2132022989);
            Preconditions2.checkNotNull(normalText);
            arrayListNewArrayList.add(normalText);
        }
        Integer num2 = (Integer) map.get(EmojiKind.PREMIUM);
        if (num2 != null && num2.intValue() > 0) {
            String premiumText = UiFactory.formatFragmentString(emojiCatchFragment, num2, 2132022991);
            Preconditions2.checkNotNull(premiumText);
            arrayListNewArrayList.add(premiumText);
        }
        Integer num3 = (Integer) map.get(EmojiKind.WHALE);
        if (num3 != null) {
            int iIntValue = num3.intValue();
            if (iIntValue > 0) {
                // Whale uses one string for exactly one catch and another for any larger count.
                String whaleText = UiFactory.formatFragmentString(emojiCatchFragment, num3, iIntValue == 1 ? 2132022993 : 2132022992);
                Preconditions2.checkNotNullValue(whaleText);
                arrayListNewArrayList.add(whaleText);
            }
        }
        // No entries gives a fallback line; one entry is used as is; two or more are passed to a
        // format string as the ", "-joined list together with the last entry. For example, 3
        // normal and 1 whale give two entries and take that last branch.
        if (arrayListNewArrayList.isEmpty()) {
            stringArg21 = emojiCatchFragment.getString(2132022990);
        } else {
            if (arrayListNewArrayList.size() == 1) {
                objJoinItems = arrayListNewArrayList.get(0);
            } else {
                objJoinItems = emojiCatchFragment.getString(2132022988, MessagingHelpers2.joinItems(", ", ListUtils.toIterable(arrayListNewArrayList)), ListUtils.lastItem(arrayListNewArrayList));
                Preconditions2.checkNotNullValue(objJoinItems);
            }
            stringArg21 = UiFactory.formatFragmentString(emojiCatchFragment, objJoinItems, 2132022987);
        }
        // The summary starts a second list, to which the JELLYFISH, SHARK and TRASH counts are
        // appended, and the whole list is joined with two spaces into the breakdown text.
        AbstractCollection arrayListWrap = ArrayListHolder.wrap(stringArg21);
        Integer num4 = (Integer) map.get(EmojiKind.JELLYFISH);
        if (num4 != null && num4.intValue() > 0) {
            String jellyfishText = UiFactory.formatFragmentString(emojiCatchFragment, num4, 2132022976);
            Preconditions2.checkNotNull(jellyfishText);
            arrayListWrap.add(jellyfishText);
        }
        Integer num5 = (Integer) map.get(EmojiKind.SHARK);
        if (num5 != null && num5.intValue() > 0) {
            String sharkText = UiFactory.formatFragmentString(emojiCatchFragment, num5, 2132022977);
            Preconditions2.checkNotNull(sharkText);
            arrayListWrap.add(sharkText);
        }
        Integer num6 = (Integer) map.get(EmojiKind.TRASH);
        if (num6 != null && num6.intValue() > 0) {
            String trashText = UiFactory.formatFragmentString(emojiCatchFragment, num6, 2132022978);
            Preconditions2.checkNotNull(trashText);
            arrayListWrap.add(trashText);
        }
        String strJoinItems = MessagingHelpers2.joinItems("  ", arrayListWrap);
        String fragmentString2 = ViewHelpers.getFragmentString(emojiCatchFragment, 2132022982);
        // A finished round and an unfinished one get different button labels, and showRetry is set
        // to the opposite of isGameOver.
        String string2 = emojiCatchFragment.getString(emojiCatchFragment.isGameOver ? 2132022984 : 2132022986);
        Preconditions2.checkNotNullValue(string2);
        String fragmentString3 = ViewHelpers.getFragmentString(emojiCatchFragment, 2132022985);
        ActionEntry entry = ActionEntry.createEntry(emojiCatchFragment, 141);
        // Secondary and tertiary actions exist only when the matching callback has been supplied,
        // so the card can leave those buttons out.
        ActionEntry entry2 = emojiCatchFragment.onResult != null ? ActionEntry.createEntry(emojiCatchFragment, 142) : null;
        ActionEntry entry3 = emojiCatchFragment.onDismiss != null ? ActionEntry.createEntry(emojiCatchFragment, 143) : null;
        boolean z = !emojiCatchFragment.isGameOver;
        Preconditions2.checkNotNullResult(strJoinItems);
        ResultViewModel resultViewModel = new ResultViewModel();
        resultViewModel.title = fragmentString;
        resultViewModel.subtitle = strFormatFragmentString;
        resultViewModel.timeLabel = string;
        resultViewModel.caughtSummary = stringArg21;
        resultViewModel.breakdownText = strJoinItems;
        resultViewModel.primaryLabel = fragmentString2;
        resultViewModel.buttonLabel = string2;
        resultViewModel.secondaryLabel = fragmentString3;
        resultViewModel.primaryAction = entry;
        resultViewModel.secondaryAction = entry2;
        resultViewModel.tertiaryAction = entry3;
        resultViewModel.showRetry = z;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The result view is created once, sized to match its parent (-1), and reused on later
        // rounds; only its model is replaced each time.
        LithoView lithoView = emojiCatchFragment.resultView;
        if (lithoView == null) {
            lithoView = new LithoView(context, null);
            ViewHelpers3.setSquareLayoutParams(lithoView, -1);
            frameLayout.addView(lithoView);
            emojiCatchFragment.resultView = lithoView;
        }
        lithoView.A14(resultViewModel);
        // 0 is View.VISIBLE, so the overlay appears over the game.
        frameLayout.setVisibility(0);
    }

    /**
     * Returns all round state to its start values and begins a new 3-2-1 countdown. It needs
     * rootView, so it does nothing before onViewCreated or after onDestroyView.
     */
    public static final void resetGame(EmojiCatchFragment emojiCatchFragment) {
        View view = emojiCatchFragment.rootView;
        if (view != null) {
            emojiCatchFragment.gameState = LazyMode.DEFAULT;
            emojiCatchFragment.score = 0;
            emojiCatchFragment.caughtCounts.clear();
            emojiCatchFragment.isPlaying = false;
            emojiCatchFragment.velocity = 0.0f;
            emojiCatchFragment.timeLeft = 30.0f;
            emojiCatchFragment.offset = 0.0f;
            emojiCatchFragment.isGameOver = false;
            clearFallingItems(emojiCatchFragment);
            // Centres the catcher horizontally: with a 1080 px root and density 3 (catcher 360
            // px), the translation is 540 - 180 = 360.
            float viewWidth = (ViewUtils2.getViewWidth(view) / 2.0f) - (emojiCatchFragment.catcherWidth / 2.0f);
            View view2 = emojiCatchFragment.catcherLayout;
            if (view2 != null) {
                view2.setTranslationX(viewWidth);
            }
            View view3 = emojiCatchFragment.catcherLayout;
            if (view3 != null) {
                view3.setVisibility(0);
            }
            TextView view4 = emojiCatchFragment.scoreText;
            if (view4 != null) {
                view4.setText("0");
            }
            View view5 = emojiCatchFragment.scoreText;
            if (view5 != null) {
                // 4 is View.INVISIBLE, so the score label keeps its layout space while hidden
                // during the countdown.
                view5.setVisibility(4);
            }
            // The visibility value returned for the timer label is applied to the overlay and the
            // left label as well, so the three change together.
            int iGetMontageViewId = ViewHelpers3.setGone(emojiCatchFragment.timeText);
            View view6 = emojiCatchFragment.overlayLayout;
            if (view6 != null) {
                view6.setVisibility(iGetMontageViewId);
            }
            View view7 = emojiCatchFragment.leftText;
            if (view7 != null) {
                view7.setVisibility(iGetMontageViewId);
            }
            View view8 = emojiCatchFragment.rightText;
            if (view8 != null) {
                view8.setVisibility(0);
            }
            View view9 = emojiCatchFragment.countdownText;
            if (view9 != null) {
                view9.setVisibility(0);
            }
            // The previous effect layer is detached before a new one is built, so repeated resets
            // do not stack layers on the root.
            FrameLayout frameLayout = emojiCatchFragment.effectLayout;
            if (frameLayout != null) {
                HatchBridge.detachFromParent(frameLayout);
            }
            emojiCatchFragment.effectLayout = null;
            Context context = emojiCatchFragment.getContext();
            if (context != null) {
                FbFrameLayout fbFrameLayout = emojiCatchFragment.catcherLayout;
                if (fbFrameLayout != null) {
                    FbTextView fbTextView = emojiCatchFragment.countdownText;
                    if (fbTextView != null) {
                        // Sizes in pixels from dp: at density 3 these are 108, 36, 315 and 60, so
                        // the runnable receives 1005, 252, 315, 108, 30 and 36.
                        float f = emojiCatchFragment.density;
                        int i = (int) (36.0f * f);
                        int i2 = (int) (12.0f * f);
                        int i3 = (int) (105.0f * f);
                        int i4 = ((int) (10.0f * f)) * 2;
                        int i5 = i * 2;
                        if (view instanceof ViewGroup) {
                            ViewGroup viewGroup = (ViewGroup) view;
                            FrameLayout frameLayout2 = new FrameLayout(context);
                            viewGroup.addView(frameLayout2);
                            emojiCatchFragment.effectLayout = frameLayout2;
                            // Posted rather than run directly, so the work happens on a later
                            // main-thread message, after the new layer has been added to the root.
                            frameLayout2.post(new PostLayoutRunnable(context, view, frameLayout2, fbFrameLayout, fbTextView, (i3 * 3) + i4, i5 + i2, i3, i, i4 / 2, i2));
                        }
                    }
                }
            }
            View view10 = emojiCatchFragment.catcherLayout;
            if (view10 != null) {
                Animator animator = emojiCatchFragment.bobAnimator;
                if (animator != null) {
                    // Any earlier bob is cancelled first so that two animators never drive
                    // translationY at the same time.
                    animator.cancel();
                }
                float floatValue = view10.getTranslationY();
                // Bobs between the current Y and 8 dp higher; repeat count -1 is infinite and mode
                // 2 (REVERSE) swings back and forth every 600 ms.
                float f2 = floatValue - (emojiCatchFragment.density * 8.0f);
                float[] fArr = new float[2];
                ViewUtils2.fillFloatPairHead(fArr, floatValue, f2);
                ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(view10, "translationY", fArr);
                objectAnimatorOfFloat.setDuration(600L);
                objectAnimatorOfFloat.setRepeatCount(-1);
                objectAnimatorOfFloat.setRepeatMode(2);
                AnimationHelper.applyInterpolator(objectAnimatorOfFloat);
                AnimatorStarter.start(objectAnimatorOfFloat);
                emojiCatchFragment.bobAnimator = objectAnimatorOfFloat;
            }
            View view11 = emojiCatchFragment.rootView;
            if (view11 != null) {
                // A pending tick is removed before reposting, so a reset during the countdown does
                // not leave two ticks running.
                view11.removeCallbacks(emojiCatchFragment.countdownTask);
            }
            emojiCatchFragment.countdown = 3;
            TextView textView = emojiCatchFragment.countdownText;
            if (textView != null) {
                textView.setText("3");
            }
            View view12 = emojiCatchFragment.rootView;
            if (view12 != null) {
                view12.postDelayed(emojiCatchFragment.countdownTask, 1000L);
            }
        }
    }

    public static final void updateTimeText(EmojiCatchFragment emojiCatchFragment) {
        // Rounds up, so 29.1 s shows 30 and 0.2 s still shows 1 rather than 0.
        int seconds = (int) (float) Math.ceil(emojiCatchFragment.timeLeft);
        FbTextView fbTextView = emojiCatchFragment.timeText;
        if (fbTextView != null) {
            AppHelpers.setFormattedText(fbTextView, emojiCatchFragment, seconds, 2132022994);
        }
        TextView textView = emojiCatchFragment.timeText;
        if (textView != null) {
            textView.setTextColor(emojiCatchFragment.timeLeft <= 5.0f ? warningColor : textColor);
        }
    }

    /**
     * Floats a "+n" or "-n" label above the catcher that rises and fades out. It does nothing
     * without a context or a catcher view, and the label is added only while gameLayout exists.
     */
    public static final void showScorePopup(EmojiCatchFragment emojiCatchFragment, int i) {
        Context context = emojiCatchFragment.getContext();
        if (context == null) {
            return;
        }
        View view = emojiCatchFragment.catcherLayout;
        if (view != null) {
            // Text size depends on the magnitude: below 3 gives 22 sp, 3 or 4 gives 32 sp, 5 or
            // more gives 40 sp. The height is 1.4 times that size in dp, so a value of 4 at
            // density 2 gives (int) 89.6 = 89 px.
            int iAbs = Math.abs(i);
            float f = 40.0f;
            if (iAbs < 5) {
                f = 22.0f;
                if (iAbs >= 3) {
                    f = 32.0f;
                }
            }
            float f2 = emojiCatchFragment.density;
            int i2 = (int) (1.4f * f * f2);
            FbTextView fbTextView = new FbTextView(context);
            fbTextView.setTextSize(f);
            fbTextView.setTypeface(Typeface.DEFAULT_BOLD);
            fbTextView.setGravity(17);
            fbTextView.setText(i >= 0 ? Strings2.concatStringInt("+", i) : String.valueOf(i));
            fbTextView.setTextColor(i < 0 ? redColor : iAbs >= 5 ? pinkColor : iAbs >= 3 ? yellowColor : cyanColor);
            UiHelpers3.setLayoutSize(fbTextView, (int) (220.0f * f2), i2);
            FbFrameLayout fbFrameLayout = emojiCatchFragment.gameLayout;
            if (fbFrameLayout != null) {
                fbFrameLayout.addView(fbTextView);
                // The label is 220 dp wide, so subtracting 110 dp centres it on the catcher's
                // midpoint; it sits its own height plus 20 dp above the catcher.
                fbTextView.setX((view.getX() + (emojiCatchFragment.catcherWidth / 2.0f)) - (110.0f * f2));
                fbTextView.setY((view.getY() - i2) - (20.0f * f2));
                // Moves up 50 px (not dp scaled) while fading to transparent over 600 ms; the end
                // listener receives both the layout and the label.
                ViewHelpers4.animateWithEndAction(fbTextView.animate().translationYBy(-50.0f).alpha(0.0f).setDuration(600L), new AnimationEndListener2(fbFrameLayout, fbTextView));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int iTraceStart = TraceLogger2.traceStart(420349442);
        Preconditions2.checkNotNullAt(layoutInflater, 0);
        // Inflated without attaching to the container (false), as the fragment framework attaches
        // the returned view itself.
        View viewInflate = RectFactory.inflate(layoutInflater, viewGroup, 2132804104, false);
        TraceLogger2.traceEnd(-167123192, iTraceStart);
        return viewInflate;
    }

    /**
     * Stops all animation and posted work before the view references are dropped, so no runnable
     * or animator touches a released view.
     */
    @Override
    public void onDestroyView() {
        int iTraceStart = TraceLogger2.traceStart(-1882687005);
        super.onDestroyView();
        Animator animator = this.bobAnimator;
        if (animator != null) {
            animator.cancel();
        }
        this.bobAnimator = null;
        View view = this.rootView;
        if (view != null) {
            view.removeCallbacks(this.resetTask);
        }
        View view2 = this.rootView;
        if (view2 != null) {
            view2.removeCallbacks(this.countdownTask);
        }
        View view3 = this.rootView;
        if (view3 != null) {
            view3.removeCallbacks(this.fallTask);
        }
        // Must run while gameLayout is still set, or the item views would not be removed from it.
        clearFallingItems(this);
        FrameLayout frameLayout = this.effectLayout;
        if (frameLayout != null) {
            HatchBridge.detachFromParent(frameLayout);
        }
        this.effectLayout = null;
        // With these references null, the static helpers and runnables find nothing to act on and
        // return early.
        this.gameLayout = null;
        this.catcherLayout = null;
        this.leftText = null;
        this.scoreText = null;
        this.timeText = null;
        this.rightText = null;
        this.countdownText = null;
        this.iconView = null;
        this.divider = null;
        this.overlayLayout = null;
        this.resultView = null;
        this.controller = null;
        this.sceneHelper = null;
        this.logger = null;
        this.rootView = null;
        TraceLogger2.traceEnd(-1970918144, iTraceStart);
    }

    /**
     * Reads the launch arguments, loads saved state, sets up logging, derives sizes and binds
     * views, in that order. It then defers the remaining setup with view.post.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Preconditions2.checkNotNullAt(view, 0);
        super.onViewCreated(view, bundle);
        this.rootView = view;
        String string = "🐟";
        BaseBundle arguments = this.getArguments();
        // Falls back to the fish emoji when there are no arguments or when the key holds a null
        // value, since getString with a default can still return null in that case.
        if (arguments == null || (string = arguments.getString("emoji", "🐟")) == null) {
            string = "🐟";
        }
        this.emoji = string;
        BaseBundle bundle2 = this.getArguments();
        boolean z = bundle2 != null ? bundle2.getBoolean("is_grid_emoji", false) : false;
        BaseBundle bundle3 = this.getArguments();
        if (bundle3 != null && bundle3.containsKey("score_to_beat")) {
            BaseBundle bundle4 = this.getArguments();
            if (bundle4 != null) {
                bundle4.getInt("score_to_beat");
            }
        }
        // The high score is loaded before the density check, so it is set even when the method
        // returns early below.
        this.highScore = ServiceLocator7.getStore(this.storage).getInt(highScoreKey, 0);
        String str = ProviderFactory.getSessionId();
        FbUserSession fbUserSession = this.userSession;
        // A logger exists only when a user session has been injected; otherwise logEvent stays a
        // no-op for the whole fragment lifetime.
        if (fbUserSession != null) {
            GameLogger gameLogger = new GameLogger();
            gameLogger.session = fbUserSession;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            this.logger = gameLogger;
            String str2 = this.emoji;
            // The is_grid_emoji argument (false when absent) chooses the logged game mode.
            GameMode gameMode = z ? GameMode.GRID_EMOJI : GameMode.SINGLE_EMOJI;
            Preconditions2.checkNotNullField(str2);
            gameLogger.emoji = str2;
            gameLogger.mode = gameMode;
            gameLogger.sessionId = str;
        }
        Context context = getContext();
        // Missing context, resources or metrics leave density at 1, the sizes at 0 and every view
        // unbound, so resetGame would place nothing.
        if (context == null) {
            return;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return;
        }
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (displayMetrics != null) {
            float f = displayMetrics.density;
            this.density = f;
            this.catcherWidth = 120.0f * f;
            this.laneHeight = 56.0f * f;
            // Text size uses scaledDensity, so it follows the user's font scale, while the other
            // sizes use plain density.
            this.textSize = displayMetrics.scaledDensity * 48.0f;
            this.stepSize = f * 8.0f;
            this.gameLayout = (FbFrameLayout) view.findViewById(R.id.id_0x7f0b072b);
            this.catcherLayout = (FbFrameLayout) view.findViewById(R.id.id_0x7f0b0ce6);
            this.leftText = MontageUtils.findTextView(view, R.id.id_0x7f0b0808);
            this.scoreText = MontageUtils.findTextView(view, R.id.id_0x7f0b10b7);
            this.timeText = MontageUtils.findTextView(view, R.id.id_0x7f0b1395);
            this.rightText = MontageUtils.findTextView(view, R.id.id_0x7f0b0866);
            this.countdownText = MontageUtils.findTextView(view, R.id.id_0x7f0b0526);
            this.divider = (FbView) view.findViewById(R.id.id_0x7f0b07bf);
            this.overlayLayout = (FrameLayout) view.findViewById(R.id.id_0x7f0b0836);
            FbImageView fbImageView = (FbImageView) view.findViewById(R.id.id_0x7f0b062a);
            // The icon gets its drawable and click handler only when the view exists; otherwise
            // iconView stays null.
            if (fbImageView != null) {
                float f2 = this.density;
                fbImageView.setImageDrawable(new IconDrawable(f2, 2));
                fbImageView.setVisibility(0);
                ClickHandler7.attach(fbImageView, this, 36);
            } else {
                fbImageView = null;
            }
            this.iconView = fbImageView;
            View view2 = this.catcherLayout;
            if (view2 != null) {
                view2.setBackground(new ItemBackground(blueColor, this.laneHeight, this.density));
            }
            ViewBinder4.bind(view, this, 5);
            // The host controller is looked up only when no sceneHelper has been supplied.
            if (this.sceneHelper == null) {
                this.controller = ControllerFactory2.findHost(view);
            }
            ViewHelper.setup(view);
            // Posted so the runnable runs after this method returns, once the view is attached and
            // all fields above are set.
            view.post(new ViewCreatedRunnable(this));
        }
    }
}
