/*
 * Logs in, loads the server's share sentence into UiStrings the same way the main screen does,
 * then opens the share screen and checks what it produces. The invite-code label carries the user
 * id. The QR image is read back pixel by pixel and decoded with ZXing, which proves it encodes the
 * download link with that id. The copy button puts the same link on the clipboard. Saving the
 * poster is checked by registering an in-memory stream for the first media-store image URI.
 */
package com.renrazo.video.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.renrazo.video.android.AppTestBase;
import com.renrazo.video.network.bean.BasicDataBean;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.network.api.ApiService;
import app.session.UserSession;
import app.strings.UiStrings;

public class ShareActivityTest extends AppTestBase {

    @Test
    public void showsAndCopiesTheInviteLink() throws Exception {
        login();
        String userId = UserSession.getUserId();
        // the server's share sentence, as MainActivity loads it
        for (BasicDataBean.BasicData data : ApiService.api().getBasicData().blockingFirst().getData()) {
            if ("shareText".equals(data.getType())) UiStrings.shareText = data.getValue();
        }
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class).setup().get();
        assertEquals("您的邀请码：" + userId, activity.shareBinding.tvInviteCode.getText().toString());

        Bitmap qr = ((BitmapDrawable) activity.shareBinding.ivQrCode.getDrawable()).getBitmap();
        // getPixels fills one ARGB int per pixel, row by row, with the stride equal to the width,
        // which is the layout RGBLuminanceSource expects; for example, a 200 by 200 image gives
        // 40000 ints.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        assertEquals("http://download.example/downApp.html?appUserId=" + userId, new QRCodeReader().decode(image).getText());

        activity.shareBinding.btnCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://download.example/downApp.html?appUserId=" + userId, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());

        // the poster goes to the media store as a JPEG
        ByteArrayOutputStream poster = new ByteArrayOutputStream();
        // The resolver shadow gives this stream to whatever opens this URI for writing, so the
        // poster's bytes are captured in memory; the test only checks that something was written.
        shadowOf(activity.getContentResolver()).registerOutputStream(Uri.parse("content://media/external/images/media/1"), poster);
        activity.shareBinding.btnSave.performClick();
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
        assertTrue(poster.size() > 0);
    }
}
