/*
 * Holds five ObjectMapper2 references and no behaviour of its own.
 */
package app.messaging;

public final class FiveMappers {
    public ObjectMapper2 first;

    public ObjectMapper2 second;

    public ObjectMapper2 third;

    public ObjectMapper2 fourth;

    public ObjectMapper2 fifth;
}
