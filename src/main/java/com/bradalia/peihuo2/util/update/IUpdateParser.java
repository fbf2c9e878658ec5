package com.bradalia.peihuo2.util.update;

/**
 * 把检查更新得到的内容解析成 UpdateInfo。
 */
public interface IUpdateParser {
    /**
     * @param source 检查更新得到的内容；UpdateManager 不另行请求更新地址，传入空串，
     *               版本信息由调用方在解析器中给出
     */
    UpdateInfo parse(String source);
}
