/*
 * The fields of a person as PersonConverter copies them to and from the platform Person: icon,
 * name, key, URI, and the bot and important flags. Set once in the constructor.
 */
package app.messaging;

import androidx.core.graphics.drawable.IconCompat;

public final class PersonData {
    public final IconCompat icon;
    public final CharSequence name;
    public final String key;
    public final String uri;
    public final boolean bot;
    public final boolean important;

    public PersonData(IconCompat icon, CharSequence name, String key, String uri, boolean bot, boolean important) {
        this.icon = icon;
        this.name = name;
        this.key = key;
        this.uri = uri;
        this.bot = bot;
        this.important = important;
    }
}
