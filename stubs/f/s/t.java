// Stands in for the shrunk name under which the decompiled code implements androidx.lifecycle.Observer
// (lifecycle-livedata-core 2.3.1): an Observer whose onChanged hands on to a(..).
package f.s;

import androidx.lifecycle.Observer;

public interface t<T> extends Observer<T> {
    void a(Object value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
