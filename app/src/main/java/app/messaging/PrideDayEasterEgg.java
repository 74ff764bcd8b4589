/*
 * Supplies the name of one easter egg and its two NoteStyle values. The primary style has both
 * flags set and the secondary style has both flags cleared.
 */
package app.messaging;

public final class PrideDayEasterEgg implements NamedEntityInfo {

    public PrideDayEasterEgg() {
    }

    @Override
    public NoteStyle getPrimaryAction() {
        return new NoteStyle(Integer.valueOf(2132672706), 55, 55, -22, -22, true, true);
    }

    @Override
    public NoteStyle getSecondaryAction() {
        return new NoteStyle(Integer.valueOf(2132672707), 16, 16, -5, -6, false, false);
    }

    @Override
    public String getName() {
        // This name is the lookup key that NotesEasterEggManager matches against a config entry's
        // body.
        return "pride_day_2025";
    }

    public PrideDayEasterEgg(int i) {
    }
}
