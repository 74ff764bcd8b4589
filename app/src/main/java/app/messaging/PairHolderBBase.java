package app.messaging;

/** What callers read from PairHolderB through this type. */
public interface PairHolderBBase {
    PairContainerBBase getPair();
}
