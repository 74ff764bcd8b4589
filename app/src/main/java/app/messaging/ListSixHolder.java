/*
 * Holds six list references in public fields, each null until a caller sets it.
 */
package app.messaging;

import java.util.List;

public final class ListSixHolder {

    public List listA;
    public List listB;
    public List listC;
    public List listD;
    public List listE;
    public List listF;
}
