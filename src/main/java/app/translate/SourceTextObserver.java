package app.translate;

import android.widget.TextView;

import f.s.t;

import future.era.globaldictionary.R;
import future.era.globaldictionary.ui.specialModule.SpecialFragment;

/**
 * Mirrors the debounced recognized text into the srcText view.
 */
public final class SourceTextObserver<T> implements t {
    public final SpecialFragment fragment;

    public SourceTextObserver(SpecialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object value) {
        String str = (String) value;
        TextView textView = (TextView) this.fragment.findCachedViewById(R.id.srcText);
        j.o.b.g_2.d(textView, "srcText");
        // Runs on each emission, so the view always shows the latest debounced input.
        textView.setText(str);
    }
}
