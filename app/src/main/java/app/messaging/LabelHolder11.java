/*
 * Graph node exposing three label strings.
 */
package app.messaging;

public interface LabelHolder11 extends GraphQlNodeMarker {
   String getLabelA();
   String getLabelB();
   String getLabelC();
}
