// Stand-in (stubs/): androidx.activity.ComponentActivity under the name b.l_2 (lifecycle, lifecycleScope, registerForActivityResult, setContent).
package b;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import activityresult.ResultCallback;
import activityresult.ResultContract;
import activityresult.ResultContracts;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.e0_2;

import java.util.HashMap;

import kotlin.jvm.functions.Function2;

public class l_2 extends Activity implements J1.e_2, e0_2 {
    public static int w;

    /** The activity's LifecycleRegistry. */
    public final Lifecycle e = new Lifecycle(this);

    private final HashMap<Integer, Registration<?, ?>> registrations = new HashMap<>();
    private int nextRequestCode = 0x10000;

    private static final class Registration<I, O> {
        final ResultContract<I, O> contract;
        final ResultCallback<O> callback;

        Registration(ResultContract<I, O> contract, ResultCallback<O> callback) {
            this.contract = contract;
            this.callback = callback;
        }

        void deliver(int resultCode, Intent data) {
            callback.onResult(contract.parseResult(resultCode, data));
        }
    }

    public l_2() {
        // Events are moved as ReportFragment does: up after the activity's own callback, down before it.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
                e.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            }

            @Override
            public void onActivityPostStarted(Activity activity) {
                e.handleLifecycleEvent(Lifecycle.Event.ON_START);
            }

            @Override
            public void onActivityPostResumed(Activity activity) {
                e.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            }

            @Override
            public void onActivityPrePaused(Activity activity) {
                e.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            }

            @Override
            public void onActivityPreStopped(Activity activity) {
                e.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            }

            @Override
            public void onActivityPreDestroyed(Activity activity) {
                e.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    @Override
    public Lifecycle d() {
        return e;
    }

    public <I, O> e.g_2<I> registerForActivityResult(ResultContract<I, O> contract, ResultCallback<O> callback) {
        // Registering is never refused here, unlike ComponentActivity, which throws once the
        // activity is STARTED.
        final int requestCode = nextRequestCode++;
        final Registration<I, O> registration = new Registration<>(contract, callback);
        registrations.put(requestCode, registration);
        return new e.g_2<I>() {
            @Override
            public void launch(I input) {
                onLaunch(requestCode, registration, input);
            }
        };
    }

    private <I, O> void onLaunch(int requestCode, Registration<I, O> registration, I input) {
        O synchronous = registration.contract.getSynchronousResult(this, input);
        if (synchronous != null) {
            new Handler(Looper.getMainLooper()).post(() -> registration.callback.onResult(synchronous));
            return;
        }
        Intent intent = registration.contract.createIntent(this, input);
        String action = intent.getAction();
        if (ResultContracts.ACTION_REQUEST_PERMISSIONS.equals(action)) {
            String[] permissions = intent.getStringArrayExtra(ResultContracts.EXTRA_PERMISSIONS);
            requestPermissions(permissions != null ? permissions : new String[0], requestCode);
        } else if (ResultContracts.ACTION_INTENT_SENDER_REQUEST.equals(action)) {
            IntentSender sender = intent.getParcelableExtra(ResultContracts.EXTRA_INTENT_SENDER);
            Intent fillIn = intent.getParcelableExtra(ResultContracts.EXTRA_FILL_IN_INTENT);
            try {
                startIntentSenderForResult(sender, requestCode, fillIn,
                        intent.getIntExtra(ResultContracts.EXTRA_FLAGS_MASK, 0),
                        intent.getIntExtra(ResultContracts.EXTRA_FLAGS_VALUES, 0), 0);
            } catch (IntentSender.SendIntentException error) {
                // The callback gets null data, whereas ComponentActivity sends an intent carrying
                // the SendIntentException.
                new Handler(Looper.getMainLooper()).post(() -> registration.deliver(Activity.RESULT_CANCELED, null));
            }
        } else {
            // Any activity-options bundle in the intent is not passed on, unlike
            // ComponentActivity.
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Registration<?, ?> registration = registrations.get(requestCode);
        if (registration != null) {
            // The result is delivered at once, unlike ComponentActivity, which holds it until the
            // activity is STARTED.
            registration.deliver(resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Registration<?, ?> registration = registrations.get(requestCode);
        if (registration != null) {
            // An empty answer means the request was cancelled.
            int resultCode = permissions.length == 0 ? Activity.RESULT_CANCELED : Activity.RESULT_OK;
            Intent data = new Intent()
                    .putExtra(ResultContracts.EXTRA_PERMISSIONS, permissions)
                    .putExtra(ResultContracts.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
            registration.deliver(resultCode, data);
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /** androidx.activity.compose setContent: composes the content and keeps it while the activity lives. */
    public void setContent(Function2<?, ?, ?> content) {
        composestub.Composition.setContent(this, content);
    }
}
