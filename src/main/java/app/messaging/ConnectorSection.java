/*
 * Composable lambda that lays out a connector screen between a top and a bottom inset. An outer
 * column holds a full-width inner column that scrolls with its own remembered state, starting at
 * 0. The inner column shows a header and then a details section for the captured connector id.
 * Both sections take one of two paths depending on $local: the local path wraps remembered content
 * lambdas with the id, while the other path calls the PermissionsScreens composables directly. The
 * top inset becomes a leading spacer and the bottom inset plus 16 becomes the trailing one.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ConnectorSection extends Lambda implements Function4 {
  public final boolean $local;
  public final String $connectorId;

  public ConnectorSection(boolean local, String connectorId) {
    super(4);
    this.$local = local;
    this.$connectorId = connectorId;
  }

  @Override
  public Object invoke(Object topArg, Object bottomArg, Object composerArg, Object changedArg) {
    float top = ((FloatComparator) topArg).value;
    float bottom = ((FloatComparator) bottomArg).value;
    Composer helper = (Composer) composerArg;
    int changed = CollectionFactory.toInt(changedArg);
    int flags;
    // Bits 6 and 0x30 hold the change state of top and bottom. Each inset is compared against the
    // composer only when the caller left its bits clear.
    if((changed & 6) == 0) {
      flags = changed | HatchMessageHelpers.pickFlag4Or2(helper, top);
    }
    else {
      flags = changed;
    }

    if((changed & 0x30) == 0) {
      flags |= HatchMessageHelpers.pickFlag32Or16(helper, bottom);
    }

    // Work is skipped only when flags & 0x93 equals 146 (0x92). For example, flags 0x92 skip,
    // while 0x93 or 0x12 recompose.
    if(LayoutHelpers.flagBit(helper, flags, MessagingHelpers2.notEqual(flags & 0x93, 146))) {
      Modifier.Companion companion = Modifier.Companion;
      Modifier base = Modifiers.Base;
      boolean local = this.$local;
      String connectorId = this.$connectorId;
      VerticalArrangement topArrangement = ArrangementTokens.Top;
      Arranger center = AlignmentTokens.Center;
      MeasurePolicy columnPolicy = MeasurePolicyFactory.rememberSpecCached(topArrangement, helper, center, 0);
      Composer composerImpl = (Composer) helper;
      int keyHash = LayoutHelpers.hashLong(composerImpl.getCompositeKeyHashCode());
      CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
      Modifier columnModifier = ModifierCompositor.materialize(helper, base);
      Function0 factory = ColorDefaults.Default;
      // A layout node cannot be emitted without an applier, so this fails before any node is
      // created.
      if(composerImpl.getApplier() == null) {
        ConnectorGuard.fail();
        throw ExceptionFactory.createAndThrow();
      }

      UiHelpers2.createNode(helper, composerImpl, factory);
      SuspendFunction2 setMeasurePolicy = NodeUpdater.applyPolicy(helper, columnPolicy);
      SuspendFunction2 setLocals = ColorDefaults.SetLocals;
      SuspendFunction2 setKeyHash = NodeUpdater.applyLocals(helper, locals, setLocals, keyHash);
      Function1 keyHashUpdate = ColorDefaults.KeyHashUpdate;
      SuspendFunction2 setModifier = NodeUpdater.applyModifier(helper, columnModifier, keyHashUpdate);
      Modifier fillWidth = IconResources.INSTANCE.fillMaxWidth(companion, true);
      // The scroll state is remembered here with initial position 0, so each instance of this
      // section scrolls independently.
      Modifier scrolling = OffsetBuilder.verticalScroll(OffsetBuilder.rememberScrollState(helper, 0), fillWidth);
      MeasurePolicy contentPolicy = MeasurePolicyFactory.rememberSpecCached(topArrangement, helper, center, 0);
      int contentKeyHash = LayoutHelpers.hashLongField(composerImpl);
      CompositionLocalMap contentLocals = composerImpl.getCurrentCompositionLocalMap();
      Modifier contentModifier = ModifierCompositor.materialize(helper, scrolling);
      UiHelpers2.createNode(helper, composerImpl, factory);
      LayoutHelper.set(helper, contentPolicy, setMeasurePolicy);
      LayoutHelper.set(helper, contentLocals, setLocals);
      NodeUpdater.setHash(helper, keyHashUpdate, setKeyHash, contentKeyHash);
      LayoutHelper.set(helper, contentModifier, setModifier);
      SpacerComposable.spacer(helper, companion, top);
      // Distinct group keys per branch keep the local and non-local header slots apart if $local
      // changes.
      if(local) {
        helper.startReplaceGroup(-1849054810);
        // The remembered lambda keeps the same header content instance across recompositions.
        Function4 header = (Function4) StringCapabilities.rememberLambda(composerImpl, PermissionsScreens.connectorHeaderContent);
        StringCapabilities.contentWithLabel(connectorId, Modifiers.Empty, helper, header, 48);
      }
      else {
        helper.startReplaceGroup(-1849052858);
        local = false;
        PermissionsScreens.connectorHeader(helper, null, connectorId, 0, 14, false, false);
      }

      UiComposerImpl.endGroup(composerImpl, false);
      UiComposerImpl.endGroup(composerImpl, true);
      // The details section follows the same branch choice as the header.
      if(local) {
        helper.startReplaceGroup(-254163513);
        Function4 details = (Function4) StringCapabilities.rememberLambda(composerImpl, PermissionsScreens.connectorDetailsContent);
        StringCapabilities.contentWithLabel(connectorId, PaddingModifier.wrap(Modifiers.Empty), helper, details, 48);
      }
      else {
        helper.startReplaceGroup(-254159263);
        // Here the details are given a wrapped modifier built from the bare companion, whereas the
        // local path wraps Modifiers.Empty.
        PermissionsScreens.connectorDetails(helper, PaddingModifier.wrap(companion), connectorId, 48, 0);
      }

      UiComposerImpl.endGroup(composerImpl, false);
      // The trailing spacer adds 16 to the bottom inset; for example, an inset of 24 gives 40.
      SpacerComposable.endSpacer(helper, composerImpl, companion, bottom + 16.0f, true);
    }
    else {
      helper.endReplaceGroup();
    }

    return Unit.INSTANCE;
  }
}
