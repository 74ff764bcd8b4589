/*
 * Observes a template that UniversalTemplateStore.observeTemplate watches: it is handed each
 * template removed from the store together with the render environment it was found with.
 */
package app.messaging;

public interface RowCollector {
    void collect(GarvoriaTemplate template, RenderEnvironment options);
}
