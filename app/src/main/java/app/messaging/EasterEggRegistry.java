/*
 * Holds one shared instance and a fixed list of three easter egg providers, which
 * NotesEasterEggManager indexes by their names.
 */
package app.messaging;

import java.util.Arrays;
import java.util.List;

public final class EasterEggRegistry {
    public static final EasterEggRegistry instance = new EasterEggRegistry(0);
    public static final List providers = Arrays.asList(new NamedEntityInfo[]{new MothersDayEasterEgg(0), new FathersDayEasterEgg(0), new PrideDayEasterEgg(0)});

    public EasterEggRegistry() {
    }

    public EasterEggRegistry(int i) {
    }
}
