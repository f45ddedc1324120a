package app.util;

import java.text.DecimalFormat;

public class PercentFormatter {
    public static String formatPercent(float f){
        // The input is already a percent. "###.00" keeps two decimals and no leading zero: 42.5
        // gives "42.50%" and 0.5 gives ".50%".
        DecimalFormat df = new DecimalFormat("###.00");
        return df.format(f)+"%";
    }
}
