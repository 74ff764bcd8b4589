/*
 * How a magic word was chosen, a GraphQL enum (the magic word fragments read and write it by name)
 * that the thread's thrift struct EmojiSelection also sends as its number. The constants stand in
 * the order that getSelectionCode reads their ordinals in; value is the number that the stored
 * thread rows hold (MsysThreadListAdapter reads 0 to 3 back to these), and -2 for an unset or
 * unrecognized type.
 */
package app.messaging;

public enum MagicWordSelectionType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE(-2),
    SUGGESTION(2),
    THEMED_MAGIC_WORD(3),
    UNIVERSAL_MAGIC_WORD(1),
    USER_GENERATED(0);

    public final int value;

    MagicWordSelectionType(int value) {
        this.value = value;
    }
}
