package app.messaging;

/** What callers read from EnumValueModel through this type: its kind and its int value. */
public interface EnumValueShape {
    EnumKind getEnumKind();

    int getValue();
}
