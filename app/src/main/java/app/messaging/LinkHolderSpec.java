package app.messaging;

/**
 * What LinkHolder16 gives (the interface its callers read it through).
 */
public interface LinkHolderSpec {
    LinkTargetSpec getLink();
}
