/*
 * Binds device rows in a paged list. Each row gets its DeviceInfoBean through data binding and an
 * icon and caption chosen by the user's role. Glide loads a cover image from a locally cached file
 * found by the device's IoT id. One click handler on five views reports the view and the device,
 * and footer rows go to the base class's loading footer.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.model.DeviceInfoBean;
import com.dorvobex.yingjizhushou.other.MyApplication;

import app.databinding.DeviceInfoBinding;
import app.util2.CachePathUtils;
import app.util2.RoleChecker;

public class DeviceAdapter extends BaseListAdapter<DeviceInfoBean, DeviceAdapter.DeviceClickListener> {
    @Override
    public int getLayoutId(int viewType) {
        // A 0 from the base means a device row; otherwise the base's footer layout is used.
        if (super.getLayoutId(viewType) == 0) {
            return R.layout.device_list_item_layout;
        }
        return super.getLayoutId(viewType);
    }

    /**
     * The Glide request chains run for their effect, and their return values are not kept.
     */
    @SuppressLint("CheckResult")
    @Override
    public void bindItem(BindingViewHolder holder, int position) {
        if (holder.viewType == VIEW_TYPE_ITEM) {
            final DeviceInfoBean device = data.get(position);

            if (device == null) {
                return;
            }
            DeviceInfoBinding binding = (DeviceInfoBinding) holder.binding;
            binding.setDeviceInfo(device);

            // City, district, street-office and property users share one icon and text. Maintenance
            // gets the check prompt, and any other role gets the read-only tip. Nothing is hidden here.
            if (RoleChecker.isCityRole() || RoleChecker.isDistrictRole()
                    || RoleChecker.isStreetRole() || RoleChecker.isCommunityRole()) {

                binding.icon.setImageResource(2131558408);
                binding.valueText.setText(MyApplication.instance.getString(2131755062));
            }else {

                if (RoleChecker.isMaintainRole()) {

                    binding.icon.setImageResource(R.drawable.permission_blue_bg);
                    binding.valueText.setText(MyApplication.instance.getString(R.string.check));
                }else {

                    binding.icon.setImageResource(R.drawable.permission_bg);
                    binding.valueText.setText(MyApplication.instance.getString(R.string.read_only_tip));

                }
            }

            // Captures this row's device; taps are ignored while no listener is set.
            View.OnClickListener clickAction = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(v, device);
                    }
                }
            };

            String path ;
            // Looks up a cached image file for this device by its IoT id; TextUtils.isEmpty below
            // treats both a null and an empty result as no file.
            path = CachePathUtils.findCachedFile(device.getIotId());
            if (TextUtils.isEmpty(path)) {
                // Without a cached file, the no-data drawable is shown with the same centre crop
                // and 25-pixel rounded corners used for real images.
                Glide.with(MyApplication.instance).load(R.drawable.no_data_bg).
                        transform(new CenterCrop(), new RoundedCorners(25)).
                        skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).
                        placeholder(R.drawable.no_data_bg).into(binding.statusIcon);
            } else {
                // Memory and disk caching are both off, so each bind reads the file again and a
                // file replaced under the same path shows its new content; a failed load falls
                // back to the no-data drawable.
                Glide.with(MyApplication.instance).load(path).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).
                        transform(new CenterCrop(), new RoundedCorners(25)).
                        error(R.drawable.no_data_bg).placeholder(R.drawable.no_data_bg).
                        into(binding.statusIcon);
            }
            // All five views share one handler, so a tap on any of these parts of the row reports
            // the same device.
            binding.arrowIcon.setOnClickListener(clickAction);
            binding.firstRow.setOnClickListener(clickAction);
            binding.secondRow.setOnClickListener(clickAction);
            binding.container.setOnClickListener(clickAction);
            binding.thirdRow.setOnClickListener(clickAction);
        } else {
            // Footer holders carry a LoadingLayoutBinding, so they are routed away from the
            // DeviceInfoBinding cast.
            bindLoadingFooter(holder);
        }
    }

    public interface DeviceClickListener {
        void onClick(View v, DeviceInfoBean device);
    }
}
