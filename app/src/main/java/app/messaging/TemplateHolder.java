/*
 * resolve maps one GarvoriaTemplate to another. Index and template have setters, while count and
 * key have only getters.
 */
package app.messaging;

public interface TemplateHolder {
    GarvoriaTemplate resolve(GarvoriaTemplate template);
    Integer getCount();
    String getKey();
    int getIndex();
    void setIndex(int index);
    void setTemplate(GarvoriaTemplate template);
}
