package app.messaging;

/**
 * A reference given by its id (IdRefModel).
 */
public interface IdRef5 {
    String getId();
}
