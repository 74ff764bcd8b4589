package app.messaging;

/** What callers read from PairContainerB through this type. */
public interface PairContainerBBase {
    EnumFlagHolderBase getFirst();

    FlagHolderC5 getSecond();
}
