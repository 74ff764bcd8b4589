package app.messaging;

/**
 * Single method taking a GarvoriaTemplate, so a lambda can implement it.
 */
public interface TemplateListener
{
    void onTemplate(GarvoriaTemplate template);
}
