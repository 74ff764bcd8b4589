/*
 * The attributes of one field of a payments form (its input type, hint, label, initial value and
 * limits), as FormFieldState keeps them.
 */
package com.facebook.payments.form.model.spec;

public class FormFieldAttributes {
}
