/*
 * Decoding side of the scanner. Messages arrive on the decode thread's looper, and each decode
 * request runs zxing on one frame with one reused reader. Exactly one result message goes back to
 * the fragment's handler, and a quit message ends the loop.
 */
package app.scan.capture;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.renrazo.video.android.R;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import java.util.Hashtable;

/**
 * Runs on the decode thread: decodes a preview frame (obj: the luminance bytes, arg1 width, arg2
 * height) with the thread's hints and posts decode_succeeded with the Result, or decode_failed, to
 * the fragment's handler; quit ends the thread's looper.
 */
final class DecodeHandler extends Handler {

    private final CaptureFragment fragment;
    /**
     * Created once and given the hints once; reset after each frame so no state carries into the
     * next.
     */
    private final MultiFormatReader multiFormatReader = new MultiFormatReader();

    DecodeHandler(CaptureFragment fragment, Hashtable<DecodeHintType, Object> hints) {
        this.fragment = fragment;
        multiFormatReader.setHints(hints);
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.decode) {
            decode((byte[]) message.obj, message.arg1, message.arg2);
        } else if (message.what == R.id.quit) {
            // Quits the looper of the thread running this handler, ending the decode thread's
            // loop; later messages are not handled.
            Looper.myLooper().quit();
        }
    }

    private void decode(byte[] data, int width, int height) {
        Result rawResult = null;
        // The crop is the whole frame, from (0, 0) at full width and height, not mirrored.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            rawResult = multiFormatReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException re) {
            // no code in this frame
        } finally {
            // In finally so the reader is reset on success and on failure alike.
            multiFormatReader.reset();
        }
        if (rawResult != null) {
            Message.obtain(fragment.getHandler(), R.id.decode_succeeded, rawResult).sendToTarget();
        } else {
            Message.obtain(fragment.getHandler(), R.id.decode_failed).sendToTarget();
        }
    }
}
