/*
 * Composes an action bar whose icon drawable is built from the color scheme, the icon type and the
 * button size, and kept in a remembered slot until one of those inputs changes. Argument change
 * bits are filled in from the composer. The icon falls back to a default when the defaults word
 * asks for it, and a restarter replays the call with the resolved icon.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;

public abstract class IconButtonHelper {
    public static final void iconButton(Composer composer, IconType icon, ButtonSize size, MigColorScheme migColorScheme,
            String contentDescription, Function0 onClick, Function0 onIconClick, int changed, int defaults) {
        IconType actualIcon = icon;
        ButtonSize originalSize = size;
        // Required arguments are checked before the restart group opens.
        ComponentFactory2.checkAllNotNull(size, contentDescription, onClick, migColorScheme);
        composer.startRestartGroup(1269808957);
        int flags;
        if ((changed & 6) == 0) {
            flags = BrowserHelpers.changedStable(composer, size) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= BrowserHelpers.changedFlag32(composer, contentDescription);
        }
        if ((changed & 0x180) == 0) {
            flags |= BrowserHelpers.changedFunctionFlag256(composer, onClick);
        }
        if ((changed & 0xc00) == 0) {
            flags |= BrowserHelpers.changedFlag2048(composer, migColorScheme);
        }
        // A defaulted icon has its group marked unchanged (8192) instead of being compared,
        // because the passed value is replaced anyway.
        if ((changed & 0x6000) == 0) {
            int iconFlag;
            if ((defaults & 0x10) == 0) {
                boolean iconChanged = composer.changed(EnumSupport.ordinalOf(icon));
                iconFlag = 16384;
                if (!iconChanged) {
                    iconFlag = 8192;
                }
            } else {
                iconFlag = 8192;
            }
            flags |= iconFlag;
        }
        if ((0x30000 & changed) == 0) {
            flags |= HatchMessageHelpers.pickFlag131072Or65536Object(composer, onIconClick);
        }
        // The body runs unless the masked groups all match the unchanged pattern 74898 (0x12492).
        if (LayoutHelpers.flagBit(composer, flags, MessagingHelpers2.differs(0x12493 & flags, 74898))) {
            composer.startDefaults();
            // Bit 0 of changed marks a forced replay. While defaults stay valid, the icon passed
            // in is kept and the defaults section is skipped. The icon's group bits are cleared so
            // the check below asks the composer.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    flags &= ~0xe000;
                }
            } else if ((defaults & 0x10) != 0) {
                // This is the default icon. Its group bits are cleared so the later check compares
                // it instead of trusting the caller.
                actualIcon = IconKind.MORE.iconName;
                flags &= ~0xe000;
            }
            composer.endDefaults();
            ProvidableCompositionLocal contextLocal = AndroidCompositionLocals_androidKt.getLocalContext();
            Composer sa = (Composer) composer;
            Context context = BrowserHelpers.getContext(sa, contextLocal);
            boolean schemeChanged = composer.changed(migColorScheme);
            boolean iconChanged;
            // The icon counts as changed when its group says so (16384), or, when the group holds
            // no definite answer, when the composer sees a new value. Example: bits 0x4000 XOR
            // 0x6000 give 0x2000, which is at most 16384, so the group decides and yields true.
            // Bits 0 give 0x6000, above 16384, so changedIcon decides.
            if ((0xe000 & flags ^ 0x6000) <= 16384 || !LayoutHelpers.changedIcon(composer, actualIcon)) {
                iconChanged = false;
                if ((flags & 0x6000) == 16384) {
                    iconChanged = true;
                }
            } else {
                iconChanged = true;
            }
            boolean invalid = schemeChanged | iconChanged | LayoutHelpers.functionChanged(flags);
            Object remembered = sa.rememberedValue();
            if (invalid || remembered == ComposerEmpty.EMPTY) {
                String sizeKey = size.key;
                // Only a size whose key equals pooled string 491 is used as given; every other
                // size is drawn as ButtonSize.DEFAULT.
                ButtonSize drawableSize = !StringPool.get(491).equals(sizeKey) ? ButtonSize.DEFAULT : originalSize;
                remembered = IconDrawables.build(context,
                        IconDrawable.resize(((IconResolver2) ServiceLocator3.get(82375)).resolve(actualIcon,
                                migColorScheme.getGlyphColor()), 20, -2, 22, 4),
                        drawableSize, migColorScheme, Integer.MAX_VALUE);
                sa.updateRememberedValue(remembered);
            }
            Drawable drawable = (Drawable) remembered;
            // The action carries the drawable and both click callbacks. The label takes
            // contentDescription as its text, with no subtitle and the regular variant.
            IconAction action = new IconAction(drawable, onIconClick, onClick);
            ButtonVariant variant = ButtonVariant.REGULAR;
            ButtonLabel label = new ButtonLabel();
            label.text = contentDescription;
            label.subtitle = null;
            label.variant = variant;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            HeaderBar.actionBar(composer, null, null, action, label, 0, 10);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The replay receives actualIcon, so a defaulted icon is passed explicitly on restart.
            LayoutHelpers.updateScope(endRestartGroup, new ComposableRestarter(migColorScheme, actualIcon, onIconClick,
                    onClick, size, contentDescription, changed, defaults, 1));
        }
    }
}
