/*
 * Shows the mirror options from mirrorArray as a list and sends the chosen one to the device as a
 * "MinorMode" value in a "frmVideoParaEx" request. init fills the adapter and sizes the list to
 * its entries. onItemClick maps the chosen label to a number and sends it. The reply, handled
 * under code 65578 in handleMessage, shows a toast and leaves the screen on success. Nothing is
 * sent for ChildDeviceInfo devices, and setIotId must run before a selection is made.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.content.res.Resources;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelStoreOwner;

import app.util.AppUtils;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.http.HttpRequestAPI;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.model.ChildDeviceInfo;
import com.dorvobex.yingjizhushou.model.DeviceInfoBean;
import com.dorvobex.yingjizhushou.model.TransControlResult;
import com.dorvobex.yingjizhushou.model.TransControlV2Bean;
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelFragment;

import app.adapter.StringAdapter2;
import app.databinding.TextRecyclerBinding;
import app.util2.ToastManager;
import app.viewmodel.MediaControlRequester;
import app.text.TextHelper;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

public class MediaMirrorFragment extends BaseViewModelFragment<MediaControlRequester, TextRecyclerBinding> implements StringAdapter2.StringItemClickListener,
LiveDataBusController.LiveDataBusCallBack {
    public static final String TAG = "MediaMirrorFragment";
    /**
     * Labels from mirrorArray; onItemClick compares the chosen label against the first three
     * entries.
     */
    public String[] stringArray;
    public List<String> strings;
    public DeviceInfoBean deviceInfoBean;

    public static MediaMirrorFragment getInstance() {
        return new MediaMirrorFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mirror_layout;
    }

    @Override
    public Class<MediaControlRequester> getModelClass() {
        return MediaControlRequester.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return getParentFragment();
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what){
            // Save reply, where arg1 0 means the request succeeded. Result code 0 then shows a
            // success toast and leaves the screen. Other codes show the b_016 text followed by the
            // code, so code 2 gives "<b_016 text>*2".
            case 65578:
                HttpRequestAPI instance = (HttpRequestAPI) msg.obj;
                if (msg.arg1==0){
                    TransControlResult transControlResult =(TransControlResult)
                            instance.getT();
                    if (transControlResult.getResultCode()==0){
                        TextHelper.passResourceString(mActivity, R.string.c_006, ToastManager.getInstance());
                        mActivity.onBackPressed();
                    }else {
                        ToastManager instance1 = ToastManager.getInstance();
                        Resources resources = mActivity.getResources();
                        StringBuilder builder = new StringBuilder();
                        builder.append(resources.getString(R.string.b_016));
                        builder.append("*");
                        builder.append(transControlResult.getResultCode());
                        instance1.showToast(builder.toString());
                    }
                }else {
                    ToastManager.getInstance().showToast(instance.getErrorMsg());
                }
                break;
        }
        // Always reports the message as not consumed.
        return false;
    }

    @Override
    public void init() {
        // Registers on the bus so the save reply reaches handleMessage; onDestroyView removes the
        // registration.
        LiveDataBusController.getInstance().addRegister(TAG,this,null);
        getViewDataBinding().backImg.setOnClickListener(this);
        stringArray = mActivity.getResources().getStringArray(R.array.mirrorArray);

        strings = Arrays.asList(stringArray);
        StringAdapter2 adapter = new StringAdapter2();
        getViewDataBinding().recyclerView.setAdapter(adapter);
        adapter.listener=this;
        adapter.setData(strings);
        // Size the list container to fit every entry
        ViewGroup.LayoutParams layoutParams = getViewDataBinding().listLayout.getLayoutParams();
        int size = strings.size();

        // The height is the entry count times the text_size_50 dimension. For example, three
        // entries with that dimension at 50 px give a height of 150 px.
        int height = size* mActivity.getResources().getDimensionPixelOffset(R.dimen.text_size_50);
        layoutParams.height=height;
        getViewDataBinding().listLayout.setLayoutParams(layoutParams);
    }

    @Override
    public boolean onBackPressed() {
        // Never consumes the back press, leaving it to the caller.
        return false;
    }

    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(TAG,this,null);
        super.onDestroyView();
    }

    @Override
    public void onFastClick(View v) {

    }

    /**
     * The first three labels map to 1, 2 and 3; any other label, such as a fourth entry, maps to
     * 0. If the request is sent, it posts code 65578 to MediaPlayFragment, the code handled in
     * handleMessage above.
     */
    @Override
    public void onItemClick(String data, int position) {
        int index;
        if (data.equals(stringArray[0])){
            index=1;
        } else if (data.equals(stringArray[1])) {
            index=2;
        } else if (data.equals(stringArray[2])) {
            index=3;
        }else {
            index=0;
        }
        if (!(deviceInfoBean instanceof ChildDeviceInfo)){
            JsonObject jsonParams = new JsonObject();
            jsonParams.addProperty("MinorMode",index);
            TransControlV2Bean controlBean = AppUtils.createTransControlBean(2,
                    "frmVideoParaEx", jsonParams,1);
            boolean send = baseViewModel.sendTransControlFast(deviceInfoBean.getIotId(), controlBean);
            if (send){
                LiveDataBusController.getInstance().sendBusMessage("MediaPlayFragment",
                        Message.obtain(null,131075,
                                65578, 0));
            }
        }
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()){
            case R.id.title_view_2:
                mActivity.onBackPressed();
                break;
        }
    }

    /**
     * Stores the whole device info. Its iot id addresses the request, and its type decides whether
     * a request is sent at all.
     */
    public void setIotId(DeviceInfoBean d) {
        deviceInfoBean = d;
    }
}
