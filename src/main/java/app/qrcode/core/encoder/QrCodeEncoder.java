/*
 * Renders a text as a QR bitmap. zxing encodes it into a module matrix scaled to the requested
 * size, and the matrix is copied pixel by pixel into an ARGB bitmap. A logo, if given, is painted
 * over the center.
 */
package app.qrcode.core.encoder;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws QR codes with zxing core.
 */
public final class QrCodeEncoder {

    private QrCodeEncoder() {
    }

    /**
     * A width x height bitmap of the QR code of content (UTF-8, black on white), with the logo, when
     * given, drawn over its middle fifth; null if the content cannot be encoded.
     */
    public static Bitmap createQrCode(String content, int width, int height, Bitmap logo) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Level H lets roughly 30% of the code be restored, which leaves room for the centered
        // logo.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // A quiet zone one module wide around the code.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            return null;
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major index: pixel (x, y) lands at y * width + x.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        if (logo != null) {
            // The bitmap made from the pixel array is immutable; a Canvas needs this mutable copy.
            Bitmap withLogo = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            int w = width / 5;
            int h = height / 5;
            // Example: 500 x 500 gives w = h = 100 and the rect (200, 200, 300, 300); the null
            // source rect scales the whole logo into it.
            new Canvas(withLogo).drawBitmap(logo, null, new Rect((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2), null);
            return withLogo;
        }
        return bitmap;
    }
}
