/*
 * Pairs eight color ints with eight palette roles by index, so colors[i] goes with colorRoles[i].
 * Both arrays must stay the same length.
 */
package app.messaging;

public abstract class ColorPalette5 {
    public static final int[] colors = {-16745791, -14859638, -3665874, -149209, -11197053, -16743608, -1550068, -7966624};
    public static final PaletteRole[] colorRoles;


    static {
        // Some roles repeat. ROLE_1 is at 0 and 1, ROLE_2 at 2 and 6, and ROLE_4 at 4 and 7.
        // ROLE_3 and ROLE_5 appear once each.
        PaletteRole[] paletteRoleArr = new PaletteRole[8];
        PaletteRole paletteRole = PaletteRole.ROLE_1;
        PaletteRole paletteRole2 = PaletteRole.ROLE_2;
        PaletteRole paletteRole3 = PaletteRole.ROLE_3;
        PaletteRole paletteRole4 = PaletteRole.ROLE_4;
        PaletteRole paletteRole5 = PaletteRole.ROLE_5;
        paletteRoleArr[0] = paletteRole;
        paletteRoleArr[1] = paletteRole;
        paletteRoleArr[2] = paletteRole2;
        paletteRoleArr[3] = paletteRole3;
        paletteRoleArr[4] = paletteRole4;
        paletteRoleArr[5] = paletteRole5;
        paletteRoleArr[6] = paletteRole2;
        paletteRoleArr[7] = paletteRole4;
        colorRoles = paletteRoleArr;
    }
}
