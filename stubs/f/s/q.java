// Stands in for the shrunk name under which the decompiled code uses androidx.lifecycle.MediatorLiveData
// (lifecycle-livedata 2.3.1): it is the real class; the letters hand on to its members.
package f.s;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public class q<T> extends MediatorLiveData<T> {
    public <S> void l(LiveData<S> source, Observer<? super S> onChanged) {
        addSource(source, onChanged);
    }

    public void j(T value) {
        setValue(value);
    }
}
