/*
 * Wraps a data-binding object in a RecyclerView row holder, so adapters can reach the generated
 * views through binding and know which layout variant the row was built for through viewType.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder extends RecyclerView.ViewHolder{

    public ViewDataBinding binding;
    public int viewType;

    public BindingViewHolder(ViewDataBinding dataBinding ,int viewType ) {
        super(dataBinding.getRoot());
        binding = dataBinding;
        this.viewType = viewType;
    }

    public static BindingViewHolder create(Context context, ViewGroup parent , int layoutId , int viewType){
        // attachToParent is false because RecyclerView adds the row itself, while the parent is
        // still given so the layout's params resolve against it.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context) , layoutId , parent , false);
        return new BindingViewHolder(binding , viewType);
    }
}
