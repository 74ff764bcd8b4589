/*
 * Stateless singleton marker for one AnimationType; instances hold no data, so equality, hash and
 * text form depend only on the class.
 */
package app.messaging;

public final class CloseUpGrapeBackground implements AnimationType{
    public static final CloseUpGrapeBackground INSTANCE;

    public CloseUpGrapeBackground(){
    }

    public CloseUpGrapeBackground(int i){
    }

    public boolean equals(Object other){
        return this == other || (other instanceof CloseUpGrapeBackground);
    }

    public int hashCode(){
        return 1651758885;
    }

    public String toString(){
        // The text form is a shortened name, not the class name.
        return "CloseUpGrapeBg";
    }

    static {
        INSTANCE = new CloseUpGrapeBackground(0);
    }
}
