/*
 * Creates one IconSpec3 from createIconSpec(46) when the class loads.
 */
package app.messaging;

public abstract class ProfileIconHolder {
    public static final IconSpec3 icon = ConstFunctions.createIconSpec(46);
}
