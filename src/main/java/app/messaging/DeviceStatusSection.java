/*
 * Composable lambda that lays out a device status screen between a top and a bottom inset. An
 * outer column holds a full-width scrolling inner column. That column shows a connected-devices
 * effect when repair is needed, then a device information row. The row's enabled state comes from
 * the captured device, and its online state comes from the captured flag. Change flags for the two
 * insets decide whether the body is emitted again or the group is simply ended.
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

public final class DeviceStatusSection extends Lambda implements Function4 {
  public final boolean $needsRepair;
  public final FileInfoHolder $device;
  public final boolean $isOnline;

  public DeviceStatusSection(FileInfoHolder device, boolean needsRepair, boolean isOnline) {
    super(4);
    this.$needsRepair = needsRepair;
    this.$device = device;
    this.$isOnline = isOnline;
  }

  @Override
  public Object invoke(Object topArg, Object bottomArg, Object composerArg, Object changedArg) {
    float top = ((FloatComparator) topArg).value;
    float bottom = ((FloatComparator) bottomArg).value;
    Composer helper = (Composer) composerArg;
    int changed = CollectionFactory.toInt(changedArg);
    int flags;
    // Each inset is compared against the composer only when the caller left its change bits clear:
    // 6 for top, 0x30 for bottom.
    if((changed & 6) == 0) {
      flags = changed | HatchMessageHelpers.pickFlag4Or2(helper, top);
    }
    else {
      flags = changed;
    }

    if((changed & 0x30) == 0) {
      flags |= HatchMessageHelpers.pickFlag32Or16(helper, bottom);
    }

    // Skips only when flags & 0x93 equals 146; any other combination rebuilds the body.
    if(LayoutHelpers.flagBit(helper, flags, MessagingHelpers2.notEqual(flags & 0x93, 146))) {
      Modifier.Companion companion = Modifier.Companion;
      Modifier base = Modifiers.Base;
      boolean needsRepair = this.$needsRepair;
      FileInfoHolder device = this.$device;
      boolean isOnline = this.$isOnline;
      VerticalArrangement topArrangement = ArrangementTokens.Top;
      Arranger center = AlignmentTokens.Center;
      MeasurePolicy columnPolicy = MeasurePolicyFactory.rememberSpecCached(topArrangement, helper, center, 0);
      Composer composerImpl = (Composer) helper;
      int keyHash = LayoutHelpers.hashLong(composerImpl.getCompositeKeyHashCode());
      CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
      Modifier columnModifier = ModifierCompositor.materialize(helper, base);
      Function0 factory = ColorDefaults.Default;
      // No applier means no node can be emitted, so this fails before creating one.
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
      IconResources iconResources = IconResources.INSTANCE;
      // The inner column fills the width and scrolls vertically, with the scroll modifier wrapped
      // once more.
      Modifier scrolling = PaddingModifier.wrap(OffsetBuilder.verticalScrollModifier(helper, iconResources.fillMaxWidth(companion, true), 0));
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
      // The captured $needsRepair flag, not the device's own state, decides whether the effect and
      // its 16 spacer are shown.
      if(needsRepair) {
        helper.startReplaceGroup(966369025);
        DeviceComposablesKt.ConnectedDevicesEffect(iconResources, helper, 6);
        SpacerComposable.spacer(helper, companion, 16.0f);
      }
      else {
        helper.startReplaceGroup(966452632);
      }

      UiComposerImpl.endGroup(composerImpl, false);
      boolean enabled = true;
      // A null device leaves enabled true. Otherwise the row is disabled when the device needs
      // repair or is inactive; for example, an active device not needing repair stays enabled.
      if(device != null) {
        enabled = device.needsRepair() || device.isInactive() ? false : true;
      }

      // The device may be null here, and the row receives it as is.
      DeviceComposablesKt.DeviceInfoRow(iconResources, helper, device, 6, 0, isOnline, enabled);
      // Two trailing spacers follow: a fixed 16 and then the bottom inset, so an inset of 24
      // leaves 40 in total below the row.
      SpacerComposable.endSpacer(helper, composerImpl, companion, 16.0f, true);
      SpacerComposable.endSpacer(helper, composerImpl, companion, bottom, true);
    }
    else {
      helper.endReplaceGroup();
    }

    return Unit.INSTANCE;
  }
}
