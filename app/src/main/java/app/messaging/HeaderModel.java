/*
 * What a row factory answers to a header request (RowFactory.buildHeader), when a section has to
 * fit in a budget: the section stays as it is (EmptyHeaderOne), is dropped (EmptyHeaderTwo), or is
 * replaced by its shortened form (TruncatedSection).
 */
package app.messaging;

public abstract class HeaderModel {
}
