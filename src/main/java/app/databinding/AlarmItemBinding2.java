/*
 * Binds one AlarmBean to an alarm list item: a type label built from the alarm type name and
 * channel, the time, the alias as the title, and a picture loaded into playImage. The constructor
 * maps the layout's views and marks everything dirty. setAlarm and onFieldChange only set bit 1
 * under the lock and request a rebind. executeBindings takes and clears dirtyFlags under the same
 * lock, then writes all four views together whenever either bit was set, so no single view is
 * refreshed on its own.
 */
package app.databinding;

import app.util.AppUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.model.AlarmBean;

import app.text.TextHelper;

/**
 * Dirty bits: 1 means the alarm changed and 2 means a full invalidate. executeBindings() rebinds when either bit
 * is set.
 */
public class AlarmItemBinding2 extends AlarmItemBinding {
    /**
     * Maps layout view ids to slots 5 to 15 of the array that mapBindings fills; slots 0 to 4 are
     * not listed here.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll() then replaces it with 2.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(2131297063, 5);
        VIEW_ID_MAP.put(2131296890, 6);
        VIEW_ID_MAP.put(2131296898, 7);
        VIEW_ID_MAP.put(2131296899, 8);
        VIEW_ID_MAP.put(2131296900, 9);
        VIEW_ID_MAP.put(2131296588, 10);
        VIEW_ID_MAP.put(2131296589, 11);
        VIEW_ID_MAP.put(2131296590, 12);
        VIEW_ID_MAP.put(2131296923, 13);
        VIEW_ID_MAP.put(2131296924, 14);
        VIEW_ID_MAP.put(2131296925, 15);
    }

    public AlarmItemBinding2(DataBindingComponent bindingComponent, View root) {
        // 16 is the array size, one past the highest slot index that VIEW_ID_MAP and the
        // constructor use.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, VIEW_ID_MAP));
    }

    // Receives the views collected from the layout by ViewDataBinding.mapBindings
    private AlarmItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives this binding one observable slot, id 0, which setAlarm
        // registers the bean under. Each cast must match the view type at its slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 1, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2],
                (ConstraintLayout) bindings[10], (ImageView) bindings[11], (TextView) bindings[12], (ImageView) bindings[1],
                (ImageView) bindings[6], (ConstraintLayout) bindings[7], (ImageView) bindings[8], (TextView) bindings[9],
                (ConstraintLayout) bindings[13], (ImageView) bindings[14], (TextView) bindings[15],
                (ConstraintLayout) bindings[0], (ImageView) bindings[5]);
        this.typeText.setTag((Object) null);
        this.timeText.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.playImage.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        // Only the root carries this binding under androidx.databinding.library.R.id.dataBinding. The other bound views have
        // their tags cleared.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-invalidate bit, so the first executeBindings() fills every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        // Taking and clearing the flags in one locked step means a change that arrives while views
        // are being written sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AlarmBean alarmBean = this.alarm;
        String alarmTypeName = null;
        long alarmDirty = flags & 3L;
        String alarmDate;
        String alarmAliasName;
        String alarmPictureUrl;
        if (alarmDirty != 0L) {
            Integer alarmChannel;
            if (alarmBean != null) {
                alarmTypeName = alarmBean.getAlarmTypeName();
                alarmDate = alarmBean.getTime();
                alarmChannel = alarmBean.getChannel();
                alarmAliasName = alarmBean.getAliasName();
                alarmPictureUrl = alarmBean.getAlarmPictureUrl();
            } else {
                alarmDate = null;
                alarmChannel = null;
                alarmAliasName = null;
                alarmPictureUrl = null;
            }
            String typePrefix = alarmTypeName + "-";
            // safeUnbox turns a null channel into 0, so an alarm without a channel shows channel
            // 0.
            int channel = ViewDataBinding.safeUnbox(alarmChannel);
            // The label starts with the type name and a dash, adds a string resource, then passes
            // the result with the channel number to TextHelper.concat.
            alarmTypeName = TextHelper.concat(TextHelper.newBuilder(typePrefix).append(getRoot().getContext().getString(2131755086)).toString(), String.valueOf(channel));
        } else {
            alarmDate = null;
            alarmAliasName = null;
            alarmPictureUrl = null;
        }
        // Views are written only in this branch, so a pass with neither bit set leaves the current
        // texts and picture untouched.
        if (alarmDirty != 0L) {
            TextViewBindingAdapter.setText(this.typeText, alarmTypeName);
            TextViewBindingAdapter.setText(this.timeText, alarmDate);
            TextViewBindingAdapter.setText(this.titleText, alarmAliasName);
            // The third argument is a drawable resource id handed to AppUtils as the placeholder;
            // the URL is null when no alarm is set.
            AppUtils.loadImageWithPlaceholder(this.playImage, alarmPictureUrl, 2131558430);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter, field change or invalidate until the next executeBindings()
            // clears the flags.
            return this.dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than OR-ing it. Other pending bits are dropped, which is fine
            // because bit 2 alone passes the mask in executeBindings().
            this.dirtyFlags = 2;
        }
        // requestRebind() schedules executeBindings() instead of running it here.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered AlarmBean, is observed; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return markAlarmDirty(fieldId);
    }

    public final boolean markAlarmDirty(int fieldId) {
        // Field id 0 is the all-properties change; a notification for a single property of the
        // bean returns false and does not rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setAlarm(AlarmBean Alarm) {
        // Uses local field id 0, the same id that onFieldChange(int, Object, int) accepts.
        updateRegistration(0, Alarm);
        this.alarm = Alarm;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Observers of this binding are notified before the rebind is requested.
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
