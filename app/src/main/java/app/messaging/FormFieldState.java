/*
 * Holds a form field's attributes, an ImmutableList of options and a String value, each null until
 * set.
 */
package app.messaging;

import com.facebook.payments.form.model.spec.FormFieldAttributes;
import com.google.common.collect.ImmutableList;

public final class FormFieldState {
    public FormFieldAttributes attributes;
    public ImmutableList options;
    public String value;
}
