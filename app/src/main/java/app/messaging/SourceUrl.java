/*
 * What SourceUrlNode gives: the source's URI (SourceNode7.getSource returns it).
 */
package app.messaging;

public interface SourceUrl {
    String getUri();
}
