/*
 * Reusable transformers, applied with compose(), that pick the threads a stream works and delivers
 * on; both deliver results on the Android main thread.
 */
package app.network.rx;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RxSchedulers {

    private RxSchedulers() {
    }

    /**
     * Server calls: the work on the io threads, the answer on the main thread.
     */
    public static <T> ObservableTransformer<T, T> ioToMain() {
        // subscribeOn moves the subscription, and with it the request, to io; observeOn then moves
        // every event to main.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Permission requests: they must be subscribed on the main thread, so only the answer is moved.
     */
    public static <T> ObservableTransformer<T, T> mainThread() {
        return upstream -> upstream.observeOn(AndroidSchedulers.mainThread());
    }
}
