/*
 * Jetpack Compose pieces for chat cards: an image card with a label, a letter avatar, and a title
 * row that picks an image or an avatar as its leading element. Each function follows the Compose
 * restart-group protocol. It opens a restart group and merges the caller's change flags with its
 * own per-parameter checks into a dirty mask. When nothing changed it skips to the group end;
 * otherwise it emits layout nodes and remembered values. Last, it registers a lambda that
 * re-invokes it with the same arguments when the scope is invalidated. HatchTitleCard uses
 * InitialsAvatar as its fallback leading element and passes its own label change bits along.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class HatchCardComposables {
    public static final ProvidableCompositionLocal cacheKey = MutableStateFactory.create(93);

    /** A card showing an optional drawable above a single-line label. */
    public static final void HatchImageCard(Drawable field, Composer composer,
                                            Modifier modifier, String value,
                                            int RC32, int RC2) {
        // resolvedModifier becomes Modifier.Companion when the default is in effect, and that
        // substituted value is what the restart lambda captures.
        Modifier resolvedModifier = modifier;
        // The group key identifies this call site in the slot table; changing it would discard the
        // remembered painter and options.
        composer.startRestartGroup(1642140546);
        int dirty;
        // Each parameter owns a 3-bit field in the flags (value 0x6, field 0x30, modifier 0x180).
        // The function runs its own change check only when the caller left that field zero.
        if ((RC32 & 6) == 0) {
            dirty = BrowserHelpers.changedSlot0(composer, value) | RC32;
        } else {
            dirty = RC32;
        }
        if ((RC32 & 0x30) == 0) {
            dirty |= BrowserHelpers.changedInstanceSlot1(composer, field);
        }
        // Bit 4 of RC2 means the caller omitted modifier. Its slot bits are then filled so no
        // change check runs, and Modifier.Companion is substituted below.
        int modifierDefault = RC2 & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((RC32 & 0x180) == 0) {
            dirty |= BrowserHelpers.changedSlot2(composer, modifier);
        }
        // When composition is not required, the else branch keeps the previous output with
        // skipToGroupEnd.
        if (LayoutHelpers.shouldCompose(composer, dirty, LayoutHelpers.hasChanges3(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            Modifier columnModifier = Modifiers.fillWidth(resolvedModifier);
            MeasurePolicy2 policy = LayoutHelpers.rememberMeasurePolicy(AlignmentTokens.centered(), composer);
            Composer impl = (Composer) composer;
            int keyHash = ComposeHelpers.hashLongField(impl);
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, columnModifier);
            Function0 factory = NodeFactories.NODE_CONSTRUCTOR;
            // A layout node cannot be created without an applier, so composition aborts with an
            // exception instead.
            if (impl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            LayoutHelpers.createNode(composer, impl, factory);
            // Measure policy, locals, modifier and key hash are written to the new node before any
            // child is emitted.
            NodeUpdater.setAll(composer, policy, locals, materialized, keyHash);
            ColumnScope2 scope = ColumnScope2.INSTANCE;
            if (field != null) {
                // The painter is rebuilt only when the drawable changed or nothing is remembered
                // yet; otherwise the same painter survives recompositions.
                boolean changed = ComposeHelpers.hasValueAfterInt(composer, field, 789827316);
                Object painter = impl.rememberedValue();
                if (changed || painter == ComposerEmpty.INSTANCE) {
                    painter = new DrawablePainter2(field);
                    impl.updateRememberedValue(painter);
                }
                DrawablePainter2 drawablePainter = (DrawablePainter2) painter;
                // The image fills the column and is inset by 6 on every side.
                Modifier imageModifier = Sizing.padding(Layouts.fillMaxSize(Modifier.Companion), 6.0F);
                // Each rememberedValue call reads the next slot, so these reads must stay in this
                // order. The options depend on no parameter, so they are built once and never
                // rebuilt.
                Object options = impl.rememberedValue();
                if (options == ComposerEmpty.INSTANCE) {
                    ImageOptionsBuilder builder = ImageOptions2.newBuilder();
                    builder.scaleToFit = true;
                    builder.crossfade = true;
                    options = new ImageOptions2(builder);
                    impl.updateRememberedValue(options);
                }
                ImageOptions2 imageOptions = (ImageOptions2) options;
                ImageComposable.draw(composer, imageModifier, null, ContentScales.CROP, null, null, imageOptions,
                        drawablePainter, "HatchNodeCard", null, 12585984, 368);
            } else {
                composer.startReplaceGroup(790179228);
            }
            UiComposerImpl.endGroup(impl, false);
            // The label takes the column space left under the image through weighted(..., true).
            // textFlags(dirty) passes on the change bits of value.
            TextComposable.text(composer, scope.weighted(Modifier.Companion, true),
                    TextStyle2.withWeight(HatchTheme.typography(composer).titleSmall, FontWeight2.SEMI_BOLD),
                    value, 0, 1, 2, LayoutHelpers.textFlags(dirty), 24, 0L);
            UiComposerImpl.endGroup(impl, true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body can invalidate it; otherwise the
        // lambda re-invokes this function with the same arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.updateScope(scope, new RestartLambda(field, resolvedModifier, value, RC32, RC2, 19));
        }
    }

    /** A 40dp circle showing the first letter or digit of {@code label}, upper-cased. */
    public static final void InitialsAvatar(Composer composer, Modifier intrinsicSize,
                                            String label, int flag0, int parameterDefaultsMask) {
        Modifier modifier = intrinsicSize;
        composer.startRestartGroup(-178877523);
        int dirty;
        if ((flag0 & 6) == 0) {
            dirty = BrowserHelpers.changedSlot0(composer, label) | flag0;
        } else {
            dirty = flag0;
        }
        // Default-mask bit 2 marks the modifier as omitted; filling its 0x30 slot bits skips the
        // change check for it.
        int modifierDefault = parameterDefaultsMask & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((flag0 & 0x30) == 0) {
            dirty |= BrowserHelpers.changedSlot1(composer, intrinsicSize);
        }
        // The body may be skipped only when dirty & 0x13 equals 18, that is, bits 1 and 4 set and
        // bit 0 clear; any other combination forces composition.
        if (LayoutHelpers.shouldCompose(composer, dirty, HatchBridge.notEqual(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // A label field equal to 4 in the dirty mask means the label changed, so the cached
            // initial must be recomputed.
            boolean labelChanged = (dirty & 0xe) == 4;
            Composer impl = (Composer) composer;
            Object initialsRaw = impl.rememberedValue();
            // The loop keeps the first letter or digit only. For example, "  john" gives "J" and
            // "@42x" gives "4". A label without one, such as "!!" or "", stores and shows an empty
            // string.
            if (labelChanged || initialsRaw == ComposerEmpty.INSTANCE) {
                String first = "";
                for (int idx = 0; idx < label.length(); idx++) {
                    char ch = label.charAt(idx);
                    if (Character.isLetterOrDigit(ch)) {
                        first = ViewHelpers2.toUpperCaseRoot(String.valueOf(ch));
                        break;
                    }
                }
                initialsRaw = first;
                impl.updateRememberedValue(initialsRaw);
            }
            String labelText = (String) initialsRaw;
            composer.startReplaceGroup(-102594832);
            Density2 density = (Density2) UiHelpers2.readLocal(impl, CompositionLocals2.LOCAL_DENSITY);
            // Text size and line height both come from the same density conversion of 24.
            TextStyle2 style = TextStyle2.withSizes(HatchTheme.typography(composer).labelLarge,
                    density.toSp(24.0F), density.toSp(24.0F));
            UiComposerImpl.endGroup(impl, false);
            // The size of 40 is applied before the circular background, and wrapContent then
            // centers the letter inside that circle.
            Modifier circle = Backgrounds.circle(Sizing.size(modifier, 40.0F),
                    HatchTheme.colors(composer).avatarBackground);
            Modifier centered = Layouts.wrapContent(Alignments2.CENTER, circle, false);
            Object semanticsBlock = impl.rememberedValue();
            // clearAndSet replaces the text's own semantics with those from the remembered lambda,
            // which is created only when the slot is empty.
            TextComposable.text(composer, Semantics2.clearAndSet(centered,
                            (Function1) (semanticsBlock == ComposerEmpty.INSTANCE
                                    ? RememberedLambdas.create(impl, 86) : semanticsBlock)),
                    style, labelText, 0, 1, 0, 196608, 80, TextColors.current(composer));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the resolved modifier together with the original mask.
            LayoutHelpers.updateScope(scope, NamedDispatchLambda.create(modifier, label, flag0, parameterDefaultsMask, 22));
        }
    }

    /**
     * A row with a leading image (from {@code placeholder}) or initials avatar (from {@code role}),
     * followed by a headline and, when {@code role} is set, {@code initialsName} as a subtitle.
     */
    public static final void HatchTitleCard(Composer composer, Modifier contentColorBlock, String role,
                                            String initialsName, String placeholder, int flag0,
                                            int parameterDefaultsMask) {
        Modifier modifier = contentColorBlock;
        composer.startRestartGroup(1233060909);
        // secondary aliases role and is used later as the headline when role is present.
        String secondary = role;
        int dirty;
        // Slot fields: role 0x6, initialsName 0x30, placeholder 0x180 and modifier 0xc00;
        // default-mask bit 8 marks the modifier as omitted.
        if ((flag0 & 6) == 0) {
            dirty = BrowserHelpers.changedSlot0(composer, role) | flag0;
        } else {
            dirty = flag0;
        }
        if ((flag0 & 0x30) == 0) {
            dirty |= BrowserHelpers.changedSlot1(composer, initialsName);
        }
        if ((flag0 & 0x180) == 0) {
            dirty |= BrowserHelpers.changedSlot2(composer, placeholder);
        }
        int modifierDefault = parameterDefaultsMask & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((flag0 & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedSlot3(composer, contentColorBlock);
        }
        if (LayoutHelpers.shouldCompose(composer, dirty, LayoutHelpers.hasChanges4(dirty))) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // The row fills the width and is at least 44 tall.
            Modifier rowModifier = Layouts.minHeight(Modifiers.fillWidth(modifier), 44.0F);
            MeasurePolicy2 rowPolicy = LayoutHelpers.rememberMeasurePolicy(AlignmentTokens.start(), composer);
            Composer impl = (Composer) composer;
            int rowKeyHash = ComposeUtils.hashOf(impl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierCompositor.materialize(composer, rowModifier);
            Function0 factory = NodeFactories.NODE_CONSTRUCTOR;
            if (impl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            LayoutHelpers.createNode(composer, impl, factory);
            // The setters returned here for the row node are reused below to configure the inner
            // column node.
            NodeSetter policySetter = NodeUpdater.applyPolicy(composer, rowPolicy);
            NodeSetter localsSetter = NodeFactories.LOCALS_SETTER;
            NodeSetter keyHashSetter = NodeUpdater.applyLocals(composer, rowLocals, localsSetter, rowKeyHash);
            Function1 updateCallback = NodeFactories.UPDATE_CALLBACK;
            NodeSetter modifierSetter = NodeUpdater.applyModifier(composer, rowMaterialized, updateCallback);
            ColumnScope2 scope = ColumnScope2.INSTANCE;
            int leadingFlag;
            // Leading element priority: a placeholder URL image first, then an initials avatar
            // from role, then nothing. For example, a null placeholder with role "Support" shows
            // "S".
            if (placeholder != null) {
                composer.startReplaceGroup(-1946388250);
                // A placeholder field equal to 256 within dirty & 0x380 means the URL changed, so
                // only then is a new image request built.
                boolean urlChanged = CollectionFactory.equalInts(dirty & 0x380, 256);
                Object image = impl.rememberedValue();
                if (urlChanged || image == ComposerEmpty.INSTANCE) {
                    image = ImageRequests.fromUrl(placeholder, null);
                    impl.updateRememberedValue(image);
                }
                ImageSource2 source = (ImageSource2) image;
                // The image is 40 square, the same size as the avatar in the other branch.
                Modifier imageModifier = Sizing.size(Modifier.Companion, 40.0F);
                Object options = impl.rememberedValue();
                if (options == ComposerEmpty.INSTANCE) {
                    ImageOptionsBuilder builder = ImageOptions2.newBuilder();
                    builder.crossfade = true;
                    options = new ImageOptions2(builder);
                    impl.updateRememberedValue(options);
                }
                ImageOptions2 imageOptions = (ImageOptions2) options;
                ImageComposable.draw(composer, imageModifier, null, ContentScales.CROP, null, null, imageOptions,
                        source, "HatchNodeCard", null, 12585984, 368);
                leadingFlag = 0;
                UiComposerImpl.endGroup(impl, false);
            } else if (role != null) {
                composer.startReplaceGroup(1876888205);
                // A null modifier with mask 2 makes the avatar use Modifier.Companion. dirty & 0xe
                // hands role's change bits to the avatar's label slot, so it can reuse its cached
                // initial.
                InitialsAvatar(composer, null, role, dirty & 0xe, 2);
                leadingFlag = 0;
                UiComposerImpl.endGroup(impl, false);
            } else {
                // leadingFlag stores GroupHelpers.emptyGroup's result, which later goes both to
                // the subtitle text call and to GroupHelpers.endGroups.
                leadingFlag = GroupHelpers.emptyGroup(composer, impl, -1945967239) ? 1 : 0;
            }
            // The text column is weighted so it takes the row width left after the leading
            // element.
            Modifier columnModifier = scope.weighted(Modifier.Companion, true);
            MeasurePolicy2 columnPolicy = MeasureHelpers.columnPolicy(composer);
            int columnKeyHash = LayoutHelpers.currentHash(impl);
            CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierCompositor.materialize(composer, columnModifier);
            LayoutHelpers.createNode(composer, impl, factory);
            // The column node is configured through the same four setters as the row, in the same
            // order: policy, locals, key hash, then modifier.
            NodeUpdater.set(composer, columnPolicy, policySetter);
            NodeUpdater.set(composer, columnLocals, localsSetter);
            NodeUpdater.setHash(composer, updateCallback, keyHashSetter, columnKeyHash);
            NodeUpdater.set(composer, columnMaterialized, modifierSetter);
            // With role "Agent" and initialsName "Ana", the headline is "Agent" and "Ana" becomes
            // the subtitle. With role null, the headline is "Ana" and no subtitle is shown.
            String headline = role == null ? initialsName : secondary;
            TextComposable.basicText(composer,
                    TextStyle2.withWeight(HatchTheme.typography(composer).titleMedium, FontWeight2.MEDIUM),
                    headline, 1, 26, 0L);
            if (role != null) {
                composer.startReplaceGroup(-2147394940);
                TextComposable.text(composer, null, HatchTheme.typography(composer).bodySmall, initialsName,
                        leadingFlag, 1, 2, dirty >> 3 & 0xe | 0x1b0000, 18, TextColors.current(composer));
            } else {
                composer.startReplaceGroup(-2147138353);
            }
            GroupHelpers.endGroups(impl, leadingFlag != 0, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved modifier and the original flags, so a
            // re-invocation repeats the same default handling.
            LayoutHelpers.updateScope(scope, new TitleCardRestartLambda(modifier, role, initialsName, placeholder,
                    flag0, parameterDefaultsMask));
        }
    }
}
