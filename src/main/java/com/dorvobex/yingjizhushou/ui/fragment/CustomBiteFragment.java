/*
 * Lets the user type a custom bitrate in Kbps and accepts it only within the range from the
 * encode-ability bean. setChannelEcondeAbilityBean must run before init, because init writes min
 * and max into the title; without a bean both stay 0 and only 0 passes. On confirm, the text held
 * by edit is parsed and checked against min and max. A valid value goes to a
 * MediaEncodeChooseFragment parent when there is one, and then the screen closes. Bad input shows
 * a toast and leaves the screen open.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.model.VideoEcondeAbilityBean;
import com.dorvobex.yingjizhushou.ui.base.BaseFragment;

import app.databinding.AbstractSearchBarBinding;
import app.util2.ToastManager;

public class CustomBiteFragment extends BaseFragment<AbstractSearchBarBinding> {
    public static final String TAG = "CustomBiteDialogFragment";
    public VideoEcondeAbilityBean bean;
    public int min = 0;
    public int max = 0;
    public ObservableField<String> title;
    public ObservableField<String> edit;
    public static CustomBiteFragment getInstance(){
        return new CustomBiteFragment();
    }
    @Override
    public int getLayoutId() {
        return 2131492950;
    }

    @Override
    public void init() {
        title =  new ObservableField<>();
        edit = new ObservableField<>();
        getViewDataBinding().setSearchText(title);
        getViewDataBinding().setHint(edit);
        setTitle(mActivity.getResources().getString(2131755129) + ":" + min +"-" + max + "(Kbps)");
        getViewDataBinding().mRightText.setOnClickListener(this);
        getViewDataBinding().mLeftText.setOnClickListener(this);
        getViewDataBinding().mRootLayout.setOnClickListener(this);
        getViewDataBinding().mSearchInput.setInputType(InputType.TYPE_CLASS_NUMBER);
    }


    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onSingleClick(View v) {
        // The unnamed id falls through to the same back action as first_text.
        switch (v.getId()){
            case 2131296494:
            case R.id.first_text:
                mActivity.onBackPressed();
                break;
            case R.id.second_text:
                try{
                    // Empty or non-numeric text, including a null field, throws
                    // NumberFormatException and gets the same toast as an out-of-range number.
                    int temp = Integer.parseInt(edit.get());
                    // Both bounds are inclusive: with a range of 32 to 2000, both 32 and 2000 are
                    // accepted, and 2001 is not.
                    if(min <= temp && max >= temp){
                        Fragment fragment = getParentFragment();
                        // With any other parent the value is dropped, but the screen still closes.
                        if(fragment instanceof MediaEncodeChooseFragment){
                            ((MediaEncodeChooseFragment) fragment).customBite(temp);
                        }
                        //关闭
                        mActivity.onBackPressed();
                    }else{
                        ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755101));

                    }
                }catch (NumberFormatException e){
                    ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755101));

                }
                break;
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Strips spaces, lowercases the text and removes the unit: "2 Mbps" becomes "2mbps", then 2,
     * and times 1000 gives 2000, while "512 Kbps" gives 512. Only whole numbers parse, so
     * "1.5Mbps" throws NumberFormatException to the caller. A null bean leaves the previous range
     * unchanged.
     */
    public void setChannelEcondeAbilityBean(VideoEcondeAbilityBean bean) {
        if(bean!=null){
            this.bean = bean;
            String temp = bean.getMaxBitRate().replace(" ", "");
            String temp2 = bean.getMinBitRate().replace(" ", "");
            if(temp.toLowerCase().contains("mbps")){
                max = Integer.parseInt(temp.toLowerCase().replace("mbps", "")) * 1000;
            }else{
                max = Integer.parseInt(temp.toLowerCase().replace("kbps", ""));
            }
            if(temp2.toLowerCase().contains("mbps")){
                min = Integer.parseInt(temp2.toLowerCase().replace("mbps", "")) * 1000;
            }else{
                min = Integer.parseInt(temp2.toLowerCase().replace("kbps", ""));
            }
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Clears the input after state restoration so a value typed earlier is not shown again.
        getViewDataBinding().mSearchInput.getText().clear();
    }

    public void setTitle(String title) {
        this.title.set(title);
        this.title.notifyChange();
    }

    public void setEdit(String edit) {
        this.edit.set(edit);
        this.edit.notifyChange();
    }
}
