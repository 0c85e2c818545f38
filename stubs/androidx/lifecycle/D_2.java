// Stand-in (stubs/): androidx.lifecycle.MutableLiveData under the name androidx.lifecycle.D_2 (g = postValue).
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

public class D_2 {
    private volatile Object value;

    public D_2() {
    }

    public D_2(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    /**
     * There is no main-thread check here, unlike LiveData, which throws when setValue is called
     * off it.
     */
    public void setValue(Object value) {
        this.value = value;
    }

    public void g(Object value) {
        new Handler(Looper.getMainLooper()).post(() -> setValue(value));
    }
}
