package app.messaging;

/**
 * A kind read from a tree model's enum field: the jewel's sections (NEW, TODAY, EARLIER, in the
 * order JewelViewModel shows them) and a reply's source (MESSAGE); a value that this build doesn't
 * know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum EnumKind {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    NEW,
    TODAY,
    EARLIER,
    MESSAGE
}
