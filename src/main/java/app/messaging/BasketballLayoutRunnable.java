/*
 * Lays out the basketball court from the root view's current size, then puts the game in its ready
 * state. It reads the root's size into screenWidth and screenHeight and places every element from
 * those and from density. The elements are the floor and band, the backboard with its inner
 * square, score and hint badge, the rim with net and end dots, the "+1" label and, when a score to
 * beat exists, the tier text. It stores the geometry GameLoopRunnable2 tests against in fragment
 * fields, for instance ballScale for the backboard bottom and minLaunchAngle for the rim top.
 * Because the rim section reads ballScale, the backboard section must come before it.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.resources.ui.FbTextView;

import redex.$StoreFenceHelper;

public final class BasketballLayoutRunnable implements Runnable {
    public static final String __redex_internal_original_name = "EmojiBasketballFragment$onViewCreated$3";
    public final EmojiBasketballFragment fragment;

    public BasketballLayoutRunnable(EmojiBasketballFragment emojiBasketballFragment) {
        this.fragment = emojiBasketballFragment;
    }

    @Override
    public final void run() {
        EmojiBasketballFragment emojiBasketballFragment = this.fragment;
        int courtTopColor = EmojiBasketballFragment.courtTopColor;
        View rootView = emojiBasketballFragment.getView();
        // Without a root view nothing is built and the game is not reset.
        if (rootView != null) {
            // All later positions derive from these two values; the examples below assume density
            // 3 and a 1080x2340 px root.
            emojiBasketballFragment.screenWidth = ViewUtils2.getViewWidth(rootView);
            emojiBasketballFragment.screenHeight = ViewUtils2.getViewHeight(rootView);
            View gameContainer = emojiBasketballFragment.gameContainer;
            if (gameContainer != null) {
                gameContainer.setBackground(SpacingFactory.createGradientBackground(GradientDrawable.Orientation.TOP_BOTTOM, EmojiBasketballFragment.courtTopColor, EmojiBasketballFragment.courtBottomColor));
            }
            // Floor below the hoop and the band along its top edge
            Context context = emojiBasketballFragment.getContext();
            // Each section fetches the context and container itself and is skipped alone when
            // either is null, so the court can end up partly built while the reset at the end
            // still runs.
            if (context != null) {
                ViewGroup container = emojiBasketballFragment.gameContainer;
                if (container != null) {
                    float screenHeight = emojiBasketballFragment.screenHeight;
                    // The floor starts 120 dp below mid-height, 1170 + 360 = 1530 px, and runs
                    // down to the bottom edge, 810 px tall.
                    int floorTop = (int) (screenHeight / 2.0f + emojiBasketballFragment.density * 120.0f);
                    View netView = new View(context);
                    int floorWidth = (int) emojiBasketballFragment.screenWidth;
                    ViewGroup.MarginLayoutParams floorParams = new FrameLayout.LayoutParams(floorWidth, (int) screenHeight - floorTop);
                    floorParams.topMargin = floorTop;
                    netView.setLayoutParams(floorParams);
                    netView.setBackground(SpacingFactory.createGradientBackground(GradientDrawable.Orientation.TOP_BOTTOM, EmojiBasketballFragment.hoopTopColor, EmojiBasketballFragment.hoopBottomColor));
                    // netView holds this floor rectangle.
                    emojiBasketballFragment.netView = netView;
                    container.addView(netView);
                    int bandHeight = (int) (24.0f * emojiBasketballFragment.density);
                    View courtView = new View(context);
                    int bandWidth = (int) emojiBasketballFragment.screenWidth;
                    ViewGroup.MarginLayoutParams bandParams = new FrameLayout.LayoutParams(bandWidth, bandHeight);
                    // The band sits right on top of the floor: 24 dp is 72 px, so its top margin
                    // is 1530 - 72 = 1458.
                    bandParams.topMargin = floorTop - bandHeight;
                    courtView.setLayoutParams(bandParams);
                    courtView.setBackgroundColor(EmojiBasketballFragment.bandColor);
                    // courtView holds the band.
                    emojiBasketballFragment.courtView = courtView;
                    container.addView(courtView);
                }
            }
            // Backboard with its inner square, the score and the hint badge
            Context context1 = emojiBasketballFragment.getContext();
            if (context1 != null) {
                ViewGroup container = emojiBasketballFragment.gameContainer;
                if (container != null) {
                    float density = emojiBasketballFragment.density;
                    // The 248x158 dp board is 744x474 px, centred at left 168, with its bottom 100
                    // dp above mid-height: top = 1170 - 300 - 474 = 396 and bottom = 870.
                    int boardWidth = (int) (248.0f * density);
                    int boardHeight = (int) (158.0f * density);
                    int boardLeft = (int) ((emojiBasketballFragment.screenWidth - boardWidth) / 2.0f);
                    int boardTop = (int) (emojiBasketballFragment.screenHeight / 2.0f - density * 100.0f - boardHeight);
                    int boardBottom = boardTop + boardHeight;
                    // ballScale keeps the board bottom; the loop uses it to stop the ball
                    // shrinking, and the rim section derives the rim top from it.
                    emojiBasketballFragment.ballScale = boardBottom;
                    View hoopView = new View(context1);
                    ViewGroup.MarginLayoutParams boardParams = new FrameLayout.LayoutParams(boardWidth, boardHeight);
                    boardParams.leftMargin = boardLeft;
                    boardParams.topMargin = boardTop;
                    hoopView.setLayoutParams(boardParams);
                    GradientDrawable drawable = DrawableFactory.createGradientDrawable();
                    drawable.setColor(EmojiBasketballFragment.hoopFillColor);
                    int boardStrokeWidth = (int) (6.0f * emojiBasketballFragment.density);
                    int strokeColor = EmojiBasketballFragment.hoopStrokeColor;
                    drawable.setStroke(boardStrokeWidth, strokeColor);
                    // The board outline is 6 dp wide in hoopStrokeColor with 10 dp corners, and
                    // the inner square reuses that stroke colour at 3 dp.
                    drawable.setCornerRadius(10.0f * emojiBasketballFragment.density);
                    hoopView.setBackground(drawable);
                    // A Z of 2 raises the board above the floor and band, which keep the default
                    // of 0.
                    hoopView.setZ(2.0f);
                    emojiBasketballFragment.hoopView = hoopView;
                    container.addView(hoopView);
                    float squareDensity = emojiBasketballFragment.density;
                    float squarePadding = 20.0f * squareDensity;
                    // The inner square is 94 dp plus 20 dp padding wide, 342 px, and three
                    // quarters as tall, (int) 256.5 = 256 px.
                    int squareWidth = (int) (94.0f * squareDensity + squarePadding);
                    int squareHeight = (int) (squareWidth * 3.0f / 4.0f);
                    // It is centred on the board, 201 px in (369 absolute), and sits 20 dp above
                    // the board bottom: 396 + (474 - 256 - 60) = 554.
                    int squareOffset = (boardWidth - squareWidth) / 2;
                    View rimView = new View(context1);
                    ViewGroup.MarginLayoutParams squareParams = new FrameLayout.LayoutParams(squareWidth, squareHeight);
                    int squareLeft = squareParams.leftMargin = squareOffset + boardLeft;
                    int squareTop = squareParams.topMargin = boardTop + (boardHeight - squareHeight - (int) squarePadding);
                    rimView.setLayoutParams(squareParams);
                    GradientDrawable squareDrawable = DrawableFactory.createGradientDrawable();
                    // A colour of 0 is fully transparent, so only the outline shows.
                    squareDrawable.setColor(0);
                    squareDrawable.setStroke((int) (emojiBasketballFragment.density * 3.0f), strokeColor);
                    squareDrawable.setCornerRadius(4.0f * emojiBasketballFragment.density);
                    rimView.setBackground(squareDrawable);
                    rimView.setZ(2.0f);
                    emojiBasketballFragment.rimView = rimView;
                    container.addView(rimView);
                    FbTextView fbTextView = emojiBasketballFragment.scoreText;
                    if (fbTextView != null) {
                        // The score label takes exactly the inner square's bounds, centred with
                        // gravity 17 (Gravity.CENTER); it stays GONE until the ready state below
                        // shows it, and Z 3 puts it above the board.
                        ViewGroup.MarginLayoutParams layoutParams = new FrameLayout.LayoutParams(squareWidth, squareHeight);
                        layoutParams.leftMargin = squareLeft;
                        layoutParams.topMargin = squareTop;
                        fbTextView.setLayoutParams(layoutParams);
                        fbTextView.setGravity(17);
                        fbTextView.setVisibility(8);
                        fbTextView.setZ(3.0f);
                    }
                    View scoreView = emojiBasketballFragment.scoreText;
                    if (scoreView != null) {
                        // Besides its higher Z, the label also moves to the end of the container's
                        // child order.
                        scoreView.bringToFront();
                    }
                    float badgeDensity = emojiBasketballFragment.density;
                    int hintWidth = (int) (50.0f * badgeDensity);
                    int hintHeight = (int) (24.0f * badgeDensity);
                    FbTextView hintText = emojiBasketballFragment.hintText;
                    if (hintText != null) {
                        ViewGroup.MarginLayoutParams layoutParams2 = new FrameLayout.LayoutParams(hintWidth, hintHeight);
                        int hintMargin = (int) (emojiBasketballFragment.density * 16.0f);
                        // The 50x24 dp hint badge sits in the board's bottom-right corner, 16 dp
                        // in from both edges: left 168 + 744 - 150 - 48 = 714, top 870 - 72 - 48 =
                        // 750.
                        layoutParams2.leftMargin = boardLeft + boardWidth - hintWidth - hintMargin;
                        layoutParams2.topMargin = boardBottom - hintHeight - hintMargin;
                        hintText.setLayoutParams(layoutParams2);
                        hintText.setGravity(17);
                        GradientDrawable drawable2 = DrawableFactory.createGradientDrawable();
                        drawable2.setColor(-65536);
                        drawable2.setCornerRadius(12.0f * emojiBasketballFragment.density);
                        hintText.setBackground(drawable2);
                        // Hidden here like the score; the ready-state code at the end shows it.
                        hintText.setVisibility(8);
                        hintText.setZ(3.0f);
                    }
                    View hintBadge = emojiBasketballFragment.hintText;
                    if (hintBadge != null) {
                        hintBadge.bringToFront();
                    }
                }
            }
            // Rim, net, rim end dots and the "+1" flash label
            Context context2 = emojiBasketballFragment.getContext();
            if (context2 != null) {
                ViewGroup container = emojiBasketballFragment.gameContainer;
                if (container != null) {
                    float density = emojiBasketballFragment.density;
                    float rimWidth = 94.0f * density;
                    float rimThickness = 9.0f * density;
                    // Read back from ballScale, so this section relies on the backboard section
                    // having run; if that was skipped, ballScale keeps whatever value it already
                    // held.
                    float boardBottom = emojiBasketballFragment.ballScale;
                    float rimInset = 2.0f * density;
                    // The rim top is 2 dp below the board, 870 + 6 = 876, stored in minLaunchAngle
                    // for the loop's bounce, basket and score-line tests.
                    float rimTop = boardBottom + rimInset;
                    emojiBasketballFragment.minLaunchAngle = rimTop;
                    float screenWidth = emojiBasketballFragment.screenWidth;
                    // The 94 dp rim is centred on screen: left (1080 - 282) / 2 = 399 goes into
                    // hoopY and right 681 into rimRadius.
                    float rimLeft = (screenWidth - rimWidth) / 2.0f;
                    emojiBasketballFragment.hoopY = rimLeft;
                    float rimRight = emojiBasketballFragment.rimRadius = rimLeft + rimWidth;
                    // The collision points lie 2 dp inside each rim corner, at (405, 882) on the
                    // left and (675, 882) on the right.
                    emojiBasketballFragment.ballSpeed = rimLeft + rimInset;
                    float rimEdgeY = emojiBasketballFragment.maxSpeed = rimInset + rimTop;
                    emojiBasketballFragment.bounceFactor = rimRight - rimInset;
                    emojiBasketballFragment.hoopX = rimEdgeY;
                    // The 86x50 dp net (258x150 px) is centred and overlaps the rim bar by 3 dp:
                    // top 876 + 27 - 9 = 894.
                    float netWidth = 86.0f * density;
                    float netHeight = 50.0f * density;
                    SceneController sceneController = new SceneController(context2);
                    sceneController.canvasWidth = netWidth;
                    sceneController.canvasHeight = netHeight;
                    sceneController.scale = density;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ViewGroup.MarginLayoutParams layoutParams3 = new FrameLayout.LayoutParams((int) netWidth, (int) netHeight);
                    layoutParams3.leftMargin = (int) ((screenWidth - netWidth) / 2.0f);
                    layoutParams3.topMargin = (int) (rimTop + rimThickness - 3.0f * density);
                    sceneController.setLayoutParams(layoutParams3);
                    sceneController.setBackgroundColor(0);
                    // Z 5 puts the net above the board; the rim bar at Z 6 and the end dots at Z
                    // 12 draw over it.
                    sceneController.setZ(5.0f);
                    emojiBasketballFragment.sceneController = sceneController;
                    container.addView(sceneController);
                    View shotView = new View(context2);
                    // The 94x9 dp rim bar sits at the rim's left/top, and rounding its corners by
                    // half its thickness gives it semicircular ends.
                    ViewGroup.MarginLayoutParams rimParams = new FrameLayout.LayoutParams((int) rimWidth, (int) rimThickness);
                    rimParams.leftMargin = (int) emojiBasketballFragment.hoopY;
                    rimParams.topMargin = (int) emojiBasketballFragment.minLaunchAngle;
                    shotView.setLayoutParams(rimParams);
                    GradientDrawable drawable3 = DrawableFactory.createGradientDrawable();
                    int ballColor = EmojiBasketballFragment.ballColor;
                    drawable3.setColor(ballColor);
                    drawable3.setCornerRadius(rimThickness / 2.0f);
                    shotView.setBackground(drawable3);
                    shotView.setZ(6.0f);
                    // shotView holds the rim bar.
                    emojiBasketballFragment.shotView = shotView;
                    container.addView(shotView);
                    // The end dots are 11 dp (33 px) circles pushed 1 dp out and up past each rim
                    // corner: the left one at (396, 873), the right one at left 681 - 33 + 3 =
                    // 651.
                    int dotSize = (int) (emojiBasketballFragment.density * 11.0f);
                    View leftDot = new View(context2);
                    ViewGroup.MarginLayoutParams leftDotParams = new FrameLayout.LayoutParams(dotSize, dotSize);
                    float hoopLeft = emojiBasketballFragment.hoopY;
                    float leftOffset = emojiBasketballFragment.density * 1.0f;
                    leftDotParams.leftMargin = (int) (hoopLeft - leftOffset);
                    leftDotParams.topMargin = (int) (emojiBasketballFragment.minLaunchAngle - leftOffset);
                    leftDot.setLayoutParams(leftDotParams);
                    GradientDrawable leftDotDrawable = ShapeDrawableFactory.createGradientShape(1);
                    leftDotDrawable.setColor(ballColor);
                    int dotStrokeWidth = (int) (emojiBasketballFragment.density * 1.5f);
                    int dotStrokeColor = EmojiBasketballFragment.ballStrokeColor;
                    leftDotDrawable.setStroke(dotStrokeWidth, dotStrokeColor);
                    leftDot.setBackground(leftDotDrawable);
                    leftDot.setZ(12.0f);
                    container.addView(leftDot);
                    View rightDot = new View(context2);
                    ViewGroup.MarginLayoutParams rightDotParams = new FrameLayout.LayoutParams(dotSize, dotSize);
                    float rightDotLeft = emojiBasketballFragment.rimRadius - dotSize;
                    float rightOffset = emojiBasketballFragment.density * 1.0f;
                    rightDotParams.leftMargin = (int) (rightDotLeft + rightOffset);
                    rightDotParams.topMargin = (int) (emojiBasketballFragment.minLaunchAngle - rightOffset);
                    rightDot.setLayoutParams(rightDotParams);
                    GradientDrawable rightDotDrawable = ShapeDrawableFactory.createGradientShape(1);
                    rightDotDrawable.setColor(ballColor);
                    rightDotDrawable.setStroke((int) (emojiBasketballFragment.density * 1.5f), dotStrokeColor);
                    rightDot.setBackground(rightDotDrawable);
                    rightDot.setZ(12.0f);
                    container.addView(rightDot);
                    // This "+1" label is the one the loop's score flash animates: 36 sp text in
                    // bold (style 1 is Typeface.BOLD), placed 30 dp left of centre and 30 dp below
                    // the rim top, at (450, 966).
                    FbTextView fbTextView2 = new FbTextView(context2);
                    ViewGroup.MarginLayoutParams marginLayoutParams = MontageUtils.newWrapContentLayoutParams();
                    float halfWidth = emojiBasketballFragment.screenWidth / 2.0f;
                    float flashOffset = emojiBasketballFragment.density * 30.0f;
                    marginLayoutParams.leftMargin = (int) (halfWidth - flashOffset);
                    marginLayoutParams.topMargin = (int) (emojiBasketballFragment.minLaunchAngle + flashOffset);
                    fbTextView2.setLayoutParams(marginLayoutParams);
                    fbTextView2.setText("+1");
                    fbTextView2.setTextColor(EmojiBasketballFragment.scoreTextColor);
                    fbTextView2.setTextSize(36.0f);
                    fbTextView2.setTypeface(fbTextView2.getTypeface(), 1);
                    float shadowDensity = emojiBasketballFragment.density;
                    // The shadow is half-transparent black with a 4 dp blur, offset 2 dp downward.
                    fbTextView2.setShadowLayer(4.0f * shadowDensity, 0.0f, shadowDensity * 2.0f, Color.argb(128, 0, 0, 0));
                    // It starts GONE, and Z 20 makes it draw above every court element once the
                    // loop shows it.
                    fbTextView2.setVisibility(8);
                    fbTextView2.setZ(20.0f);
                    emojiBasketballFragment.subtitleText = fbTextView2;
                    container.addView(fbTextView2);
                }
            }
            // Score to beat, shown above the backboard
            Integer scoreToBeat = emojiBasketballFragment.scoreToBeat;
            if (scoreToBeat != null) {
                float density = emojiBasketballFragment.density;
                // Recomputes the board top with the board section's formula, 396 in the example,
                // so this part does not depend on that section having run.
                int boardTop = (int) (emojiBasketballFragment.screenHeight / 2.0f - 100.0f * density - (int) (158.0f * density));
                int tierMargin = (int) (16.0f * density);
                FbTextView tierText = emojiBasketballFragment.tierText;
                if (tierText != null) {
                    AppHelpers.setFormattedText(tierText, emojiBasketballFragment, scoreToBeat, 2132023034);
                    ViewGroup.LayoutParams layoutParams4 = tierText.getLayoutParams();
                    ViewGroup.MarginLayoutParams marginLayoutParams;
                    int height;
                    // Existing FrameLayout params are reused with their height, falling back to 30
                    // dp when that is 0 or a negative size constant such as WRAP_CONTENT; any
                    // other params type is replaced by wrap-content params centred horizontally
                    // (gravity 1).
                    if (layoutParams4 instanceof FrameLayout.LayoutParams) {
                        marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams4;
                        height = marginLayoutParams.height;
                        if (height <= 0) {
                            height = (int) (30.0f * emojiBasketballFragment.density);
                        }
                    } else {
                        FrameLayout.LayoutParams wrapParams = MontageUtils.newWrapContentLayoutParams();
                        marginLayoutParams = wrapParams;
                        wrapParams.gravity = 1;
                        height = (int) (30.0f * emojiBasketballFragment.density);
                    }
                    // The label's bottom ends 16 dp above the board: 396 - 48 - 90 = 258 with the
                    // 30 dp fallback height.
                    marginLayoutParams.topMargin = boardTop - tierMargin - height;
                    tierText.setLayoutParams(marginLayoutParams);
                    tierText.setVisibility(0);
                }
            }
            // Ready state: the ball is reset with false as its second argument, the score returns
            // to 0 and pointsPerShot to 20, and the score and hint labels hidden during layout are
            // shown.
            EmojiBasketballFragment.resetBall(emojiBasketballFragment, false);
            emojiBasketballFragment.gameState = LazyMode.READY;
            emojiBasketballFragment.score = 0;
            emojiBasketballFragment.pointsPerShot = 20;
            TextView scoreLabel = emojiBasketballFragment.scoreText;
            if (scoreLabel != null) {
                scoreLabel.setText("0");
            }
            View scoreLabelView = emojiBasketballFragment.scoreText;
            if (scoreLabelView != null) {
                scoreLabelView.setVisibility(0);
            }
            View hintLabel = emojiBasketballFragment.hintText;
            if (hintLabel != null) {
                hintLabel.setVisibility(0);
            }
            EmojiBasketballFragment.updateHintText(emojiBasketballFragment);
            View timerText = emojiBasketballFragment.timerText;
            if (timerText != null) {
                float halfHeight = emojiBasketballFragment.screenHeight / 2.0f;
                float rimTop = emojiBasketballFragment.minLaunchAngle;
                float density = emojiBasketballFragment.density;
                // Centered between the bottom of the net and the court band
                timerText.setY((rimTop + 9.0f * density + 50.0f * density + (halfHeight + 120.0f * density - 24.0f * density)) / 2.0f - 20.0f * density);
                timerText.setVisibility(0);
            }
            View titleText = emojiBasketballFragment.titleText;
            if (titleText != null) {
                titleText.setVisibility(0);
            }
        }
    }
}
