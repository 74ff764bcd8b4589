/*
 * Two composable text functions build a text style and hand it to TextComposable, and six wrappers
 * call the plain-text one with fixed arguments. Each composable works in a set order. It opens a
 * restart group and folds a change flag for each parameter into the dirty words. It then decides
 * whether to run or skip, fills in omitted arguments between startDefaults and endDefaults, and
 * builds an IconModel from shadow, icon, alignment and size. Last, it calls the inner composable
 * with the flags repacked. The restart group is closed on both paths, and the scope it returns is
 * given the arguments so the call can be replayed.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.unit.TextUnit;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class TextComponents {
    /**
     * Composable for the anchor form. The anchor sits in the first slot of changed, and content
     * and map sit in changed1. In defaults, bits 0x2 through 0x800 mark these arguments, in this
     * order, as omitted: modifier, icon, textSize, textAlign, overflow, minLines, maxLines,
     * softWrap, shadow, content and map.
     */
    @kotlin.Deprecated(message = "Compose based MDS components are not supported by the MDS team. Use at your own risk. Consider using the Litho components instead.")
    public static final void renderSlot(Composer composer, Modifier modifier, ShadowValue shadow_, SelectionAnchor anchor, IconModel icon_, Map map, Function1 content_, int textAlign, int overflow, int minLines,
            int maxLines, int changed, int changed1, int defaults, long textSize, boolean softWrap) {
        // The locals receive substituted defaults, while modifier, icon_, shadow_ and content_
        // keep the passed values for the change checks below.
        ShadowValue shadow = shadow_;
        Function1 content = content_;
        Modifier modifier2 = modifier;
        IconModel iconModel = icon_;
        Map map2 = map;
        Preconditions2.checkArgument(anchor, 0);
        // The key identifies this group; endRestartGroup further down closes it on both the run
        // path and the skip path.
        composer.startRestartGroup(176372485);
        // Collect the change flags of every parameter
        int dirty;
        // A nonzero slot in changed means the caller already supplied the comparison result, so
        // the composer is asked only when the slot is zero.
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.objectFlag(composer, anchor) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            // An omitted modifier gets both bits of its slot (0x30) without consulting the
            // composer.
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.secondFlags(composer, modifier);
        }
        if ((changed & 0x180) == 0) {
            int bits;
            if ((defaults & 4) == 0) {
                // The icon is wrapped in a new IconModelBox, or null when absent, and that box is
                // what composer.changed compares. The result 256 (bit 8) records a change and 128
                // (bit 7) records none; an omitted icon takes 128 directly.
                IconModelBox box;
                if (icon_ != null) {
                    box = new IconModelBox();
                    box.model = icon_;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    box = null;
                }
                boolean isChanged = composer.changed(box);
                bits = 256;
                if (!isChanged) {
                    bits = 128;
                }
            } else {
                bits = 128;
            }
            dirty |= bits;
        }
        if ((changed & 0xc00) == 0) {
            int bits;
            if ((defaults & 8) == 0) {
                // Same pattern for textSize one slot up: 2048 for changed, 1024 for unchanged or
                // omitted.
                boolean isChanged = composer.changed(textSize);
                bits = 2048;
                if (!isChanged) {
                    bits = 1024;
                }
            } else {
                bits = 1024;
            }
            dirty |= bits;
        }
        if ((changed & 0x6000) == 0) {
            int bits;
            if ((defaults & 0x10) == 0) {
                // Same again for textAlign: 16384 for changed, 8192 for unchanged or omitted.
                boolean isChanged = composer.changed(textAlign);
                bits = 16384;
                if (!isChanged) {
                    bits = 8192;
                }
            } else {
                bits = 8192;
            }
            dirty |= bits;
        }
        int overflowDefault = defaults & 0x20;
        // The bits are preset to both low bits of the overflow slot (0x30000) for the omitted
        // case; when overflow is supplied and unflagged, the helper's result replaces them.
        // minLines, maxLines, softWrap and shadow repeat this in the next four slots.
        int overflowBits = 196608;
        if (overflowDefault == 0) {
            if ((changed & 0x30000) == 0) {
                overflowBits = BrowserHelpers.changedIntFlag131072(composer, overflow);
                dirty |= overflowBits;
            }
        } else {
            dirty |= overflowBits;
        }
        int minLinesDefault = defaults & 0x40;
        int minLinesBits = 1572864;
        if (minLinesDefault == 0) {
            if ((changed & 0x180000) == 0) {
                minLinesBits = BrowserHelpers.slot6IntBits(composer, minLines);
                dirty |= minLinesBits;
            }
        } else {
            dirty |= minLinesBits;
        }
        int maxLinesDefault = defaults & 0x80;
        int maxLinesBits = 12582912;
        if (maxLinesDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                maxLinesBits = ChangeFlags.intChangedBitsAt7(composer, maxLines);
                dirty |= maxLinesBits;
            }
        } else {
            dirty |= maxLinesBits;
        }
        int softWrapDefault = defaults & 0x100;
        int softWrapBits = 100663296;
        if (softWrapDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                softWrapBits = BrowserHelpers.booleanFlagsAt8(composer, softWrap);
                dirty |= softWrapBits;
            }
        } else {
            dirty |= softWrapBits;
        }
        int shadowDefault = defaults & 0x200;
        int shadowBits = 805306368;
        if (shadowDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                shadowDefault = 0;
                shadowBits = ChangeFlags.tenthFlags(composer, shadow_);
                dirty |= shadowBits;
            }
        } else {
            dirty |= shadowBits;
        }
        int contentDefault = defaults & 0x400;
        // The first word's ten slots reach bit 30, so content's flags go into the lowest slot of a
        // second word (mask 6) and map's into the next (mask 0x30).
        int dirty1;
        if (contentDefault != 0) {
            dirty1 = changed1 | 6;
        } else {
            contentDefault = 0;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | ChangeFlags.instanceFlag(composer, content_);
            } else {
                dirty1 = changed1;
            }
        }
        int mapDefault = defaults & 0x800;
        if (mapDefault != 0) {
            dirty1 |= 0x30;
        } else {
            mapDefault = 0;
            if ((changed1 & 0x30) == 0) {
                dirty1 |= ChangeFlags.secondFlags(composer, map);
            }
        }
        boolean softWrap2 = true;
        boolean shouldRun;
        // The skip test applies only when bit 0 of dirty is clear and the lowest bit of every slot
        // from bit 1 to bit 28 is set (0x12492492); dirty1 must also match 0x12 under 0x13. For
        // example, all supplied and unchanged gives 128, 1024 and 8192 for icon, size and
        // alignment, which matches; a changed icon gives 256, clearing bit 7, so the body runs.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((dirty1 & 0x13) != 18) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        // LayoutHelpers.shouldExecute gets dirty and this verdict; a false result leads to
        // skipToGroupEnd, which keeps the group's earlier output.
        if (LayoutHelpers.shouldExecute(composer, dirty, shouldRun)) {
            composer.startDefaults();
            // With bit 0 of changed set and the defaults not invalid, the arguments are kept as
            // passed, and only the flags change: maskSkippedFlags gets defaults and dirty, and the
            // textSize and textAlign slots are cleared when those arguments were omitted.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                dirty = BrowserHelpers.maskSkippedFlags(composer, defaults, dirty);
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                softWrap2 = softWrap;
            } else {
                // Fill in the defaults of the parameters that were left out
                if (modifierDefault != 0) {
                    // An omitted modifier becomes the empty Modifier.Companion.
                    modifier2 = Modifier.Companion;
                }
                if ((defaults & 4) != 0) {
                    // Icon and text size come from EnvironmentLocals lookups on the composer, not
                    // from the arguments. Their slots are cleared because the flags computed above
                    // describe the passed argument, not this value.
                    iconModel = EnvironmentLocals.currentIcons(composer).iconModel;
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    textSize = EnvironmentLocals.currentDefaults(composer).textSize;
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    // Omitted scalars take fixed values: textAlign 5, overflow 2, minLines 1 and
                    // maxLines Integer.MAX_VALUE. Only textAlign's slot is cleared among these.
                    textAlign = 5;
                    dirty = ~0xe000 & dirty;
                }
                if (overflowDefault != 0) {
                    overflow = 2;
                }
                if (minLinesDefault != 0) {
                    minLines = 1;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                // softWrap2 starts as true, so an omitted softWrap resolves to true and a supplied
                // one is copied.
                if (softWrapDefault == 0) {
                    softWrap2 = softWrap;
                }
                // An omitted shadow or content becomes null, and an omitted map becomes
                // MapFactory2.emptyMap().
                if (shadowDefault != 0) {
                    shadow = null;
                }
                if (contentDefault != 0) {
                    content = null;
                }
                if (mapDefault != 0) {
                    map2 = MapFactory2.emptyMap();
                }
            }
            composer.endDefaults();
            IconModel companion = IconModel.Companion;
            long j2 = TextUnit.Unspecified;
            // The style passed on depends only on shadow, icon, alignment and size; every other
            // argument is null, ColorUtil.UNSPECIFIED or TextUnit.Unspecified.
            IconModel create = IconModel.create(shadow, iconModel, null, null, null, null, textAlign, textSize, j2, j2, ColorUtil.UNSPECIFIED, j2);
            // Shifting right by three moves every slot down by one slot, for the places where the
            // callee's parameter order is one position earlier.
            int i13 = dirty >> 3;
            // The flags are repacked for the callee's parameter order. dirty & 0x7e keeps the
            // first two slots in place, dirty1 << 9 moves content's bits from 1–3 to 10–12, and
            // dirty << 3 moves minLines' bits from 19–21 to 22–24.
            TextComposable.compose(composer, modifier2, null, anchor, create, map2, content, overflow, maxLines, minLines,
                    LayoutHelpers.mergeShapeBits(dirty1 << 21,
                    dirty << 3 & 0x1c00000 | LayoutHelpers.mergeLayoutBits(i13, LayoutHelpers.mergeAlignBits(dirty >> 9, dirty & 0x7e | dirty1 << 9 & 0x1c00 | 0xe000 & i13))),
                    0, 1536, softWrap2);
        } else {
            // On the skip path the passed softWrap is recorded, so a replay gets the caller's
            // value.
            composer.skipToGroupEnd();
            softWrap2 = softWrap;
        }
        // When endRestartGroup returns a scope, it is given the resolved arguments with the
        // original changed, changed1 and defaults, so a recomposition can call this function again
        // with them.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            LayoutHelpers.setBVRContent(endRestartGroup, new TextComponentsUpdate(modifier2, shadow, anchor, iconModel, map2, content, textAlign, overflow, minLines, maxLines, changed, changed1, defaults, textSize, softWrap2));
        }
    }

    /**
     * Same sequence as renderSlot, except that the String text takes slot 0 in place of the anchor
     * and there is no map. Here dirty1 carries only content, and the result goes to
     * TextComposable.composeText.
     */
    @kotlin.Deprecated(message = "Compose based MDS components are not supported by the MDS team. Use at your own risk. Consider using the Litho components instead.")
    public static final void renderText(Composer composer, Modifier modifier, ShadowValue shadow_, IconModel icon_, String text, Function1 content_, int textAlign, int overflow, int minLines,
            int maxLines, int changed, int changed1, int defaults, long textSize, boolean softWrap) {
        ShadowValue shadow = shadow_;
        Function1 content = content_;
        Modifier modifier2 = modifier;
        IconModel iconModel = icon_;
        Preconditions2.checkNotNull(text);
        composer.startRestartGroup(203398487);
        // Collect the change flags of every parameter
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.objectFlag(composer, text) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.secondFlags(composer, modifier);
        }
        if ((changed & 0x180) == 0) {
            int bits;
            if ((defaults & 4) == 0) {
                IconModelBox box;
                if (icon_ != null) {
                    box = new IconModelBox();
                    box.model = icon_;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    box = null;
                }
                boolean isChanged = composer.changed(box);
                bits = 256;
                if (!isChanged) {
                    bits = 128;
                }
            } else {
                bits = 128;
            }
            dirty |= bits;
        }
        if ((changed & 0xc00) == 0) {
            int bits;
            if ((defaults & 8) == 0) {
                boolean isChanged = composer.changed(textSize);
                bits = 2048;
                if (!isChanged) {
                    bits = 1024;
                }
            } else {
                bits = 1024;
            }
            dirty |= bits;
        }
        if ((changed & 0x6000) == 0) {
            int bits;
            if ((defaults & 0x10) == 0) {
                boolean isChanged = composer.changed(textAlign);
                bits = 16384;
                if (!isChanged) {
                    bits = 8192;
                }
            } else {
                bits = 8192;
            }
            dirty |= bits;
        }
        int overflowDefault = defaults & 0x20;
        int overflowBits = 196608;
        if (overflowDefault == 0) {
            if ((0x30000 & changed) == 0) {
                overflowBits = BrowserHelpers.changedIntFlag131072(composer, overflow);
                dirty |= overflowBits;
            }
        } else {
            dirty |= overflowBits;
        }
        int minLinesDefault = defaults & 0x40;
        int minLinesBits = 1572864;
        if (minLinesDefault == 0) {
            if ((changed & 0x180000) == 0) {
                minLinesBits = BrowserHelpers.slot6IntBits(composer, minLines);
                dirty |= minLinesBits;
            }
        } else {
            dirty |= minLinesBits;
        }
        int maxLinesDefault = defaults & 0x80;
        int maxLinesBits = 12582912;
        if (maxLinesDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                maxLinesBits = ChangeFlags.intChangedBitsAt7(composer, maxLines);
                dirty |= maxLinesBits;
            }
        } else {
            dirty |= maxLinesBits;
        }
        int softWrapDefault = defaults & 0x100;
        int softWrapBits = 100663296;
        if (softWrapDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                softWrapBits = BrowserHelpers.booleanFlagsAt8(composer, softWrap);
                dirty |= softWrapBits;
            }
        } else {
            dirty |= softWrapBits;
        }
        int shadowDefault = defaults & 0x200;
        int shadowBits = 805306368;
        if (shadowDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                shadowDefault = 0;
                shadowBits = ChangeFlags.tenthFlags(composer, shadow_);
                dirty |= shadowBits;
            }
        } else {
            dirty |= shadowBits;
        }
        int contentDefault = defaults & 0x400;
        int dirty1;
        if (contentDefault != 0) {
            dirty1 = changed1 | 6;
        } else {
            contentDefault = 0;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | ChangeFlags.instanceFlag(composer, content_);
            } else {
                dirty1 = changed1;
            }
        }
        boolean softWrap2 = true;
        boolean shouldRun;
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = false;
            // With no map slot, the second word must show only content's low bit set and bit 0
            // clear, so dirty1 & 3 must equal 2 for the body to be skipped.
            if ((dirty1 & 3) != 2) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        if (LayoutHelpers.shouldExecute(composer, dirty, shouldRun)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                dirty = BrowserHelpers.maskSkippedFlags(composer, defaults, dirty);
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                softWrap2 = softWrap;
            } else {
                // Fill in the defaults of the parameters that were left out
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((defaults & 4) != 0) {
                    iconModel = EnvironmentLocals.currentIcons(composer).iconModel;
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    textSize = EnvironmentLocals.currentDefaults(composer).textSize;
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    textAlign = 5;
                    dirty &= ~0xe000;
                }
                if (overflowDefault != 0) {
                    overflow = 2;
                }
                if (minLinesDefault != 0) {
                    minLines = 1;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (softWrapDefault == 0) {
                    softWrap2 = softWrap;
                }
                if (shadowDefault != 0) {
                    shadow = null;
                }
                if (contentDefault != 0) {
                    content = null;
                }
            }
            composer.endDefaults();
            IconModel companion = IconModel.Companion;
            long j2 = TextUnit.Unspecified;
            IconModel create = IconModel.create(shadow, iconModel, null, null, null, null, textAlign, textSize, j2, j2, ColorUtil.UNSPECIFIED, j2);
            int i13 = dirty >> 3;
            // The packing is the same as in renderSlot minus the map slot, and the callee takes
            // 768 where renderSlot's takes 1536.
            TextComposable.composeText(composer, modifier2, null, create, text, content, overflow, maxLines, minLines,
                    LayoutHelpers.mergeLayoutBits(i13, LayoutHelpers.mergeAlignBits(dirty >> 9, dirty1 << 9 & 0x1c00 | dirty & 0x7e | 0xe000 & i13)) | dirty << 3 & 0x1c00000,
                    768, softWrap2);
        } else {
            composer.skipToGroupEnd();
            softWrap2 = softWrap;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The replay object is StyledTextContent, which takes the text where renderSlot's
            // takes anchor and map.
            LayoutHelpers.setBVRContent(endRestartGroup, new StyledTextContent(modifier2, shadow, iconModel, text, content, textAlign, overflow, minLines, maxLines, changed, changed1, defaults, textSize, softWrap2));
        }
    }

    /**
     * Passes textAlign 0, overflow 0 and minLines 0, with no shadow or content and softWrap false.
     * Whether these values apply depends on the caller's defaults bits; with 0x10 set, for
     * example, textAlign 0 is replaced by 5.
     */
    public static final void showText(Composer composer, Modifier modifier, IconModel iconModel, String text, int maxLines, int changed, int defaults, long j) {
        renderText(composer, modifier, null, iconModel, text, null, 0, 0, 0, maxLines, changed, 0, defaults, j, false);
    }

    /**
     * Differs from showText only in textAlign 3, which is used only when the caller leaves bit
     * 0x10 of defaults clear.
     */
    public static final void showTextStyled(Composer composer, Modifier modifier, IconModel iconModel, String text, int maxLines, int changed, int defaults, long j) {
        renderText(composer, modifier, null, iconModel, text, null, 3, 0, 0, maxLines, changed, 0, defaults, j, false);
    }

    /**
     * Like showText with maxLines fixed at 0. That 0 stands unless the caller sets bit 0x80, which
     * turns it into Integer.MAX_VALUE.
     */
    public static final void showTextCompact(Composer composer, Modifier modifier, IconModel iconModel, String text, int changed, int defaults, long j) {
        renderText(composer, modifier, null, iconModel, text, null, 0, 0, 0, 0, changed, 0, defaults, j, false);
    }

    /**
     * Here defaults is 1904 (0x770), which marks textAlign, overflow, minLines, softWrap, shadow
     * and content as omitted. The call resolves to textAlign 5, overflow 2, minLines 1 and
     * softWrap true, while modifier, icon, size and maxLines 1 come from the arguments.
     */
    public static final void showTextShort(Composer composer, Modifier modifier, IconModel iconModel, String text, int changed, long j) {
        renderText(composer, modifier, null, iconModel, text, null, 0, 0, 0, 1, changed, 0, 1904, j, false);
    }

    /**
     * Here defaults is 2034 (0x7F2), which adds modifier and maxLines to the omitted set of
     * showTextShort. The null modifier therefore becomes Modifier.Companion and maxLines becomes
     * Integer.MAX_VALUE; icon and size still come from the arguments. Because changed is 0, every
     * slot is computed and the defaults are filled in.
     */
    public static final void showTextDefault(Composer composer, IconModel iconModel, String text, long j) {
        renderText(composer, null, null, iconModel, text, null, 0, 0, 0, 0, 0, 0, 2034, j, false);
    }

    /**
     * Same as showTextDefault except that changed is 6. That presets text's slot, so
     * ChangeFlags.objectFlag is not called for the text.
     */
    public static final void showTextHeading(Composer composer, IconModel iconModel, String text, long j) {
        renderText(composer, null, null, iconModel, text, null, 0, 0, 0, 0, 6, 0, 2034, j, false);
    }
}
