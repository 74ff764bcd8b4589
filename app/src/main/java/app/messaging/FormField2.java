package app.messaging;

/**
 * A field of a form, as its formatter and item provider see it.
 */
public interface FormField2 {
}
