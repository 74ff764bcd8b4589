/*
 * Performs one tick of the emoji-catch round. It runs only while the root view exists and the
 * state is PLAYING. It turns the time since the last tick into seconds and takes it off timeLeft.
 * When time is up it ends the round and schedules fallTask. Otherwise it runs down the trash
 * penalty and spawns a falling emoji when enough time has gathered. It then moves every item,
 * scores catches against the catcher, drops caught or off-screen items, refreshes the labels and
 * reposts resetTask. All state lives in EmojiCatchFragment fields that GameOverRunnable also reads
 * and writes.
 */
package app.messaging;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.facebook.resources.ui.FbFrameLayout;
import com.facebook.resources.ui.FbTextView;

import java.util.AbstractCollection;
import java.util.List;
import java.util.Map;

/**
 * Keeps no state of its own and works entirely through the fragment it holds.
 */
public final class GameLoopRunnable implements Runnable {
    public final EmojiCatchFragment fragment;

    public GameLoopRunnable(EmojiCatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        EmojiCatchFragment fragment = this.fragment;
        View view = fragment.rootView;
        // In any other state, or with no root view, the tick does nothing and posts nothing, so
        // the loop stops.
        if (view != null && fragment.gameState == LazyMode.PLAYING) {
            long now = SystemClock.elapsedRealtime();
            // The delta since startTime goes through cappedDelta with 100 and is divided by 1000
            // to give seconds, so a 16 ms gap becomes 0.016. startTime is then moved to now so the
            // next tick measures from here.
            float dt = MathUtils.cappedDelta(now - fragment.startTime, 100L) / 1000.0F;
            fragment.startTime = now;
            fragment.timeLeft -= dt;
            Runnable targetRunnable;
            long delay;
            // Time is clamped to zero so the label never shows a negative value. Any pending
            // resetTask is removed, and fallTask is scheduled after 700 ms in place of another
            // tick.
            if (fragment.timeLeft <= 0.0f) {
                fragment.timeLeft = 0.0f;
                EmojiCatchFragment.updateTimeText(fragment);
                fragment.gameState = LazyMode.FINISHED;
                view.removeCallbacks(fragment.resetTask);
                targetRunnable = fragment.fallTask;
                delay = 700;
            } else {
                float elapsed;
                float spawnInterval;
                String emoji;
                EmojiKind type;
                double random;
                // isPlaying marks the penalty window that a caught trash item starts. velocity
                // holds its remaining seconds, beginning at 3. When velocity runs out, the catcher
                // gets its blue background back and leftText is hidden with GONE (8).
                if (fragment.isPlaying) {
                    fragment.velocity -= dt;
                    if (fragment.velocity <= 0.0f) {
                        fragment.isPlaying = false;
                        fragment.velocity = 0.0f;
                        if (fragment.catcherLayout != null) {
                            fragment.catcherLayout.setBackground(new ItemBackground(EmojiCatchFragment.blueColor, fragment.cornerRadius, fragment.density));
                        }
                        if (fragment.leftText != null) {
                            fragment.leftText.setVisibility(8);
                        }
                    } else {
                        if (fragment.leftText != null) {
                            // Math.ceil makes 2.3 seconds left show as 3. The value is formatted
                            // through a string resource.
                            TextViewUtils.setFormattedText(fragment.leftText, fragment, (int) ((float) Math.ceil((double) fragment.velocity)), 2132022973);
                        }
                        if (fragment.leftText != null) {
                            fragment.leftText.setVisibility(0);
                        }
                    }
                }
                // offset gathers the seconds since the last spawn attempt.
                fragment.offset += dt;
                // elapsed is the time played so far in the 30-second round. For example, timeLeft
                // 22 gives elapsed 8, so the spawn interval is 0.65 s. It is 0.5 s for the first 5
                // s and 0.45 s after 20 s.
                elapsed = 30.0f - fragment.timeLeft;
                if (elapsed < 5.0f) {
                    spawnInterval = 0.5f;
                } else if (elapsed < 20.0f) {
                    spawnInterval = 0.65f;
                } else {
                    spawnInterval = 0.45f;
                }
                if (fragment.offset >= spawnInterval) {
                    float rootWidth = ViewUtils2.getViewWidth(view);
                    Context context = fragment.getContext();
                    if (context != null) {
                        random = Math.random();
                        // Rarer kinds only show up as the round goes on.
                        elapsed = 30.0f - fragment.timeLeft;
                        // Odds for the first 5 s are 85% normal and 15% premium. From 5 to 20 s
                        // they are 55% normal, 20% premium, 5% whale, 6% jellyfish, 8% shark and
                        // 6% trash. After 20 s they are 35%, 20%, 10%, 10%, 13% and 12% in the
                        // same order.
                        if (elapsed < 5.0f) {
                            if (random < 0.85d) {
                                type = EmojiKind.NORMAL;
                            } else {
                                type = EmojiKind.PREMIUM;
                            }
                        } else if (elapsed < 20.0f) {
                            if (random < 0.55d) {
                                type = EmojiKind.NORMAL;
                            } else if (random < 0.75d) {
                                type = EmojiKind.PREMIUM;
                            } else if (random < 0.8d) {
                                type = EmojiKind.WHALE;
                            } else if (random < 0.86d) {
                                type = EmojiKind.JELLYFISH;
                            } else if (random < 0.94d) {
                                type = EmojiKind.SHARK;
                            } else {
                                type = EmojiKind.TRASH;
                            }
                        } else if (random < 0.35d) {
                            type = EmojiKind.NORMAL;
                        } else if (random < 0.55d) {
                            type = EmojiKind.PREMIUM;
                        } else if (random < 0.65d) {
                            type = EmojiKind.WHALE;
                        } else if (random < 0.75d) {
                            type = EmojiKind.JELLYFISH;
                        } else if (random < 0.88d) {
                            type = EmojiKind.SHARK;
                        } else {
                            type = EmojiKind.TRASH;
                        }
                        // Only one shark, jellyfish or trash item may be falling at a time.
                        if (type == EmojiKind.SHARK || type == EmojiKind.TRASH || type == EmojiKind.JELLYFISH) {
                            boolean alreadyFalling = false;
                            // A linear scan compares each falling item's kind. A duplicate is
                            // turned into NORMAL, which raises the chance of NORMAL while one of
                            // these kinds is on screen.
                            for (TextStyleState existing : fragment.fallingItems) {
                                if (existing.helper == type) {
                                    alreadyFalling = true;
                                    break;
                                }
                            }
                            if (alreadyFalling) {
                                type = EmojiKind.NORMAL;
                            }
                        }
                        // NORMAL, PREMIUM and the default TRASH case pick an entry from their list
                        // through ConfigProvider5.instance. WHALE, SHARK and JELLYFISH use a fixed
                        // string.
                        switch (type) {
                            case NORMAL:
                                emoji = (String) ListUtils.pickFromList(EmojiCatchFragment.fishEmojis, ConfigProvider5.instance);
                                break;
                            case PREMIUM:
                                emoji = (String) ListUtils.pickFromList(EmojiCatchFragment.anchorEmojis, ConfigProvider5.instance);
                                break;
                            case WHALE:
                                emoji = "\ud83d\udc33";
                                break;
                            case SHARK:
                                emoji = "\ud83e\udd88";
                                break;
                            case JELLYFISH:
                                emoji = "\ud83e\udebc";
                                break;
                            default:
                                emoji = (String) ListUtils.pickFromList(EmojiCatchFragment.crustaceanEmojis, ConfigProvider5.instance);
                                break;
                        }
                        float usableWidth = rootWidth - fragment.catcherWidth;
                        float margin = fragment.stepSize;
                        // x ranges from margin to usableWidth minus twice the margin. For example,
                        // with rootWidth 1080, catcherWidth 120, stepSize 20 and random 0.5:
                        // usable is 960, span 960 - 60 = 900, and x = 450 + 20 = 470.
                        float startX = (float) (random * (usableWidth - 2.0f * margin - margin) + margin);
                        FbTextView textView = new FbTextView(context);
                        textView.setTextSize(48.0f);
                        textView.setGravity(17);
                        textView.setIncludeFontPadding(false);
                        textView.setText(emoji);
                        ViewHelpers3.setSquareLayoutParams(textView, (int) (8.0f * fragment.density + fragment.catcherWidth));
                        if (fragment.gameLayout != null) {
                            fragment.gameLayout.addView(textView);
                        }
                        // Starting one catcherWidth above the top lets the item enter from
                        // off-screen.
                        float startY = -fragment.catcherWidth;
                        float fallSpeed = ((float) (((random * 2.0d) * 1.5d) - 1.5d)) + (30.0f - fragment.timeLeft < 5.0f ? 4.0f : 30.0f - fragment.timeLeft < 20.0f ? 4.5f : 5.5f);
                        TextStyleState item = new TextStyleState();
                        item.helper = type;
                        item.view = textView;
                        item.x = startX;
                        item.y = startY;
                        item.speed = fallSpeed * fragment.density;
                        fragment.fallingItems.add(item);
                        textView.setX(item.x);
                        textView.setY(item.y);
                    }
                    // The offset is reset even when there was no context and nothing spawned. Any
                    // time beyond the interval is dropped rather than carried over.
                    fragment.offset = 0.0f;
                }
                view.getHeight();
                View catcher = fragment.catcherLayout;
                // The catcher's translation is added to its layout left and top, so the rect
                // follows where it is drawn. A null catcher gives an empty rect.
                Rect catcherRect = catcher == null ? RectFactory.newEmptyRect() : ViewUtils2.newRect(catcher.getLeft() + ((int) catcher.getTranslationX()), catcher.getTop() + ((int) catcher.getTranslationY()), catcher.getWidth() + (catcher.getLeft() + ((int) catcher.getTranslationX())), catcher.getHeight() + (catcher.getTop() + ((int) catcher.getTranslationY())));
                // Removals are gathered here and applied after the loop, because removing from
                // fallingItems inside the for-each would throw ConcurrentModificationException.
                AbstractCollection<TextStyleState> removeList = CollectionFactory.newArrayList();
                List<TextStyleState> items = fragment.fallingItems;
                for (TextStyleState item2 : items) {
                    // Speed is treated as a step per 1/60 s. At dt 0.032 an item moves twice as
                    // far as at 0.016, so frame gaps do not change the fall rate.
                    item2.y += item2.speed * dt * 60.0f;
                    item2.view.setX(item2.x);
                    item2.view.setY(item2.y);
                    Rect itemRect = ViewUtils2.newRect((int) item2.x, (int) item2.y, (int) (item2.x + fragment.catcherWidth + fragment.density * 8.0f), (int) (item2.y + fragment.catcherWidth + fragment.density * 8.0f));
                    if (Rect.intersects(itemRect, catcherRect)) {
                        Map counts = fragment.caughtCounts;
                        EmojiKind key = item2.helper;
                        // Adds one to this kind's tally in caughtCounts, which is kept for every
                        // kind, penalties included.
                        ProviderFactory.putCount(key, counts, MessagingUtils2.intOrZero(CoroutineUtils.getCount(key, counts)) + 1);
                        // Scoring is NORMAL +1, PREMIUM +3 and WHALE +5. SHARK resets to 0,
                        // JELLYFISH takes 3 off with a floor of 0, and TRASH leaves the score
                        // alone but starts the penalty.
                        switch (key) {
                            case NORMAL:
                                fragment.score++;
                                EmojiCatchFragment.showScorePopup(fragment, 1);
                                break;
                            case PREMIUM:
                                fragment.score += 3;
                                EmojiCatchFragment.showScorePopup(fragment, 3);
                                break;
                            case WHALE:
                                fragment.score += 5;
                                EmojiCatchFragment.showScorePopup(fragment, 5);
                                break;
                            case SHARK:
                                // Reset the score, flash the screen and shake the root view.
                                fragment.score = 0;
                                View root = fragment.rootView;
                                if (root != null) {
                                    View flash = fragment.divider;
                                    if (flash != null) {
                                        Context context2 = fragment.getContext();
                                        if (context2 != null) {
                                            // The divider acts as a flash: its alpha jumps to 0.3
                                            // and fades to 0 over 400 ms. The whole effect is
                                            // skipped if root, divider, context or catcher is
                                            // missing.
                                            flash.setAlpha(0.3f);
                                            flash.animate().alpha(0.0f).setDuration(400).start();
                                            View catcherView = fragment.catcherLayout;
                                            if (catcherView != null) {
                                                FbTextView shark = new FbTextView(context2);
                                                shark.setTextSize(60.0f);
                                                shark.setText("\ud83e\udd88");
                                                shark.setGravity(17);
                                                ViewHelpers3.setSquareLayoutParams(shark, (int) (240.0f * fragment.density));
                                                FbFrameLayout frameLayout = fragment.gameLayout;
                                                if (frameLayout != null) {
                                                    frameLayout.addView(shark);
                                                    // Centres the 240 dp shark view on the catcher
                                                    // horizontally (catcher x plus half its width minus
                                                    // 120 dp) and places it 60 dp above. It then grows
                                                    // 2.5 times while moving towards the root's middle
                                                    // over 400 ms.
                                                    shark.setX(catcherView.getX() + fragment.catcherViewWidth / 2.0f - fragment.density * 120.0f);
                                                    shark.setY(catcherView.getY() - 60.0f * fragment.density);
                                                    shark.setScaleX(0.5f);
                                                    shark.setScaleY(0.5f);
                                                    ViewHelpers4.animateWithEndAction(MontageUtils.scaleUniformly(shark.animate().x(ViewUtils2.getViewWidth(root) / 2.0f - fragment.density * 120.0f).y(ViewUtils2.getViewHeightRatio(root, 2.0f) - fragment.density * 120.0f), 2.5f).setDuration(400), new AnimationEndListener3(frameLayout, shark));
                                                    Context ctx = fragment.getContext();
                                                    if (ctx != null) {
                                                        FbTextView scoreView = fragment.scoreText;
                                                        if (scoreView != null) {
                                                            ViewParent parent = scoreView.getParent();
                                                            if (parent instanceof ViewGroup) {
                                                                ViewGroup parentGroup = (ViewGroup) parent;
                                                                FbTextView scoreGhost = new FbTextView(ctx);
                                                                scoreGhost.setTextSize(120.0f);
                                                                scoreGhost.setTypeface(Typeface.DEFAULT_BOLD);
                                                                scoreGhost.setGravity(17);
                                                                scoreGhost.setText(scoreView.getText());
                                                                scoreGhost.setTextColor(EmojiCatchFragment.redColor);
                                                                ViewHelpers3.setSquareLayoutParams(scoreGhost, -2);
                                                                parentGroup.addView(scoreGhost);
                                                                scoreGhost.setX(scoreView.getX());
                                                                scoreGhost.setY(scoreView.getY());
                                                                ViewHelpers4.animateWithEndAction(MontageUtils.scaleUniformly(scoreGhost.animate(), 1.3f).alpha(0.5f).setDuration(300), new ScoreFadeListener(parentGroup, scoreGhost));
                                                            }
                                                        }
                                                    }
                                                    // The shake moves the root's translationX to -8, 8,
                                                    // -5, 3 and back to 0 dp in five 80 ms steps played
                                                    // in turn, 400 ms in all.
                                                    Animator[] animatorArr = new Animator[5];
                                                    float d = fragment.density;
                                                    AnimatorSet shakeSet = new AnimatorSet();
                                                    float shake1 = -8.0f * d;
                                                    animatorArr[0] = ObjectAnimator.ofFloat(root, "translationX", MontageUtils.floatArrayOf(0.0f, shake1, 2, 1)).setDuration(80);
                                                    float shake2 = 8.0f * d;
                                                    animatorArr[1] = ObjectAnimator.ofFloat(root, "translationX", MontageUtils.floatArrayOf(shake1, shake2, 2, 1)).setDuration(80);
                                                    float shake3 = -5.0f * d;
                                                    animatorArr[2] = ObjectAnimator.ofFloat(root, "translationX", MontageUtils.floatArrayOf(shake2, shake3, 2, 1)).setDuration(80);
                                                    float shake4 = d * 3.0f;
                                                    animatorArr[3] = ObjectAnimator.ofFloat(root, "translationX", MontageUtils.floatArrayOf(shake3, shake4, 2, 1)).setDuration(80);
                                                    animatorArr[4] = ObjectAnimator.ofFloat(root, "translationX", MontageUtils.floatArrayOf(shake4, 0.0f, 2, 1)).setDuration(80);
                                                    shakeSet.playSequentially(animatorArr);
                                                    AnimatorStarter.start(shakeSet);
                                                }
                                            }
                                        }
                                    }
                                }
                                break;
                            case JELLYFISH:
                                fragment.score -= 3;
                                if (fragment.score < 0) {
                                    fragment.score = 0;
                                }
                                EmojiCatchFragment.showScorePopup(fragment, -3);
                                break;
                            case TRASH:
                                fragment.isPlaying = true;
                                fragment.velocity = 3.0f;
                                if (fragment.catcherLayout != null) {
                                    fragment.catcherLayout.setBackground(new ItemBackground(-1283424128, fragment.cornerRadius, fragment.density));
                                }
                                break;
                        }
                        // Every caught item is removed, whatever its kind.
                        removeList.add(item2);
                    } else if (item2.y > ViewUtils2.getViewHeight(view) + fragment.catcherWidth) {
                        removeList.add(item2);
                    }
                }
                for (TextStyleState it : removeList) {
                    if (fragment.gameLayout != null) {
                        fragment.gameLayout.removeView(it.view);
                    }
                    items.remove(it);
                }
                // The score label is set once per tick, after all catches are applied.
                if (fragment.scoreText != null) {
                    TextHelpers.setIntText(fragment.scoreText, fragment.score);
                }
                EmojiCatchFragment.updateTimeText(fragment);
                // If the state left PLAYING during this tick, no further tick is scheduled.
                if (fragment.gameState != LazyMode.PLAYING) {
                    return;
                }
                // resetTask is the pending tick that the time-up branch and GameOverRunnable
                // remove with removeCallbacks. Posting it after 16 ms keeps the loop going.
                targetRunnable = fragment.resetTask;
                delay = 16;
            }
            view.postDelayed(targetRunnable, delay);
        }
    }
}
