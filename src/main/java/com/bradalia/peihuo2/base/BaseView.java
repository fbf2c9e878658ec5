package com.bradalia.peihuo2.base;

/**
 * 所有页面（View）的基础接口，presenter 在请求失败时回调 requestError。
 */
public interface BaseView {
    void requestError();
}
