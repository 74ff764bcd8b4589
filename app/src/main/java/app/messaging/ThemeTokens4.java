/*
 * Holds a theme's colors for one session: primary and secondary as service locators and ten
 * others, from text to accent, as lazy value holders.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ThemeTokens4 {
    public ServiceLocator7 primaryColor;
    public ServiceLocator7 secondaryColor;

    public LazyValue4 textColor;
    public LazyValue4 hintColor;
    public LazyValue4 borderColor;
    public LazyValue4 backgroundColor;
    public LazyValue4 iconColor;
    public LazyValue4 dividerColor;
    public LazyValue4 shadowColor;
    public LazyValue4 rippleColor;
    public LazyValue4 overlayColor;
    public LazyValue4 accentColor;
    public FbUserSession userSession;
}
