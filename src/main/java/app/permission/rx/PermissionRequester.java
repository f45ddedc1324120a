/*
 * Requests runtime permissions by adding a fragment with no view, which receives the dialog's
 * answer and emits it through a subject. request first checks every permission and returns a ready
 * true when none is missing. Otherwise it attaches the fragment, starts the request and returns
 * the fragment's subject.
 */
package app.permission.rx;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Asks for runtime permissions through the framework. request(...) emits once: true when every
 * permission is granted (at once if they already are), false when any is denied. Call it on the
 * main thread.
 */
public class PermissionRequester {

    private final FragmentActivity activity;

    public PermissionRequester(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        boolean granted = true;
        // granted starts true, and &= keeps it true only if every permission is granted; an empty
        // list therefore returns true at once.
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            return Observable.just(true);
        }
        ResultFragment fragment = new ResultFragment();
        // commitNow attaches the fragment before requestPermissions, which a fragment not yet
        // attached to its host cannot call.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "PermissionRequester").commitNow();
        fragment.requestPermissions(permissions, 1);
        // A PublishSubject delivers the answer only to subscribers present when it arrives, so
        // subscribe right after this call.
        return fragment.result;
    }

    /** A fragment without a view that receives the answer of the permission dialog. */
    public static class ResultFragment extends Fragment {
        final PublishSubject<Boolean> result = PublishSubject.create();

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // An empty grantResults, as when the request is interrupted, gives false.
            boolean granted = grantResults.length > 0;
            for (int grant : grantResults) {
                granted &= grant == PackageManager.PERMISSION_GRANTED;
            }
            result.onNext(granted);
            result.onComplete();
        }
    }
}
