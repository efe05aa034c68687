// Stands in for the shrunk name under which the decompiled code uses androidx.lifecycle.MutableLiveData
// (lifecycle-livedata 2.3.1): it is the real class; the letters hand on to its members.
package f.s;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class s<T> extends MutableLiveData<T> {
    public void j(T value) {
        setValue(value);
    }

    public T d() {
        return getValue();
    }

    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
