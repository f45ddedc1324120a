/*
 * Checks the order in which a ResultCallback reports loading, success and finish for a call that
 * succeeds, a call the server refuses, and a result whose code marks a failure. Each test
 * subscribes a recorder that appends every callback to one shared list, then compares the whole
 * list, so both the events and their order are pinned.
 */
package app.network.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renrazo.video.android.AppTestBase;
import com.renrazo.video.network.bean.ChargeCardNoBody;
import com.renrazo.video.network.bean.ClassTypeRootBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.core.network.base.bean.RechargeResult;
import app.network.api.ApiService;
import app.session.UserSession;
import io.reactivex.Observable;

public class ResultCallbackTest extends AppTestBase {

    /**
     * Filled by the recorder's callbacks; JUnit makes a new test instance per test, so each test
     * starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    private <T> ResultCallback<T> recorder() {
        return new ResultCallback<T>() {
            @Override
            public void onSuccess(T data) {
                events.add("success");
            }

            @Override
            public void onFinish(boolean isError) {
                events.add("finish " + isError);
            }

            @Override
            public void showLoading(boolean show) {
                events.add("loading " + show);
            }
        };
    }

    @Test
    public void successThenFinishOnce() {
        // ioToMain delivers the answer on the main looper, which await keeps running until the
        // finish event appears.
        ApiService.api().getClassTypes().compose(RxSchedulers.ioToMain()).subscribe(this.<ClassTypeRootBean>recorder());
        await(() -> events.contains("finish false"));
        assertEquals(Arrays.asList("loading true", "success", "loading false", "finish false"), events);
    }

    @Test
    public void refusedCallToastsTheServersMessage() {
        login();
        int userId = Integer.parseInt(UserSession.getUserId());
        ApiService.api().chargeCardNo(new ChargeCardNoBody(userId, "NOSUCHCARD")).compose(RxSchedulers.ioToMain())
                .subscribe(this.<RechargeResult>recorder());
        await(() -> events.contains("finish true"));
        assertEquals(Arrays.asList("loading true", "loading false", "finish true"), events);
        // Only checks that some toast text exists, since its wording comes from the server's
        // answer.
        assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
    }

    @Test
    public void aFailureCodeIsAnError() {
        RechargeResult result = new RechargeResult();
        result.setCode(500);
        result.setMsg("服务器错误");
        // No scheduler is composed, so the whole chain runs synchronously inside subscribe and the
        // events can be compared at once without await.
        Observable.just(result).subscribe(this.<RechargeResult>recorder());
        assertEquals(Arrays.asList("loading true", "loading false", "finish true"), events);
        assertEquals("服务器错误", ShadowToast.getTextOfLatestToast());
    }
}
