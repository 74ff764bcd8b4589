/*
 * Builds a bottom sheet that shows a topic digest, with every visible part made by hand as plain
 * Android views in onViewCreated. That method reads the fragment arguments (digest text, a sources
 * JSON string, topic title and emoji, a subscription id), logs an open event, and fills a
 * ViewFlipper whose child 0 is the digest page and whose child 1, added only when at least one
 * source was parsed, lists the sources. The flipper is attached next to the LithoView inside the
 * LithoView's parent. The pill button, the back arrow and each source row get click handlers that
 * receive this fragment, and showMainPage slides the flipper back to child 0. contentFlipper,
 * showingSources and capabilities belong to the current view, and onDestroyView clears them.
 */
package com.facebook.messaging.msys.thread.xma.topicsubscription;

import app.messaging.AccessibilityHelper;
import app.messaging.Logger4;
import app.messaging.ProviderFactory2;
import app.messaging.StringTable2;
import app.messaging.DrawableFactory;
import app.messaging.UiFactory;
import app.messaging.AnimationFinisher;
import app.messaging.BottomSheetConfig4;
import app.messaging.DigestLogParams;
import app.messaging.DigestTextFormatter;
import app.messaging.BottomSheetContentFactory;
import app.messaging.BottomSheetContent;
import app.messaging.BottomSheetConfig5;
import app.messaging.AppHelpers;
import app.messaging.ErrorMessageHelper;
import app.messaging.ClickHandler4;
import app.messaging.DigestSource;
import app.messaging.TopicSubscriptionSourceParser;
import app.messaging.TopicSubscriptionCapabilityListener;
import app.messaging.TitleProvider;
import app.messaging.KeyListener2;
import app.messaging.MixedActionClickListener;
import app.messaging.CollectionFactory;
import app.messaging.TraceLogger2;
import app.messaging.LazyValue4;
import app.messaging.RuntimeHelpers;
import app.messaging.Component2;
import app.messaging.ComponentContext;
import app.messaging.ComponentBox;
import app.messaging.ColorRole;
import app.messaging.IconType;
import app.messaging.IconProvider2;
import app.messaging.TextColor;
import app.messaging.ImageOptions2;
import app.messaging.ImageRequestBuilder2;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.CacheStrategy;
import app.messaging.ThreadViewModelFactory2;
import app.messaging.AppointmentEventHelper;
import app.messaging.AgentSurface;
import app.messaging.UriParser;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.List;

/**
 * Dialog fragment whose digest and sources pages are plain views stacked in a ViewFlipper, with
 * static helpers that take the sheet as an argument so the bound click and key handlers can act on
 * it.
 */
public final class TopicSubscriptionDigestBottomSheet extends MigBottomSheetDialogFragment {
    /**
     * onDestroyView sets this to null, so a value here lasts only as long as the current view.
     */
    public Capabilities capabilities;

    /**
     * Resolved on first use. onViewCreated reads it to observe the thread model and
     * createLogParams reads it for the thread id, and both handle a null key.
     */
    public final LazyValue4 threadKeyLazy = ErrorMessageHelper.createLazy(this, 38);

    /**
     * Set near the end of onViewCreated and cleared in onDestroyView. showMainPage does nothing
     * while it is null.
     */
    public ViewFlipper contentFlipper;
    /**
     * showMainPage and onDestroyView reset this to false, the state that goes with the digest page
     * being in view.
     */
    public boolean showingSources;

    /**
     * Lazy service handles. Each is turned into a concrete object only at its use site through
     * ServiceLocator7.resolve and then cast to the expected type.
     */
    public final ServiceLocator7 loggerProvider =
            ServiceLocator8.provide(115100);
    public final ServiceLocator7 configProvider =
            ServiceLocator8.provide(148335);
    /**
     * Resolved only while the sources page is built, to supply the themed back-arrow drawable.
     */
    public final ServiceLocator7 iconResolverProvider =
            ProviderFactory2.create(82375);
    /**
     * Resolved in onViewCreated only when a thread key exists.
     */
    public final ServiceLocator7
            threadViewModelFactoryProvider = ServiceLocator8.provide(82479);

    public TopicSubscriptionDigestBottomSheet() {
        super(0);
    }

    @Override
    public BottomSheetConfig4 createConfig() {
        return new BottomSheetConfig5(0);
    }

    @Override
    public BottomSheetContent createContent(ComponentContext c) {
        return new BottomSheetContentFactory(this, 8);
    }

    /**
     * Returns a component made from a newly created list with nothing added to it here. The digest
     * UI itself is the view tree that onViewCreated builds and places beside the LithoView.
     */
    @Override
    public Component2 createComponent(ComponentContext c) {
        return AnimationFinisher.componentOf(
                ComponentBox.DEFAULT, CollectionFactory.newList());
    }

    /**
     * Wrapped in a trace span. The state is reset after the superclass has torn the view down, so
     * showMainPage becomes a no-op and a recreated view starts with no flipper, no capabilities
     * and the digest page flag.
     */
    @Override
    public void onDestroyView() {
        int traceId = TraceLogger2.start(-1236403610);
        super.onDestroyView();
        contentFlipper = null;
        showingSources = false;
        capabilities = null;
        TraceLogger2.end(1854137560, traceId);
    }

    /**
     * Builds the whole UI in four steps: parse the arguments, build the digest page, build the
     * optional sources page, then attach the flipper to the LithoView's parent and install a
     * dialog key listener.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The thread view model is requested only when a thread key is present. The observer
        // attached to it receives this fragment, so observation starts before any view is built.
        ThreadKey threadKey = (ThreadKey) threadKeyLazy.getValue();
        // This looked-up string is the caller-context name, the image request tag and the log tag
        // for everything below.
        String TAG = StringTable2.lookupString(38);
        if (threadKey != null) {
            ThreadViewModelFactory2 factory =
                    (ThreadViewModelFactory2) ServiceLocator7.resolve(
                            threadViewModelFactoryProvider);
            factory.createDefaultModel(
                            fbUserSession, CallerContext.fromName(TAG), threadKey)
                    .addObserver(new TopicSubscriptionCapabilityListener(this));
        }

        // Build content directly in the fragment.
        Context ctx = getContext();
        // With no context no views can be made, so the method stops here. By then the thread
        // observer may already be attached, but no open event is logged and contentFlipper stays
        // null.
        if (ctx == null) return;

        MigColorScheme scheme = getMigColorScheme();

        // Parse arguments
        String digestData =
                (getArguments() != null)
                        ? getArguments().getString("digest_data")
                        : null;
        // The parser gets null when the fragment has no arguments. Its result is read with size()
        // and isEmpty() without a null check, and an empty list leaves out both the pill button
        // and the sources page.
        List<DigestSource> sources =
                TopicSubscriptionSourceParser.parseSources(
                        getArguments() != null
                                ? getArguments().getString("sources_json")
                                : null);

        // Log open event
        String subscriptionId = null;
        // A subscription id of 0 is the missing-key default and counts as absent: 0 gives null,
        // while 4521 gives "4521". getSubscriptionId applies the same rule.
        if (getArguments() != null) {
            long subIdLong = getArguments().getLong("subscription_id", 0);
            if (subIdLong != 0) {
                subscriptionId = String.valueOf(subIdLong);
            }
        }
        // createLogParams returns null when the fragment's user session is not a TitleProvider,
        // and then no open event is sent.
        DigestLogParams logParams = createLogParams(this);
        if (logParams != null) {
            // The source count is passed twice, once converted by RuntimeHelpers.fromCount and
            // once as is, together with the subscription id, which may be null.
            DigestLogParams.log(
                    logParams, RuntimeHelpers.fromCount(sources.size()),
                    sources.size(), null,
                    subscriptionId, null, 130, 1);
        }

        // Extract topic decoration arguments
        String topicTitle =
                (getArguments() != null)
                        ? getArguments().getString("topic_title")
                        : null;
        // A missing title or emoji becomes an empty string, so the length checks below alone
        // decide whether the header row is built.
        if (topicTitle == null) topicTitle = "";
        String topicEmoji =
                (getArguments() != null)
                        ? getArguments().getString("topic_emoji")
                        : null;
        if (topicEmoji == null) topicEmoji = "";

        // Resolve colors from MigColorScheme
        int textPrimary = scheme.resolveColor(TextColor.PRIMARY);
        int textSecondary = scheme.resolveColor(TextColor.SECONDARY);
        int colorPrimary = scheme.resolveColor(ColorRole.PRIMARY_UI);

        // --- Build content page ---
        LinearLayout content = AppHelpers.createLinearLayout(ctx, 1);
        // The digest page is padded 24dp on both sides and at the bottom, and 16dp at the top.
        content.setPadding(
                AppHelpers.dpToPx(this, 24),
                AppHelpers.dpToPx(this, 16),
                AppHelpers.dpToPx(this, 24),
                AppHelpers.dpToPx(this, 24));

        // Title row with emoji
        if (topicTitle.length() > 0 || topicEmoji.length() > 0) {
            LinearLayout topicRow =
                    AppHelpers.createLinearLayout(ctx, 0);
            topicRow.setGravity(
                    android.view.Gravity.CENTER_VERTICAL);
            AppHelpers.setLayoutSize(
                    topicRow, -1, -2);
            topicRow.setPadding(0, 0, 0,
                    AppHelpers.dpToPx(this, 16));

            // The emoji gets a 40dp square with a 12dp end margin. Its gradient background is
            // filled with the primary UI colour.
            if (topicEmoji.length() > 0) {
                int emojiSize =
                        AppHelpers.dpToPx(this, 40);
                TextView emojiView = new TextView(ctx);
                emojiView.setText(topicEmoji);
                emojiView.setTextSize(20);
                emojiView.setGravity(
                        android.view.Gravity.CENTER);
                LinearLayout.LayoutParams emojiParams =
                        new LinearLayout.LayoutParams(
                                emojiSize, emojiSize);
                emojiParams.setMarginEnd(
                        AppHelpers.dpToPx(this, 12));
                emojiView.setLayoutParams(emojiParams);
                GradientDrawable circle =
                        UiFactory.createGradientShape(1);
                circle.setColor(colorPrimary);
                emojiView.setBackground(circle);
                topicRow.addView(emojiView);
            }

            LinearLayout labelCol =
                    AppHelpers.createLinearLayout(ctx, 1);
            // Width 0 with weight 1 makes the label column fill whatever row width the emoji
            // circle leaves.
            labelCol.setLayoutParams(
                    new LinearLayout.LayoutParams(0,
                            -2, 1f));

            TextView ttv = new TextView(ctx);
            ttv.setText(topicTitle);
            ttv.setTextSize(16);
            ttv.setTypeface(ttv.getTypeface(),
                    android.graphics.Typeface.BOLD);
            ttv.setTextColor(textPrimary);
            labelCol.addView(ttv);

            TextView label = new TextView(ctx);
            // The secondary line under the topic title comes from a string resource.
            label.setText(2132038831);
            label.setTextSize(13);
            label.setTextColor(textSecondary);
            labelCol.addView(label);

            topicRow.addView(labelCol);
            content.addView(topicRow);
        }

        // ScrollView with digest text
        ScrollView scrollView = new ScrollView(ctx);
        // Width MATCH_PARENT (-1), height 0 and weight 1 let the scroll view take the height left
        // after the header row and the pill. A long digest then scrolls instead of pushing the
        // pill off the sheet.
        scrollView.setLayoutParams(
                new LinearLayout.LayoutParams(-1, 0, 1f));

        TextView tv = new TextView(ctx);
        // A missing digest shows as empty text rather than failing.
        CharSequence digestText =
                digestData != null ? digestData : "";
        // The context is fetched again here. If it is null, formatting is skipped and the raw
        // string is shown.
        Context tvCtx = getContext();
        if (tvCtx != null) {
            try {
                SpannableStringBuilder ssb =
                        new SpannableStringBuilder(digestText);
                DigestTextFormatter digestTextFormatter =
                        new DigestTextFormatter(
                                tvCtx, null, null, null, null, null, null, -1, -1, -1, -1, false,
                                false, false, false, false, false, false, false, false, true,
                                false);
                // The formatter writes its spans into the builder in place. digestText switches to
                // the formatted builder only when apply returns without throwing, so a failure
                // leaves the plain string and logs the exception.
                DigestTextFormatter.apply(ssb, digestTextFormatter);
                digestText = ssb;
            } catch (Exception digestFormatException) {
                Logger4.logException(TAG, "Failed to format digest content",
                        digestFormatException);
            }
        }
        tv.setText(digestText);
        tv.setTextSize(16);
        // Adds 8 pixels, not dp, of extra space between lines, and keeps the spacing multiplier at
        // 1.0.
        tv.setLineSpacing(8f, 1.0f);
        tv.setTextColor(textPrimary);
        tv.setPadding(0, 0,
                0,
                AppHelpers.dpToPx(this, 12));
        scrollView.addView(tv);
        content.addView(scrollView);

        // --- Sources pill button ---
        if (!sources.isEmpty()) {
            LinearLayout pillBtn =
                    AppHelpers.createLinearLayout(ctx, 0);
            pillBtn.setGravity(
                    android.view.Gravity.CENTER_VERTICAL);

            // The pill is 36dp high, wraps its width, and sits 12dp below the digest. Its
            // horizontal padding is 8dp at the start and 14dp at the end.
            int btnHeight =
                    AppHelpers.dpToPx(this, 36);
            LinearLayout.LayoutParams pillBtnParams =
                    new LinearLayout.LayoutParams(-2,
                            btnHeight);
            pillBtnParams.topMargin =
                    AppHelpers.dpToPx(this, 12);
            pillBtn.setLayoutParams(pillBtnParams);
            pillBtn.setPadding(
                    AppHelpers.dpToPx(this, 8), 0,
                    AppHelpers.dpToPx(this, 14), 0);

            // Pill background (theme-aware)
            GradientDrawable pillBg =
                    DrawableFactory.newGradientDrawable();
            // A corner radius of 18dp is half the 36dp height, which gives the pill fully rounded
            // ends. The fill uses the surface colour and the 1dp stroke uses the line colour.
            pillBg.setCornerRadius(
                    AppHelpers.dpToPx(this, 18));
            int bgColor = scheme.resolveColor(ColorRole.SURFACE);
            pillBg.setColor(bgColor);
            pillBg.setStroke(
                    AppHelpers.dpToPx(this, 1),
                    scheme.resolveColor(ColorRole.LINE));
            pillBtn.setBackground(pillBg);
            pillBtn.setClickable(true);
            pillBtn.setFocusable(true);

            // The pill's click is bound to this fragment with a selector value. The back arrow on
            // the sources page is bound the same way with a different value.
            ClickHandler4.bind(
                    pillBtn, this, 43);

            // Avatar circles
            int maxAvatars = Math.min(sources.size(), 3);
            if (maxAvatars > 0) {
                int avatarSize =
                        AppHelpers.dpToPx(this, 20);
                int overlap =
                        AppHelpers.dpToPx(this, 6);
                // All three slots use the card colour. Indexing with ai % length keeps the lookup
                // in range.
                int[] pillColors = new int[] {
                        scheme.resolveColor(ColorRole.CARD),
                        scheme.resolveColor(ColorRole.CARD),
                        scheme.resolveColor(ColorRole.CARD)
                };

                FrameLayout avatarRow = new FrameLayout(ctx);
                // Width is one full avatar plus one step of avatarSize minus overlap for each
                // further avatar. For three avatars of 20dp with 6dp overlap that is 20 + 2 * 14 =
                // 48dp.
                LinearLayout.LayoutParams avatarRowParams =
                        new LinearLayout.LayoutParams(
                                avatarSize
                                        + (maxAvatars
                                                        - 1) * (avatarSize
                                                        - overlap),
                                avatarSize);
                avatarRowParams.setMarginEnd(
                        AppHelpers.dpToPx(this, 6));
                avatarRow.setLayoutParams(avatarRowParams);

                for (int ai = 0; ai < maxAvatars; ai++) {
                    DigestSource aSrc = sources.get(ai);
                    String favUrl = aSrc.iconUrl;
                    // A source with a non-empty icon URL gets a loaded image. Otherwise it gets a
                    // plain coloured dot of the same size and position.
                    if (favUrl != null && !favUrl.isEmpty()) {
                        ImageView iconIv = new ImageView(ctx);
                        FrameLayout.LayoutParams iconLp =
                                new FrameLayout.LayoutParams(
                                        avatarSize, avatarSize);
                        // Avatars are offset in steps of 14dp (0, 14 and 28dp for three), so each
                        // covers 6dp of the one before it.
                        iconLp.setMarginStart(
                                ai * (avatarSize - overlap));
                        iconIv.setLayoutParams(iconLp);
                        iconIv.setScaleType(
                                ImageView.ScaleType.CENTER_CROP);
                        // Elevation counts down from maxAvatars (3, 2, 1 for three), so the first
                        // source's avatar is drawn above the ones it overlaps.
                        iconIv.setElevation((float) (maxAvatars - ai));
                        GradientDrawable circleBg =
                                UiFactory.createGradientShape(1);
                        circleBg.setColor(
                                pillColors[ai % pillColors.length]);
                        iconIv.setBackground(circleBg);
                        ImageRequestBuilder2 iconOptionsBuilder =
                                ImageOptions2.newBuilder();
                        // Sets the cache strategy on the builder before the options object is made
                        // from it.
                        iconOptionsBuilder.cacheStrategy = CacheStrategy.PREFERRED;
                        ImageOptions2 iconOptions =
                                new ImageOptions2(iconOptionsBuilder);
                        Uri iconUri = null;
                        try {
                            // If parsing throws either of these exceptions, the image view is
                            // still added, with a null URI passed to displayImage.
                            iconUri = UriParser.parse(favUrl);
                        } catch (SecurityException |
                                UnsupportedOperationException e) {
                            iconUri = null;
                        }
                        AccessibilityHelper.displayImage(
                                iconUri, iconIv, iconOptions, TAG);
                        avatarRow.addView(iconIv);
                    } else {
                        int pillColor = pillColors[ai % pillColors.length];
                        View dot = new View(ctx);
                        FrameLayout.LayoutParams dotLp =
                                new FrameLayout.LayoutParams(
                                        avatarSize, avatarSize);
                        dotLp.setMarginStart(ai * (avatarSize - overlap));
                        dot.setLayoutParams(dotLp);
                        GradientDrawable dotBg =
                                UiFactory.createGradientShape(1);
                        dotBg.setColor(pillColor);
                        // Only the fallback dots get a 2dp surface-coloured ring. The image
                        // avatars have just the circular card-coloured background.
                        dotBg.setStroke(
                                AppHelpers.dpToPx(this, 2),
                                scheme.resolveColor(ColorRole.SURFACE));
                        dot.setBackground(dotBg);
                        dot.setElevation((float) (maxAvatars - ai));
                        avatarRow.addView(dot);
                    }
                }
                pillBtn.addView(avatarRow);
            }

            // Pill label
            TextView pillLabel = new TextView(ctx);
            // The pill label and the sources page title use the same string resource.
            pillLabel.setText(2132038830);
            pillLabel.setTextSize(13);
            pillLabel.setTypeface(pillLabel.getTypeface(),
                    android.graphics.Typeface.BOLD);
            pillLabel.setTextColor(
                    scheme.resolveColor(TextColor.PRIMARY));
            pillBtn.addView(pillLabel);

            content.addView(pillBtn);
        }

        // --- Build ViewFlipper container ---
        ViewFlipper flipper = new ViewFlipper(ctx);
        LinearLayout.LayoutParams flipperParams =
                new LinearLayout.LayoutParams(-1, -1);
        flipper.setLayoutParams(flipperParams);

        // Page 0: Content
        flipper.addView(content);

        // Page 1: Sources page (only if sources exist)
        if (!sources.isEmpty()) {
            int txtPrimary = scheme.resolveColor(TextColor.PRIMARY);
            int txtSecondary = scheme.resolveColor(TextColor.SECONDARY);

            // The sources page holds a header, a 1dp divider, and a weighted scroll view that
            // fills the rest of the height.
            LinearLayout sourcesPage =
                    AppHelpers.createLinearLayout(ctx, 1);
            sourcesPage.setLayoutParams(
                    new LinearLayout.LayoutParams(-1, -1));

            // Page 1 header: back button and title
            LinearLayout pageHeader = new LinearLayout(ctx);
            pageHeader.setOrientation(
                    LinearLayout.HORIZONTAL);
            pageHeader.setGravity(
                    android.view.Gravity.CENTER_VERTICAL);
            pageHeader.setPadding(
                    AppHelpers.dpToPx(this, 8),
                    AppHelpers.dpToPx(this, 12),
                    AppHelpers.dpToPx(this, 16),
                    AppHelpers.dpToPx(this, 12));

            // The icon resolver is fetched only here, to build the themed left-arrow drawable for
            // the back button.
            IconProvider2 resolver =
                    (IconProvider2) ServiceLocator7.resolve(
                            iconResolverProvider);
            ImageView backBtn = new ImageView(ctx);
            backBtn.setImageDrawable(
                    UiFactory.createThemedDrawable(
                            IconType.ARROW_LEFT,
                            resolver,
                            scheme));
            int backSize =
                    AppHelpers.dpToPx(this, 40);
            // The back button is a 40dp square with its icon centred and unscaled. Its content
            // description comes from a string resource, so screen readers announce it.
            backBtn.setLayoutParams(
                    new LinearLayout.LayoutParams(
                            backSize, backSize));
            backBtn.setScaleType(ImageView.ScaleType.CENTER);
            backBtn.setClickable(true);
            backBtn.setFocusable(true);
            backBtn.setContentDescription(
                    ctx.getString(2132038829));
            ClickHandler4.bind(
                    backBtn, this, 42);
            pageHeader.addView(backBtn);

            TextView pageTitle = new TextView(ctx);
            pageTitle.setText(2132038830);
            pageTitle.setTextSize(18);
            pageTitle.setTypeface(pageTitle.getTypeface(),
                    Typeface.BOLD);
            pageTitle.setTextColor(txtPrimary);
            // Width 0 with weight 1 lets the title take the header width the back button leaves.
            pageTitle.setLayoutParams(
                    new LinearLayout.LayoutParams(0,
                            -2, 1f));
            pageHeader.addView(pageTitle);

            sourcesPage.addView(pageHeader);

            // Divider (theme-aware)
            View pageDivider = new View(ctx);
            AppHelpers.setLayoutSize(
                    pageDivider, -1,
                    AppHelpers.dpToPx(this, 1));
            AppointmentEventHelper.setBackgroundColor(
                    pageDivider, scheme.resolveColor(ColorRole.LINE));
            sourcesPage.addView(pageDivider);

            // ScrollView with source rows
            ScrollView sourcesScroll = new ScrollView(ctx);
            sourcesScroll.setLayoutParams(
                    new LinearLayout.LayoutParams(-1, 0, 1f));

            LinearLayout sourcesContainer =
                    AppHelpers.createLinearLayout(ctx, 1);
            sourcesContainer.setPadding(
                    AppHelpers.dpToPx(this, 16),
                    AppHelpers.dpToPx(this, 8),
                    AppHelpers.dpToPx(this, 16),
                    AppHelpers.dpToPx(this, 16));

            // srcIdx tracks the position of src in sources, because the enhanced for loop has no
            // index. Each row's click listener receives that position with the source.
            int srcIdx = 0;
            for (DigestSource src : sources) {
                LinearLayout sourceRow =
                        AppHelpers.createLinearLayout(ctx, 1);
                LinearLayout.LayoutParams rowParams =
                        new LinearLayout.LayoutParams(-1,
                                -2);
                rowParams.bottomMargin =
                        AppHelpers.dpToPx(this, 8);
                sourceRow.setLayoutParams(rowParams);
                sourceRow.setPadding(
                        AppHelpers.dpToPx(this, 14),
                        AppHelpers.dpToPx(this, 12),
                        AppHelpers.dpToPx(this, 14),
                        AppHelpers.dpToPx(this, 12));

                // Each row is a card with 12dp corners, 14dp horizontal and 12dp vertical padding,
                // and an 8dp gap below it.
                GradientDrawable cardBg =
                        DrawableFactory.newGradientDrawable();
                cardBg.setCornerRadius(
                        AppHelpers.dpToPx(this, 12));
                cardBg.setColor(
                        scheme.resolveColor(ColorRole.CARD));
                sourceRow.setBackground(cardBg);
                sourceRow.setClickable(true);
                sourceRow.setFocusable(true);

                sourceRow.setOnClickListener(
                        new MixedActionClickListener(srcIdx, 3, src, this));

                // Source title (theme-aware link color)
                TextView stv = new TextView(ctx);
                stv.setText(src.title);
                stv.setTextSize(14);
                stv.setTypeface(stv.getTypeface(),
                        Typeface.BOLD);
                int linkColor =
                        scheme.resolveColor(TextColor.LINK);
                stv.setTextColor(linkColor);
                // The title is shown in the link colour and is cut with an ellipsis after two
                // lines.
                stv.setMaxLines(2);
                stv.setEllipsize(TextUtils.TruncateAt.END);
                sourceRow.addView(stv);

                // Domain
                String domain;
                // A URL that parses with a host shows only that host. A URL with no host, or one
                // whose parsing throws, shows src.url unchanged.
                try {
                    Uri srcUri = UriParser.parse(
                            src.url);
                    if (srcUri != null && srcUri.getHost() != null) {
                        domain = srcUri.getHost();
                    } else {
                        domain = src.url;
                    }
                } catch (Exception srcUrlException) {
                    domain = src.url;
                }

                TextView dtv = new TextView(ctx);
                // A source name, when present, takes the place of the domain on this line.
                dtv.setText(
                        src.name != null ? src.name : domain);
                dtv.setTextSize(12);
                dtv.setTextColor(txtSecondary);
                dtv.setMaxLines(1);
                dtv.setEllipsize(TextUtils.TruncateAt.END);
                dtv.setPadding(0,
                        AppHelpers.dpToPx(this, 2), 0, 0);
                sourceRow.addView(dtv);

                sourcesContainer.addView(sourceRow);
                srcIdx++;
            }

            sourcesScroll.addView(sourcesContainer);
            sourcesPage.addView(sourcesScroll);
            flipper.addView(sourcesPage);
        }

        // The flipper is stored before it is attached, so showMainPage can reach it even if
        // attaching fails below.
        contentFlipper = flipper;

        // Add flipper to the LithoView's parent
        View lithoView = getLithoView();
        ViewParent lithoParent = lithoView.getParent();
        if (lithoParent instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) lithoParent;
            parent.addView(flipper);
        } else {
            Logger4.logMessage(TAG, "LithoView parent is null or not a ViewGroup, content not added");
        }

        // Key handling for the dialog
        requireDialog().setOnKeyListener(
                new KeyListener2(this, 3));
    }

    /**
     * Returns to the digest page with a slide. It does nothing when the view has not been built or
     * has been destroyed, or when child 0 is already shown.
     */
    public static final void showMainPage(TopicSubscriptionDigestBottomSheet sheet) {
        ViewFlipper contentFlipper = sheet.contentFlipper;
        if (contentFlipper == null || contentFlipper.getDisplayedChild() == 0) {
            return;
        }
        // The incoming page slides from one parent width to the left into place, while the
        // outgoing page slides one parent width to the right, both over 250ms.
        TranslateAnimation slideIn =
                new TranslateAnimation(
                        Animation.RELATIVE_TO_PARENT,
                        -1.0f,
                        Animation.RELATIVE_TO_PARENT,
                        0.0f,
                        Animation.RELATIVE_TO_PARENT,
                        0.0f,
                        Animation.RELATIVE_TO_PARENT,
                        0.0f);
        slideIn.setDuration(250L);
        contentFlipper.setInAnimation(slideIn);
        TranslateAnimation slideOut =
                new TranslateAnimation(
                        Animation.RELATIVE_TO_PARENT,
                        0.0f,
                        Animation.RELATIVE_TO_PARENT,
                        1.0f,
                        Animation.RELATIVE_TO_PARENT,
                        0.0f,
                        Animation.RELATIVE_TO_PARENT,
                        0.0f);
        slideOut.setDuration(250L);
        contentFlipper.setOutAnimation(slideOut);
        // Both animations are set before switching the child, so this change runs them.
        contentFlipper.setDisplayedChild(0);
        // Visibility 0 is View.VISIBLE. The LithoView is shown again whenever the flipper returns
        // to the digest page.
        sheet.getLithoView().setVisibility(0);
        sheet.showingSources = false;
    }

    /**
     * Returns null unless the fragment's user session is a TitleProvider. instanceof is false for
     * null, so the null check that follows is never what returns. A missing thread key gives a
     * null thread id and false for the advanced-crypto flag.
     */
    public static final DigestLogParams createLogParams(
            TopicSubscriptionDigestBottomSheet fragment) {
        if (!(fragment.fbUserSession instanceof TitleProvider)) {
            return null;
        }
        FbUserSession userSession = fragment.fbUserSession;
        if (userSession == null) {
            return null;
        }
        ThreadKey key = (ThreadKey) fragment.threadKeyLazy.getValue();
        return new DigestLogParams(
                AgentSurface.THREAD, userSession,
                key != null ? RuntimeHelpers.threadIdString(key) : null,
                key != null && key.isAdvancedCrypto());
    }

    /**
     * Applies the same rule as onViewCreated: no arguments, a missing key, or a stored 0 all give
     * null, and any other value is returned as its decimal string.
     */
    public static final String getSubscriptionId(
            TopicSubscriptionDigestBottomSheet fragment) {
        if (fragment.getArguments() == null) return null;
        long subId = fragment.getArguments().getLong(
                "subscription_id", 0L);
        if (subId == 0) return null;
        return String.valueOf(subId);
    }
}
