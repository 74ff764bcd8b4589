/*
 * Renders the scrolling body of an identity screen as a composable lambda. It builds one
 * vertically scrolled column, padded at the top, with three parts. First comes an identity card
 * (name, subtitle, description badge, contact, notes and an action button), or an empty-state
 * message when there is no identity and the content string is empty. Below that is a row of two
 * equal-width cards for the soul and memory files. The fields are captured once in the constructor
 * and read on every invoke call. randomHsvPalette and hsvChannel build each card's nine-colour
 * palette, which is made once and then kept in a composition slot so it stays the same across
 * recompositions.
 */
package app.messaging;

import kotlin.ranges.IntRange;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.layout.RowScope;

/**
 * Holds everything the body needs, so invoke only receives the scope, the composer and the
 * changed-flags int; super(3) records that arity.
 */
public final class IdentityCardContent extends Lambda implements Function3 {
  public final ScrollState5 $scroll;
  public final float $topPadding;
  public final IdentityInfo $identity;
  /**
   * Read only when $identity is null: an empty string selects the empty state and any other text
   * adds nothing here. It must not be null on that path, because length() is called on it.
   */
  public final String $content;
  public final float $bottomPadding;
  public final AnalyticsLogger $interactionLogger;
  public final Function1 $onOpenFile;
  public final BrowserEvents $typography;
  public final BrowserEnvironment $colors;
  /**
   * This and $memoryModifiedDate are passed unchanged to the two cards as their date text.
   */
  public final String $soulModifiedDate;
  public final String $memoryModifiedDate;

  public IdentityCardContent(
      ScrollState5 scrollState,
      AnalyticsLogger analyticsLogger,
      IdentityInfo identityInfo,
      BrowserEnvironment browserEnvironment,
      BrowserEvents browserEvents,
      String content,
      String soulModifiedDate,
      String memoryModifiedDate,
      Function1 onOpenFile,
      float topPadding,
      float bottomPadding) {
    super(3);
    this.$scroll = scrollState;
    this.$topPadding = topPadding;
    this.$identity = identityInfo;
    this.$content = content;
    this.$bottomPadding = bottomPadding;
    this.$interactionLogger = analyticsLogger;
    this.$onOpenFile = onOpenFile;
    this.$typography = browserEvents;
    this.$colors = browserEnvironment;
    this.$soulModifiedDate = soulModifiedDate;
    this.$memoryModifiedDate = memoryModifiedDate;
  }

  // One HSV-to-RGB channel; n is 5, 3 or 1 for red, green and blue.
  public static final float hsvChannel(float f, float f2, float f3, int n) {
    // tmp is the wrapped sector position, and the clamp keeps the factor between 0 and 1. Example
    // for pure red (hue 0, saturation 1, value 1): n=5 gives tmp 5 and factor max(0, min(5, -1,
    // 1)) = 0, so the channel is 1. For n=3, tmp is 3 and the factor is 1, so the channel is 0;
    // n=1 likewise gives 0.
    float tmp = (f / 60.0f + n) % 6.0f;
    return f3 - f2 * f3 * Math.max(0.0f, Math.min(tmp, Math.min(4.0f - tmp, 1.0f)));
  }

  // Nine colours around the base hue, with saturation and value taken from the two ranges.
  public static final kotlinx.collections.immutable.ImmutableList randomHsvPalette(FloatRange2 floatRange2, FloatRange2 floatRange22, float f) {
    // Always produces nine colours; the loop index itself is discarded.
    IntRange indices = MathUtils.indicesUntil(9);
    AbstractCollection list = ListCopier2.newMutableList(indices);
    Iterator iterator = indices.iterator();
    while (iterator.hasNext()) {
      ((IntIterator) iterator).nextInt();
      long unspecified = ColorUtil.unspecified;
      new FloatRange2(-0.05f, 0.05f);
      // fraction lies in [0, 1). It shifts the base hue f (given in turns) by between -0.05 and
      // +0.05 of a turn, i.e. up to 18 degrees either way, before scaling to degrees.
      float fraction = (float) Math.random();
      float nextFloat2 = (-0.05f + fraction * (0.05f - -0.05f) + f) * 360.0f % 360.0f;
      // Java's % keeps the dividend's sign, so a negative hue is wrapped back up. Example: f=0.02
      // and fraction 0 give (-0.03)*360 = -10.8, which becomes 349.2. For f=0.55 and fraction 0.5
      // the hue is 198 and is left as is.
      if(nextFloat2 != 0.0f && Math.signum(nextFloat2) != Math.signum(360.0f)) {
        nextFloat2 += 360.0f;
      }

      float saturationStart = floatRange2.start;
      // Saturation and value are linear interpolations inside the caller's ranges. Example: range
      // 0.15..0.45 with fraction 0.5 gives 0.30.
      float nextFloat1 = saturationStart + (floatRange2.end - saturationStart) * fraction;
      float valueStart = floatRange22.start;
      float nextFloat0 = valueStart + fraction * (floatRange22.end - valueStart);
      ColorSpace2 colorSpace = ColorSpaces.sRgb;
      // After the wrap the hue is always within 0..360, so only caller ranges reaching outside
      // 0..1 can make this throw. The message lists the three offending components.
      if(!(0.0f <= nextFloat2) || !(nextFloat2 <= 360.0f) || !(0.0f <= nextFloat1) || !(nextFloat1 <= 1.0f) || !(0.0f <= nextFloat0) || !(nextFloat0 <= 1.0f)) {
        throw StringFormatter3.rangeError(") must be in range (0..360, 0..1, 0..1)", CollectionFactory.newStringBuilder("HSV (").append(nextFloat2).append(", ").append(nextFloat1).append(", ").append(nextFloat0));
      }

      // Channel offsets 5, 3 and 1 yield red, green and blue, which are combined in sRGB with
      // alpha 1.0.
      list.add(LayoutHelpers.newColor(ColorKt.A04(colorSpace, IdentityCardContent.hsvChannel(nextFloat2, nextFloat1, nextFloat0, 5), IdentityCardContent.hsvChannel(nextFloat2, nextFloat1, nextFloat0, 3), IdentityCardContent.hsvChannel(nextFloat2, nextFloat1, nextFloat0, 1), 1.0f)));
    }

    // The palette handed back is an immutable copy of the nine colours.
    return ImmutableLists.copyOf(list);
  }

  @Override
  public Object invoke(Object scope, Object composerArg, Object changedArg) {
    Composer helper = (Composer) composerArg;
    int flags = CollectionFactory.toInt(changedArg);
    // When the flags show nothing to redraw, the else branch ends the group without emitting
    // content.
    if(LayoutHelpers.flagBit(helper, flags, UiHelpers2.isUnmatchedMaskTwelve(flags, scope))) {
      ModifierCompanion companion = Modifier.Companion;
      Modifier base = Modifiers.Base;
      // Scrolling follows the caller-owned $scroll state, so the position survives beyond this
      // lambda, and $topPadding is applied on top.
      Modifier scrollModifier = PaddingModifier.padding(OffsetBuilder.verticalScroll(this.$scroll, base), 0.0f, this.$topPadding, 0.0f, 0.0f);
      IdentityInfo identityInfo = this.$identity;
      String content = this.$content;
      float bottomPadding = this.$bottomPadding;
      AnalyticsLogger analyticsLogger = this.$interactionLogger;
      Function1 onOpenFile = this.$onOpenFile;
      BrowserEvents browserEvents = this.$typography;
      BrowserEnvironment browserEnvironment = this.$colors;
      String soulDate = this.$soulModifiedDate;
      String memoryDate = this.$memoryModifiedDate;
      VerticalArrangement topArrangement = ArrangementTokens.Top;
      Arranger center = AlignmentTokens.Center;
      MeasurePolicy columnPolicy = MeasurePolicyFactory.rememberSpecCached(topArrangement, helper, center, 0);
      Composer composerImpl = (Composer) helper;
      int keyHash = LayoutHelpers.hashLong(composerImpl.getCompositeKeyHashCode());
      CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
      Modifier columnModifier = ModifierCompositor.materialize(helper, scrollModifier);
      Function0 factory = ColorDefaults.Default;
      // Emitting a layout node needs an applier; without one the call fails immediately rather
      // than building a detached tree.
      if(composerImpl.getApplier() == null) {
        ConnectorGuard.fail();
        throw ExceptionFactory.createAndThrow();
      }

      // Each node is emitted first and then given its measure policy, composition locals, key hash
      // and modifier, in that order. The setter blocks created here are reused for every nested
      // node below.
      UiHelpers2.createNode(helper, composerImpl, factory);
      SuspendFunction2 setMeasurePolicy = NodeUpdater.applyPolicy(helper, columnPolicy);
      SuspendFunction2 setLocals = ColorDefaults.SetLocals;
      SuspendFunction2 setKeyHash = NodeUpdater.applyLocals(helper, locals, setLocals, keyHash);
      Function1 keyHashUpdate = ColorDefaults.KeyHashUpdate;
      LayoutHelper.setOnDetach(helper, keyHashUpdate);
      SuspendFunction2 setModifier = ColorDefaults.SetModifier;
      LayoutHelper.set(helper, columnModifier, setModifier);
      // A present identity selects the card; otherwise the empty-string check below decides
      // whether the empty state appears.
      if(identityInfo != null) {
        ColorTokens cardModifier = UiHelpers2.defaultSizeAt(helper, -2119959623);
        // The test tag is placed on the card before the 16 padding is added.
        Modifier paddedCard = PaddingModifier.paddingHV(TestTagModifier.withTestTag(cardModifier, "hatch-identity-card"), 0.0f, 16.0f);
        MeasurePolicy cardPolicy = MeasurePolicyFactory.rememberSpecCached(topArrangement, helper, center, 0);
        int cardKeyHash = LayoutHelpers.hashLongField(composerImpl);
        CompositionLocalMap cardLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier cardComposed = ModifierCompositor.materialize(helper, paddedCard);
        UiHelpers2.createNode(helper, composerImpl, factory);
        LayoutHelper.set(helper, cardPolicy, setMeasurePolicy);
        LayoutHelper.set(helper, cardLocals, setLocals);
        NodeUpdater.setHash(helper, keyHashUpdate, setKeyHash, cardKeyHash);
        LayoutHelper.set(helper, cardComposed, setModifier);
        MeasurePolicy rowPolicy = ColumnMeasure.rememberDefaultPadding(ArrangementTokens.Start, helper, AlignmentTokens.Padding);
        int rowKeyHash = LayoutHelpers.hashLongField(composerImpl);
        CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier rowComposed = ModifierCompositor.materialize(helper, cardModifier);
        UiHelpers2.createNode(helper, composerImpl, factory);
        LayoutHelper.set(helper, rowPolicy, setMeasurePolicy);
        LayoutHelper.set(helper, rowLocals, setLocals);
        NodeUpdater.setHash(helper, keyHashUpdate, setKeyHash, rowKeyHash);
        // weight(true) makes the text column fill the row width left over after its siblings.
        Modifier textColumnModifier = NodeUpdater.setAndGet(helper, rowComposed, setModifier).weight(companion, true);
        MeasurePolicy textPolicy = MeasurePolicyFactory.rememberSpecCached(topArrangement, helper, center, 0);
        int textKeyHash = LayoutHelpers.hashLongField(composerImpl);
        CompositionLocalMap textLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier textComposed = ModifierCompositor.materialize(helper, textColumnModifier);
        UiHelpers2.createNode(helper, composerImpl, factory);
        LayoutHelper.set(helper, textPolicy, setMeasurePolicy);
        LayoutHelper.set(helper, textLocals, setLocals);
        NodeUpdater.setHash(helper, keyHashUpdate, setKeyHash, textKeyHash);
        LayoutHelper.set(helper, textComposed, setModifier);
        String title = identityInfo.title;
        Modifier nameModifier = TestTagModifier.withTestTag(companion, "hatch-identity-name");
        IconModel textStyle = browserEvents.iconModel;
        long textColor;
        // textColor is captured here so the description text further down uses the same colour as
        // the name.
        TextComposable.Text(helper, nameModifier, IconModel.withColor(textStyle, FontWeights.Bold, textColor = browserEnvironment.textColor), title);
        String subtitle = identityInfo.subtitle;
        // Null and non-null branches open groups with different keys, so the composer keeps their
        // slot contents apart when the subtitle appears or disappears.
        if(subtitle == null) {
          helper.startReplaceGroup(-1553514149);
        }
        else {
          helper.startReplaceGroup(-1553514148);
          SpacerComposable.spacer(helper, companion, 2.0f);
          TextComposable.Caption(helper, browserEvents.captionStyle, subtitle, browserEnvironment.secondaryColor);
        }

        UiComposerImpl.endGroup(composerImpl, false);
        UiComposerImpl.endGroup(composerImpl, true);
        String description = identityInfo.description;
        if(description == null) {
          helper.startReplaceGroup(-960321401);
        }
        else {
          helper.startReplaceGroup(-960321400);
          // The description sits in a 36-size box clipped to the theme's card shape.
          Modifier badgeModifier = CardShapeUtils.clip(Boxing.size(companion, 36.0f), browserEnvironment.cardShape);
          MeasurePolicy badgePolicy = UiHelpers2.createBoolState(false);
          int badgeKeyHash = LayoutHelpers.hashLongField(composerImpl);
          CompositionLocalMap badgeLocals = composerImpl.getCurrentCompositionLocalMap();
          Modifier badgeComposed = ModifierCompositor.materialize(helper, badgeModifier);
          UiHelpers2.createNode(helper, composerImpl, factory);
          LayoutHelper.set(helper, badgePolicy, setMeasurePolicy);
          LayoutHelper.set(helper, badgeLocals, setLocals);
          NodeUpdater.setHash(helper, keyHashUpdate, setKeyHash, badgeKeyHash);
          LayoutHelper.set(helper, badgeComposed, setModifier);
          // The description reuses the name's text style, copied with textColor.
          TextComposable.Body(helper, IconModel.copy(textStyle, null, 0, 16777212, textColor, TextUnitKt.getSp(20), 0L), description);
          UiComposerImpl.endGroup(composerImpl, true);
        }

        UiComposerImpl.endGroup(composerImpl, false);
        UiComposerImpl.endGroup(composerImpl, true);
        // The e-mail is shown, or the phone number when there is no e-mail.
        String contact = identityInfo.email;
        // The assignment inside the condition makes contact fall back to the phone, so the else
        // branch always receives a non-null value.
        if(contact == null && (contact = identityInfo.phone) == null) {
          helper.startReplaceGroup(-951659858);
        }
        else {
          helper.startReplaceGroup(-951659857);
          SpacerComposable.spacer(helper, companion, 20.0f);
          IdentityCardBuilder.labeledField(helper, StringResources.stringResource(helper, 2132026060), contact, 0);
        }

        UiComposerImpl.endGroup(composerImpl, false);
        String notes = identityInfo.notes;
        if(notes == null) {
          helper.startReplaceGroup(-951471750);
        }
        else {
          helper.startReplaceGroup(-951471749);
          SpacerComposable.spacer(helper, companion, 20.0f);
          IdentityCardBuilder.labeledField(helper, StringResources.stringResource(helper, 2132026070), notes, 0);
        }

        UiComposerImpl.endGroup(composerImpl, false);
        SpacerComposable.spacer(helper, companion, 20.0f);
        // The click action is rebuilt only when the logger or the open-file callback changed, or
        // the slot is still empty; otherwise the remembered one is reused. The last argument to
        // rememberAction differs between the three call sites.
        boolean changed = BrowserHelpers.changedEither(helper, analyticsLogger, onOpenFile);
        Object cachedAction = composerImpl.rememberedValue();
        IdentityCardBuilder.actionButton(helper, (Function0) (changed || cachedAction == ComposerEmpty.EMPTY ? IdentityCardActions.rememberAction(composerImpl, analyticsLogger, onOpenFile, 64) : cachedAction), 0);
        UiComposerImpl.endGroup(composerImpl, true);
      }
      else if(content.length() == 0) {
        helper.startReplaceGroup(-2117783485);
        String emptyText = StringResources.stringResource(helper, 2132026067);
        Painter emptyIcon = Painters.painterResource(helper, 2132542091, 0);
        TitledSection.emptyState(helper, Modifiers.Empty, emptyIcon, emptyText, null, 560, 8);
      }
      else {
        // Non-empty content with no identity adds nothing; a group is still opened so both
        // outcomes keep the same group structure.
        helper.startReplaceGroup(-2117561246);
      }

      UiComposerImpl.endGroup(composerImpl, false);
      int spacingKey = SpacerComposable.spacerKey(helper, companion, 16.0f);
      Modifier cardsModifier = Modifiers.Empty;
      // The soul and memory cards share one row with 16 between them.
      MeasurePolicy cardsPolicy = ColumnMeasure.rememberPaddingCached(ArrangementTokens.spacedBy(16.0f), helper, AlignmentTokens.Padding, spacingKey);
      int cardsKeyHash = LayoutHelpers.hashLongField(composerImpl);
      CompositionLocalMap cardsLocals = composerImpl.getCurrentCompositionLocalMap();
      Modifier cardsComposed = ModifierCompositor.materialize(helper, cardsModifier);
      UiHelpers2.createNode(helper, composerImpl, factory);
      LayoutHelper.set(helper, cardsPolicy, setMeasurePolicy);
      LayoutHelper.set(helper, cardsLocals, setLocals);
      NodeUpdater.setHash(helper, keyHashUpdate, setKeyHash, cardsKeyHash);
      RowScope rowScope = NodeUpdater.setAndGet(helper, cardsComposed, setModifier);
      String soulTitle = StringResources.stringResource(helper, 2132026068);
      String soulSubtitle = StringResources.stringResource(helper, 2132026059);
      // The palette lives in a composition slot and is generated only while that slot is empty, so
      // the colours do not change on recomposition.
      Object soulPalette = composerImpl.rememberedValue();
      Object emptySlot = ComposerEmpty.EMPTY;
      if(soulPalette == emptySlot) {
        // The base hue is one of five fixed turns, chosen at random.
        float hue = CoroutineUtils.toFloat(ListUtils.pickFromList(Arrays.asList(new Float[]{Float.valueOf(0.08f), Float.valueOf(0.15f), Float.valueOf(0.02f), Float.valueOf(0.55f), Float.valueOf(0.8f)}), ConfigProvider5.instance));
        // Soul colours use saturation 0.15..0.45 and value 0.4..0.7.
        soulPalette = IdentityCardContent.randomHsvPalette(new FloatRange2(0.15f, 0.45f), new FloatRange2(0.4f, 0.7f), hue);
        composerImpl.updateRememberedValue(soulPalette);
      }

      kotlinx.collections.immutable.ImmutableList soulColors = (kotlinx.collections.immutable.ImmutableList) soulPalette;
      Painter soulIcon = Painters.painterResource(helper, 2132542237, 0);
      boolean soulChanged = BrowserHelpers.changedEither(helper, analyticsLogger, onOpenFile);
      Object cachedSoulAction = composerImpl.rememberedValue();
      Function0 openSoul = (Function0) (soulChanged || cachedSoulAction == emptySlot ? IdentityCardActions.rememberAction(composerImpl, analyticsLogger, onOpenFile, 65) : cachedSoulAction);
      // Both cards get weight(true), so they split the row width equally.
      IdentityCardBuilder.identityCard(helper, TestTagModifier.withTestTag(rowScope.weight(companion, true), "hatch-identity-soul-card"), soulIcon, soulTitle, soulSubtitle, soulDate, openSoul, soulColors, 0x1180, 0);
      String memoryTitle = StringResources.stringResource(helper, 2132026066);
      String memorySubtitle = StringResources.stringResource(helper, 2132026059);
      Object memoryPalette = composerImpl.rememberedValue();
      if(memoryPalette == emptySlot) {
        float hue = CoroutineUtils.toFloat(ListUtils.pickFromList(Arrays.asList(new Float[]{Float.valueOf(0.02f), Float.valueOf(0.55f), Float.valueOf(0.75f), Float.valueOf(0.35f), Float.valueOf(0.15f)}), ConfigProvider5.instance));
        // Memory colours use a stronger saturation range (0.6..0.95) and a wider value range
        // (0.25..0.75) than the soul palette.
        memoryPalette = IdentityCardContent.randomHsvPalette(new FloatRange2(0.6f, 0.95f), new FloatRange2(0.25f, 0.75f), hue);
        composerImpl.updateRememberedValue(memoryPalette);
      }

      kotlinx.collections.immutable.ImmutableList memoryColors = (kotlinx.collections.immutable.ImmutableList) memoryPalette;
      Painter memoryIcon = Painters.painterResource(helper, 2132542239, 0);
      boolean memoryChanged = BrowserHelpers.changedEither(helper, analyticsLogger, onOpenFile);
      Object cachedMemoryAction = composerImpl.rememberedValue();
      Function0 openMemory = (Function0) (memoryChanged || cachedMemoryAction == emptySlot ? IdentityCardActions.rememberAction(composerImpl, analyticsLogger, onOpenFile, 66) : cachedMemoryAction);
      IdentityCardBuilder.identityCard(helper, TestTagModifier.withTestTag(rowScope.weight(companion, true), "hatch-identity-memory-card"), memoryIcon, memoryTitle, memorySubtitle, memoryDate, openMemory, memoryColors, 0x1180, 0);
      UiComposerImpl.endGroup(composerImpl, true);
      // The closing spacer is 16 plus bottomPadding; for example, bottomPadding 24 gives 40.
      SpacerComposable.endSpacer(helper, composerImpl, companion, 16.0f + bottomPadding, true);
    }
    else {
      helper.endReplaceGroup();
    }

    return Unit.INSTANCE;
  }
}
