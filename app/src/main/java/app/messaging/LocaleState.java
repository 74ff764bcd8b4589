/*
 * Holds a time value with the locale, session and color scheme it is shown with, one-argument
 * parser, formatter and validator functions, show and hide callbacks, an animator flow, and
 * visible, right-to-left and enabled flags.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LocaleState {
    public long timeMs;
    public FbUserSession userSession;
    public MigColorScheme colorScheme;
    public Locale locale;
    public Function1 parser;
    public Function0 onShow;
    public boolean visible;
    public Function1 formatter;
    public Function0 onHide;
    public Function1 validator;
    public boolean rtl;
    public MutableStateFlow animator;
    public boolean enabled;
}
