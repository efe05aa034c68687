/*
 * Shows language model rows in a RecyclerView, each with the model's name and a button whose label
 * comes from the row's downloaded flag. A click passes the model and its current adapter position
 * to the TranslateModelCallbacks and does not change the row itself. The row changes only when
 * setDownloaded is called with that position: it flips the flag in the shared list and redraws
 * that one row.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import future.era.globaldictionary.R;
import future.era.globaldictionary.data.room.entity.LanguageModelEntity;

import app.nativeads.TranslateModelCallbacks;

/**
 * One row per language: its name and one action, "Download" while its model is missing and "Delete"
 * once it is downloaded.
 */
public class TransModelAdapter extends RecyclerView.Adapter<TransModelAdapter.ModelHolder> {
    private final Context context;
    /**
     * This is the caller's list, not a copy, so the adapter and the caller see the same entities
     * and flags.
     */
    private final ArrayList<LanguageModelEntity> models;
    private final TranslateModelCallbacks callbacks;

    public TransModelAdapter(Context context, ArrayList<LanguageModelEntity> models, TranslateModelCallbacks callbacks) {
        this.context = context;
        this.models = models;
        this.callbacks = callbacks;
    }

    @NonNull
    @Override
    public ModelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_trans_model, parent, false);
        return new ModelHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ModelHolder holder, int position) {
        final LanguageModelEntity model = models.get(position);
        holder.name.setText(model.name);
        holder.action.setText(model.downloaded ? R.string.model_delete : R.string.model_download);
        holder.action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time rather than captured at bind time, so it
                // stays right if rows moved after binding. It can be RecyclerView.NO_POSITION (-1)
                // while the row is being removed.
                int index = holder.getAdapterPosition();
                // Branches on the entity captured at bind time. Because setDownloaded changes that
                // same object and then rebinds, the label and the callback chosen here agree.
                if (model.downloaded) {
                    callbacks.onModelDeleted(model, index);
                } else {
                    callbacks.onModelDownloaded(model, index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * Shows the new state of a row once its model was downloaded or deleted.
     */
    public void setDownloaded(int position, boolean downloaded) {
        // Writes into the shared entity; notifyItemChanged then rebinds only this row. For
        // example, downloaded=true switches the label from model_download to model_delete, and the
        // next click calls onModelDeleted.
        models.get(position).downloaded = downloaded;
        notifyItemChanged(position);
    }

    static class ModelHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView action;

        ModelHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.modelName);
            action = itemView.findViewById(R.id.modelAction);
        }
    }
}
