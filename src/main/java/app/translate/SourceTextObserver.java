/*
 * Observer that shows each new debounced input string in the fragment's srcText view.
 */
package app.translate;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import future.era.globaldictionary.R;
import future.era.globaldictionary.ui.specialModule.SpecialFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SourceTextObserver<T> implements Observer {
    public final SpecialFragment fragment;

    public SourceTextObserver(SpecialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        String text = (String) value;
        TextView textView = (TextView) this.fragment.findCachedViewById(R.id.srcText);
        Intrinsics.checkNotNullExpressionValue(textView, "srcText");
        // A null value leaves the view empty, because TextView treats null text as empty.
        textView.setText(text);
    }
}
