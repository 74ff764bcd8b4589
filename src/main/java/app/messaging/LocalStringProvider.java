/*
 * Remembers a HatchCoroutineBlock built from content, a ConnectorAuthConfig and a key. It hands
 * that block to BrowserHelpers.updateProvidedValue together with the key and the value the config
 * previously stored under that key. If the config is defaulted, it is read from KeyedValueDefaults
 * during the defaults phase. The block is rebuilt only when content, the config or the key is
 * judged changed.
 */
package app.messaging;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

// === app.messaging.LocalStringProvider
public abstract class LocalStringProvider {
    public static final void ProvideKeyedValue(Composer $composer, ConnectorAuthConfig value, String key, SuspendBlock content, int $changed, int $default) {
        ConnectorAuthConfig value2 = value;
        NullChecks.requireText(key);
        NullChecks.requireBlock(content);
        $composer.startRestartGroup(-663848140);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ChangeBits.slot0Changed($composer, key) | $changed;
        } else {
            $dirty = $changed;
        }
        // A defaulted config counts as unchanged (16). Otherwise 32 means the composer saw a new
        // value and 16 means it did not.
        if (($changed & 0x30) == 0) {
            int valueBits;
            if (($default & 2) == 0) {
                boolean valueChanged = $composer.changed(value);
                valueBits = 32;
                if (!valueChanged) {
                    valueBits = 16;
                }
            } else {
                valueBits = 16;
            }
            $dirty |= valueBits;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= ChangeBits.slot2ChangedInstance($composer, content);
        }
        if (ComposerSupport.shouldExecute($composer, $dirty, IntChecks.notEqual($dirty & 0x93, 146))) {
            $composer.startDefaults();
            // When the low bit (1) of $changed is set and the defaults are still valid, the
            // defaults group is skipped. In that case a defaulted config's field is cleared so
            // that it is checked again below.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 2) != 0) {
                    $dirty &= ~0x70;
                }
            } else if (($default & 2) != 0) {
                value2 = KeyedValueDefaults.current($composer);
                $dirty &= ~0x70;
            }
            $composer.endDefaults();
            // prev is read from the config's map before the new block is remembered.
            Object prev = value2.values.get(key);
            boolean invalid;
            // When the field is known, no composer query is made. A field of 16 gives 16 ^ 0x30 =
            // 32, which counts as not changed; a field of 32 gives 16 and is then marked changed.
            // Only a field of 0 gives 48, and only then is the composer asked.
            if (($dirty & 0x70 ^ 0x30) <= 32 || !$composer.changed(value2)) {
                invalid = false;
                if (($dirty & 0x30) == 32) {
                    invalid = true;
                }
            } else {
                invalid = true;
            }
            // The block is rebuilt if content is a new instance, if the config was judged changed,
            // or if the key's field is dirty.
            boolean changed = LayoutHelpers.changedInstanceOrFlag($composer, content, invalid, LayoutHelpers.isSlot0Dirty($dirty));
            Composer state = (Composer) $composer;
            Object effect = state.rememberedValue();
            if (changed || effect == ComposerEmpty.EMPTY) {
                effect = new HatchCoroutineBlock(content, value2, key, null, 28);
                state.updateRememberedValue(effect);
            }
            BrowserHelpers.updateProvidedValue($composer, effect, key, prev);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures value2, so after defaulting it replays the resolved
            // config.
            ComposerSupport.updateScope(endRestartGroup, new HatchComposeLambda1(content, value2, key, $changed, $default, 24));
        }
    }
}
