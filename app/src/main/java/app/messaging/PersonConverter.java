/*
 * Converts between the platform Person and PersonData field by field: name, icon, key, URI, and
 * the bot and important flags.
 */
package app.messaging;

import android.app.Person;

import androidx.core.graphics.drawable.IconCompat;

public abstract class PersonConverter {
    public static PersonData fromPerson(Person person) {
        CharSequence name = person.getName();
        IconCompat iconCompat = null;
        // A missing icon stays null in both directions; toPerson converts the icon with a null
        // context.
        if (person.getIcon() != null) {
            iconCompat = IconCompat.createFromIcon(person.getIcon());
        }
        return new PersonData(iconCompat, name, person.getKey(), person.getUri(), person.isBot(), person.isImportant());
    }

    public static Person toPerson(PersonData personData) {
        Person.Builder name = new Person.Builder().setName(personData.name);
        IconCompat iconCompat = personData.icon;
        return name.setIcon(iconCompat != null ? iconCompat.toIcon(null) : null).setUri(personData.uri).setKey(personData.key).setBot(personData.bot).setImportant(personData.important).build();
    }
}
