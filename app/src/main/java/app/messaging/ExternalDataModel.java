/*
 * A model of data from outside the app that its holder reads from.
 */
package app.messaging;

public class ExternalDataModel {
}
