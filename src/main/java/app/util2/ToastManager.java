/*
 * Shows toasts built from one shared layout, one at a time, through a lazily created singleton. A
 * toast appears only after the application context has been registered through registerContext. A
 * call from another thread is posted to the main looper as a ToastShowTask, which repeats the same
 * steps there. The current toast is kept so the next one can cancel it first.
 */
package app.util2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvobex.yingjizhushou.other.MyApplication;
import com.dorvobex.yingjizhushou.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 统一样式的Toast管理工具类
 */

public class ToastManager {
    public Map<Context, String> contextMessages;
    public Handler mainHandler;
    public Toast toast;

    public static ToastManager instance;

    public ToastManager() {
        contextMessages = new HashMap<>();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static ToastManager getInstance() {
        if (instance == null) {
            instance = new ToastManager();
        }
        return instance;
    }

    /**
     * 显示统一样式的Toast，非主线程时转到主线程显示
     * @param message 要显示的文本
     */
    public void showToast(final String message) {

        if (Looper.getMainLooper() != Looper.myLooper()) {

            // The posted task reads and replaces this manager's contextMessages and toast, so both
            // paths share the same state.
            mainHandler.post(new ToastShowTask(this, message));
            return;
        }

        if (TextUtils.isEmpty(message)) {
            return;
        }
        try {
            // The key looked up is MyApplication.instance, so registering any other Context does
            // not enable toasts.
            if (contextMessages.get(MyApplication.instance) == null) {
                return;
            }
            if (toast != null) {
                // Cancelling the previous toast keeps rapid messages from queuing behind one
                // another.
                toast.cancel();
            }

            View view = LayoutInflater.from(MyApplication.instance).inflate(R.layout.view_toast, null);
            TextView textView = view.findViewById(R.id.text);

            textView.setText(message);

            toast = new Toast(MyApplication.instance);
            toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(view);
            toast.show();
        } catch (Exception e) {

        }

    }

    /**
     * 注册Context，只有注册过应用的Context时才会显示Toast
     * @param context 要注册的上下文
     */
    public void registerContext(Context context){
        if (context!=null){
            contextMessages.put(context,"");
        }
    }


}
