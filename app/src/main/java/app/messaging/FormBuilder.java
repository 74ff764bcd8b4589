/*
 * The form builder that FormBuilderHolder keeps.
 */
package app.messaging;

public interface FormBuilder {
}
