package com.dorvobex.yingjizhushou.livedatabus;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Message bus between screens and view models: callbacks register under a key (the screen's TAG),
 * and a message sent to that key reaches every callback registered there.
 * Messages are delivered on the main thread one after another in the order they were sent, none
 * merged or dropped; a send on the main thread is delivered at once unless earlier ones are still
 * waiting. A callback registered with a lifecycle owner is removed when the owner is destroyed.
 */
public class LiveDataBusController {

    public interface LiveDataBusCallBack {
        boolean handleMessage(Message msg);
    }

    public static LiveDataBusController instance;

    public final Map<String, List<LiveDataBusCallBack>> callBacks = new HashMap<>();
    public final Map<LiveDataBusCallBack, DefaultLifecycleObserver> ownerObservers = new HashMap<>();
    public final ArrayDeque<Pair<String, Message>> pending = new ArrayDeque<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean delivering;

    public static synchronized LiveDataBusController getInstance() {
        if (instance == null) {
            instance = new LiveDataBusController();
        }
        return instance;
    }

    public synchronized void addRegister(final String key, final LiveDataBusCallBack callBack, LifecycleOwner owner) {
        List<LiveDataBusCallBack> list = callBacks.get(key);
        if (list == null) {
            list = new ArrayList<>();
            callBacks.put(key, list);
        }
        if (!list.contains(callBack)) {
            list.add(callBack);
        }
        if (owner != null && !ownerObservers.containsKey(callBack)) {
            DefaultLifecycleObserver observer = new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(LifecycleOwner source) {
                    synchronized (LiveDataBusController.this) {
                        for (String registeredKey : new ArrayList<>(callBacks.keySet())) {
                            removeRegister(registeredKey, callBack, source);
                        }
                    }
                }
            };
            ownerObservers.put(callBack, observer);
            owner.getLifecycle().addObserver(observer);
        }
    }

    public synchronized void removeRegister(String key, LiveDataBusCallBack callBack, LifecycleOwner owner) {
        List<LiveDataBusCallBack> list = callBacks.get(key);
        if (list != null) {
            list.remove(callBack);
            if (list.isEmpty()) {
                callBacks.remove(key);
            }
        }
        DefaultLifecycleObserver observer = ownerObservers.remove(callBack);
        if (owner != null && observer != null) {
            owner.getLifecycle().removeObserver(observer);
        }
    }

    public void sendBusMessage(String key, Message msg) {
        synchronized (this) {
            pending.add(new Pair<>(key, msg));
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliverPending();
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    deliverPending();
                }
            });
        }
    }

    public synchronized boolean isRegistered(String key, LiveDataBusCallBack callBack) {
        List<LiveDataBusCallBack> list = callBacks.get(key);
        return list != null && list.contains(callBack);
    }

    /**
     * Main thread only. A message sent from inside a callback waits until the current one has
     * reached all its callbacks.
     */
    public void deliverPending() {
        if (delivering) {
            return;
        }
        delivering = true;
        try {
            while (true) {
                Pair<String, Message> next;
                List<LiveDataBusCallBack> targets;
                synchronized (this) {
                    next = pending.poll();
                    if (next == null) {
                        break;
                    }
                    List<LiveDataBusCallBack> list = callBacks.get(next.first);
                    targets = list == null ? new ArrayList<LiveDataBusCallBack>() : new ArrayList<>(list);
                }
                for (LiveDataBusCallBack callBack : targets) {
                    // Skips a callback that an earlier one in this round unregistered.
                    if (isRegistered(next.first, callBack)) {
                        callBack.handleMessage(next.second);
                    }
                }
            }
        } finally {
            delivering = false;
        }
    }
}
