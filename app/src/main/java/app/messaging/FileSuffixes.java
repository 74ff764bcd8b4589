/*
 * The pair of file suffixes that a model namespace requires, e.g. the model file and its hash.
 */
package app.messaging;

public final class FileSuffixes {
    public String first;
    public String second;
}
