/*
 * Requests runtime permissions through a headless PermissionsFragment that is added once under TAG
 * and reused. request is deferred, so the lookup and the check run at subscription time. If
 * everything is already granted it emits true at once; otherwise the fragment asks for the whole
 * array and a ReplaySubject keyed by request code carries one result, then completes.
 */
package com.dalrenex.base.rx.permissions;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

/**
 * 运行时权限申请（通过无界面 Fragment），全部授予时发出 true
 */
public final class RxPermissions {

    private static final String TAG = RxPermissions.class.getName();

    private final FragmentManager fragmentManager;

    public RxPermissions(FragmentActivity activity) {
        fragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(Fragment fragment) {
        fragmentManager = fragment.getChildFragmentManager();
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            PermissionsFragment fragment = (PermissionsFragment) fragmentManager.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new PermissionsFragment();
                // commitNow attaches the fragment synchronously, so requireContext below does not
                // throw for a freshly added fragment.
                fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
            }
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                    // One missing permission is enough to request the whole array again, granted
                    // ones included.
                    return fragment.request(permissions);
                }
            }
            return Observable.just(true);
        });
    }

    public static class PermissionsFragment extends Fragment {

        /**
         * Pending results by request code; an entry is removed when its result arrives.
         */
        private final SparseArray<ReplaySubject<Boolean>> subjects = new SparseArray<>();
        private int nextCode;

        Observable<Boolean> request(String[] permissions) {
            // A ReplaySubject keeps the result for a subscriber that arrives after it is emitted.
            ReplaySubject<Boolean> subject = ReplaySubject.create();
            // Codes cycle within 0..255: the first request uses 1, the 256th wraps to 256 & 0xff =
            // 0.
            int code = ++nextCode & 0xff;
            subjects.put(code, subject);
            requestPermissions(permissions, code);
            return subject;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            ReplaySubject<Boolean> subject = subjects.get(requestCode);
            if (subject == null) {
                return;
            }
            subjects.remove(requestCode);
            // An empty result array, as for an interrupted request, yields false; otherwise every
            // entry must be granted.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            subject.onNext(granted);
            subject.onComplete();
        }
    }
}
