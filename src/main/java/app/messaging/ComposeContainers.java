/*
 * Hosts a caller's three-argument content inside a box. hostContainer resolves a default modifier
 * and wraps modifier and content into a four-argument composable lambda, which hostContent renders
 * through ComposeBox.show. Both open a restart group, compute change flags, run or skip, and
 * register an update lambda for re-invocation. The class also holds shared defaults: a spring
 * config, a no-op transition and a HashMap with initial capacity six.
 */
package app.messaging;

import java.util.HashMap;

import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function3;

public abstract class ComposeContainers {
    public static final SpringConfig defaultModifier = SpringConfig.of(HatchShadowColors.defaultColor);
    public static final ContainerTransition defaultTransition = new NoOpTransition();
    public static final HashMap wrapContent = new HashMap(6);

    public static final void hostContainer(Composer composer, Modifier modifier, Function3 content, int changedFlags,
            int defaultFlags) {
        composer.startRestartGroup(646379026);
        // Bit 1 of defaultFlags means the caller omitted modifier. Its slot is then forced to 6
        // (static), and Modifier.Companion is used.
        int modifierDefault = defaultFlags & 1;
        int flags;
        if (modifierDefault != 0) {
            flags = changedFlags | 6;
        } else if ((changedFlags & 6) == 0) {
            flags = BrowserHelpers.changedSlot0(composer, modifier) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= BrowserHelpers.instanceFlag1(composer, content);
        }
        if (LayoutHelpers.shouldExecute(composer, flags, RecomposeHelpers.shouldRecompose2(flags))) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // Passing 6 fills hostContent's first slot. Because (6 & 6) is non-zero, hostContent
            // keeps flags at 6 without asking the composer about the new lambda.
            hostContent(composer, ComposableHelpers.create(composer, new ContainerContentLambda(modifier, content, 0),
                    1948801580), 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The update lambda receives the resolved modifier together with the caller's original
            // flags.
            LayoutHelpers.updateScope(endRestartGroup,
                    ContainerUpdate.create(content, modifier, changedFlags, defaultFlags, 0));
        }
    }

    public static final void hostContent(Composer composer, Function4 quadFunction, int changedFlags) {
        int flags;
        composer.startRestartGroup(1908320054);
        if ((changedFlags & 6) == 0) {
            flags = BrowserHelpers.instanceFlag0(composer, quadFunction) | changedFlags;
        } else {
            flags = changedFlags;
        }
        // Only the content slot feeds the skip decision, since quadFunction is the sole parameter.
        if (LayoutHelpers.shouldExecute(composer, flags, BrowserHelpers.isNotSkippingFlag(flags))) {
            ComposeBox.show(composer, ComposableHelpers.create(composer, HatchComposeLambda4.create(quadFunction, 1),
                    2062852661), 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The original changedFlags are passed, so a restart recomputes the content slot the
            // same way.
            HatchSceneLambda.updateScope(changedFlags, 0, quadFunction, endRestartGroup);
        }
    }
}
