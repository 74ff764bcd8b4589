/*
 * One option of the bug reporter's chooser (what kind of report to file); ChooserOptionHolder keeps
 * it with the click listener of its row.
 */
package com.facebook.bugreporter.activity.chooser;

public class ChooserOption {
}
