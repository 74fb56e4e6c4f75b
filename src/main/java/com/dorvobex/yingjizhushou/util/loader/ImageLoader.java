package com.dorvobex.yingjizhushou.util.loader;

import android.widget.ImageView;

import java.io.Serializable;

/**
 * Extends Serializable, so implementations and every field they hold must be serializable.
 */
public interface ImageLoader extends Serializable {

    /**
     * 加载imageView的数据
     *
     * @param imageView
     * @param path
     */
    public void loadImage(ImageView imageView, String path);

    /**
     * 加载preview imageView的数据
     *
     * @param imageView
     * @param path
     */
    public void loadPreImage(ImageView imageView, String path);

    /**
     * 清空内存缓存
     */
    public void clearMemoryCache();

}
