/*
 * Maps one Object to another through a single method; not Jackson's ObjectMapper.
 */
package app.messaging;

public interface ObjectMapper
{
    Object map(Object value);
}
