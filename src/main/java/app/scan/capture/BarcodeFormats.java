/*
 * Builds fixed, shared lists of ZXing barcode formats: product codes, one-dimensional codes, QR
 * and Data Matrix. DecodeThread combines them into its default decode hint. The one-dimensional
 * list is built from the product list, so PRODUCT_FORMATS must be filled first in the static
 * block.
 */
package app.scan.capture;

import com.google.zxing.BarcodeFormat;

import java.util.Vector;
import java.util.regex.Pattern;

/**
 * 解码时使用的条码格式集合
 */

public class BarcodeFormats {

    /**
     * Comma pattern for splitting comma-separated text.
     */
    public static final Pattern SEPARATOR_PATTERN = Pattern.compile(",");

    public static final Vector<BarcodeFormat> PRODUCT_FORMATS;
    public static final Vector<BarcodeFormat> ONE_D_FORMATS;
    public static final Vector<BarcodeFormat> QR_FORMATS;
    public static final Vector<BarcodeFormat> DATA_MATRIX_FORMATS;

    static {
        PRODUCT_FORMATS = new Vector<BarcodeFormat>(5);
        PRODUCT_FORMATS.add(BarcodeFormat.UPC_A);
        PRODUCT_FORMATS.add(BarcodeFormat.UPC_E);
        PRODUCT_FORMATS.add(BarcodeFormat.EAN_13);
        PRODUCT_FORMATS.add(BarcodeFormat.EAN_8);
        // 一维码格式包含全部商品条码格式

        ONE_D_FORMATS = new Vector<BarcodeFormat>(PRODUCT_FORMATS.size() + 4);
        // Copies the four product formats first, so the list holds 4 + 4 = 8 entries once the four
        // below are added.
        ONE_D_FORMATS.addAll(PRODUCT_FORMATS);
        ONE_D_FORMATS.add(BarcodeFormat.CODE_39);
        ONE_D_FORMATS.add(BarcodeFormat.CODE_93);
        ONE_D_FORMATS.add(BarcodeFormat.CODE_128);
        ONE_D_FORMATS.add(BarcodeFormat.ITF);

        QR_FORMATS = new Vector<BarcodeFormat>(1);
        QR_FORMATS.add(BarcodeFormat.QR_CODE);

        DATA_MATRIX_FORMATS = new Vector<BarcodeFormat>(1);
        DATA_MATRIX_FORMATS.add(BarcodeFormat.DATA_MATRIX);

    }
}
