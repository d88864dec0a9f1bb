/*
 * Stand-in for de.freiheit.activityresponsedelegate.ActivityResponseDelegate (no registry serves
 * it): starts an activity for a result through a headless support Fragment added to the owner, so
 * the result reaches that Fragment's onActivityResult, which creates the given callback class and
 * hands it the owner, the request's arguments and the result. Pending requests are kept in the
 * Fragment's saved state, so they survive the owner being recreated.
 */
package de.freiheit.activityresponsedelegate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

public class ActivityResponseDelegate {

    private static final String TAG = "ActivityResponseDelegate";

    private final DelegateFragment fragment;

    private ActivityResponseDelegate(FragmentManager manager) {
        DelegateFragment f = (DelegateFragment) manager.findFragmentByTag(TAG);
        if (f == null) {
            f = new DelegateFragment();
            manager.beginTransaction().add(f, TAG).commitNowAllowingStateLoss();
        }
        fragment = f;
    }

    /** The activity must be a support FragmentActivity (every activity of the app is). */
    public static ActivityResponseDelegate from(Activity activity) {
        return new ActivityResponseDelegate(((FragmentActivity) activity).getSupportFragmentManager());
    }

    public static ActivityResponseDelegate from(Fragment fragment) {
        return new ActivityResponseDelegate(fragment.getChildFragmentManager());
    }

    @SuppressWarnings("rawtypes")
    public void startActivityForResult(Intent intent, Class<? extends ActivityResponseCallback> callback) {
        startActivityForResult(intent, callback, null);
    }

    @SuppressWarnings("rawtypes")
    public void startActivityForResult(Intent intent, Class<? extends ActivityResponseCallback> callback, Bundle args) {
        fragment.start(intent, callback, args);
    }

    public static class DelegateFragment extends Fragment {
        private static final String KEY_PENDING = "pending";
        private static final String KEY_CLASS = "class";
        private static final String KEY_ARGS = "args";
        private static final String KEY_CODE = "code";

        /** One Bundle per request waiting for its result: request code, callback class, arguments. */
        private ArrayList<Bundle> pending = new ArrayList<>();

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState != null && savedInstanceState.getParcelableArrayList(KEY_PENDING) != null) {
                pending = savedInstanceState.getParcelableArrayList(KEY_PENDING);
            }
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            outState.putParcelableArrayList(KEY_PENDING, pending);
        }

        @SuppressWarnings("rawtypes")
        void start(Intent intent, Class<? extends ActivityResponseCallback> callback, Bundle args) {
            int code = 1;
            for (Bundle b : pending) {
                code = Math.max(code, b.getInt(KEY_CODE) + 1);
            }
            Bundle request = new Bundle();
            request.putInt(KEY_CODE, code);
            request.putString(KEY_CLASS, callback.getName());
            request.putBundle(KEY_ARGS, args);
            pending.add(request);
            startActivityForResult(intent, code);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            for (Bundle request : pending) {
                if (request.getInt(KEY_CODE) == requestCode) {
                    pending.remove(request);
                    Object owner = getParentFragment() != null ? getParentFragment() : getActivity();
                    try {
                        Constructor<?> constructor = Class.forName(request.getString(KEY_CLASS)).getDeclaredConstructor();
                        constructor.setAccessible(true);
                        ActivityResponseCallback<Object> callback = (ActivityResponseCallback<Object>) constructor.newInstance();
                        callback.init(owner, request.getBundle(KEY_ARGS));
                        callback.onActivityResult(requestCode, resultCode, data);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("cannot create " + request.getString(KEY_CLASS), e);
                    }
                    return;
                }
            }
        }
    }
}
