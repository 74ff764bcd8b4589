/*
 * Creates one IconSpec3 from createIconSpec(8) when the class loads.
 */
package app.messaging;

public abstract class DefaultIconHolder {
    public static final IconSpec3 icon = ConstFunctions.createIconSpec(8);
}
