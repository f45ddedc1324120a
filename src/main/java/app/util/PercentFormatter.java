package app.util;

import java.text.DecimalFormat;

public class PercentFormatter {
    public static String formatPercent(float f){
        // The input is already a percent, shown with two decimals: 42.5 gives "42.50%" and 0
        // gives "0.00%".
        DecimalFormat df = new DecimalFormat("##0.00");
        return df.format(f)+"%";
    }
}
