package com.dorvobex.yingjizhushou.model;

import androidx.databinding.BaseObservable;

/**
 * 模型基类，可以通过设置model的各个参数来触发ui的更新
 */
public class BaseBean extends BaseObservable {
}
