/*
 * The common type of HatchTitleBox and HatchTitledBody.
 */
package app.messaging;

public interface HatchRef {
}
