/*
 * One term of a term list: its name, description and value, as Term reads them.
 */
package app.messaging;

public interface TermInfo {
    String getTermName();

    String getTermDescription();

    String getValue();
}
