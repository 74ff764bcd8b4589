/*
 * Builds a set of short stop words by splitting one space-separated string, for example "zip" and
 * "world".
 */
package app.messaging;

public abstract class StopWords {
    public static final java.util.Set stopWords = ListUtils2.toSet(ViewHelpers4.splitByDelimiter("ai am as at be by do er in is it md me mm mov my no np pl ps py rs sh so to us world ye zip", " "));
}
