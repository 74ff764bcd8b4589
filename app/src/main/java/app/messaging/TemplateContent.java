package app.messaging;

/**
 * The content of a Garvoria template (GarvoriaTemplate.getContent). No caller reads a member of it
 * through this type.
 */
public interface TemplateContent {
}
