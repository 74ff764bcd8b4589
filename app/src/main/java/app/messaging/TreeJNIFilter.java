/*
 * Collects the trees in a list whose type name matches a wanted name and insists that at least one
 * match exists.
 */
package app.messaging;

import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class TreeJNIFilter {
    public final static ArrayList filterTreesByType(ImmutableList immutableList, String wantedTypeName) {
        ArrayList arrayList;

        arrayList = CollectionFactory.newArrayList();

        Iterator it = immutableList.iterator();

        while (it.hasNext()) {
            TreeJNI treeJNI = (TreeJNI) it.next();
            // Trees with a null type name are skipped before any comparison.
            if (treeJNI.getTypeName() != null) {
                TreeListHelpers.addIfNameEquals(treeJNI.getTypeName(), treeJNI, wantedTypeName, arrayList);
            }
        }

        // An empty result, including one from an empty input list, throws the exception built by
        // illegalArgument. Callers must confirm that matching data exists before calling.
        if (arrayList.isEmpty()) {
            throw CollectionFactory.illegalArgument("Do not call this method if you havent validated data exists");
        }
        return arrayList;
    }
}
