/*
 * Supplies the name of one easter egg and its two NoteStyle values: a primary style with both
 * flags true and a smaller secondary style with both flags false.
 */
package app.messaging;

public final class MothersDayEasterEgg implements NamedEntityInfo {

    public MothersDayEasterEgg() {
    }

    @Override
    public NoteStyle getPrimaryAction() {
        return new NoteStyle(Integer.valueOf(2132672704), 50, 50, -22, -16, true, true);
    }

    @Override
    public NoteStyle getSecondaryAction() {
        return new NoteStyle(Integer.valueOf(2132672705), 16, 16, -6, -5, false, false);
    }

    @Override
    public String getName() {
        // NotesEasterEggManager uses this name as the key when it joins config entries to this
        // provider's styles.
        return "mothers_day_2025";
    }

    public MothersDayEasterEgg(int i) {
    }
}
