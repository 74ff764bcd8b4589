/*
 * Builds a diagnostics screen about how the app's dex code was loaded, with two buttons whose
 * output goes into one shared text view. onCreateView fills a LinearLayout with label/value rows
 * through addInfoRow: the SDK level, the main dex store's load result as hex and as decoded flag
 * names, and the store's diagnostics map. It then registers the fragment as the click listener for
 * both buttons. onClick runs the dump that matches the clicked view's id, collects lines in a
 * StringBuilder and replaces the output text with them.
 */
package app.messaging;

import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.common.dextricks.DexErrorRecoveryInfo;
import com.facebook.common.dextricks.DexLibLoader;
import com.facebook.common.dextricks.DexStore;
import com.facebook.orca.sheul.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

public final class DexFragment extends BaseFragment4 implements View.OnClickListener {
    public static final String __redex_internal_original_name = "DexFragment";

    public DexFragment() {}

    /**
     * Inflates one row layout with no parent, writes the label and value into its two text views
     * and appends the row, so rows appear in call order.
     */
    public static void addInfoRow(LayoutInflater inflater, LinearLayout layout, String label, String value) {
        View row = inflater.inflate(2132803980, null);
        HatchChatUtils.findTextViewById(row, R.id.id_0x7f0b09fa).setText(label);
        HatchChatUtils.findTextViewById(row, R.id.id_0x7f0b09f8).setText(value);
        layout.addView(row);
    }

    /**
     * Both buttons share this handler and branch on the view id. Any other id leaves the builder
     * empty, so the output is cleared. The click trace opened here is closed at the end or on the
     * rethrow paths.
     */
    @Override
    public void onClick(View view) {
        int traceNumber = TraceLogger2.beginClickTrace(-62891151);
        File dataDir = CollectionFactory.newFile(requireContext().getApplicationInfo().dataDir);
        TextView output = HatchChatUtils.findTextViewById(requireView(), R.id.id_0x7f0b031b);
        StringBuilder builder = CollectionFactory.newStringBuilder();

        try {
            if (view.getId() == R.id.id_0x7f0b0ac9) {
                // Runs ls as a separate process for a recursive, long, human-readable listing of
                // all entries under the dex directory in the app's data dir. Only standard output
                // is read, one line at a time. getCanonicalPath and exec can throw IOException,
                // which the outer catch handles.
                String[] command = {"ls", "-laRh", CollectionFactory.createChildFile(dataDir, "dex").getCanonicalPath()};
                InputStream inputStream = Runtime.getRuntime().exec(command).getInputStream();
                InputStreamReader streamReader = new InputStreamReader(inputStream);
                BufferedReader reader = new BufferedReader(streamReader);

                try {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        builder.append(line);
                        builder.append("\n");
                    }
                } catch (Throwable e) {
                    try {
                        reader.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                    TraceLogger2.endClickTrace(1235016447, traceNumber);
                    throw e;
                }

                reader.close();
            } else if (view.getId() == R.id.id_0x7f0b0884) {
                String mapsPath = StringTable10.getString(285);
                // Flag 2 is Pattern.CASE_INSENSITIVE. The regex is the package name, then
                // anything, then one of the listed extensions at the end of the line.
                Pattern pattern = Pattern.compile(Strings2.concatStrings(requireContext().getPackageName(), ".*\\.(zip|apk|dex|oat|odex|vdex|art)$"), 2);

                try {
                    FileReader fileReader = new FileReader(mapsPath);
                    BufferedReader reader = new BufferedReader(fileReader, 128);

                    try {
                        String line;
                        while ((line = reader.readLine()) != null) {
                            // The code uses find, not matches, so a line is kept when the package
                            // name appears anywhere in it and the line ends with one of the
                            // extensions.
                            if (pattern.matcher(line).find()) {
                                builder.append(line);
                                builder.append("\n");
                            }
                        }
                    } catch (Throwable e) {
                        try {
                            reader.close();
                        } catch (Throwable closeError) {
                            e.addSuppressed(closeError);
                        }
                        TraceLogger2.endClickTrace(2059171128, traceNumber);
                        throw e;
                    }

                    reader.close();
                } catch (FileNotFoundException e) {
                    Logger4.logError("DexFragment", "Failed to read /proc/self/maps", e);
                }
            }
        } catch (IOException e) {
            Logger4.logError("DexFragment", StringTable13.getStringByIndex(799), e);
        }

        output.setText(builder.toString());
        TraceLogger2.endClickTrace(1714128187, traceNumber);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        int traceNumber = TraceLogger2.beginTrace(411165567);
        View view = inflater.inflate(2132804102, container, false);

        try {
            // keeps the IOException handler reachable for the compiler
            if (false) {
                throw (IOException) null;
            }
            LinearLayout layout = (LinearLayout) view.findViewById(R.id.id_0x7f0b05e8);
            addInfoRow(inflater, layout, "Build.VERSION.SDK_INT", String.valueOf(Build.VERSION.SDK_INT));
            DexErrorRecoveryInfo loadInfo = DexErrorRecoveryInfo.getMainDexStoreLoadInformation();
            // Long.toHexString widens the int with sign extension, so a value with bit 31 set
            // prints as sixteen hex digits.
            addInfoRow(inflater, layout, "loadResult", Long.toHexString(loadInfo.loadResult));
            int loadResult = loadInfo.loadResult;
            // Index i names bit i of loadResult, so the array length must stay equal to the loop
            // bound of 16. Bits 16 and up get no name.
            String[] flagNames = {
                "LOAD_RESULT_REGENERATED", "LOAD_RESULT_NEED_OPTIMIZATION", "LOAD_RESULT_OPTIMIZATION_IS_CRAZY_EXPENSIVE", "LOAD_RESULT_NOT_OPTIMIZED",
                "LOAD_RESULT_RECOVERED_FROM_CORRUPTION", "LOAD_RESULT_REGEN_FORCED", "LOAD_RESULT_RECOVERED_FROM_BAD_GEN", "LOAD_RESULT_MIXED_MODE",
                "LOAD_RESULT_MIXED_MODE_ATTEMPTED", "LOAD_RESULT_DEX2OAT_CLASSPATH_SET", "LOAD_RESULT_PGO", "LOAD_RESULT_PGO_ATTEMPTED",
                "LOAD_RESULT_DEX2OAT_TRY_PERIODIC_PGO_COMP", "LOAD_RESULT_DEX2OAT_TRY_PERIODIC_PGO_COMP_ATTEMPTED", "LOAD_RESULT_WITH_VDEX_ODEX", "LOAD_RESULT_NEED_REOPTIMIZATION"
            };
            StringBuilder flags = CollectionFactory.newStringBuilder();
            String separator = "";
            int bit = 0;

            // Appends the name of each set bit from bit 0 upward, with "; " between names but not
            // before the first. Example: loadResult 0x5 has bits 0 and 2 set and yields
            // LOAD_RESULT_REGENERATED; LOAD_RESULT_OPTIMIZATION_IS_CRAZY_EXPENSIVE. Zero yields an
            // empty string.
            do {
                if ((1 << bit & loadResult) != 0) {
                    flags.append(separator);
                    flags.append(flagNames[bit]);
                    separator = "; ";
                }
            } while (++bit < 16);

            addInfoRow(inflater, layout, "loadResultString", flags.toString());
            DexStore mainDexStore = DexLibLoader.getMainDexStore();
            // With no main dex store the diagnostics rows are skipped. Otherwise each map entry
            // becomes one row, labelled with its key, in the map's iteration order.
            if (mainDexStore != null) {
                Iterator iterator = CollectionFactory.iteratorOf(mainDexStore.getDiagnostics(getContext()));

                while (iterator.hasNext()) {
                    Map.Entry entry = CollectionFactory.nextEntry(iterator);
                    addInfoRow(inflater, layout, CollectionFactory.entryKey(entry), CollectionFactory.entryValue(entry));
                }
            }

            // requireViewById throws IllegalArgumentException if either button is missing from the
            // layout; the IOException catch below does not handle that.
            View listDexButton = view.requireViewById(R.id.id_0x7f0b0ac9);
            View mapsButton = view.requireViewById(R.id.id_0x7f0b0884);
            listDexButton.setOnClickListener(this);
            mapsButton.setOnClickListener(this);
            HatchChatUtils.findTextViewById(view, R.id.id_0x7f0b031b).setMovementMethod(new ScrollingMovementMethod());
        } catch (IOException e) {
            e.printStackTrace();
        }

        TraceLogger2.endTrace(1661444262, traceNumber);
        return view;
    }

    public DexFragment(int i) {}
}
