/*
 * Builds the header shown at the top of a message thread as a centered column: an avatar tile or a
 * "see chat history" pill, a title with an optional verified badge, an optional AI label, the
 * thread's context items, an AI terms or secondary footer, and an item menu. The constructor only
 * stores its arguments. render derives the menu items, transition keys and title through keyed
 * computations, works out the story ring color for one-to-one threads, and calls
 * createTileComponent to build the tile. Each keyed step runs between c.startGroup and c.endGroup,
 * and the finally blocks keep those calls paired even when a step throws.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.model.MontageBucketInfo;
import com.facebook.messaging.msys.thread.header.renderer.ThreadHeaderMessageComponent$render$storyRingColor$2;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Renders the thread header: the avatar tile, the title, the context items and, depending on the
 * configuration, the AI disclosure, the footer and the header menu.
 */
public final class ThreadHeaderComponent extends BaseComponent {
  /**
   * The provider of this service is fetched at the start of the verification check in render, but
   * the returned value is not used there.
   */
  public static final LazyService threadHeaderExperiment = LazyService.of(83143);

  /**
   * The provider is fetched just before the story ring color is worked out in render; the returned
   * value is discarded.
   */
  public static final LazyService mediaExperiment = LazyService.of(82284);

  /**
   * Text style for the title line, which render gives the key "name" so the position transition
   * can follow it.
   */
  public static final TypographyStyle titleTextStyle = TypographyStyle.HEADLINE_2;

  public final FbUserSession userSession;
  public final ThreadData threadData;
  public final MigColorScheme colorScheme;
  public final ImmutableList users;
  public final UserCache userCache;
  public final UriSourceProvider dataProvider;
  public final boolean isGroup;
  public final boolean isCompact;
  public final ThreadKey threadKey;
  public final BucketState bucketState;
  public final ExtraMenu extraMenu;
  public final HeaderListener listener;
  /**
   * Passed both to dataProvider when building the avatar source and to the header menu.
   */
  public final int maxItems;
  public final boolean hideMenu;
  public final HeaderCallbacks callbacks;
  public final String threadName;
  public final boolean useSimpleLayout;
  /**
   * minHeight and maxHeight are read only when useSimpleLayout replaces the avatar tile with a
   * spacer.
   */
  public final float minHeight;
  public final float maxHeight;
  /**
   * Applied as the avatar shape in createTileComponent.
   */
  public final ImageShape headerStyle;
  public final int badgeCount;
  public final ThreadInfo threadInfo;
  /**
   * Picks the on-media variants of the primary and secondary text colors for every text in the
   * header.
   */
  public final boolean onMedia;
  /**
   * leftAction and rightAction decide whether the avatar gets a click handler; leftAction also
   * enables the clickable root.
   */
  public final HeaderAction leftAction;
  public final HeaderAction rightAction;
  public final boolean showTitle;
  public final boolean showSubtitle;
  public final boolean showSecondary;
  public final boolean showAiLabel;

  /**
   * Stores each argument as passed; nothing is validated here, so null checks happen later in
   * render (listener, callbacks) or not at all.
   */
  public ThreadHeaderComponent(
      HeaderListener listener,
      FbUserSession fbUserSession,
      ThreadKey threadKey,
      HeaderCallbacks callbacks,
      ImageShape headerStyle,
      MigColorScheme colorScheme,
      UserCache userCache,
      ThreadInfo threadInfo,
      BucketState bucketState,
      HeaderAction leftAction,
      HeaderAction rightAction,
      ThreadData threadData,
      ExtraMenu extraMenu,
      UriSourceProvider dataProvider,
      ImmutableList users,
      String threadName,
      float minHeight,
      float maxHeight,
      int maxItems,
      int badgeCount,
      boolean isGroup,
      boolean isCompact,
      boolean hideMenu,
      boolean useSimpleLayout,
      boolean onMedia,
      boolean showTitle,
      boolean showSubtitle,
      boolean showSecondary,
      boolean showAiLabel) {
    super();
    this.userSession = fbUserSession;
    this.threadData = threadData;
    this.colorScheme = colorScheme;
    this.users = users;
    this.userCache = userCache;
    this.dataProvider = dataProvider;
    this.isGroup = isGroup;
    this.isCompact = isCompact;
    this.threadKey = threadKey;
    this.bucketState = bucketState;
    this.extraMenu = extraMenu;
    this.listener = listener;
    this.maxItems = maxItems;
    this.hideMenu = hideMenu;
    this.callbacks = callbacks;
    this.threadName = threadName;
    this.useSimpleLayout = useSimpleLayout;
    this.minHeight = minHeight;
    this.maxHeight = maxHeight;
    this.headerStyle = headerStyle;
    this.badgeCount = badgeCount;
    this.threadInfo = threadInfo;
    this.onMedia = onMedia;
    this.leftAction = leftAction;
    this.rightAction = rightAction;
    this.showTitle = showTitle;
    this.showSubtitle = showSubtitle;
    this.showSecondary = showSecondary;
    this.showAiLabel = showAiLabel;
  }

  /**
   * Creates the avatar tile of the header, wrapped in a column, or the thread image for small
   * groups when that is enabled.
   */
  private final Component2 createTileComponent(
      FbUserSession fbUserSession,
      ContextScope c,
      ThreadKey threadKey,
      MigColorScheme colorScheme,
      UriSource uriSource,
      ImmutableList users,
      int storyRingColor,
      boolean shouldAutoplayNuxForRing) {
    // Only get() is called on this provider, and only on the one-to-one CTA path below.
    ServiceProvider colorSchemeProvider = ServiceProvider.lazy(82798);
    ImmutableList userKeys = uriSource.getUsers();
    // The id of the first user in the avatar source feeds the story ring action; with no user or a
    // null id, the thread key's string form is used.
    UserKey user = (UserKey) ListUtils.firstOrNull(userKeys);

    String userId;
    if (user == null || (userId = user.id) == null) {
      userId = ThreadViewHelper.threadKeyToString(this.threadKey);
    }

    // The avatar takes its ring color from the story ring state computed in render, so a color of
    // 0 means no ring.
    AvatarBuilder avatarBuilder = AvatarConfig.create(c.getScope());
    avatarBuilder.setUserSession(fbUserSession);
    AvatarSpec spec = ImageDefaults.defaultSpec;
    avatarBuilder.setSpec(spec);
    avatarBuilder.setUriSource(uriSource);
    avatarBuilder.setColorScheme(colorScheme);
    AvatarConfig avatarConfig = avatarBuilder.config;
    avatarConfig.ringColor = storyRingColor;
    avatarBuilder.setContentDescription(StringResolver.getString(c, 2132020616));
    avatarConfig.shape = headerStyle;
    // This key must match the "tile" key in the position transition that render installs.
    avatarBuilder.setKey("tile");

    // The avatar is clickable only when a ring is shown or a left or right action exists;
    // otherwise clickHandler stays null.
    ButtonActionSpec btnHandler = null;
    if (storyRingColor != 0 || leftAction != null || rightAction != null) {
      btnHandler =
          new ButtonActionSpec(
              null,
              null,
              new StoryRingThreadImageAction(
                  fbUserSession,
                  c,
                  this,
                  userId,
                  storyRingColor,
                  shouldAutoplayNuxForRing));
    }
    avatarConfig.clickHandler = btnHandler;

    Component2 avatar = avatarBuilder.build();

    // The user id is resolved again, this time falling back to the threadKey parameter, and passed
    // to the coin flip action.
    ImmutableList userKeys2 = uriSource.getUsers();
    UserKey user2 = (UserKey) ListUtils.firstOrNull(userKeys2);

    String userId2;
    if (user2 == null || (userId2 = user2.id) == null) {
      userId2 = ThreadViewHelper.threadKeyToString(threadKey);
    }

    // The CTA label comes from the attribute map of the first thread user; a missing user, map or
    // value leaves it null, which turns off the tile avatar wrapper below.
    ThreadUser ctaMessage = (ThreadUser) ListUtils.firstOrNull(users);
    String ctaLabel = null;
    if (ctaMessage != null) {
      HeterogeneousMap map = ctaMessage.getAttributes();
      if (map != null) {
        CtaStringValue attachmentButtonText = (CtaStringValue) map.get(CtaStringValue.KEY);
        if (attachmentButtonText != null) {
          ctaLabel = attachmentButtonText.value;
        }
      }
    }

    CoinFlipStoryRingAction coinFlipStoryRingAction =
        new CoinFlipStoryRingAction(
            fbUserSession, c, threadKey, this, userId2, storyRingColor, shouldAutoplayNuxForRing);
    // The small-group thread image needs this optional service; when it is absent the ordinary
    // avatar path is taken.
    Object optionalService = OptionalServices.get(559);

    if (optionalService != null) {
      boolean isGroup = this.isGroup;
      int size = users.size();
      ThreadData threadData = this.threadData;
      boolean isReady = threadData.isReady;
      String avatarUrl = threadData.avatarUrl;
      // All five conditions are needed: the config flag, a group thread, fewer than 3 users (so 2
      // qualifies and 3 does not), ready thread data and a non-null avatar URL. This branch
      // returns straight away, without the column wrapper used below.
      if (CoroutineUtils.getBoolean(MobileConfigProvider.getConfig(), 72342719737048671L)
          && isGroup
          && size < 3
          && isReady
          && avatarUrl != null) {
        DispatchingFunction onImageCreated =
            new DispatchingFunction(fbUserSession, optionalService, 6);
        return new ThreadImageComponent(
            fbUserSession,
            colorScheme,
            avatarUrl,
            onImageCreated);
      }
    }

    // One-to-one threads with a CTA label may replace the avatar with a tile avatar that wraps the
    // built avatar and uses the coin flip action as its click action; an experiment flag gates
    // this.
    if (threadKey.isOneToOneLike() && ctaLabel != null) {
      colorSchemeProvider.get();
      if (CoroutineUtils.getBoolean(MobileConfigProvider.getExperimentConfig(), 36319175462894017L)) {
        SurfaceType surfaceType = SurfaceType.THREAD_HEADER;
        TileAvatarComponent tileAvatar = new TileAvatarComponent();
        tileAvatar.userSession = fbUserSession;
        tileAvatar.avatar = avatar;
        tileAvatar.userId = userId2;
        tileAvatar.spec = spec;
        tileAvatar.surfaceType = surfaceType;
        tileAvatar.clickAction = coinFlipStoryRingAction;
        avatar = tileAvatar;
      }
    }

    // The avatar, wrapped or not, ends up as the only child of a column with a MEDIUM box size.
    ViewStyle box = BoxUtils.createBox(ViewStyle.EMPTY, Dimension2.of(SizeEnum.MEDIUM));
    ArrayList avatarChildren = ListFactory.listOf(avatar);
    return new ColumnComponent(
        box,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        avatarChildren,
        false);
  }

  /**
   * Assembles the children list from top to bottom and returns a centered component that holds
   * them.
   */
  @Override
  public Component2 render(RenderScope c) {
    MetaAiGating metaAiGating = (MetaAiGating) Services.get(82480);
    FbUserSession fbUserSession = this.userSession;
    ThreadKey threadKey = this.threadKey;
    // An AI-eligible DM thread replaces the title and the accessibility label with a fixed string,
    // hides the context items, footer and menu, and keeps the chat history pill out.
    boolean isAiThread = metaAiGating.isAiEligibleDmThread(fbUserSession, threadKey);
    // Only true for AI bot threads whose canonical id passes the AI id check; it adds extra top
    // spacing before the first context item.
    boolean isMetaAiEnabledDuoThread = threadKey.isAiBot()
        && MetaAiGating.isAiThreadId(threadKey.getCanonicalId());

    c.startGroup(-1858911243, 0);
    List items;
    try {
      // The menu items are computed through a keyed lambda with threadData and null as keys, and
      // are read only when the menu is built at the end.
      items =
          (List) TypeGate.getOrCompute(
            c,
            new ComponentLambda(this, 84),
            new Object[] {this.threadData, null});
    } finally {
      c.endGroup();
    }
    c.startGroup(-1858911242, 0);
    String[] strArr;
    try {
      Object[] popoverAccessibilityNodeInfo = {this.threadData};
      // These strings become the target keys of the fade-in transition, so their entries should
      // match keys given to the animated components.
      strArr =
          (String[]) TypeGate.getOrCompute(
            c,
            new ComponentLambda(this, 85),
            popoverAccessibilityNodeInfo);
    } finally {
      c.endGroup();
    }
    c.startGroup(-1858911241, 0);
    CharSequence charSequence;
    try {
      // The title text is keyed on the session, thread data, the title and subtitle flags and the
      // badge count, so a change in any of them gives a new title.
      charSequence =
          (CharSequence) TypeGate.getOrCompute(
            c,
            new ScopedComponentLambda(c, this, 26),
            new Object[] {
              fbUserSession, this.threadData, this.showTitle, this.badgeCount, this.showSubtitle
            });
    } finally {
      c.endGroup();
    }

    if (isAiThread) {
      charSequence = StringResolver.getString(c, 2132038966);
    }

    threadHeaderExperiment.provider.get();
    ImmutableList users = this.users;
    boolean isGroup = this.isGroup;

    boolean isVerifiedBusinessThread = false;
    // A thread counts as a verified business only when it is not a group and has exactly one user
    // whose capabilities contain entry 23; a null capability set counts as not verified.
    if (!isGroup && users.size() == 1) {
      Capabilities capabilities = ((ThreadUser) users.get(0)).capabilities;
      isVerifiedBusinessThread = capabilities != null && capabilities.has(23);
    }

    // primaryText becomes the accessibility label of the title column, not the visible title.
    String primaryText = this.threadData.statusText;

    if (isAiThread) {
      primaryText = StringResolver.getString(c, 2132038966);
    }
    // For a verified business, a second resource string is appended after the status text so
    // screen readers announce both.
    if (isVerifiedBusinessThread) {
      StringBuilder announcement = StringBuilders.create();
      AccessibilityUtil.appendForAnnouncement(primaryText, announcement, false);
      AccessibilityUtil.appendForAnnouncement(
          StringResolver.getString(c, 2132017934), announcement, true);
      primaryText = announcement.toString();
    }
    RenderContext renderContext = c.renderContext;
    Context context = renderContext.androidContext;
    // Low-end devices get a null transition set, so the header changes without animation.
    boolean lowEndDevice =
        ((DeviceCapabilities) ApplicationServices.get(81964)).isLowEndDevice(context);
    c.startGroup(-1858911240, 0);
    try {
      TransitionSet transitions;
      if (lowEndDevice) {
        transitions = null;
      } else {
        TransitionSpec[] transitionSpecs = new TransitionSpec[2];
        TransitionScope transitionScope = TransitionScope.LOCAL;
        // The strings are copied into a fresh array before being passed as transition keys.
        TransitionSpec itemsTransition =
            Transitions.create(transitionScope, Arrays.copyOf(strArr, strArr.length));
        transitionSpecs[0] = itemsTransition;
        itemsTransition.animate(AnimatedProperties.ALPHA);
        // Items with the computed keys fade in from alpha 0, while "name" (title) and "tile"
        // (avatar) animate position, in parallel.
        itemsTransition.appearFrom(0.0F);
        transitionSpecs[1] = Transitions.create(transitionScope, "name", "tile");
        transitionSpecs[1].animate(AnimatedProperties.POSITION);
        transitions = Transitions.parallel(transitionSpecs);
      }
      TransitionHooks.useTransition(c, transitions);
    } finally {
      c.endGroup();
    }

    ServiceProvider clickableTextProvider = new ServiceProvider(82594);

    int maxItems = this.maxItems;
    // The avatar source is built from the users, the cache, the thread name and maxItems; its
    // first user also feeds the story ring state below.
    UriSource uriSource =
        this.dataProvider.provide(
            fbUserSession, this.userCache, this.threadName, users, maxItems);
    ThreadExtra threadExtra = (ThreadExtra) this.threadData.getExtra(ExtraKey.KEY);
    // A story ring URL stored as a thread extra can enable the ring even without bucket info.
    String storyRingUrl = threadExtra != null ? threadExtra.value : null;

    ImmutableList userKeys = uriSource.getUsers();
    UserKey firstUser = (UserKey) ListUtils.firstOrNull(userKeys);
    String userIdStr;
    if (firstUser == null || (userIdStr = firstUser.id) == null) {
      // With no usable first user, the id falls back to the thread key's first user id in decimal
      // form.
      userIdStr = String.valueOf(threadKey.firstUserId);
    }

    mediaExperiment.provider.get();
    MigColorScheme colorScheme = this.colorScheme;
    // Stays 0, meaning no ring, unless every check below passes.
    int storyRingColor = 0;
    if (threadKey.isOneToOneLike()) {
      String userId = String.valueOf(threadKey.firstUserId);
      // A first user id of -1 skips the bucket lookup entirely.
      if (!userId.equals("-1")) {
        MontageBucketStore montageBucketStore =
            (MontageBucketStore) ContextServiceLocator.get(fbUserSession, 65624);
        MontageBucketInfo montageBucketInfo = montageBucketStore.getBucketInfo(userId);
        // Needs bucket info or a ring URL, two boolean config flags, and a config string equal to
        // "people"; the ring color then comes from the renderer's result in the current color
        // scheme.
        if ((montageBucketInfo != null || storyRingUrl != null)
            && CoroutineUtils.getBoolean(MobileConfigProvider.getConfig(), 72341160665358084L)
            && ConfigStrings.getString(MobileConfigProvider.getConfig(), 72904110618837351L)
                .equals("people")
            && CoroutineUtils.getBoolean(MobileConfigProvider.getConfig(), 72342784161427397L)) {
          StoryRingRenderer storyRingRenderer =
              (StoryRingRenderer) Services.get(115061);
          MontagePreviewHelper montagePreviewHelper = (MontagePreviewHelper)
              ComponentLocator2.get(context, 115062);
          StoryRingEnvironment storyRingEnvironment =
              (StoryRingEnvironment) ContextServiceLocator.get(fbUserSession, 147597);
          storyRingColor = storyRingRenderer
              .render(fbUserSession, storyRingEnvironment, montageBucketInfo, montagePreviewHelper)
              .getRingColor(colorScheme);
        }
      }
    }

    c.startGroup(-1858911239, 0);
    int ringColor;
    try {
      // The ring color is held as produced state that starts at storyRingColor and is keyed on the
      // thread key and that color; the producer also gets the ring URL and user id, and its
      // current value is what the tile uses.
      InitialValueFunction initialValue = new InitialValueFunction(storyRingColor, 1);
      Object[] ringColorKeys = new Object[] {threadKey, storyRingColor};
      ringColor =
          ((Number) StateProducers.produceState(
              c,
              initialValue,
              new ThreadHeaderMessageComponent$render$storyRingColor$2(
                  c, this, storyRingUrl, userIdStr, null, storyRingColor),
              ringColorKeys))
              .intValue();
    } finally {
      c.endGroup();
    }

    List contextItems = this.threadData.contextItems;
    boolean isOnMedia = this.onMedia;
    TextColor primaryTextColor =
        isOnMedia ? TextColor.PRIMARY_ON_MEDIA : TextColor.PRIMARY;
    TextColor secondaryTextColor =
        isOnMedia ? TextColor.SECONDARY_ON_MEDIA : TextColor.SECONDARY;

    // Stays empty unless the AI label is shown; it is then passed to both the AI label and the AI
    // terms components.
    String str3 = "";
    boolean showAiLabel = this.showAiLabel;
    if (showAiLabel) {
      str3 = SessionConfigs.getProductName(fbUserSession);
    }

    ArrayList contextItemComponents = new ArrayList();
    int n = contextItems.size();
    // Each context item becomes a centered text; linked items are dropped when there is no
    // listener, so the resulting list can be shorter than contextItems.
    for (int i = 0; i < n; i++) {
      ContextMenuItem item = (ContextMenuItem) contextItems.get(i);
      CharSequence extractInfo = item.text;
      if (item.link != null) {
        if (this.listener == null) {
          continue;
        }
        String linkText = item.text.toString();
        ClickableTextBuilder clickableTextBuilder = (ClickableTextBuilder) clickableTextProvider.get();
        // The link text is wrapped in one clickable span; flag 33 is
        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not part of the
        // link.
        LinkClickHandler linkClickHandler = new LinkClickHandler(4, c, item, this);
        LinkSpan createSpan =
            clickableTextBuilder.createSpan(
                context,
                linkClickHandler,
                TextColor.LINK,
                colorScheme,
                LinkModes.DEFAULT,
                null);
        Resources resources = context.getResources();
        StyledTextBuilder spannableStringBuilder = new StyledTextBuilder(resources);
        spannableStringBuilder.pushSpan(createSpan, 33);
        spannableStringBuilder.append(linkText);
        spannableStringBuilder.popSpan();
        SpannableStringBuilder spannedText = spannableStringBuilder.builder;
        extractInfo = new SpannableString(spannedText);
      }
      TextBuilder accessibleButton = TextComponent.create(renderContext, 0);
      int style = item.style;
      // Style 1 sets the checked flag; the color rule below uses style 0 for primary and every
      // other value, 1 included, for secondary.
      boolean z2 = 1 == style;
      accessibleButton.setChecked(z2);
      accessibleButton.setTextStyle(TypographyStyle.BODY_1);
      Number number = item.textSize;
      // The item's textSize value is used as the line limit; when it is null the limit is 4.
      accessibleButton.setMaxLines(number != null ? number.intValue() : 4);
      accessibleButton.setColorScheme(colorScheme);
      TextColor textColor;
      if (item.style == 0) {
        textColor = primaryTextColor;
      } else {
        textColor = secondaryTextColor;
      }

      accessibleButton.setTextColor(textColor);
      accessibleButton.setText(extractInfo);
      accessibleButton.setTextAlignment(Layout.Alignment.ALIGN_CENTER);
      float f = 0.0f;
      // For example, in an AI duo thread item 0 gets XLARGE top spacing and items 1 and up get 0.
      if (isMetaAiEnabledDuoThread && i == 0) {
        f = SizeEnum.XLARGE.getValue();
      }
      accessibleButton.setEdgeSpacing(BorderPosition.TOP, f);

      // Keys run context_item0, context_item1 and so on by list index, so skipped link items leave
      // gaps in the numbering.
      accessibleButton.setKey(StringConcat.concat("context_item", i));
      accessibleButton.setAccessible(true);
      ContextItemClickHandler contextItemClickHandler =
          new ContextItemClickHandler(2, item, c, this);
      accessibleButton.setClickHandler(new ButtonActionSpec(null, null, contextItemClickHandler));
      accessibleButton.build();
      TextComponent buttonItem = accessibleButton.component;
      contextItemComponents.add(buttonItem);
    }

    FlexAlignment center = FlexAlignment.CENTER;
    EmptyStyle emptyStyle = ViewStyle.EMPTY;
    // The root is clickable through the header click lambda, which gets the AI thread flag; the
    // last argument makes this depend on leftAction being set.
    ViewStyle root =
        BackgroundBuilder.clickable(
            emptyStyle,
            new HeaderClickLambda(1, c, this, isAiThread),
            this.leftAction != null);
    // Dimensions are passed as the raw bits of a double wrapped in Dimension2; each
    // applyDimensions call below fills one argument slot and leaves the rest null.
    long dimens =
        Double.doubleToRawLongBits(
            SizeEnum.XLARGE.getValue());
    ViewStyle minWidth =
        BoxUtils.applyDimensions(
            root,
            null,
            new Dimension2(dimens),
            null,
            null,
            null,
            null,
            null,
            null,
            null);
    long dimens2 =
        Double.doubleToRawLongBits(
            SizeEnum.XLARGE.getValue());
    ViewStyle minWidth2 =
        BoxUtils.applyDimensions(
            minWidth,
            null,
            null,
            null,
            null,
            new Dimension2(dimens2),
            null,
            null,
            null,
            null);
    // Compact headers use SMALL in this slot and full ones XLARGE.
    long dimens3 =
        this.isCompact
            ? Double.doubleToRawLongBits(SizeEnum.SMALL.getValue())
            : Double.doubleToRawLongBits(SizeEnum.XLARGE.getValue());
    ViewStyle root1 =
        BoxUtils.applyDimensions(
            minWidth2,
            null,
            null,
            null,
            null,
            null,
            null,
            new Dimension2(dimens3),
            null,
            null);
    // The root takes weight 1 and reports android.view.View as its type.
    ViewStyle layoutSpec = LayoutSize.withType(BoxBuilder.withWeight(root1, null, 1.0f, null, null), "android.view.View");

    ArrayList children = new ArrayList();
    List actions = this.threadData.actions;
    boolean showChatHistoryAction = false;

    // Show the "see chat history" button instead of the tile when the thread offers that action
    if (!(actions instanceof Collection) || !actions.isEmpty()) {
      for (Iterator iterator = actions.iterator(); iterator.hasNext(); ) {
        if (((CtaSource) iterator.next()).getCtaType() == CapabilityInfo.SEE_CHAT_HISTORY) {
          // That action counts unless the thread is in the non-canonical AI family and AI stickers
          // are enabled.
          showChatHistoryAction = !threadKey.isMetaAiNonCanonicalFamily()
              || !metaAiGating.isAiStickerEnabled(fbUserSession);
          break;
        }
      }
    }

    // The tile and the chat history pill never both appear; if the action is found but this is an
    // AI thread or callbacks is null, neither is added.
    if (!showChatHistoryAction) {
      Component2 tileComponent;
      if (this.useSimpleLayout) {
        float f = this.minHeight;
        // A minHeight of 0 is replaced by 1 for the aspect ratio only. For example, minHeight 40
        // and maxHeight 80 give width 40, min height 80 and ratio 2; minHeight 0 gives width 0 and
        // ratio 80.
        float height = f != 0.0f ? f : 1.0f;
        SpacerBuilder componentBuilder = SpacerComponent.create(renderContext);
        componentBuilder.setWidth(new FixedDimension(f));
        float f4 = this.maxHeight;
        componentBuilder.setMinHeight(f4);
        componentBuilder.setAspectRatio(f4 / height);
        tileComponent = componentBuilder.build();
      } else {
        // The AI thread flag is passed as the autoplay argument for the ring.
        tileComponent = createTileComponent(fbUserSession, c, threadKey, colorScheme, uriSource, users, ringColor, isAiThread);
      }
      children.add(tileComponent);
    }
    if (!isAiThread && this.callbacks != null && showChatHistoryAction) {
      GradientDrawable buttonDrawable = new GradientDrawable();
      // Shape 0 is GradientDrawable.RECTANGLE; with the 18dp corner radius and the secondary
      // button color it draws a pill.
      buttonDrawable.setShape(0);
      Resources resources = context.getResources();
      buttonDrawable.setCornerRadius(
          DimenUtils.dpToPx(resources, 18.0f));
      buttonDrawable.setColor(colorScheme.getSecondaryButtonEnabledColor());

      ViewStyle pill = BackgroundBuilder.fromDrawable(buttonDrawable, emptyStyle);
      ViewStyle dimens9 =
          BoxUtils.applyDimensions(
              pill,
              null,
              new Dimension2(
                  Double.doubleToRawLongBits(
                      SizeEnum.MEDIUM.getValue())),
              null,
              null,
              null,
              null,
              null,
              null,
              null);
      ViewStyle margin =
          BoxUtils.applyDimensions(
              dimens9,
              null,
              null,
              new Dimension2(
                  Double.doubleToRawLongBits(
                      SizeEnum.SMALL.getValue())),
              null,
              null,
              null,
              null,
              null,
              null);
      ViewStyle padding =
          BoxUtils.applyPadding(
              margin,
              null,
              null,
              null,
              null,
              null,
              null,
              new Dimension2(
                  Double.doubleToRawLongBits(
                      SizeEnum.MEDIUM.getValue())),
              null,
              null);

      // Padding comes first and the click handler is then set on the padded style, which reports
      // android.widget.Button as its type.
      ViewStyle backgroundAction = BackgroundBuilder.withClickHandler(padding, new ScopedClickLambda(c, this, 30));
      ViewStyle layoutSpec2 = LayoutSize.withType(backgroundAction, "android.widget.Button");
      ArrayList data = new ArrayList();

      TextBuilder buttonClickListener = TextComponent.create(renderContext, 0);
      buttonClickListener.setText(
          StringResolver.getString(
              c, 2132018797));
      buttonClickListener.setTextStyle(TypographyStyle.BODY_1_EMPHASIZED);
      buttonClickListener.setColorScheme(colorScheme);
      buttonClickListener.setTextColor(primaryTextColor);
      buttonClickListener.build();

      TextComponent listenerComponent = buttonClickListener.component;
      // A null text component is left out, so the pill column can end up with no children.
      if (listenerComponent != null) {
        data.add(listenerComponent);
      }

      ColumnComponent columnComponent =
          new ColumnComponent(
              layoutSpec2,
              null,
              null,
              null,
              null,
              center,
              null,
              null,
              null,
              data,
              false);
      children.add(columnComponent);
    }

    // The title column carries primaryText as its label and is marked visible and as a heading, so
    // its accessibility label can differ from the visible title.
    ViewStyle tittleBox =
        LayoutSize.withHeading(
            LayoutSize.withLabel(LayoutSize.withVisible(emptyStyle, true), primaryText), true);

    ArrayList tittleColmn = new ArrayList();
    TextBuilder buttonListener3 = TextComponent.create(renderContext, 0);
    buttonListener3.setChecked(true);
    buttonListener3.setTextStyle(titleTextStyle);
    buttonListener3.setTextColor(primaryTextColor);
    buttonListener3.setColorScheme(colorScheme);
    // The title may wrap to at most 3 lines, centered, with XXSMALL spacing below it.
    buttonListener3.setMaxLines(3);
    buttonListener3.setText(charSequence);
    buttonListener3.setTextAlignment(Layout.Alignment.ALIGN_CENTER);
    buttonListener3.setEdgeSpacing(BorderPosition.BOTTOM, SizeEnum.XXSMALL.getValue());
    buttonListener3.setKey("name");
    buttonListener3.build();
    TextComponent titleSpec = buttonListener3.component;
    if (titleSpec != null) {
      tittleColmn.add(titleSpec);
    }
    if (isVerifiedBusinessThread) {
      // The verified badge is a 32-size checkmark in the scheme's verified color, placed in a 24dp
      // box with a 24dp margin under the title.
      IconProvider verifySpec = (IconProvider) Services.get(82375);
      Drawable realIconDrawable = verifySpec.getIcon(
            IconType.BADGE_CHECKMARK, IconSize.SIZE_32, colorScheme.getVerifiedColor());

      long dimensions = DimenBits.dpToBits(24.0f);
      ViewStyle boxSpec = BoxUtils.applySize(BoxUtils.applyMargin(emptyStyle, dimensions), dimensions);
      DrawableComponent spec =
          new DrawableComponent(
              realIconDrawable,
              ImageView.ScaleType.FIT_CENTER,
              boxSpec,
              true);
      tittleColmn.add(spec);
    }
    ColumnComponent buttonSpec3 =
        new ColumnComponent(
            tittleBox,
            null,
            null,
            null,
            null,
            center,
            null,
            null,
            null,
            tittleColmn,
            false);
    children.add(buttonSpec3);

    // The AI label is added whenever showAiLabel is set, AI threads included.
    if (showAiLabel) {
      String config = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).getString(1225827938801484382L);
      // An empty config string falls back to the literal text, and the second one to an entry from
      // EncodedStrings.
      if (config.length() == 0) {
        config = "AI by Example";
      }
      String config3 = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).getString(72906434194834017L);
      if (config3.length() == 0) {
        config3 = EncodedStrings.get(15);
      }

      String b = SessionConfigs.getRawProductName(fbUserSession);
      long dimens10 =
          Double.doubleToRawLongBits(
              SizeEnum.SMALL.getValue());
      // SMALL padding is applied through one slot of applyPadding; every other slot is null.
      ViewStyle margins = BoxUtils.applyPadding(emptyStyle,
          null, null, null, null, null, null, new Dimension2(dimens10), null, null);
      AiLabelComponent aiLabel =
          new AiLabelComponent(
              margins,
              colorScheme,
              config,
              str3,
              config3,
              b);
      children.add(aiLabel);
    }

    // Context items, footer and menu are added only for threads that are not AI threads.
    if (!isAiThread) {
      for (Object viewSpec : contextItemComponents) {
        if (viewSpec != null) {
          children.add(viewSpec);
        }
      }
      // The AI terms take priority over the secondary footer, so at most one of the two is added.
      if (showAiLabel) {
        String string2 =
            ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).getString(1225827938801418845L);
        String config5 = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).getString(72906434194768480L);
        // The terms and footer paddings are both built from the int 4 converted with
        // DimenBits.intToBits.
        long dimens12 = DimenBits.intToBits(4);
        ViewStyle margins = BoxUtils.applyPadding(emptyStyle, null,
            null, null, null,
            new Dimension2(dimens12), null, null, null, null);
        BaseComponent aiTermsComponent =
            new AiTermsComponent(
                margins,
                colorScheme,
                str3,
                string2,
                config5);
        children.add(aiTermsComponent);
      } else if (this.showSecondary) {
        long dimens13 = DimenBits.intToBits(4);
        ViewStyle paddingTop = BoxUtils.applyPadding(emptyStyle, null,
            null, null, null,
            new Dimension2(dimens13), null, null, null, null
        );
        BaseComponent footer = new SecondaryFooterComponent(fbUserSession, paddingTop);
        children.add(footer);
      }
      // The menu needs at least one item, non-null callbacks and hideMenu unset.
      if (!items.isEmpty()) {
        HeaderCallbacks callbacks = this.callbacks;
        if (callbacks != null && !this.hideMenu) {
          ThreadHeaderMenu menu = new ThreadHeaderMenu();
          ThreadHeaderMenuBuilder component =
              new ThreadHeaderMenuBuilder(renderContext, menu);
          ThreadHeaderMenu threadHeaderItem = component.component;
          threadHeaderItem.userSession = fbUserSession;
          BitSet auxRequiredProps = component.required;
          // Each required prop sets its bit, bits 0 to 6, and RequiredProps.check compares them
          // against the seven names; maxItems is assigned without a bit.
          auxRequiredProps.set(4);
          threadHeaderItem.items = items;
          auxRequiredProps.set(1);
          threadHeaderItem.colorScheme = colorScheme;
          auxRequiredProps.set(2);
          threadHeaderItem.callbacks = callbacks;
          auxRequiredProps.set(0);
          threadHeaderItem.threadData = this.threadData;
          auxRequiredProps.set(5);
          threadHeaderItem.threadKey = threadKey;
          auxRequiredProps.set(6);
          threadHeaderItem.maxItems = maxItems;
          threadHeaderItem.bucketState = this.bucketState;
          auxRequiredProps.set(3);
          threadHeaderItem.threadInfo = this.threadInfo;
          RequiredProps.check(auxRequiredProps, component.names, 7);

          // Extra validation of the menu builder runs only while this feature flag is on.
          if (FeatureFlags5.isZeroAlphaLoggingEnabled) {
            component.validate();
          }
          children.add(threadHeaderItem);
        }
      }
    }
    // Children are laid out in the order added and centered on the cross axis inside the weighted
    // root style.
    return new ComponentResult(
        layoutSpec,
        null,
        null,
        null,
        center,
        null,
        null,
        null,
        children,
        false);
  }
}
