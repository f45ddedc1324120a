/*
 * Runs barcode decoding on its own Looper thread. The constructor builds the ZXing hint table;
 * run() prepares the Looper, creates a DecodeHandler from the fragment and hints, then loops over
 * messages. getHandler blocks callers on a one-count latch until run() has created the handler, so
 * the thread must be started or callers wait indefinitely.
 */
package app.scan.capture;

import com.google.zxing.ResultPointCallback;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

/**
 * 在独立线程中运行解码 Handler
 */

public final class DecodeThread extends Thread {
    public final CaptureFragment captureFragment;
    public final Hashtable<DecodeHintType, Object> hints;
    public Handler handler;
    /**
     * Counted down once, in run(), after handler is assigned.
     */
    public final CountDownLatch handlerInitLatch;

    public DecodeThread(CaptureFragment captureFragment, Vector<BarcodeFormat> decodeFormats,
                 String characterSet, ResultPointCallback resultPointCallback) {

        this.captureFragment = captureFragment;
        handlerInitLatch = new CountDownLatch(1);

        // Holds at most three hints: formats, the optional character set and the result point
        // callback.
        hints = new Hashtable<>(3);

        // 未指定格式时解码一维码、二维码和 Data Matrix
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            // Uses a fresh Vector so the shared BarcodeFormats lists are not changed; it ends with
            // 8 + 1 + 1 = 10 formats.
            decodeFormats = new Vector<>();
            decodeFormats.addAll(BarcodeFormats.ONE_D_FORMATS);
            decodeFormats.addAll(BarcodeFormats.QR_FORMATS);
            decodeFormats.addAll(BarcodeFormats.DATA_MATRIX_FORMATS);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);

        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }

        // Hashtable rejects null values, so a null callback throws NullPointerException here.
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, resultPointCallback);

    }

    public Handler getHandler() {
        try {
            // 等待 run() 创建好 Handler
            handlerInitLatch.await();
        } catch (InterruptedException ie) {
            // continue
        }
        // If the wait was interrupted, this can return before run() has set handler, giving null.
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        handler = new DecodeHandler(captureFragment, hints);
        // Counts down only after handler is set so waiters see it; loop() then blocks until the
        // Looper quits.
        handlerInitLatch.countDown();
        Looper.loop();
    }

}
