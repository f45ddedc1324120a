/*
 * Turns the RxJava callbacks of one server call into onSuccess, an error toast and one onFinish.
 * onSubscribe shows the loading state. The first terminal event sets finished and hides the
 * loading state; that event is a good value, a non-200 RechargeResult, an error or completion.
 * After that, every later event returns early, so one instance serves one subscription only.
 */
package app.network.rx;

import android.text.TextUtils;

import app.core.network.base.bean.RechargeResult;
import app.network.util.ToastUtils;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Observer of one server call. onSuccess gets a response whose code is 200; a response with
 * another code, or a failed call, is an error and its message (the server's msg where it sent one)
 * is toasted. onFinish runs once after either end, not when the stream only completes (the screen
 * went away before the response).
 */
public abstract class ResultCallback<T> implements Observer<T> {

    /**
     * Never reset once set by finish or onComplete; after that, onNext, onError and onComplete do
     * nothing.
     */
    private boolean finished;

    public abstract void onSuccess(T data);

    public void onFinish(boolean isError) {
    }

    /**
     * Called with true when the call starts and with false when it ends.
     */
    public void showLoading(boolean show) {
    }

    @Override
    public void onSubscribe(Disposable d) {
        showLoading(true);
    }

    @Override
    public void onNext(T data) {
        if (finished) return;
        // Only RechargeResult values are checked; a value of any other type counts as success.
        // Example: code 401 with msg "expired" toasts "expired" and calls onFinish(true), and
        // onSuccess is not called.
        if (data instanceof RechargeResult && ((RechargeResult) data).getCode() != 200) {
            fail(((RechargeResult) data).getMsg());
            return;
        }
        onSuccess(data);
        finish(false);
    }

    @Override
    public void onError(Throwable e) {
        if (finished) return;
        fail(messageOf(e));
    }

    @Override
    public void onComplete() {
        // After onNext has finished, this returns at once. A stream that completes with no value
        // only hides the loading state and never reaches onFinish.
        if (finished) return;
        finished = true;
        showLoading(false);
    }

    private static String messageOf(Throwable e) {
        if (e instanceof HttpException) {
            try {
                // errorBody() may be null or hold something that is not JSON; any exception here
                // falls through to e.getMessage().
                RechargeResult result = new Gson().fromJson(((HttpException) e).response().errorBody().string(), RechargeResult.class);
                if (result != null && !TextUtils.isEmpty(result.getMsg())) return result.getMsg();
            } catch (Exception ignored) {
                // not the server's JSON: the HTTP status text is shown
            }
        }
        return e.getMessage();
    }

    private void fail(String message) {
        // A null or empty message is replaced by the fixed fallback text.
        ToastUtils.show(TextUtils.isEmpty(message) ? "网络请求失败" : message);
        finish(true);
    }

    private void finish(boolean isError) {
        // Set before the callbacks so that any events they trigger are ignored; the loading state
        // is hidden before onFinish runs.
        finished = true;
        showLoading(false);
        onFinish(isError);
    }
}
