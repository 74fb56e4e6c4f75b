/*
 * Lists devices with a nickname, a thumbnail and a tap handler, and marks the one held in
 * selectedDevice by colouring its nickname. Each bind compares the row's iotId with the selected
 * device, looks up a cached image file by that iotId, and loads either that file or the fallback
 * model_void image into the icon through Glide. Taps on the row container go to the
 * DeviceInfoClickListener with the row's bean and the tapped view.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.model.DeviceInfoBean;
import com.dorvobex.yingjizhushou.other.MyApplication;

import app.databinding.DeviceItemBinding;
import app.util2.CachePathUtils;

public class DeviceInfoAdapter extends BaseListAdapter<DeviceInfoBean , DeviceInfoAdapter.DeviceInfoClickListener> {

    public interface  DeviceInfoClickListener{
        void  onClick(View v , DeviceInfoBean bean);
    }

    /**
     * Compared by iotId, not by reference; while null no row is highlighted. The colour is applied
     * only in bindItem, so rows must be rebound after this changes.
     */
    public DeviceInfoBean selectedDevice = null;

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.switch_device_item_layout;
    }

    @Override
    public void bindItem(BindingViewHolder holder, final int position) {
      final DeviceInfoBean bean = data.get(position);
      if(bean != null){
          DeviceItemBinding binding = (DeviceItemBinding)holder.binding;
          binding.setDeviceInfo(bean);
          // Both branches set a colour because a recycled row would otherwise keep the highlight
          // of the device it showed before.
          if(selectedDevice != null && bean.getIotId().equals(selectedDevice.getIotId())){
            binding.nickname.setTextColor(MyApplication.instance.getResources().getColor(R.color.colorPrimary));
      }else{
              binding.nickname.setTextColor(MyApplication.instance.getResources().getColor(R.color.dark_60_GM));
          }
          // bindImage
          String path = CachePathUtils.findCachedFile(bean.getIotId());
          RequestBuilder<Drawable> requestBuilder = null;
          // An empty or null path means no cached file was found for this iotId, so the else
          // branch loads model_void directly with the same centre crop and 25px rounded corners.
          if(!TextUtils.isEmpty(path)){
                // Memory and disk caches are both skipped, so a file rewritten under the same path
                // is read again on each bind; error shows model_void if the file cannot be loaded.
                requestBuilder  =  Glide.with(MyApplication.instance).load(path)
                  .skipMemoryCache(true).diskCacheStrategy( DiskCacheStrategy.NONE)
                  .transform( new CenterCrop() , new RoundedCorners(25))
                  .error(R.mipmap.model_void);
          }else{
                requestBuilder = Glide.with(MyApplication.instance).load(R.mipmap.model_void).transform(new CenterCrop(), new RoundedCorners(25))
                 .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
          }
          // The placeholder is added to whichever request was built, showing model_void while the
          // load runs.
          requestBuilder.placeholder(R.mipmap.model_void)
                  .into(binding.icon);
          binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onClick(v , bean);
                }
            }
        });

      }
    }

}
