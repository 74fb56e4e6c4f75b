package com.aliyun.alink.linksdk.channel.core.persistent.event;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Aliyun IoT link SDK's push dispatcher: hands each message on a subscribed topic
 * to the registered listeners that want its topic.
 */
public class PersistentEventDispatcher {

    public static final PersistentEventDispatcher instance = new PersistentEventDispatcher();

    public final List<IOnPushListener> listeners = new ArrayList<>();

    public static PersistentEventDispatcher getInstance() {
        return instance;
    }

    public synchronized void registerOnPushListener(IOnPushListener listener, boolean needUISafety) {
        listeners.add(listener);
    }

    public synchronized void dispatch(String topic, byte[] data) {
        for (IOnPushListener listener : new ArrayList<>(listeners)) {
            if (listener.shouldHandle(topic)) {
                listener.onCommand(topic, data);
            }
        }
    }
}
