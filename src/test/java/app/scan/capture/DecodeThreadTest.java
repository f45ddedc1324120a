/*
 * Builds a luminance frame from a generated QR code and sends it to a DecodeThread. The decode
 * must come back to the fragment's handler as decode_succeeded with the encoded text and format,
 * and result points must reach the viewfinder through the callback. A blank frame then comes back
 * as decode_failed, and a quit message ends the thread.
 */
package app.scan.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.renrazo.video.android.AppTestBase;
import com.renrazo.video.android.R;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.view.ViewfinderView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.scan.view.ViewfinderResultCallback;

/** A camera frame holding a QR code, decoded on the decode thread and reported to the scan screen. */
public class DecodeThreadTest extends AppTestBase {

    /**
     * Written on the main looper by the fragment's handler and polled by await; reset to null
     * before each new frame.
     */
    private Message reported;

    @Test
    public void decodesAQrFrameAndReportsItToTheFragment() throws Exception {
        // One byte per pixel, row by row: pixel (x, y) sits at y * width + x, so in this 200-wide
        // frame (3, 2) is byte 403; a dark module becomes 0 and a light one 255.
        BitMatrix qr = new QRCodeWriter().encode("https://example.com/invite/42", BarcodeFormat.QR_CODE, 200, 200);
        byte[] frame = new byte[qr.getWidth() * qr.getHeight()];
        for (int y = 0; y < qr.getHeight(); y++)
            for (int x = 0; x < qr.getWidth(); x++)
                frame[y * qr.getWidth() + x] = (byte) (qr.get(x, y) ? 0 : 255);

        CaptureFragment fragment = new CaptureFragment();
        fragment.handler = new Handler(Looper.getMainLooper(), msg -> {
            // A copy is kept because the handled Message is recycled once the callback returns.
            reported = Message.obtain(msg);
            return true;
        });
        ViewfinderView viewfinder = new ViewfinderView(RuntimeEnvironment.getApplication(), null);
        DecodeThread thread = new DecodeThread(fragment, null, "UTF-8", new ViewfinderResultCallback(viewfinder));
        thread.start();
        // arg1 and arg2 carry the frame's width and height, obj carries the bytes.
        Message.obtain(thread.getHandler(), R.id.decode, qr.getWidth(), qr.getHeight(), frame).sendToTarget();

        await(() -> reported != null);
        assertEquals(R.id.decode_succeeded, reported.what);
        assertEquals("https://example.com/invite/42", ((Result) reported.obj).getText());
        assertEquals(BarcodeFormat.QR_CODE, ((Result) reported.obj).getBarcodeFormat());
        assertFalse(viewfinder.possibleResultPoints.isEmpty());

        reported = null;
        // An all-zero 64 by 64 frame is uniformly dark, so no code can be found in it.
        Message.obtain(thread.getHandler(), R.id.decode, 64, 64, new byte[64 * 64]).sendToTarget();
        await(() -> reported != null);
        assertEquals(R.id.decode_failed, reported.what);

        Message.obtain(thread.getHandler(), R.id.quit).sendToTarget();
        // The join is bounded at five seconds, so a thread that ignores quit fails the next
        // assertion instead of hanging the test.
        thread.join(5000);
        assertFalse(thread.isAlive());
    }
}
