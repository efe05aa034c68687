/*
 * Abstract data-binding base for the search screen. It keeps the search field, the search icon,
 * the included toolbar binding and the heading text. It also holds the ProgressCallback that
 * subclasses set through setActions.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.language.ProgressCallback;

public abstract class SearchBaseBinding extends ViewDataBinding {

    public final EditText etSearch;

    public final ImageView searchIcon;

    public final ToolbarBinding mToolbar;

    public final TextView txtheading;

    public ProgressCallback actions;

    /**
     * The card, inner layout, result RecyclerView and NestedScrollView are received but not kept,
     * so none of them is reachable through this binding.
     */
    public SearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout card, EditText editText, ImageView icon, ConstraintLayout constraintLayout, ToolbarBinding tool, RecyclerView recyclerView, NestedScrollView nestedScrollView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = editText;
        this.searchIcon = icon;
        this.mToolbar = tool;
        this.txtheading = textView;
    }

    public abstract void setActions(ProgressCallback callback);
}
