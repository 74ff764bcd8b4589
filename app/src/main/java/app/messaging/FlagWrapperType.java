package app.messaging;

/** What callers read from FlagWrapper8 through this type. */
public interface FlagWrapperType {
    FlagItemType getFlagItem();
}
