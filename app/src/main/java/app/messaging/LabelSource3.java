/*
 * The interface that LabelNode21 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface LabelSource3 {
    String getLabelA();
    String getLabelB();
    String getLabelC();
    String getLabelD();
    String getLabelE();
}
