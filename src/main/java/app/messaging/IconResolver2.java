/*
 * Turns an icon type into a tinted drawable. getIconDrawable picks a glyph, size and variant from
 * the icon factory, or loads a packaged resource. getColor maps a color type to a tint from the
 * color scheme behind colorProvider, and BadgeIconProvider.applyBadge combines the two. Unknown
 * icon or color types throw, as does a null drawable at any step. Both methods look up their
 * providers on every call and keep no state between calls.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.auth.usersession.FbUserSession;

public final class IconResolver2 {
    public FbUserSession userSession;
    public ServiceLocator7 sessionProvider;
    public ServiceLocator7 colorProvider;

    /**
     * Maps a color type to a tint from the color scheme fetched through colorProvider. Several
     * types share one tint, types 4 and 20 return 0, and any type not listed throws.
     */
    public int getColor(int i) {
        // 23, 32 and 56 lie outside the switch ranges below, so they are tested first and handled
        // by the returns at the bottom of the method.
        if (i != 23) {
            if (i != 32) {
                if (i != 56) {
                    // The outer switch covers 0 to 13; each nested default hands the value on to
                    // the next range.
                    switch (i) {
                        // Types 0, 27 and 28 all give the primary tint.
                        case 0:
                            return InternalHelpers.getProvidedMigColorScheme(this.colorProvider).primaryTint();
                        case 1:
                            return InternalHelpers.getProvidedMigColorScheme(this.colorProvider).secondaryTint();
                        case 2:
                            return InternalHelpers.getProvidedMigColorScheme(this.colorProvider).tertiaryTint();
                        case 3:
                            return InternalHelpers.getProvidedMigColorScheme(this.colorProvider).getAccentColor();
                        // Type 4 returns 0 directly instead of reading the scheme.
                        case 4:
                            return 0;
                        case 5:
                            return InternalHelpers.getProvidedMigColorScheme(this.colorProvider).positiveTint();
                        case 6:
                            return InternalHelpers.getProvidedMigColorScheme(this.colorProvider).highlightTint();
                        case 7:
                            return InternalHelpers.getProvidedMigColorScheme(this.colorProvider).mutedTint();
                        case 8:
                            return InternalHelpers.getProvidedMigColorScheme(this.colorProvider).warningTint();
                        // Type 9 breaks out of every switch to the disabled color at the end, the
                        // same tint that type 36 gets.
                        case 9:
                            break;
                        case 10:
                            return InternalHelpers.getProvidedMigColorScheme(this.colorProvider).alertTint();
                        case 11:
                            return InternalHelpers.getProvidedMigColorScheme(this.colorProvider).contrastTint();
                        case 12:
                            return InternalHelpers.getProvidedMigColorScheme(this.colorProvider).badgeTint();
                        case 13:
                            return InternalHelpers.getProvidedMigColorScheme(this.colorProvider).getSurfaceColor();
                        // Values not matched here cascade through the nested switches, which cover
                        // 15 to 21, then 25 to 29, then 34 to 36, then 43 to 46.
                        default:
                            switch (i) {
                                // 15 and 19 share the outline tint, and 16, 18, 32 and 44 share
                                // the neutral tint.
                                case 15:
                                case 19:
                                    return InternalHelpers.getProvidedMigColorScheme(this.colorProvider).outlineTint();
                                case 16:
                                case 18:
                                    return InternalHelpers.getProvidedMigColorScheme(this.colorProvider).neutralTint();
                                case 17:
                                    return InternalHelpers.getProvidedMigColorScheme(this.colorProvider).getLinkColor();
                                // Like type 4, type 20 returns 0.
                                case 20:
                                    return 0;
                                case 21:
                                    return InternalHelpers.getProvidedMigColorScheme(this.colorProvider).getSelectedColor();
                                default:
                                    switch (i) {
                                        // 25 repeats type 3's accent color, and 29 repeats type
                                        // 5's positive tint.
                                        case 25:
                                            return InternalHelpers.getProvidedMigColorScheme(this.colorProvider).getAccentColor();
                                        case 26:
                                            return InternalHelpers.getProvidedMigColorScheme(this.colorProvider).getPlaceholderColor();
                                        case 27:
                                        case 28:
                                            return InternalHelpers.getProvidedMigColorScheme(this.colorProvider).primaryTint();
                                        case 29:
                                            return InternalHelpers.getProvidedMigColorScheme(this.colorProvider).positiveTint();
                                        default:
                                            switch (i) {
                                                // 34 and 43 repeat the secondary tint of types 1 and
                                                // 56, and 35 repeats the warning tint of type 8.
                                                case 34:
                                                    return InternalHelpers.getProvidedMigColorScheme(this.colorProvider).secondaryTint();
                                                case 35:
                                                    return InternalHelpers.getProvidedMigColorScheme(this.colorProvider).warningTint();
                                                case 36:
                                                    return InternalHelpers.getProvidedMigColorScheme(this.colorProvider).getDisabledColor();
                                                default:
                                                    switch (i) {
                                                        case 43:
                                                            return InternalHelpers.getProvidedMigColorScheme(this.colorProvider).secondaryTint();
                                                        case 44:
                                                            return InternalHelpers.getProvidedMigColorScheme(this.colorProvider).neutralTint();
                                                        case 45:
                                                            return InternalHelpers.getProvidedMigColorScheme(this.colorProvider).overlayTint();
                                                        case 46:
                                                            return InternalHelpers.getProvidedMigColorScheme(this.colorProvider).getLineColor();
                                                        default:
                                                            // Reached for every unlisted type, including gaps
                                                            // such as 14, 22, 24, 30, 31, 33 and 37 to 42, any
                                                            // negative value, and anything above 46 other than
                                                            // 56. The message carries the type.
                                                            throw Strings2.newIllegalArgumentInt("Invalid color type: ", i);
                                                    }
                                            }
                                    }
                            }
                    }
                    // Only type 9 reaches this line.
                    return InternalHelpers.getProvidedMigColorScheme(this.colorProvider).getDisabledColor();
                }
                // Only type 56 reaches this line.
                return InternalHelpers.getProvidedMigColorScheme(this.colorProvider).secondaryTint();
            }
            // Type 32 gives the neutral tint, like 16, 18 and 44.
            return InternalHelpers.getProvidedMigColorScheme(this.colorProvider).neutralTint();
        }
        // Type 23 gives the contrast tint, as type 11 does.
        return InternalHelpers.getProvidedMigColorScheme(this.colorProvider).contrastTint();
    }

    /**
     * Builds the drawable for icon type i and tints it with color type i2 via getColor. For
     * example, (ctx, 3, 0) gives a filled size-16 checkmark tinted with the primary tint. Types 47
     * and 48 return a resource drawable untinted and never look at i2.
     */
    public Drawable getIconDrawable(Context context, int i, int i2) {
        Drawable drawable;
        Drawable drawable2;
        // Every branch that gets an icon from the factory leaves this block with drawable set, so
        // the tinting below is written once for all of them.
        resolve:
        {
            // 9, 11, 14 and 22 are tested before the switch. 14 and 22 both fall through to the
            // alert glyph further down.
            if (i != 9) {
                if (i != 11) {
                    if (i != 14) {
                        // Types 20, 55, 44 and 45 ask createIcon for a glyph with an explicit size
                        // and variant. Type 20 is the only outlined one, a size-24 clock.
                        if (i == 20) {
                            IconFactory iconFactory = (IconFactory) ServiceLocator7.resolve(this.sessionProvider);
                            IconGlyph iconGlyph = IconGlyph.CLOCK;
                            ButtonVariant2 variant = ButtonVariant2.OUTLINE;
                            drawable = iconFactory.createIcon(context, iconGlyph, IconSize.SIZE_24, variant);
                            // A null from the factory throws at once with the required-value
                            // message, instead of passing null on to tinting.
                            if (drawable == null) {
                                throw CollectionFactory.illegalStateWithMessage("Required value was null.");
                            }
                            break resolve;
                        }
                        if (i != 22) {
                            // When i is 33, this test fails and control goes straight to the
                            // size-20 checkmark after the switch.
                            if (i != 33) {
                                if (i == 55) {
                                    IconFactory iconFactory = (IconFactory) ServiceLocator7.resolve(this.sessionProvider);
                                    IconGlyph iconGlyph = IconGlyph.LOCK;
                                    ButtonVariant2 variant = ButtonVariant2.FILLED;
                                    drawable = iconFactory.createIcon(context, iconGlyph, IconSize.SIZE_16, variant);
                                    if (drawable == null) {
                                        throw CollectionFactory.illegalStateWithMessage("Required value was null.");
                                    }
                                    break resolve;
                                }
                                // Type 44 gives a filled size-16 pin.
                                if (i == 44) {
                                    IconFactory iconFactory = (IconFactory) ServiceLocator7.resolve(this.sessionProvider);
                                    IconGlyph iconGlyph = IconGlyph.PIN;
                                    ButtonVariant2 variant = ButtonVariant2.FILLED;
                                    drawable = iconFactory.createIcon(context, iconGlyph, IconSize.SIZE_16, variant);
                                    if (drawable == null) {
                                        throw CollectionFactory.illegalStateWithMessage("Required value was null.");
                                    }
                                    break resolve;
                                }
                                // Type 45 gives a filled size-16 warning glyph, while type 7 gets
                                // the same glyph through the glyph-only helper.
                                if (i == 45) {
                                    IconFactory iconFactory = (IconFactory) ServiceLocator7.resolve(this.sessionProvider);
                                    IconGlyph iconGlyph = IconGlyph.WARNING;
                                    ButtonVariant2 variant = ButtonVariant2.FILLED;
                                    drawable = iconFactory.createIcon(context, iconGlyph, IconSize.SIZE_16, variant);
                                    if (drawable == null) {
                                        throw CollectionFactory.illegalStateWithMessage("Required value was null.");
                                    }
                                    break resolve;
                                }
                                // 47 and 48 load fixed drawable resources from the context and
                                // return them directly, skipping getColor and the badge step.
                                if (i == 47) {
                                    drawable2 = context.getDrawable(2132542656);
                                    if (drawable2 == null) {
                                        throw CollectionFactory.illegalStateWithMessage("Required value was null.");
                                    }
                                    return drawable2;
                                }
                                if (i == 48) {
                                    drawable2 = context.getDrawable(2132541669);
                                    if (drawable2 == null) {
                                        throw CollectionFactory.illegalStateWithMessage("Required value was null.");
                                    }
                                    return drawable2;
                                }
                                // Handles the remaining types 0 to 7; any other value throws with
                                // the icon type in the message.
                                switch (i) {
                                    case 0:
                                        // Types 0, 1 and 7 use the glyph-only createDrawable
                                        // helper, which leaves size and variant to it.
                                        drawable = IconFactory.createDrawable(context, (IconFactory) ServiceLocator7.resolve(this.sessionProvider), IconGlyph.CIRCLE);
                                        if (drawable == null) {
                                            throw CollectionFactory.illegalStateWithMessage("Required value was null.");
                                        }
                                        break resolve;
                                    case 1:
                                        drawable = IconFactory.createDrawable(context, (IconFactory) ServiceLocator7.resolve(this.sessionProvider), IconGlyph.CIRCLE_OUTLINE);
                                        if (drawable == null) {
                                            throw CollectionFactory.illegalStateWithMessage("Required value was null.");
                                        }
                                        break resolve;
                                    // Types 2 and 3 both give a filled checkmark, at size 12 and
                                    // size 16.
                                    case 2: {
                                        IconFactory iconFactory = (IconFactory) ServiceLocator7.resolve(this.sessionProvider);
                                        IconGlyph iconGlyph = IconGlyph.CHECKMARK;
                                        ButtonVariant2 variant = ButtonVariant2.FILLED;
                                        drawable = iconFactory.createIcon(context, iconGlyph, IconSize.SIZE_12, variant);
                                        if (drawable == null) {
                                            throw CollectionFactory.illegalStateWithMessage("Required value was null.");
                                        }
                                        break resolve;
                                    }
                                    case 3: {
                                        IconFactory iconFactory = (IconFactory) ServiceLocator7.resolve(this.sessionProvider);
                                        IconGlyph iconGlyph = IconGlyph.CHECKMARK;
                                        ButtonVariant2 variant = ButtonVariant2.FILLED;
                                        drawable = iconFactory.createIcon(context, iconGlyph, IconSize.SIZE_16, variant);
                                        if (drawable == null) {
                                            throw CollectionFactory.illegalStateWithMessage("Required value was null.");
                                        }
                                        break resolve;
                                    }
                                    case 4:
                                        // Same icon as type 33
                                        break;
                                    // Types 5 and 6 give the eye and eye-off glyphs, filled, at
                                    // size 20.
                                    case 5: {
                                        IconFactory iconFactory = (IconFactory) ServiceLocator7.resolve(this.sessionProvider);
                                        IconGlyph iconGlyph = IconGlyph.EYE;
                                        ButtonVariant2 variant = ButtonVariant2.FILLED;
                                        drawable = iconFactory.createIcon(context, iconGlyph, IconSize.SIZE_20, variant);
                                        if (drawable == null) {
                                            throw CollectionFactory.illegalStateWithMessage("Required value was null.");
                                        }
                                        break resolve;
                                    }
                                    case 6: {
                                        IconFactory iconFactory = (IconFactory) ServiceLocator7.resolve(this.sessionProvider);
                                        IconGlyph iconGlyph = IconGlyph.EYE_OFF;
                                        ButtonVariant2 variant = ButtonVariant2.FILLED;
                                        drawable = iconFactory.createIcon(context, iconGlyph, IconSize.SIZE_20, variant);
                                        if (drawable == null) {
                                            throw CollectionFactory.illegalStateWithMessage("Required value was null.");
                                        }
                                        break resolve;
                                    }
                                    case 7:
                                        drawable = IconFactory.createDrawable(context, (IconFactory) ServiceLocator7.resolve(this.sessionProvider), IconGlyph.WARNING);
                                        if (drawable == null) {
                                            throw CollectionFactory.illegalStateWithMessage("Required value was null.");
                                        }
                                        break resolve;
                                    default:
                                        throw Strings2.newIllegalArgumentInt("Invalid icon type: ", i);
                                }
                            }
                            // Reached by type 33 and by the break in case 4.
                            IconFactory iconFactory = (IconFactory) ServiceLocator7.resolve(this.sessionProvider);
                            IconGlyph iconGlyph = IconGlyph.CHECKMARK;
                            ButtonVariant2 variant = ButtonVariant2.FILLED;
                            drawable = iconFactory.createIcon(context, iconGlyph, IconSize.SIZE_20, variant);
                            if (drawable == null) {
                                throw CollectionFactory.illegalStateWithMessage("Required value was null.");
                            }
                            break resolve;
                        }
                    }
                    // Types 14 and 22
                    drawable = IconFactory.createDrawable(context, (IconFactory) ServiceLocator7.resolve(this.sessionProvider), IconGlyph.ALERT);
                    if (drawable == null) {
                        throw CollectionFactory.illegalStateWithMessage("Required value was null.");
                    }
                } else {
                    // Type 11 gives the bell glyph.
                    drawable = IconFactory.createDrawable(context, (IconFactory) ServiceLocator7.resolve(this.sessionProvider), IconGlyph.BELL);
                    if (drawable == null) {
                        throw CollectionFactory.illegalStateWithMessage("Required value was null.");
                    }
                }
            } else {
                // Type 9 gives a checkmark from the glyph-only helper, unlike the sized checkmarks
                // above.
                drawable = IconFactory.createDrawable(context, (IconFactory) ServiceLocator7.resolve(this.sessionProvider), IconGlyph.CHECKMARK);
                if (drawable == null) {
                    throw CollectionFactory.illegalStateWithMessage("Required value was null.");
                }
            }
        }
        // The color type is checked only here, after the icon is built, so an invalid i2 throws
        // even though a drawable was already created.
        int color = getColor(i2);
        // Passes the application context, not the given one, to applyBadge along with the drawable
        // and color. A null result throws.
        drawable2 = BadgeIconProvider.applyBadge(context.getApplicationContext(), drawable, color);
        if (drawable2 == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        return drawable2;
    }
}
