package app.messaging;

/** What callers read from EnumFlagHolder through this type. */
public interface EnumFlagHolderBase {
    StoryText getKind();

    String getLabel();
}
