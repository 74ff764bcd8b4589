/*
 * Displays a user avatar by building an image request, keeping it in the composition and drawing
 * its drawable. Seven inputs are tracked. On a real pass, defaults are filled in: size 50, a
 * circle shape, a default background color and the default icon config. A new request is built
 * only when the config, context, density, image source or tracked flags change, or when nothing is
 * remembered yet. The request is clipped to a path derived from the shape, loaded at once, sized
 * in pixels and tied to a disposable effect keyed on that request.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.facebook.common.callercontext.CallerContext;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class UserTileAvatar {
    @kotlin.Deprecated(message = "Compose based MDS components are not supported by the MDS team. Use at your own risk. Consider using the Litho components instead.")
    public static final void renderUserTile(Composer composer, Modifier modifier, TileShape shape, UriImageSource uriImageSource, IconConfig iconConfig, String contentDescription, float size, int changed, int defaults,
            long backgroundColor) {
        Modifier resolvedModifier = modifier;
        TileShape resolvedShape = shape;
        IconConfig resolvedConfig = iconConfig;
        // argsFlag is 1 when checkTileArgs accepts the image source and description, and 0
        // otherwise. It goes to the request factory both as an int and as a boolean, and it is
        // also used as the left and top drawable bounds.
        int argsFlag = ArgChecks.checkTileArgs(uriImageSource, contentDescription) ? 1 : 0;
        composer.startRestartGroup(215927524);
        int dirty;
        // Field layout: image source 0x6, description 0x30, modifier 0x180, size 0xc00, shape
        // 0x6000, background color 0x30000, icon config 0x180000. The source and description have
        // no default bits, so the defaults bits start at 4.
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedInstanceSlot0(composer, uriImageSource) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedSlot1(composer, contentDescription);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedSlot2(composer, modifier);
        }
        int sizeDefault = defaults & 8;
        if (sizeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ChangeFlags.changedFloatSlot3(composer, size);
        }
        int shapeDefault = defaults & 0x10;
        if (shapeDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= BrowserHelpers.changedSlot4(composer, shape);
        }
        int colorDefault = defaults & 0x20;
        int colorFlag = 196608;
        if (colorDefault == 0) {
            if ((changed & 0x30000) == 0) {
                colorFlag = ChangeFlags.changedLongSlot5(composer, backgroundColor);
                dirty |= colorFlag;
            }
        } else {
            dirty |= colorFlag;
        }
        // The config field gets 1048576 (0x100000) when changed reports a difference. It gets
        // 524288 (0x80000) otherwise, and also when the config is defaulted.
        if ((changed & 0x180000) == 0) {
            int configFlag;
            if ((defaults & 0x40) == 0) {
                boolean configChanged = composer.changed(iconConfig);
                configFlag = 1048576;
                if (!configChanged) {
                    configFlag = 524288;
                }
            } else {
                configFlag = 524288;
            }
            dirty |= configFlag;
        }
        // 0x92493 selects bit 0 and the low bit of each of the seven fields. The body is skipped
        // only when the result equals 599186 (0x92492): every field reports same or static, and
        // bit 0 is clear.
        if (LayoutHelpers.shouldExecute(composer, dirty, IteratorUtil.notEqual(dirty & 0x92493, 599186))) {
            composer.startDefaults();
            // On this path only the config field needs attention. It is cleared when the config
            // was defaulted, because its 524288 was set before the default was known.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier.Companion;
                }
                if (sizeDefault != 0) {
                    // The default size of 50 is converted to pixels further down, using the
                    // current density.
                    size = 50.0F;
                }
                if (shapeDefault != 0) {
                    resolvedShape = CircleShape.INSTANCE;
                }
                if (colorDefault != 0) {
                    backgroundColor = ColorValue.DEFAULT_COLOR;
                }
                if ((defaults & 0x40) != 0) {
                    resolvedConfig = IconConfig.DEFAULT;
                    // The default config replaces a value that was never compared, so its field is
                    // cleared rather than left claiming no change.
                    dirty &= ~0x380000;
                }
            }
            composer.endDefaults();
            CompositionLocal contextLocal = AndroidCompositionLocals_androidKt.getLocalContext();
            Composer impl = (Composer) composer;
            Context context = BrowserHelpers.getContext(impl, contextLocal);
            Density density = BrowserHelpers.getBrowserSettings(impl);
            // The request is rebuilt when the config, context, density, image source or the dirty
            // checks report a change. The mask 458752 (0x70000) selects the background color
            // field.
            boolean inputsChanged = ComposeUtil.changedAny(composer, resolvedConfig, ComposeChecks.changedAll(composer, context, density, uriImageSource) | FlagChecks.changedBits(dirty) | ComposeChecks.changedFlag(dirty),
                    ChangeFlags.hasChangedBits(458752, dirty));
            Object remembered = impl.rememberedValue();
            // ComposerConstants.EMPTY means no request has been remembered yet, which forces the
            // first build.
            if (inputsChanged || remembered == ComposerConstants.EMPTY) {
                // Example: size 50 at a density that rounds it to 100 pixels gives a 100 by 100
                // oval clip, and drawable bounds that end at 100.
                int sizePx = density.roundToPx(size);
                Path path;
                if (Checks.areEqual(resolvedShape, CircleShape.INSTANCE)) {
                    float extent = sizePx;
                    path = new Path();
                    path.addOval(new RectF(0.0F, 0.0F, extent, extent), Path.Direction.CW);
                    path.close();
                } else if (resolvedShape instanceof CustomPathShape) {
                    path = ((CustomPathShape) resolvedShape).path;
                    if (path == null) {
                        path = null;
                    }
                } else {
                    path = null;
                }
                FbImageRequestFactory factory = (FbImageRequestFactory) ServiceLocator.getService(164440);
                // The factory comes from the service locator, and the background color is handed
                // to it as an ARGB int.
                int argb = ColorKt.toArgb_8_81llA(backgroundColor);
                DrawableRequest newRequest = factory.createDrawableRequest(context, path, null, CallerContext.fromName("FrescoUserTile"), null, null, uriImageSource, resolvedConfig, null,
                        0.0F, sizePx, argb, argsFlag, argsFlag != 0);
                remembered = newRequest;
                // load runs before the bounds are set, so any drawables it produced can be sized.
                // Both the image and the secondary drawable get right and bottom equal to sizePx.
                newRequest.load();
                Drawable imageDrawable = newRequest.imageDrawable;
                if (imageDrawable != null) {
                    imageDrawable.setBounds(argsFlag, argsFlag, sizePx, sizePx);
                }
                Drawable secondaryDrawable = newRequest.secondaryDrawable;
                if (secondaryDrawable != null) {
                    secondaryDrawable.setBounds(argsFlag, argsFlag, sizePx, sizePx);
                }
                // Storing the new request makes later compositions reuse it until an input change
                // rebuilds it.
                impl.updateRememberedValue(remembered);
            }
            DrawableRequest request = (DrawableRequest) remembered;
            boolean requestChanged = composer.changed(request);
            Object disposer = impl.rememberedValue();
            // The effect is keyed on the request. Its remembered lambda is rebuilt whenever the
            // request instance changes, so the effect always follows the current request.
            LayoutHelpers.disposableEffect(composer, requestChanged || disposer == ComposerConstants.EMPTY ? RememberedLambdas.remember(impl, request, 108) : disposer, request);
            Drawable drawable = request.imageDrawable;
            // A request that has no image drawable after loading stops composition with
            // checkFailed.
            if (drawable == null) {
                throw CoroutineUtils.checkFailed();
            }
            // The contentDescription is passed to the image as given, and mergeFlags(dirty, 8)
            // builds the flags for the image call.
            Images.image(composer, null, resolvedModifier, null, DrawablePainters.remember(drawable, composer), null, contentDescription, 0.0F, ComposeUtil.mergeFlags(dirty, 8), 120);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update carries the resolved modifier, shape and config with the original changed
            // and defaults, so a restart resolves defaults the same way.
            LayoutHelpers.updateScope(scope, new UserTileUpdate(resolvedModifier, resolvedShape, uriImageSource, resolvedConfig, contentDescription, size, changed, defaults, backgroundColor));
        }
    }
}
