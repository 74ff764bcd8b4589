/*
 * Supplies the name of one easter egg and its two NoteStyle values: a primary style with both
 * boolean flags set and a smaller secondary style with both flags cleared.
 */
package app.messaging;

public final class FathersDayEasterEgg implements NamedEntityInfo {

    public FathersDayEasterEgg() {
    }

    @Override
    public NoteStyle getPrimaryAction() {
        return new NoteStyle(Integer.valueOf(2132672702), 50, 50, -21, -15, true, true);
    }

    @Override
    public NoteStyle getSecondaryAction() {
        return new NoteStyle(Integer.valueOf(2132672703), 16, 16, -5, -2, false, false);
    }

    @Override
    public String getName() {
        // NotesEasterEggManager matches this name against the body of a config entry.
        return "fathers_day_2025";
    }

    public FathersDayEasterEgg(int i) {
    }
}
