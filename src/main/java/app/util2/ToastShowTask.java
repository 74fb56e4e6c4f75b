/*
 * Runnable that ToastManager.showToast posts to the main thread when it is called from another
 * thread. It makes the same checks and builds the same toast view, working directly on the owner's
 * fields and replacing owner.toast with the new toast.
 */
package app.util2;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvobex.yingjizhushou.other.MyApplication;
import com.dorvobex.yingjizhushou.R;

public class ToastShowTask implements Runnable {
    public final String message;
    public final ToastManager owner;

    public ToastShowTask(ToastManager owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(message)) {
            return;
        }

        // Same gate as the manager: nothing is shown until the application context is registered.
        if (owner.contextMessages.get(MyApplication.instance) == null) {
            return;
        }
        if (owner.toast != null) {
            owner.toast.cancel();
        }

        View view = LayoutInflater.from(MyApplication.instance).inflate(R.layout.view_toast, null);
        TextView textView = view.findViewById(R.id.text);

        textView.setText(message);

        // Storing the new toast on the owner lets the next call, from either path, cancel it.
        owner.toast = new Toast(MyApplication.instance);
        owner.toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
        owner.toast.setDuration(Toast.LENGTH_SHORT);
        owner.toast.setView(view);
        owner.toast.show();
    }
}
