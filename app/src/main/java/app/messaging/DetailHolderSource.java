package app.messaging;

/**
 * What DetailHolderNode3 gives (the interface its callers read it through).
 */
public interface DetailHolderSource {
    NamedTagSource getDetail();
}
