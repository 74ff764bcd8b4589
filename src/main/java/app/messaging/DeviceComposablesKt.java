/*
 * Renders the connected-devices settings UI as composable functions that all follow the same
 * sequence. FCK opens a keyed group, and the caller's change bits are merged with the composer's
 * own checks into a dirty mask. The body runs only when LayoutHelpers.flagBit accepts that mask;
 * otherwise FAX runs instead. Each function then registers a restart object, holding its
 * arguments, through Ago. ConnectedDevicesSection reads devicesState from the view model, picks
 * the device matching deviceId and hands a DeviceStatusContent to SettingsScreen.showPage.
 * DeviceInfoRow turns one FileInfoHolder into display strings for a row, and DeviceSettingsHeader
 * lays out a themed title and subtitle.
 */
package app.messaging;

import android.text.format.DateUtils;

import com.meta.hatch.api.HatchGatingConfig;
import com.meta.hatch.ui.settings.devices.HatchConnectedDevicesViewModel;

import java.time.Instant;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import X.*;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;

public abstract class DeviceComposablesKt {

    /**
     * Adds one row to scope. The row's content lambda is read back from the composer slot and is
     * built by RowContentLambdas.create only when that slot still holds the Composer.Companion.getEmpty() marker, so
     * later passes reuse the stored value.
     */
    public static final void ConnectedDevicesEffect(RowListScope scope, Composer composer, int changed) {
        composer.startRestartGroup(-1039501812);

        // build dirty mask
        int dirty;
        // Bits 1-2 (mask 6) are scope's slot. A zero slot means the caller passed no change
        // information, so the composer's comparison result is ORed in; otherwise the caller's bits
        // are used as given.
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedStableFlagBit1(composer, scope) | changed;
        } else {
            dirty = changed;
        }

        if (LayoutHelpers.flagBit(composer, dirty, BrowserHelpers.isNotSkippingFlag2(dirty))) {
            Composer impl = (Composer) composer;
            Object content = impl.rememberedValue();
            // Because & binds before |, this is (dirty & 0xe) | 0x180000: only scope's slot bits
            // 1-3 are forwarded, plus the fixed bits. For example, dirty 0x7 gives 0x180006.
            RowListItems.addRow(
                scope,
                composer,
                (Function1) (content == Composer.Companion.getEmpty() ? RowContentLambdas.create(impl, 30) : content),
                dirty & 0xe | 0x180000
            );
        } else {
            composer.endReplaceGroup();
        }

        // Ago returns null when there is no restart scope. Otherwise the original changed value,
        // not dirty, is stored with scope, so a re-run starts again from the caller's bits.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            RestartLambdas.updateWithScope(changed, 45, scope, restartScope);
        }
    }

    /**
     * Slots in changed are: view model bits 1-3, deviceId 4-6, title 7-9, onClick 10-12 and
     * modifier 13-15. Bit 0x10 of defaults marks modifier as omitted.
     */
    public static final void ConnectedDevicesSection(
            Composer composer,
            Modifier modifier,
            HatchConnectedDevicesViewModel connectedDevicesViewModel,
            String deviceId,
            String title,
            Function0 onClick,
            int changed,
            int defaults) {

        Modifier resolvedModifier = modifier;
        // These argument checks run before FCK opens the group.
        GroupHelpers.checkNotNullPair(connectedDevicesViewModel, deviceId);
        Preconditions2.checkParamNotNull(title, 2);
        Preconditions2.checkCallbackNotNull(onClick);
        composer.startRestartGroup(-53924621);

        // build dirty mask
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedObjectFlagBit1(composer, connectedDevicesViewModel) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit5(composer, deviceId);
        }
        if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit8(composer, title);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedObjectFlagBit11(composer, onClick);
        }
        // When modifier was omitted, its slot is filled with 0x6000 directly instead of asking the
        // composer, and inside the body resolvedModifier becomes Modifier.Companion.
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit14(composer, modifier);
        }

        if (LayoutHelpers.flagBit(composer, dirty, UiHelpers2.isUnmatchedMaskNine(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            // uiState wraps devicesState. Its value is read once, further down, after the effect
            // below has been registered.
            State uiState = GV7.A02(composer, connectedDevicesViewModel.devicesState);
            ProvidableCompositionLocal localKey = G7f.A01;
            Composer impl = (Composer) composer;
            Object local = ComposeHelpers.getResultFromState(impl, localKey);
            Unit unit = Unit.INSTANCE;
            // The effect lambda is rebuilt when AQx reports a different connectedDevicesViewModel
            // or when the slot holds the Composer.Companion.getEmpty() marker. Unit.INSTANCE is a singleton, so the key
            // passed to Gax.A05 is the same object on every pass.
            boolean modelChanged = composer.changedInstance(connectedDevicesViewModel);
            Object loadEffect = impl.rememberedValue();
            Gax.A05(
                composer,
                null,
                unit,
                (Function1) (modelChanged || loadEffect == Composer.Companion.getEmpty()
                    ? HatchActionLambda.createInScope(impl, connectedDevicesViewModel, 41)
                    : loadEffect),
                6,
                2
            );

            DevicesUiState value = (DevicesUiState) uiState.getValue();
            // Any DevicesUiState other than DevicesLoaded leaves loaded null. That leads to a null
            // device and canRevoke false, the same result as an id with no match.
            boolean isLoaded = value instanceof DevicesLoaded;
            RevocationStatus status = null;
            DevicesLoaded loaded;
            if (isLoaded) {
                loaded = (DevicesLoaded) value;
            } else {
                loaded = null;
            }
            // The gating flag comes from the LocalGatingConfig composition local and decides below
            // whether extended devices may match.
            boolean showExtended =
                ((HatchGatingConfig) ComposeHelpers.getResultFromState(impl, GatingLocals.LocalGatingConfig)).extendedDevicesEnabled;
            // deviceId is normalized once, so each list entry only normalizes its own id before
            // the comparison.
            String normalizedId = DeviceIds.normalize(deviceId);

            List devices;
            FileInfoHolder device;
            boolean canRevoke;
            if (loaded != null && (devices = loaded.devices) != null) {
                // first device with the same id; extended devices only when the gate allows them
                Iterator iterator = devices.iterator();
                Object match;
                FileInfoHolder candidate;
                // The loop skips a candidate whose normalized id differs, or that is extended
                // while showExtended is false (&& binds before ||). For example, with showExtended
                // false and entries [extended X, plain X] for the same id, the plain one is
                // chosen. Running off the end sets match to null.
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                    candidate = (FileInfoHolder) match;
                } while (!Preconditions2.areEqual(DeviceIds.normalize(candidate.deviceId), normalizedId)
                        || !showExtended && candidate.isExtended());
                device = (FileInfoHolder) match;
                // status keeps its initial null when no device matched.
                if (device != null) {
                    canRevoke = device.canRevoke();
                    status = device.status;
                } else {
                    canRevoke = false;
                }
            } else {
                device = null;
                canRevoke = false;
            }

            boolean selfRevoked = EqualityHelpers.isSame(status, RevocationStatus.SELF_REVOKED);
            // Using | rather than || makes the AQx check on the composition-local value run on
            // every pass. The click lambda captures local and onClick and is rebuilt when a check
            // reports a change or the slot is empty.
            boolean clickChanged = composer.changedInstance(local) | UiHelpers2.flagForcesChange(dirty);
            Object clickHandler = impl.rememberedValue();
            // The last argument parses as (dirty >> 6) & 0x38e. Title's slot moves from bits 7-9
            // to 1-3 and modifier's from 13-15 to 7-9, while onClick's bits, landing at 4-6, are
            // masked off. For example, dirty 0x2100 becomes 0x84.
            SettingsScreen.showPage(
                composer,
                resolvedModifier,
                title,
                (Function0) (clickChanged || clickHandler == Composer.Companion.getEmpty()
                    ? ClickLambdas.create(impl, local, onClick, 63)
                    : clickHandler),
                bF6.A00(composer, new DeviceStatusContent(device, selfRevoked, canRevoke), -2030367818),
                dirty >> 6 & 0x38e
            );
        } else {
            composer.endReplaceGroup();
        }

        // The restart object receives resolvedModifier together with the untouched changed and
        // defaults. On a re-run the defaults bit therefore still forces Modifier.Companion when modifier was
        // omitted.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            LayoutHelpers.setBVRContent(
                restartScope,
                new SectionRestart(onClick, resolvedModifier, connectedDevicesViewModel, deviceId, title, changed, defaults, 6)
            );
        }
    }

    /**
     * Slots in changed are: scope bits 1-3, deviceInfo 4-6, isFetching 7-9 and isEvenRow 10-12.
     * Bit 4 of changed2 marks isEvenRow as omitted.
     */
    public static final void DeviceInfoRow(
            RowListScope scope,
            Composer composer,
            FileInfoHolder deviceInfo,
            int changed,
            int changed2,
            boolean isFetching,
            boolean isEvenRow) {

        composer.startRestartGroup(-1110137335);

        // build dirty mask
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedStableFlagBit1(composer, scope) | changed;
        } else {
            dirty = changed;
        }
        // extendedInfo starts as deviceInfo and is cleared below for devices that are not
        // extended. As a result, only extended devices reach DeviceDetailsLambda with their
        // FileInfoHolder.
        FileInfoHolder extendedInfo = deviceInfo;
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedObjectFlagBit5(composer, deviceInfo);
        }
        if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedBooleanFlagBit8(composer, isFetching);
        }
        int evenRowDefault = changed2 & 4;
        if (evenRowDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedBooleanFlagBit11(composer, isEvenRow);
        }

        // The masked check fails only when dirty & 0x493 equals 1170 (0x492), meaning bit 0 is
        // clear and bits 1, 4, 7 and 10 are set. For example, dirty 0x4A2 masks to 0x482, so the
        // body runs.
        if (LayoutHelpers.flagBit(composer, dirty, MessagingHelpers2.notEqual(dirty & 0x493, 1170))) {
            // resolveDefault combines the default bit with the passed value. The result replaces
            // isEvenRow, and that resolved value is also what the restart object captures.
            isEvenRow = LayoutHelpers.resolveDefault(evenRowDefault, isEvenRow);
            // One string resource serves as the fallback for a missing device, a missing
            // displayName and a missing platform.
            String fallbackLabel = GZb.A00(composer, 2132022398);
            String name;
            if (deviceInfo == null || (name = deviceInfo.displayName) == null) {
                name = fallbackLabel;
            }

            // Each branch below opens its own keyed group, and both end with UiComposerImpl.endGroup(impl,
            // false). Keep that pairing when editing a branch; impl from here on comes from
            // whichever branch ran.
            composer.startReplaceGroup(1058964677);
            String lastActive;
            Composer impl;
            // isFetching takes priority: while fetching, a resource string replaces lastActive
            // even when a timestamp exists.
            if (!isFetching) {
                impl = GroupHelpers.switchGroup(composer, 1082059133, false);
                if (deviceInfo != null && (lastActive = deviceInfo.lastActiveTime) != null) {
                    // parse the ISO timestamp, keeping the raw text when it fails
                    Object parsed;
                    // Every Throwable is caught, so a value that is not ISO-8601, such as a plain
                    // word, never escapes. When parsed is a Result.Failure, millis becomes null and the raw
                    // text is shown unchanged.
                    try {
                        parsed = Instant.parse(lastActive).toEpochMilli();
                    } catch (Throwable e) {
                        parsed = MessagingHelpers2.createFailure(e);
                    }
                    Number millis = (Number) (parsed instanceof kotlin.Result.Failure ? null : parsed);
                    if (millis != null) {
                        // 60000L is the minimum resolution in milliseconds, so the span is
                        // reported in minutes or coarser units relative to now. For example, a
                        // timestamp seconds old is not reported in seconds.
                        lastActive = DateUtils.getRelativeTimeSpanString(millis.longValue(), System.currentTimeMillis(), 60000L)
                                .toString();
                    }
                    UiComposerImpl.endGroup(impl, false);
                } else {
                    UiComposerImpl.endGroup(impl, false);
                    // A missing device or a missing lastActiveTime shows a dash.
                    lastActive = "\u2014";
                }
            } else {
                composer.startReplaceGroup(1081997629);
                lastActive = GZb.A00(composer, 2132022396);
                impl = LayoutHelpers.endGroupAsImpl(composer, false);
                UiComposerImpl.endGroup(impl, false);
            }

            // Apple platforms collapse to one label, others get a capitalized first letter
            String platform;
            resolved: {
                capitalize: {
                    // A null device clears extendedInfo and goes straight to capitalizing
                    // fallbackLabel. A device that is not extended also clears extendedInfo but
                    // still reads its own platform.
                    if (deviceInfo == null || !deviceInfo.isExtended()) {
                        extendedInfo = null;
                        if (deviceInfo == null) {
                            platform = fallbackLabel;
                            break capitalize;
                        }
                    }
                    platform = deviceInfo.platform;
                    if (platform != null) {
                        String lower = MessagingHelpers2.lowercase(platform);
                        int hashCode = lower.hashCode();
                        // The hashCode tests only preselect a candidate, and equals confirms it.
                        // Any miss, including a hash collision, falls through to the
                        // capitalization step, which raises just the first letter and keeps the
                        // original case. For example, "IPhone" lowercases to "iphone" and becomes
                        // "iOS" without capitalization, while "android" becomes "Android".
                        if (hashCode != -1182263643) {
                            String applePlatform;
                            if (hashCode != 104461) {
                                if (hashCode != 3238794) {
                                    break capitalize;
                                }
                                applePlatform = "ipad";
                            } else {
                                applePlatform = "ios";
                            }
                            if (lower.equals(applePlatform)) {
                                platform = "iOS";
                                break resolved;
                            }
                        } else if (lower.equals("iphone")) {
                            platform = "iOS";
                            break resolved;
                        }
                    } else {
                        platform = fallbackLabel;
                    }
                }
                // The length check keeps substring(0, 1) from throwing on an empty platform
                // string, which is left as it is.
                if (platform.length() > 0) {
                    platform = StringHelpers.concat(CaseHelpers.upperCase(platform.substring(0, 1)), platform.substring(1));
                }
            }

            // The nested checks compare name, lastActive, extendedInfo, platform and fallbackLabel
            // on every pass, plus the dirty-mask test. Any change, or an empty slot, builds a new
            // DeviceDetailsLambda, which A11 then stores.
            boolean changedAny = LayoutHelpers.changedOr(
                composer,
                fallbackLabel,
                BrowserHelpers.changedEitherOr(
                    composer,
                    platform,
                    extendedInfo,
                    BrowserHelpers.changedPair(composer, name, lastActive) | UiHelpers2.flagForcesChange(dirty)
                )
            );
            Object content = impl.rememberedValue();
            if (changedAny || content == Composer.Companion.getEmpty()) {
                content = new DeviceDetailsLambda(extendedInfo, name, lastActive, platform, fallbackLabel, isEvenRow);
                impl.updateRememberedValue(content);
            }
            // Only scope's slot bits 1-3 are forwarded to addRow.
            RowListItems.addRow(scope, composer, (Function1) content, dirty & 0xe);
        } else {
            composer.endReplaceGroup();
        }

        // The restart object captures the original changed and changed2 along with the resolved
        // isEvenRow.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            LayoutHelpers.setBVRContent(
                restartScope,
                new DeviceRowRestart(scope, deviceInfo, changed, changed2, 5, isFetching, isEvenRow)
            );
        }
    }

    /**
     * Slots in changed are: title bits 1-3, subtitle 4-6 and modifier 7-9. Bit 4 of changed2 marks
     * modifier as omitted.
     */
    public static final void DeviceSettingsHeader(
            Composer composer,
            Modifier modifier,
            String title,
            String subtitle,
            int changed,
            int changed2) {

        Modifier resolvedModifier = modifier;
        composer.startRestartGroup(-483309658);

        // build dirty mask
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedStableFlagBit1(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit5(composer, subtitle);
        }
        int modifierDefault = changed2 & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit8(composer, modifier);
        }

        if (LayoutHelpers.flagBit(composer, dirty, UiHelpers2.isUnmatchedMaskThree(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            ThemeHolder theme = SnowfallStyles.rememberSnowfallColors(composer);
            HeaderStyle header = theme.dimensions.header;
            // header.minHeight is applied to the prepared modifier first, and header.padding is
            // then applied on top of that sized modifier.
            Modifier sized = Gc5.A0F(LayoutHelpers.prepareModifier(resolvedModifier), header.minHeight);
            Modifier padded = Gbq.A02(header.padding, sized);
            MeasurePolicy measurePolicy = HatchMessageHelpers.createSizedModifierFloatAlt(composer, 16.0F);
            Composer impl = (Composer) composer;
            int keyHash = ComposeHelpers.hashLongField(impl);
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = bF7.A01(composer, padded);
            Function0 factory = GSc.A00;
            // getApplier() must be set before createNode. When it is null, GOj.A01 runs and an exception is
            // thrown before any node is created.
            if (impl.getApplier() == null) {
                GOj.A01();
                throw ThrowHelpers.createAndThrow();
            }
            // createNode and GbR.A06 set up the container before the two texts are emitted into
            // it. UiComposerImpl.endGroup(impl, true) closes it afterwards.
            UiHelpers2.createNode(composer, impl, factory);
            GbR.A06(composer, measurePolicy, locals, materialized, keyHash);

            Gem column = Gem.A00;
            Gc8 textStyle = header.textStyle;
            SnowfallColors colors = theme.colors;
            // Title and subtitle share header.textStyle but take separate colors. dirty & 0xe
            // forwards title's slot, and (dirty >> 3) & 0xe moves subtitle's slot from bits 4-6 to
            // 1-3.
            Gc0.A0J(composer, Gc8.A06(textStyle, colors.titleColor), title, dirty & 0xe);
            Gc0.A0C(composer, column.FMu(Modifier.Companion, true), Gc8.A04(textStyle, 6, colors.subtitleColor), subtitle, dirty >> 3 & 0xe);
            UiComposerImpl.endGroup(impl, true);
        } else {
            composer.endReplaceGroup();
        }

        // resolvedModifier, not the caller's modifier, goes into the restart object together with
        // the original changed and changed2.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            LayoutHelpers.setBVRContent(restartScope, new HeaderRestart(resolvedModifier, title, subtitle, changed, changed2, 12));
        }
    }
}
