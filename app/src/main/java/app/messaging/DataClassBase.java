/*
 * An empty abstract subclass of DataClassSuper that adds no fields or behaviour.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public abstract class DataClassBase extends DataClassSuper {

}
