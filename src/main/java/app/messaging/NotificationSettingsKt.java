/*
 * Composable settings screen for notifications. It works out whether a runtime permission is
 * granted, keeps the answer in a remembered MutableState, and sets up a permission-request
 * launcher whose result handler receives that state and the navigator. The state, launcher,
 * padding, layout direction, logger, handler and the API-level flag are then passed into the
 * content lambda, which ContentRenderer draws under a fixed title and test tag.
 */
package app.messaging;

import androidx.compose.runtime.ScopeUpdateScope;

import android.content.Context;
import android.os.Build;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public abstract class NotificationSettingsKt {
    public static final void NotificationSettings(Composer composer, Modifier modifier, Function0 function0, int i, int i2) {
        Modifier modifier2 = modifier;
        Preconditions2.checkNotNullArg(function0, 0);
        composer.startRestartGroup(-1189680288);
        int i3;
        if ((i & 6) == 0) {
            i3 = ComposeChanges.instanceBits4(composer, function0) | i;
        } else {
            i3 = i;
        }
        // Bit 2 of i2 marks modifier as omitted; its change bits are then forced to 48 and
        // Modifier.Companion replaces it.
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= ComposeChanges.changedBits32(composer, modifier);
        }
        if (ComposeScopes.shouldExecute(composer, i3, UiHelpers2.isUnmatchedMaskThree(i3))) {
            if (i4 != 0) {
                modifier2 = Modifier.Companion;
            }
            ComposerCore composerCore = (ComposerCore) composer;
            Context context = ComposeChanges.consumeContext(composerCore, AndroidCompositionLocals_androidKt.getLocalContext());
            AnalyticsLogger gc = ComposeState.currentLogger(composerCore);
            ComposeChecks.readLocal(composerCore, AnalyticsLocals.LOCAL);
            int sdkInt = Build.VERSION.SDK_INT;
            // A1T is the key of the remembered state, so the permission check runs on first
            // composition or when A1T changes, not on every recomposition.
            boolean A1T = AppointmentEventHelper.isAtLeast(sdkInt, 33);
            boolean changed = ComposeState.changedWithFlag(composer, null, A1T);
            Object rememberedValue = ComposerCore.rememberedValue(composerCore);
            if (changed || rememberedValue == ComposerEmpty.Empty) {
                // Notifications are treated as granted below API 33
                boolean granted;
                if (A1T && sdkInt >= 33) {
                    int permissionResult = PermissionChecker5.checkSelfPermission(context, StringTable10.get(36));
                    granted = false;
                    // A result of 0, the value of PackageManager.PERMISSION_GRANTED, counts as
                    // granted; any other result leaves granted false.
                    if (permissionResult == 0) {
                        granted = true;
                    }
                } else {
                    granted = true;
                }
                rememberedValue = StateRemember.rememberFlag(composerCore, granted);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            ChatNavigator hdr = (ChatNavigator) ComposeChecks.currentNavigator(composerCore);
            boolean changed2 = ComposeLocals.changedEither(composer, mutableState, hdr);
            Object rememberedValue2 = ComposerCore.rememberedValue(composerCore);
            // The handler is rebuilt when the state object or the navigator changes, and the same
            // function1 instance goes both to the launcher and to the content lambda.
            if (changed2 || rememberedValue2 == ComposerEmpty.Empty) {
                rememberedValue2 = new PermissionResultHandler(mutableState, hdr, 145);
                ComposerCore.updateRememberedValue(composerCore, rememberedValue2);
            }
            Function1 function1 = (Function1) rememberedValue2;
            ResultLauncher launcher = ActivityResultLaunchers.rememberLauncher(new RequestPermissionContract(0), composer, function1);
            TextPaddingValues paddingValues = TextPaddings.remember(composer);
            BrowserConfig h = ComposeChanges.currentLayoutDirection(composerCore);
            String stringResource = StringResources.stringResource(composer, 2132032624);
            // Shifts function0's change bits (mask 14) up three places into mask 112, forming the
            // flag word for the callee.
            ContentRenderer.renderContent(composer, TestTagModifier.testTag(modifier2, "hatch-notifications-settings"), stringResource, function0,
                    ComposableLambdaKt.composableLambda(composer, new NotificationSettingsContent(context, launcher, paddingValues, mutableState, h, gc, function1, A1T), 130132989), (i3 << 3) & 112);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // Replay passes modifier2, which the executed path has already set to
            // Modifier.Companion if the modifier was omitted.
            ComposeScopes.setUpdateScope(updateScope, ScreenUpdates.create(modifier2, function0, i, i2, 125));
        }
    }
}
