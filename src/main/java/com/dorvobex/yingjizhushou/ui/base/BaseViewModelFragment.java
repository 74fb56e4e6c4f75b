/*
 * Adds a view model to BaseFragment, scoped to whichever owner the subclass returns, and cancels
 * its requests whenever the view is destroyed.
 */
package com.dorvobex.yingjizhushou.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.viewmodel.BaseHttpViewModel;

public abstract class BaseViewModelFragment<T extends BaseHttpViewModel, V extends ViewDataBinding> extends BaseFragment<V> {
    public abstract Class<T> getModelClass();

    public abstract ViewModelStoreOwner getViewModelStoreOwner();

    public T baseViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Obtained before super.onCreateView, which calls init, so init can use baseViewModel.
        baseViewModel = new ViewModelProvider(getViewModelStoreOwner()).get(getModelClass());
        return super.onCreateView(inflater,container,savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if(baseViewModel!=null){
            // If the owner is the activity, the model outlives this view, yet its requests are
            // cancelled each time the view is destroyed.
            baseViewModel.cancelRequests();
        }
        super.onDestroyView();
    }
}
