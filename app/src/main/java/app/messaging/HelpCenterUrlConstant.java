/*
 * Parses a fixed help-center address into a Uri once at class load.
 */
package app.messaging;

import android.net.Uri;

public abstract class HelpCenterUrlConstant {
    public static final Uri value = UriParser2.parse("https://www.help.example/help/116393198446749");
}
